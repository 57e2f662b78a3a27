// Stand-in for ChatKit (com.github.stfalcon:chatkit), which no registry here serves: holds the
// messages newest first and shows each as a bubble (outgoing on the right when its author is the
// sender id), with its time and, for incoming messages with an avatar, the avatar picture.
package com.stfalcon.chatkit.messages;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike the real ChatKit adapter, this one inserts no date headers between days and offers no
 * selection, update or delete methods, so every position holds a message.
 */
public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<MessagesListAdapter.MessageHolder> {

    public interface OnLoadMoreListener {
        void onLoadMore(int page, int totalItemsCount);
    }

    public interface OnMessageClickListener<MESSAGE extends IMessage> {
        void onMessageClick(MESSAGE message);
    }

    public interface OnMessageViewLongClickListener<MESSAGE extends IMessage> {
        void onMessageViewLongClick(View view, MESSAGE message);
    }

    private final String senderId;
    private final ImageLoader imageLoader;
    private final List<MESSAGE> items = new ArrayList<>();
    private RecyclerView recyclerView;
    private OnLoadMoreListener loadMoreListener;
    private int loadedPages;
    private OnMessageClickListener<MESSAGE> onMessageClickListener;
    private OnMessageViewLongClickListener<MESSAGE> onMessageViewLongClickListener;

    public MessagesListAdapter(String senderId, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.imageLoader = imageLoader;
    }

    /** Adds the newest message at the bottom, scrolling to it when scroll is true. */
    public void addToStart(MESSAGE message, boolean scroll) {
        items.add(0, message);
        notifyItemInserted(0);
        if (scroll && recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    /** Adds older messages above the ones shown; reverse flips the order of the given list. */
    public void addToEnd(List<MESSAGE> messages, boolean reverse) {
        List<MESSAGE> older = new ArrayList<>(messages);
        if (reverse) {
            Collections.reverse(older);
        }
        int start = items.size();
        items.addAll(older);
        notifyItemRangeInserted(start, older.size());
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setOnMessageClickListener(OnMessageClickListener<MESSAGE> onMessageClickListener) {
        this.onMessageClickListener = onMessageClickListener;
    }

    public void setOnMessageViewLongClickListener(OnMessageViewLongClickListener<MESSAGE> onMessageViewLongClickListener) {
        this.onMessageViewLongClickListener = onMessageViewLongClickListener;
    }

    void onLoadMore(int total) {
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(++loadedPages, total);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MessageHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
        final MESSAGE message = items.get(position);
        boolean outgoing = message.getUser() != null && senderId != null && senderId.equals(message.getUser().getId());
        holder.row.setGravity(outgoing ? Gravity.END : Gravity.START);
        ((GradientDrawable) holder.bubble.getBackground()).setColor(outgoing ? 0xFF8ED1FC : 0xFFE8E8E8);
        holder.text.setText(message.getText());
        // The time uses the device's time format here rather than a formatter the app can set, as
        // the real adapter allows.
        holder.time.setText(message.getCreatedAt() == null ? ""
                : DateFormat.getTimeFormat(holder.itemView.getContext()).format(message.getCreatedAt()));
        String avatar = message.getUser() == null ? null : message.getUser().getAvatar();
        boolean showAvatar = !outgoing && avatar != null && imageLoader != null;
        holder.avatar.setVisibility(showAvatar ? View.VISIBLE : View.GONE);
        if (showAvatar) {
            imageLoader.loadImage(holder.avatar, avatar, null);
        }
        holder.bubble.setOnClickListener(v -> {
            if (onMessageClickListener != null) {
                onMessageClickListener.onMessageClick(message);
            }
        });
        holder.bubble.setOnLongClickListener(v -> {
            if (onMessageViewLongClickListener == null) {
                return false;
            }
            onMessageViewLongClickListener.onMessageViewLongClick(v, message);
            return true;
        });
    }

    public static class MessageHolder extends RecyclerView.ViewHolder {
        final LinearLayout row;
        final ImageView avatar;
        final LinearLayout bubble;
        final TextView text;
        final TextView time;

        MessageHolder(ViewGroup parent) {
            super(new LinearLayout(parent.getContext()));
            float density = parent.getResources().getDisplayMetrics().density;
            row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setPadding((int) (8 * density), (int) (4 * density), (int) (8 * density), (int) (4 * density));
            avatar = new ImageView(parent.getContext());
            row.addView(avatar, new LinearLayout.LayoutParams((int) (32 * density), (int) (32 * density)));
            bubble = new LinearLayout(parent.getContext());
            bubble.setOrientation(LinearLayout.VERTICAL);
            bubble.setPadding((int) (10 * density), (int) (6 * density), (int) (10 * density), (int) (6 * density));
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(12 * density);
            bubble.setBackground(background);
            text = new TextView(parent.getContext());
            text.setTextColor(Color.BLACK);
            time = new TextView(parent.getContext());
            time.setTextSize(11);
            bubble.addView(text);
            bubble.addView(time);
            row.addView(bubble, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
