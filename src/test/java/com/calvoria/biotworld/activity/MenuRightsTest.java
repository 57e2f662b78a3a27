/*
 * Checks the rights matrix. A right stays disabled until its module's box is ticked, and then it
 * can be ticked itself. Unticking the module box clears the right and disables it again.
 */
package com.calvoria.biotworld.activity;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuRightsTest {
    @Test
    public void aModuleBoxGatesItsRights() {
        MenuRightsActivity matrix = Robolectric.buildActivity(MenuRightsActivity.class).setup().get();
        assertFalse(matrix.binding.firstModuleFirstRight.isEnabled());
        matrix.binding.firstModuleCheck.performClick();
        assertTrue(matrix.binding.firstModuleFirstRight.isEnabled());
        assertFalse(matrix.binding.firstModuleFirstRight.isChecked());
        matrix.binding.firstModuleFirstRight.performClick();
        assertTrue(matrix.binding.firstModuleFirstRight.isChecked());
        // Ticking the first module leaves the rights of the second module disabled.
        assertFalse(matrix.binding.secondModuleFirstRight.isEnabled());
        matrix.binding.firstModuleCheck.performClick();
        assertFalse(matrix.binding.firstModuleFirstRight.isChecked());
        assertFalse(matrix.binding.firstModuleFirstRight.isEnabled());
    }
}
