// Stand-in for imagezoomcrop (io.togoto.imagezoomcrop), which no registry here serves: the
// second crop overlay the app's layouts use; it draws the same centred square window.
package io.togoto.imagezoomcrop.cropoverlay;

import android.content.Context;
import android.util.AttributeSet;

public class CropOverlayViewNew extends CropOverlayView {

    public CropOverlayViewNew(Context context) {
        super(context);
    }

    public CropOverlayViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CropOverlayViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
