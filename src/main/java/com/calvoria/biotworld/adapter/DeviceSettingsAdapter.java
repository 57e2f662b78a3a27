/*
 * Shows one expandable card per DeviceSettings, with mode radios, door state, brightness and an
 * online icon. Tapping the header expands the card with a height animation, turns the name
 * accent-coloured and rotates the arrow, while setExpandedPosition closes the other cards. User
 * changes to mode, door state and brightness are written straight into the DeviceSettings objects.
 * Because the list is not copied, a caller holding the same list sees the edits. Every bind
 * re-runs expand or collapse from the stored flag, so a rebind after notifyDataSetChanged animates
 * each card to its state.
 */
package com.calvoria.biotworld.adapter;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.fragments.DeviceSettingsFragment;
import com.calvoria.biotworld.model.DeviceSettings;

import java.util.List;

public class DeviceSettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<DeviceSettings> settings;
    DeviceSettingsFragment listener;

    View rowView;

    public DeviceSettingsAdapter(Context context, List<DeviceSettings> settings, DeviceSettingsFragment listener) {
        this.context = context;
        this.settings = settings;
        this.listener = listener;
    }

    /**
     * Shrinks v from its measured height to nothing while the name fades from accent to grey and
     * the arrow turns grey and rotates to -90 degrees. The duration is one millisecond per dp of
     * height: 300 px at density 2.0 gives 150 ms, and a view measured at 0 px gets a 0 ms
     * animation.
     */
    public void collapse(final View v, final ImageView arrowIcon, final TextView deviceNameText) {
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The last frame hides the view with GONE, so it stops taking space, instead of
                // leaving a fixed height of 0.
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    // Height shrinks linearly: at interpolatedTime 0.5 a 300 px view is 150 px.
                    // requestLayout makes the new layout param take effect.
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            // Tells the animation framework that this animation resizes the view.
            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Pixels divided by density gives dp, used directly as milliseconds; expand uses the same
        // rule.
        int duration = (int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density);
        a.setDuration(duration);
        v.startAnimation(a);

        Integer accentColor = androidx.core.content.ContextCompat.getColor(context, R.color.colorAccent);
        Integer greyColor = androidx.core.content.ContextCompat.getColor(context, R.color.colorTextGrey);

        // ObjectAnimator calls setTextColor through the "textColor" property name, and
        // ArgbEvaluator blends the two colours channel by channel.
        ObjectAnimator deviceNameAnimator = ObjectAnimator.ofObject(deviceNameText, "textColor", new ArgbEvaluator(), accentColor, greyColor);
        deviceNameAnimator.setDuration(duration).start();

        androidx.core.graphics.drawable.DrawableCompat.setTint(arrowIcon.getDrawable(), androidx.core.content.ContextCompat.getColor(context, R.color.colorTextGrey));
        // expand rotates the arrow back to 0.
        arrowIcon.animate().rotation(-90).start();
    }

    /**
     * Opens v to its full content height. It measures v at the parent's exact width with unlimited
     * height to find the target, then sets the height to 0 and VISIBLE so growth starts from
     * nothing. The parent must already be laid out, since its width is read here.
     */
    public void expand(final View v, final ImageView arrowIcon, final TextView deviceNameText) {

        v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = v.getMeasuredHeight();

        v.getLayoutParams().height = 0;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // For example, a 400 px target at interpolatedTime 0.25 gives 100 px. The last
                // frame switches to WRAP_CONTENT instead of a fixed 400, so later content changes
                // still resize the view.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        int duration = (int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density);
        a.setDuration(duration);
        v.startAnimation(a);

        Integer greyColor = androidx.core.content.ContextCompat.getColor(context, R.color.colorTextGrey);
        Integer accentColor = androidx.core.content.ContextCompat.getColor(context, R.color.colorAccent);

        ObjectAnimator deviceNameAnimator = ObjectAnimator.ofObject(deviceNameText, "textColor", new ArgbEvaluator(), greyColor, accentColor);
        deviceNameAnimator.setDuration(duration).start();

        // mutate() gives this arrow its own drawable, so the accent tint stays on this row.
        androidx.core.graphics.drawable.DrawableCompat.setTint(arrowIcon.getDrawable().mutate(), androidx.core.content.ContextCompat.getColor(context, R.color.colorAccent));
        arrowIcon.animate().rotation(0).start();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public DeviceSettings getSettings(int position) {
        return settings.get(position);
    }

    /**
     * Flips the flag of the row at position and clears every other row, so when it returns at most
     * that one row is expanded; a position outside the list collapses all. notifyDataSetChanged
     * then rebinds the rows, and each bind plays expand or collapse from its flag. For example,
     * with row 0 open, a call with 2 closes row 0 and opens row 2.
     */
    public void setExpandedPosition(int position) {

        for (int i = 0; i < settings.size(); i++) {
            DeviceSettings setting = settings.get(i);
            if (i == position)
                settings.get(i).setExpand(!setting.isExpand());
            else
                setting.setExpand(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return settings.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // The listeners below capture this item and write to it directly.
        final DeviceSettings setting = getSettings(position);
        ((DeviceSettingsViewHolder) holder).deviceNameText.setText(setting.getDeviceName());

        // Modes 2 and 3 show the door radios and the open-time layout, with door open checked when
        // isDoorStatus is true and lock checked otherwise. Mode 1 hides both. Any other value
        // matches no case, so the radios and layouts keep what the recycled row last showed.
        switch (setting.getMode()) {
            case 1:
                ((DeviceSettingsViewHolder) holder).mode1Radio.setChecked(true);
                ((DeviceSettingsViewHolder) holder).doorStatusGroup.setVisibility(View.GONE);
                ((DeviceSettingsViewHolder) holder).openTimeLayout.setVisibility(View.GONE);
                break;
            case 2:
                ((DeviceSettingsViewHolder) holder).mode2Radio.setChecked(true);
                ((DeviceSettingsViewHolder) holder).doorStatusGroup.setVisibility(View.VISIBLE);
                ((DeviceSettingsViewHolder) holder).openTimeLayout.setVisibility(View.VISIBLE);
                ((DeviceSettingsViewHolder) holder).doorOpenRadio.setChecked(setting.isDoorStatus());
                ((DeviceSettingsViewHolder) holder).doorLockRadio.setChecked(!setting.isDoorStatus());
                break;
            case 3:
                ((DeviceSettingsViewHolder) holder).mode3Radio.setChecked(true);
                ((DeviceSettingsViewHolder) holder).doorStatusGroup.setVisibility(View.VISIBLE);
                ((DeviceSettingsViewHolder) holder).openTimeLayout.setVisibility(View.VISIBLE);
                ((DeviceSettingsViewHolder) holder).doorOpenRadio.setChecked(setting.isDoorStatus());
                ((DeviceSettingsViewHolder) holder).doorLockRadio.setChecked(!setting.isDoorStatus());
                break;
        }


        // Online tints the icon green and offline tints it red, on a mutated drawable so other
        // rows are not affected.
        if (setting.isOnline())
            androidx.core.graphics.drawable.DrawableCompat.setTint(((DeviceSettingsViewHolder) holder).statusIcon.getDrawable().mutate(), androidx.core.content.ContextCompat.getColor(context, R.color.colorGreen));
        else
            androidx.core.graphics.drawable.DrawableCompat.setTint(((DeviceSettingsViewHolder) holder).statusIcon.getDrawable().mutate(), androidx.core.content.ContextCompat.getColor(context, R.color.colorRed));

        ((DeviceSettingsViewHolder) holder).brightnessText.setText(setting.getBrightness() + "%");
        ((DeviceSettingsViewHolder) holder).brightnessBar.setProgress(setting.getBrightness());

        // Runs on every bind, so each rebind animates the card to its stored state rather than
        // snapping to it.
        if (setting.isExpand())
            expand(((DeviceSettingsViewHolder) holder).bottomLayout, ((DeviceSettingsViewHolder) holder).arrowIcon, ((DeviceSettingsViewHolder) holder).deviceNameText);
        else
            collapse(((DeviceSettingsViewHolder) holder).bottomLayout, ((DeviceSettingsViewHolder) holder).arrowIcon, ((DeviceSettingsViewHolder) holder).deviceNameText);

        ((DeviceSettingsViewHolder) holder).topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An open card closes in place and flips its flag without notifying the adapter,
                // so no other row is rebound. Opening goes through setExpandedPosition, which
                // closes any other open card and rebinds all rows.
                if (setting.isExpand()) {
                    collapse(((DeviceSettingsViewHolder) holder).bottomLayout, ((DeviceSettingsViewHolder) holder).arrowIcon, ((DeviceSettingsViewHolder) holder).deviceNameText);
                    setting.setExpand(!setting.isExpand());
                } else {
                    setExpandedPosition(position);
                }
            }
        });

        ((DeviceSettingsViewHolder) holder).brightnessBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags change the model. The earlier setProgress in a bind also lands
                // here with fromUser false and only refreshes the text, e.g. 70 gives "70%".
                if (fromUser)
                    setting.setBrightness(progress);
                ((DeviceSettingsViewHolder) holder).brightnessText.setText(progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Checked changes, including setChecked calls in a later bind, only toggle the door and
        // open-time layouts: hidden while mode 1 is checked, shown otherwise. They never touch the
        // model.
        CompoundButton.OnCheckedChangeListener modeChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ((DeviceSettingsViewHolder) holder).doorStatusGroup.setVisibility(((DeviceSettingsViewHolder) holder).mode1Radio.isChecked() ? View.GONE : View.VISIBLE);
                ((DeviceSettingsViewHolder) holder).openTimeLayout.setVisibility(((DeviceSettingsViewHolder) holder).mode1Radio.isChecked() ? View.GONE : View.VISIBLE);
            }
        };
        ((DeviceSettingsViewHolder) holder).mode1Radio.setOnCheckedChangeListener(modeChangeListener);
        ((DeviceSettingsViewHolder) holder).mode2Radio.setOnCheckedChangeListener(modeChangeListener);
        ((DeviceSettingsViewHolder) holder).mode3Radio.setOnCheckedChangeListener(modeChangeListener);

        // Stores the mode and door state the user picks, so a rebind shows them again.
        View.OnClickListener radioClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Maps the checked radio to 1 or 2, or to 3 when neither of the first two is
                // checked. Click events come only from the user, not from setChecked, so binding
                // never writes to the model.
                setting.setMode(((DeviceSettingsViewHolder) holder).mode1Radio.isChecked() ? 1 : ((DeviceSettingsViewHolder) holder).mode2Radio.isChecked() ? 2 : 3);
                setting.setDoorStatus(((DeviceSettingsViewHolder) holder).doorOpenRadio.isChecked());
            }
        };
        ((DeviceSettingsViewHolder) holder).mode1Radio.setOnClickListener(radioClickListener);
        ((DeviceSettingsViewHolder) holder).mode2Radio.setOnClickListener(radioClickListener);
        ((DeviceSettingsViewHolder) holder).mode3Radio.setOnClickListener(radioClickListener);
        ((DeviceSettingsViewHolder) holder).doorOpenRadio.setOnClickListener(radioClickListener);
        ((DeviceSettingsViewHolder) holder).doorLockRadio.setOnClickListener(radioClickListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_device_settings, parent, false);
        return new DeviceSettingsViewHolder(rowView);
    }

    /**
     * Holds the views of row_device_settings; topLayout is the tappable header and bottomLayout is
     * the part that expand and collapse animate.
     */
    class DeviceSettingsViewHolder extends RecyclerView.ViewHolder {

        View topLayout, bottomLayout;
        public TextView deviceNameText;
        public ImageView arrowIcon;
        public ImageView statusIcon;
        View openTimeLayout;

        RadioButton mode1Radio, mode2Radio, mode3Radio;
        RadioGroup doorStatusGroup;
        RadioButton doorOpenRadio, doorLockRadio;

        public TextView brightnessText;
        public SeekBar brightnessBar;

        public DeviceSettingsViewHolder(View v) {
            super(v);
            deviceNameText = (TextView) v.findViewById(R.id.tvDeviceName);
            statusIcon = (ImageView) v.findViewById(R.id.imgStatus);
            arrowIcon = (ImageView) v.findViewById(R.id.imgArrow);
            mode1Radio = (RadioButton) v.findViewById(R.id.rdoMode1);
            mode2Radio = (RadioButton) v.findViewById(R.id.rdoMode2);
            mode3Radio = (RadioButton) v.findViewById(R.id.rdoMode3);
            doorStatusGroup = (RadioGroup) v.findViewById(R.id.rgDoorStatus);
            doorOpenRadio = (RadioButton) v.findViewById(R.id.rdoDoorOpen);
            doorLockRadio = (RadioButton) v.findViewById(R.id.rdoDoorLock);
            brightnessText = (TextView) v.findViewById(R.id.tvBrightness);
            brightnessBar = (SeekBar) v.findViewById(R.id.seekBar);
            topLayout = v.findViewById(R.id.loTop);
            bottomLayout = v.findViewById(R.id.loBottom);
            openTimeLayout = v.findViewById(R.id.loOpenTime);
        }
    }
}
