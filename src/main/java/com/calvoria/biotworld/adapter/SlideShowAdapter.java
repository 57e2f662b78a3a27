/*
 * Shows slideshow images, one per row. A slide with a bitmap shows it with a delete button, and a
 * slide without one shows an add placeholder. The placeholder is 90% of the screen width and 0.67
 * of that tall: 1080 px gives 972 by 651. A placeholder tap opens MediaSettingsActivity's upload
 * options, and delete asks the activity to confirm removal of the bound position. The delete
 * button shows only when the logged-in user's "media" right allows deleting.
 */
package com.calvoria.biotworld.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.MediaSettingsActivity;
import com.calvoria.biotworld.model.SlideShow;
import com.calvoria.biotworld.utility.AppUtils;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class SlideShowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<SlideShow> slides;
    MediaSettingsActivity activity;

    View rowView;

    public SlideShowAdapter(Context context, List<SlideShow> devices, MediaSettingsActivity activity) {
        this.context = context;
        this.slides = devices;
        this.activity = activity;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public SlideShow getSlide(int position) {
        return slides.get(position);
    }

    @Override
    public int getItemCount() {
        return slides.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        final SlideShow slide = getSlide(position);

        // A null bitmap marks an empty slot: the add placeholder is shown and the photo layout
        // hidden. Both branches set both views because holders are recycled.
        if (slide.getBitmap() == null) {
            ((SlideShowViewHolder) holder).photoAddLayout.setVisibility(View.VISIBLE);
            ((SlideShowViewHolder) holder).photoLayout.setVisibility(View.GONE);
        } else {
            ((SlideShowViewHolder) holder).photoAddLayout.setVisibility(View.GONE);
            ((SlideShowViewHolder) holder).photoLayout.setVisibility(View.VISIBLE);
        }

        // If getEncoded() throws, as it does on a null value, the catch prints the trace and the
        // photo is not set for this bind.
        try {
            // The decoded results are not used; the slide's own bitmap is shown below.
            if (!slide.getEncoded().isEmpty()) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                String base64Image = Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP);
                byte[] b = Base64.decode(slide.getEncoded(), Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(b, 0, b.length);
            }
            ((SlideShowViewHolder) holder).photoView.setImageBitmap(slide.getBitmap());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        ((SlideShowViewHolder) holder).photoAddLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.showUploadOptions();
            }
        });

        ((SlideShowViewHolder) holder).deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position bound here, which can be stale if slides change without the
                // adapter being notified.
                activity.confirmDeleteSlide(position);
            }
        });

        // If getRightByKey returns null, isDeleteAllowed throws NullPointerException. When
        // deleting is not allowed the button is GONE, so its listener above cannot fire.
        if (!AppUtils.getLoginInfo().getRightByKey("media").isDeleteAllowed())
            ((SlideShowViewHolder) holder).deleteButton.setVisibility(View.GONE);
        else
            ((SlideShowViewHolder) holder).deleteButton.setVisibility(View.VISIBLE);

        ((SlideShowViewHolder) holder).photoAddLayout.getLayoutParams().width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);
        ((SlideShowViewHolder) holder).photoAddLayout.getLayoutParams().height = (int) (((SlideShowViewHolder) holder).photoAddLayout.getLayoutParams().width * 0.67);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_slide_show, parent, false);
        return new SlideShowViewHolder(rowView);
    }

    /**
     * Looks up the views of row_slide_show once per inflated row.
     */
    class SlideShowViewHolder extends RecyclerView.ViewHolder {

        View rowLayout;
        public ImageView photoView;
        public View photoAddLayout;
        public View photoLayout;
        public ImageView deleteButton;

        public SlideShowViewHolder(View v) {
            super(v);
            rowLayout = v.findViewById(R.id.loRow);
            photoLayout = v.findViewById(R.id.loPhoto);
            photoAddLayout = v.findViewById(R.id.loPhotoAdd);
            photoView = (ImageView) v.findViewById(R.id.imgPhoto);
            deleteButton = (ImageView) v.findViewById(R.id.imgDelete);
        }
    }
}
