// Stand-in for RadioRealButton (co.ceryle:RadioRealButton), which no registry here serves: a
// checkable choice; the app reads and sets its checked state.
package co.ceryle.radiorealbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class RadioRealButton extends RadioButton {

    public RadioRealButton(Context context) {
        super(context);
    }

    public RadioRealButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadioRealButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
