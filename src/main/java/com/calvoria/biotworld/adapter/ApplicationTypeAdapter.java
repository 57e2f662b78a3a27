/*
 * Shows each application type as a row with its name and, when the row's ripple completes, passes
 * that type's code to the MessageListener given at construction. The adapter keeps the list
 * reference it was handed, so the caller must notify it after changing that list.
 */
package com.calvoria.biotworld.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.dialog.MessageListener;
import com.calvoria.biotworld.model.ApplicationType;

import java.util.List;

public class ApplicationTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds only the most recently inflated row; each call to onCreateViewHolder overwrites it.
     */
    View rowView;
    private Context context;
    MessageListener listener;
    private List<ApplicationType> items;

    public ApplicationTypeAdapter(Context context, List<ApplicationType> items, MessageListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while
        // still using the parent's layout parameters.
        rowView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_apply_application, parent, false);

        return new ApplicationTypeViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ApplicationType item = getItem(position);
        final ApplicationTypeViewHolder myHolder = (ApplicationTypeViewHolder) holder;

        myHolder.nameText.setText(item.getAppType());

        // The listener is replaced on every bind, so a reused holder reports the code of the item
        // now bound to it, not the one it showed before.
        myHolder.rippleView.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // With a null listener the ripple is only a visual effect and no message is sent.
                if (listener != null)
                    listener.onMessage(item.getAppCode());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ApplicationType getItem(int i) {
        return items.get(i);
    }

    class ApplicationTypeViewHolder extends RecyclerView.ViewHolder {
        protected TextView nameText;
        protected LinearLayout rowLayout;
        RippleView rippleView;

        public ApplicationTypeViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.tvName);
            rippleView = view.findViewById(R.id.rpl);
            rowLayout = (LinearLayout) view.findViewById(R.id.loRow);
        }
    }
}
