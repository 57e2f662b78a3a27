/*
 * Holds final references to the views of a Wi-Fi dialog: a header, SSID, username and key inputs,
 * password and confirm-password fields, a scan button and scan view, an action row, and title and
 * status texts. Subclasses locate each view and pass it once to the constructor.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.custom.MyDialogHeader;
import com.calvoria.biotworld.custom.MyInputField;
import com.calvoria.biotworld.custom.MyPasswordField;
import com.calvoria.biotworld.custom.ScanWifiView;

public abstract class WifiDialogBinding extends ViewDataBinding {
    // Views
    public final MyDialogHeader dialogHeader;
    public final MyPasswordField passwordField;
    public final MyInputField usernameField;
    public final MyPasswordField confirmPasswordField;
    public final MyInputField ssidField;
    public final LinearLayout actionLayout;
    public final RippleView scanButton;
    public final ScanWifiView scanWifiView;
    public final TextView titleText;
    public final TextView statusText;
    public final MyInputField keyField;

    /**
     * keyField is declared last among the fields but taken right after ssidField. The three
     * MyInputField parameters, like the two MyPasswordField ones, share a type, so mixing up
     * usernameField, ssidField and keyField compiles without error.
     */
    protected WifiDialogBinding(Object bindingComponent
            , View root
            , int localFieldCount
            , MyDialogHeader dialogHeader
            , MyPasswordField passwordField
            , MyInputField usernameField
            , MyPasswordField confirmPasswordField
            , MyInputField ssidField
            , MyInputField keyField
            , LinearLayout actionLayout
            , RippleView scanButton
            , ScanWifiView scanWifiView
            , TextView titleText
            , TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.dialogHeader = dialogHeader;
        this.passwordField = passwordField;
        this.usernameField = usernameField;
        this.confirmPasswordField = confirmPasswordField;
        this.ssidField = ssidField;
        this.keyField = keyField;
        this.actionLayout = actionLayout;
        this.scanButton = scanButton;
        this.scanWifiView = scanWifiView;
        this.titleText = titleText;
        this.statusText = statusText;
    }
}
