/*
 * Holds a chat screen's views as final fields: a ChatKit message input and message list, a
 * RecyclerView and a status text. A subclass constructor passes each view in once, and screen code
 * then reads them. No binding variables are declared here.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

public abstract class ChatBinding extends ViewDataBinding {
    @NonNull
    public final MessageInput messageInput;
    @NonNull
    public final MessagesList messagesList;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView statusText;

    /**
     * Each view is assigned right after super(...) returns and is never reassigned, so the
     * references stay fixed for the life of the binding.
     */
    protected ChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MessageInput messageInput
        , MessagesList messagesList
        , RecyclerView recyclerView
        , TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageInput = messageInput;
        this.messagesList = messagesList;
        this.recyclerView = recyclerView;
        this.statusText = statusText;
    }
}
