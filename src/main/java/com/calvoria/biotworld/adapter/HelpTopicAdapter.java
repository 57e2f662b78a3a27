/*
 * Lists help topics in a RecyclerView, one row per topic showing its question text.
 * onCreateViewHolder inflates the row layout and caches its views in a HelpTopicViewHolder.
 * onBindViewHolder fills in the question and, once the row's ripple animation completes, passes
 * the bound position to the fragment's openTopic. The adapter keeps the caller's list itself, so
 * the item count and contents follow that list.
 */
package com.calvoria.biotworld.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.fragments.HelpFragment;
import com.calvoria.biotworld.model.response.GetHelpTopicResponse;

import java.util.List;

public class HelpTopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<GetHelpTopicResponse.HelpTopic> topics;
    HelpFragment listener;

    /**
     * Only the most recently inflated row ends up here; binding always goes through each holder's
     * own cached views.
     */
    View rowView;


    class HelpTopicViewHolder extends RecyclerView.ViewHolder {
        protected TextView questionText;
        RippleView rippleView;
        protected View rowLayout;

        public HelpTopicViewHolder(View itemView) {
            super(itemView);
            questionText = (TextView) itemView.findViewById(R.id.tvTitle);
            rippleView = (RippleView) itemView.findViewById(R.id.rpl);
            rowLayout = itemView.findViewById(R.id.loRow);
        }
    }

    public HelpTopicAdapter(Context context, List<GetHelpTopicResponse.HelpTopic> topics, HelpFragment listener) {
        this.context = context;
        this.topics = topics;
        this.listener = listener;
    }


    /**
     * Positions map directly to list indexes, so a position outside 0 to size minus one throws
     * from List.get.
     */
    public GetHelpTopicResponse.HelpTopic getTopic(int position) {
        return topics.get(position);
    }


    @Override
    public int getItemCount() {
        return topics.size();
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        GetHelpTopicResponse.HelpTopic topic = getTopic(position);
        // The cast holds because onCreateViewHolder creates only HelpTopicViewHolder instances.
        HelpTopicViewHolder topicViewHolder = (HelpTopicViewHolder) holder;
        topicViewHolder.questionText.setText(topic.getQuestion());
        // The tap is acted on after the ripple finishes rather than on touch, and it reports the
        // position captured at bind time.
        topicViewHolder.rippleView.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                listener.openTopic(position);
            }
        });
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_help, parent, false);
        RecyclerView.ViewHolder vh = new HelpTopicViewHolder(rowView);
        return vh;
    }
}
