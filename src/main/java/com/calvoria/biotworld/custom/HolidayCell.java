/*
 * Shows a single date as an upper-cased month abbreviation, a two-digit day of month and an
 * upper-cased weekday abbreviation, along with an optional circular image loaded through Glide.
 * The held Calendar starts at construction time, and each setter rebuilds the three labels from it
 * through updateLabels. setImage cancels any earlier load before starting a new one, and the image
 * stays hidden until a bitmap arrives.
 */
package com.calvoria.biotworld.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calvoria.biotworld.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class HolidayCell extends LinearLayout{

    Context context;
    View rootView;

    Calendar date;
    TextView monthText;
    TextView dateText;
    TextView dayText;
    RippleView ripple;
    CircleImageView image;
    /**
     * Handle of the pending or finished Glide load, kept so the next setImage call can clear it.
     */
    CustomTarget<Bitmap> imageTarget;


    public HolidayCell(Context context, AttributeSet attributeSet){
        super(context, attributeSet);
        this.context = context;
        LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        rootView = layoutInflater.inflate(R.layout.custom_holiday_cell, this, true);

        monthText = (TextView) rootView.findViewById(R.id.tvMonth);
        dateText = (TextView) rootView.findViewById(R.id.tvDate);
        dayText = (TextView) rootView.findViewById(R.id.tvDay);
        ripple = (RippleView) rootView.findViewById(R.id.rpl);
        image = (CircleImageView) rootView.findViewById(R.id.imgHoliday);
        date = Calendar.getInstance();
        updateLabels();
    }

    private void updateLabels(){
        // Formats use the default locale; for example, day 5 prints as 05, and month and weekday
        // names are upper-cased after formatting.
        SimpleDateFormat monthFormat = new SimpleDateFormat("MMM");
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd");
        SimpleDateFormat dayFormat = new SimpleDateFormat("EEE");
        dateText.setText(dateFormat.format(date.getTime()));
        dayText.setText(dayFormat.format(date.getTime()).toUpperCase());
        monthText.setText(monthFormat.format(date.getTime()).toUpperCase());
    }

    public void setColor(int color){
        dateText.setTextColor(color);
        dayText.setTextColor(color);
        // SRC_IN recolors the month background with the given color while keeping its shape; the
        // background must be non-null since it is dereferenced.
        monthText.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        updateLabels();
    }

    public void setDate(Calendar date){
        // Cloning keeps later changes to the caller's Calendar from altering this cell.
        this.date = (Calendar)date.clone();
        updateLabels();
    }
    public void setDate(Date date){
        // Unlike the Calendar overload, this reuses the held Calendar and only moves its time.
        this.date.setTime(date);
        updateLabels();
    }

    public void setImage(String imagePath){
        // Hiding first and clearing the previous target keeps an old load that finishes late from
        // showing a stale image.
        image.setVisibility(GONE);
        Glide.with(context).clear(imageTarget);
        // A null or empty path leaves the image hidden.
        if(imagePath == null || imagePath.isEmpty())
            return;

        imageTarget = Glide.with(context)
                .asBitmap()
                .load(imagePath)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        image.setImageBitmap(resource);
                        image.setVisibility(VISIBLE);
                    }

                    @Override
                    public void onLoadCleared(Drawable errorDrawable) {

                    }
                });
    }
}
