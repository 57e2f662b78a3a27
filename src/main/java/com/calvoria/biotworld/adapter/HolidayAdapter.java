/*
 * Shows holiday search suggestions in a RecyclerView, each row with a name and a circular image
 * loaded from the holiday's image link. onCreateViewHolder inflates row_search_holiday into
 * HolidayViewHolder. onBindViewHolder sets the name, makes a completed ripple call the activity's
 * selectSuggestion with the row's position, and starts the image load. The holder keeps the Glide
 * target of its current load, and each bind clears that target before starting a new one. As a
 * result, a recycled row's earlier request cannot overwrite the image it now shows.
 */
package com.calvoria.biotworld.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.HolidayActivity;
import com.calvoria.biotworld.model.response.SearchHolidayResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class HolidayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;
    private ArrayList<SearchHolidayResponse.SearchHoliday> holidays;
    HolidayActivity activity;


    public HolidayAdapter(Context context, ArrayList<SearchHolidayResponse.SearchHoliday> holidays, HolidayActivity activity) {
        this.context = context;
        this.holidays = holidays;
        this.activity = activity;
    }

    public SearchHolidayResponse.SearchHoliday getHoliday(int position) {
        return holidays.get(position);
    }

    @Override
    public int getItemCount() {
        return holidays.size();
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

			/* Holiday information */
        SearchHolidayResponse.SearchHoliday holidayModel = getHoliday(position);
        final HolidayViewHolder holidayHolder = ((HolidayViewHolder) holder);

			/* Set attributes of the objects of HolidayViewHolder class to display on the VIEWS.*/
        holidayHolder.nameText.setText(holidayModel.getName());

        // selectSuggestion receives the position captured at bind time. If the activity is null,
        // the tap does nothing.
        holidayHolder.rippleView.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (activity != null)
                    activity.selectSuggestion(position);
            }
        });

			/* Set background image for image view.
			   "imageLink" represents url of the image for background.*/
        Glide.with(context).clear(holidayHolder.imageTarget);
        // The holder's previous request was cleared just above. Storing the new target here is
        // what lets the next bind of this holder cancel it. Caching is off in memory and on disk,
        // so each bind downloads the image again.
        holidayHolder.imageTarget = Glide.with(context)
                .asBitmap()
                .load(holidayModel.getImageLink())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(new CustomTarget<Bitmap>() {
                    /**
                     * Called when the loaded {@link Bitmap} is ready.
                     *
                     * @param resource  The loaded {@link Bitmap}.
                     * @param transition
                     */
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Only the target currently stored in the holder can still deliver a
                        // bitmap, because earlier targets were cleared before this load began.
                        holidayHolder.holidayImage.setImageBitmap(resource);
                    }
                    // A cleared or failed load replaces the image with the given drawable.
                    @Override public void onLoadCleared(Drawable placeholder) { holidayHolder.holidayImage.setImageDrawable(placeholder); }

                    @Override public void onLoadFailed(Drawable errorDrawable) { holidayHolder.holidayImage.setImageDrawable(errorDrawable); }

                });
    }

    View rowView;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_search_holiday, parent,false);
        return new HolidayViewHolder(rowView);
    }



    /* This class represents single item(row) of the RecyclerView. */
    class HolidayViewHolder extends RecyclerView.ViewHolder {

        protected LinearLayout rowLayout;
        /** TextView holds the name of holiday on every row.  */
        protected TextView nameText;
        CircleImageView holidayImage;
        RippleView rippleView;
        /**
         * The Glide target of the load this holder last started. It is null until the first bind,
         * and onBindViewHolder replaces it on each bind.
         */
        CustomTarget<Bitmap> imageTarget;

        /**
         * Looks up the row's views once; binding then only sets their content.
         */
        public HolidayViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tvName);
            rippleView = itemView.findViewById(R.id.rpl);
            holidayImage = itemView.findViewById(R.id.imgHoliday);
            rowLayout = itemView.findViewById(R.id.loRow);
        }
    }

}
