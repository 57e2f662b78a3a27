// Stand-in for ChatKit (com.github.stfalcon:chatkit), which no registry here serves: the
// message list, newest message at the bottom, asking its adapter for older pages when scrolled
// near the top.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.models.IMessage;

public class MessagesList extends RecyclerView {

    public MessagesList(Context context) {
        super(context);
    }

    public MessagesList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessagesList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The real MessagesList also reads bubble and text styling from XML attributes, which this
     * stub ignores.
     */
    public <MESSAGE extends IMessage> void setAdapter(final MessagesListAdapter<MESSAGE> adapter) {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true);
        setLayoutManager(layoutManager);
        super.setAdapter(adapter);
        addOnScrollListener(new OnScrollListener() {
            private int requestedAt = -1;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int total = adapter.getItemCount();
                if (total > 0 && total != requestedAt
                        && layoutManager.findLastVisibleItemPosition() >= total - 5) {
                    requestedAt = total;
                    adapter.onLoadMore(total);
                }
            }
        });
    }
}
