/*
 * Opens the work-hours screen with an EMPLOYEE_MODE extra. The test expects mode 113 to leave the
 * first weekday spinner disabled and mode 112 to leave it enabled.
 */
package com.calvoria.biotworld.activity;

import static org.junit.Assert.*;

import android.content.Intent;

import com.calvoria.biotworld.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmployeeWorkHoursTest {

    /**
     * Builds the activity through setup with the mode as its only extra, so each call returns a
     * fresh screen that shares no state with earlier calls.
     */
    private static EmployeeWorkHoursActivity open(int mode) {
        Intent intent = new Intent().putExtra("EMPLOYEE_MODE", mode);
        return Robolectric.buildActivity(EmployeeWorkHoursActivity.class, intent).setup().get();
    }

    @Test
    public void viewModeLocksTheTimesEditModesDoNot() {
        EmployeeWorkHoursActivity view = open(113);
        assertFalse(view.findViewById(R.id.spinnerWeekday1).isEnabled());
        // The locked screen is disabled but not dimmed: the content's alpha stays at 1.
        assertEquals(1.0f, view.findViewById(R.id.loContent).getAlpha(), 0);
        assertTrue(open(112).findViewById(R.id.spinnerWeekday1).isEnabled());
    }
}
