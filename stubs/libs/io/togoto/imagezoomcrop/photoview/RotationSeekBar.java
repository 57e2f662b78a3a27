// Stand-in for imagezoomcrop (io.togoto.imagezoomcrop), which no registry here serves: the
// slider under the crop view that picks a rotation angle.
package io.togoto.imagezoomcrop.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class RotationSeekBar extends SeekBar {

    public RotationSeekBar(Context context) {
        super(context);
    }

    public RotationSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RotationSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
