/*
 * Shows help topics as question rows whose answers expand and collapse on tap. The expanded flag
 * lives on each HelpTopic rather than in the holder, so a recycled holder always shows the state
 * of the topic it is bound to. A tap flips that flag and notifyDataSetChanged rebinds the rows,
 * and the rebind reapplies answer visibility and arrow rotation.
 */
package com.calvoria.biotworld.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.fragments.FaqFragment;
import com.calvoria.biotworld.model.response.GetHelpTopicResponse;

import java.util.List;

public class FaqAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    View rowView;
    FaqFragment listener;
    /**
     * The topics are mutated in place by taps, so any other holder of these same objects sees the
     * changed expanded flags.
     */
    private List<GetHelpTopicResponse.HelpTopic> items;
    private Context context;

    public FaqAdapter(Context context, List<GetHelpTopicResponse.HelpTopic> items, FaqFragment listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent,
                                                      final int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself, while parent still supplies
        // the layout params.
        rowView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.row_faq, parent, false);

        FaqViewHolder rcv = new FaqViewHolder(rowView);
        return rcv;
    }

    public GetHelpTopicResponse.HelpTopic getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        final GetHelpTopicResponse.HelpTopic current = getItem(position);
        final FaqViewHolder vHolder = (FaqViewHolder) holder;
        vHolder.questionText.setText(current.getQuestion());
        vHolder.answerText.setText(current.getAnswer());
        // The toggle only changes the model. Nothing here touches the views directly; the full
        // rebind triggered by notifyDataSetChanged is what shows or hides the answer.
        vHolder.rippleView.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                current.setExpanded(!current.isExpanded());
                notifyDataSetChanged();
            }
        });

        // Example: a collapsed topic tapped once becomes expanded, with the answer VISIBLE and the
        // arrow turned 180 degrees. A second tap returns it to GONE and 0 degrees.
        boolean expanded = current.isExpanded();
        vHolder.answerText.setVisibility(expanded ? View.VISIBLE : View.GONE);
        vHolder.arrowImage.setRotation(expanded ? 180f : 0f);
    }

    /**
     * Holds the question and answer texts, the tap ripple and the arrow, looked up once per
     * created row.
     */
    class FaqViewHolder extends RecyclerView.ViewHolder {
        protected TextView questionText;
        protected TextView answerText;
        protected View loRow;
        RippleView rippleView;
        ImageView arrowImage;

        public FaqViewHolder(View v) {
            super(v);

            questionText = (TextView) v.findViewById(R.id.tvTitle);
            answerText = (TextView) v.findViewById(R.id.tvAnswer);
            rippleView = (RippleView) v.findViewById(R.id.rpl);
            loRow = v.findViewById(R.id.loRow);
            arrowImage = (ImageView) v.findViewById(R.id.imgArrow);
        }
    }


}
