/*
 * Lists devices, each with up to four screen-saver images that Glide loads asynchronously from the
 * server. onCreateViewHolder inflates row_device_media into DeviceMediaViewHolder.
 * onBindViewHolder resets the row to its default look, tints the status dot, sends row taps to the
 * fragment's onDeviceSelected and starts one image request per slot. The holder's boundDevice
 * field is the state shared between a bind and its asynchronous callbacks: a callback acts only if
 * the holder still shows the device it was started for. The screen-saver area stays hidden until
 * at least one image arrives, and a slot whose image fails is made invisible.
 */
package com.calvoria.biotworld.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.model.response.DeviceAccessResponse;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.device.ui.DeviceMediaFragment;
import com.calvoria.biotworld.utility.AppUtils;

import java.util.List;

public class DeviceMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public Context context;
    public List<DeviceAccessResponse.Device> devices;
    DeviceMediaFragment listener;


    public DeviceMediaAdapter(Context context, List<DeviceAccessResponse.Device> devices, DeviceMediaFragment listener) {
        this.context = context;
        this.devices = devices;
        this.listener = listener;
    }

    public DeviceAccessResponse.Device getDevice(int position) {
        return devices.get(position);
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    /**
     * Each image URL is ApiClient.baseUrl + "/uploads/device/" + the login's company id, followed
     * by "_SS", the slot number, the device id and ".jpg". For company id 7 and device id 42, slot
     * 3 loads .../uploads/device/7_SS342.jpg. Disk and memory caching are both off, so every bind
     * downloads all four images again. The company id comes from
     * AppUtils.getLoginResponse().getData(), which must hold logged-in data by the time rows are
     * bound.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final DeviceAccessResponse.Device device = getDevice(position);
        final DeviceMediaViewHolder viewHolder = ((DeviceMediaViewHolder) holder);

        viewHolder.descriptionText.setText(device.getDescription());
        // Records which device this holder now shows before any request starts. The image
        // callbacks compare against this field to drop results meant for a device the holder
        // showed earlier.
        viewHolder.boundDevice = device;
        // A recycled holder may still show the previous device's images, hidden slots or a visible
        // screen-saver area, so all of these go back to their defaults. The area stays GONE until
        // a load succeeds.
        viewHolder.screenSaversLayout.setVisibility(View.GONE);
        viewHolder.imageLayout1.setVisibility(View.VISIBLE);
        viewHolder.imageLayout2.setVisibility(View.VISIBLE);
        viewHolder.imageLayout3.setVisibility(View.VISIBLE);
        viewHolder.imageLayout4.setVisibility(View.VISIBLE);
        // Removing the old bitmaps stops a slot whose new image has not arrived yet from showing
        // the previous device's picture.
        viewHolder.image1.setImageDrawable(null);
        viewHolder.image2.setImageDrawable(null);
        viewHolder.image3.setImageDrawable(null);
        viewHolder.image4.setImageDrawable(null);

        // Status 1 tints the dot green and any other value tints it red. mutate() keeps the tint
        // from changing the same drawable in other rows.
        if(device.getStatus() == 1)
            androidx.core.graphics.drawable.DrawableCompat.setTint(viewHolder.statusImage.getDrawable().mutate(), androidx.core.content.ContextCompat.getColor(context, R.color.colorGreen));
        else
            androidx.core.graphics.drawable.DrawableCompat.setTint(viewHolder.statusImage.getDrawable().mutate(), androidx.core.content.ContextCompat.getColor(context, R.color.colorRed));

        viewHolder.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when this row was bound.
                listener.onDeviceSelected(position);
            }
        });


			/* SET SCREEN SAVER IMAGES.*/
        String imageBaseUrl = ApiClient.baseUrl + "/uploads/device/" + AppUtils.getLoginResponse().getData().getCompany_id() ;

			/* Image 1.*/
        Glide.with(context)
                .asBitmap()
                .load(imageBaseUrl + "_SS1" + device.getId() + ".jpg")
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
                        // Requests are not cancelled when the holder is rebound, so this one may
                        // finish after the holder moved to another device. The identity comparison
                        // skips such a stale result.
                        if (viewHolder.boundDevice != device) return;
                        // Any one successful slot reveals the whole screen-saver area. Slots that
                        // are still loading or have failed stay empty or invisible inside it.
                        viewHolder.screenSaversLayout.setVisibility(View.VISIBLE);
                        viewHolder.image1.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // If all four loads fail, no callback makes the screen-saver area visible,
                        // and the row shows only the name and status.
                        if (viewHolder.boundDevice != device) return;
                        // INVISIBLE rather than GONE keeps the failed slot's space, so the
                        // remaining slots keep their layout.
                        viewHolder.imageLayout1.setVisibility(View.INVISIBLE);
                    }
                });

        /* Image 2.*/
        Glide.with(context)
                .asBitmap()
                .load(imageBaseUrl + "_SS2" + device.getId() + ".jpg")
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
                        // Same stale-result guard as slot 1, applied to slot 2.
                        if (viewHolder.boundDevice != device) return;
                        viewHolder.screenSaversLayout.setVisibility(View.VISIBLE);
                        viewHolder.image2.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (viewHolder.boundDevice != device) return;
                        viewHolder.imageLayout2.setVisibility(View.INVISIBLE);
                    }
                });

        /** Image 3.*/
        Glide.with(context)
                .asBitmap()
                .load(imageBaseUrl + "_SS3" + device.getId() + ".jpg")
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
                        // Same stale-result guard, applied to slot 3.
                        if (viewHolder.boundDevice != device) return;
                        viewHolder.screenSaversLayout.setVisibility(View.VISIBLE);
                        viewHolder.image3.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (viewHolder.boundDevice != device) return;
                        viewHolder.imageLayout3.setVisibility(View.INVISIBLE);
                    }
                });

        /** Image 4. */
        Glide.with(context)
                .asBitmap()
                .load(imageBaseUrl + "_SS4" + device.getId() + ".jpg")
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
                        // Same stale-result guard, applied to slot 4.
                        if (viewHolder.boundDevice != device) return;
                        viewHolder.screenSaversLayout.setVisibility(View.VISIBLE);
                        viewHolder.image4.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (viewHolder.boundDevice != device) return;
                        viewHolder.imageLayout4.setVisibility(View.INVISIBLE);
                    }
                });


    }

    /**
     * Holds the most recently inflated row. Each holder receives its own view through its
     * constructor.
     */
    View rowView;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_device_media, parent,false);
        return new DeviceMediaViewHolder(rowView);
    }



    /**
     * Holds the row's views plus boundDevice, which is the only link between a bind and the Glide
     * callbacks it started.
     */
    class DeviceMediaViewHolder extends RecyclerView.ViewHolder {

        View rowLayout;
        public View screenSaversLayout;
        public TextView descriptionText;
        public ImageView statusImage;
        public ImageView image1;
        public ImageView image2;
        public ImageView image3;
        public ImageView image4;
        public View imageLayout1;
        public View imageLayout2;
        public View imageLayout3;
        public View imageLayout4;
        DeviceAccessResponse.Device boundDevice;


        public DeviceMediaViewHolder(View itemView) {
            super(itemView);
            rowLayout = itemView.findViewById(R.id.loRow);
            screenSaversLayout = itemView.findViewById(R.id.loScreenSavers);
            descriptionText = itemView.findViewById(R.id.tvDeviceName);
            statusImage = itemView.findViewById(R.id.imgStatus);
            image1 = itemView.findViewById(R.id.img1);
            image2 = itemView.findViewById(R.id.img2);
            image3 = itemView.findViewById(R.id.img3);
            image4 = itemView.findViewById(R.id.img4);

            // These wrappers enclose the image views. A failed load changes the wrapper's
            // visibility, not the ImageView's.
            imageLayout1 = itemView.findViewById(R.id.loImg1);
            imageLayout2 = itemView.findViewById(R.id.loImg2);
            imageLayout3 = itemView.findViewById(R.id.loImg3);
            imageLayout4 = itemView.findViewById(R.id.loImg4);
        }
    }

}
