/*
 * Keeps references to a dialog header, an icon, a RecyclerView and two text views. They are set
 * once through the protected constructor and read from public final fields.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.custom.MyDialogHeader;

public abstract class DialogListBinding2 extends ViewDataBinding{

    public final MyDialogHeader dialogHeader;

    public final ImageView iconView;

    public final RecyclerView listView;

    public final TextView titleText;

    public final TextView messageText;


    /**
     * Forwards the three binding arguments to ViewDataBinding. The myDialogHeader parameter fills
     * dialogHeader, and the remaining parameters map to fields of the same name.
     */
    protected DialogListBinding2(Object _bindingComponent, View _root, int _localFieldCount,MyDialogHeader myDialogHeader,
                                 ImageView iconView, RecyclerView listView,
                                 TextView titleText, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogHeader = myDialogHeader;
        this.iconView=iconView;
        this.listView=listView;
        this.titleText = titleText;
        this.messageText=messageText;
    }

}
