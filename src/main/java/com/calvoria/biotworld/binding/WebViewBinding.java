/*
 * Holds a nested toolbar binding and a WebView. The constructor forwards the bookkeeping to
 * ViewDataBinding and stores both in final fields.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
  /**
   * A nested binding, the same AppBarBinding type that CheckboxListBinding holds.
   */
  public final AppBarBinding toolbar;

  public final WebView webView;

  protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webView = webView;
  }

}
