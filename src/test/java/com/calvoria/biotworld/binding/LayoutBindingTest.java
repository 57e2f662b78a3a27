/*
 * Inflates every layout the generated DataBinderMapperImpl knows and checks that data binding
 * builds the right class, with every bound view filled in. DataBindingUtil's result is compared
 * against the class the app's mapper builds directly from a plainly inflated view. Problems are
 * gathered per layout instead of failing at the first one, and all of them are reported in one
 * assertion message.
 */
package com.calvoria.biotworld.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.DataBinderMapperImpl;
import com.calvoria.biotworld.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    /**
     * Every layout the app's mapper knows inflates through DataBindingUtil (the runtime's mapper
     * handing over to the app's) into the class the app's mapper builds for it, with every view and
     * included binding it binds present.
     */
    @Test
    public void everyMappedLayoutBindsAllItsViews() throws Exception {
        // Inflation uses the app's NoActionBar theme, so layouts that read theme attributes
        // resolve them.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme_NoActionBar);
        LayoutInflater inflater = LayoutInflater.from(context);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> faults = new ArrayList<>();
        int layouts = 0;
        for (Field layout : R.layout.class.getFields()) {
            // The mapper returns 0 for a tag it does not know, so layouts without a binding are
            // skipped and not counted.
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") == 0) continue;
            layouts++;
            int id = layout.getInt(null);
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(context), false);
                // The mapper is asked directly, on a view inflated without DataBindingUtil, for
                // the binding it would build, and that class is the reference.
                ViewDataBinding named = mapper.getDataBinder(null, inflater.inflate(id, new FrameLayout(context), false), id);
                if (binding == null || binding.getClass() != named.getClass()) {
                    faults.add(layout.getName() + ": bound as " + (binding == null ? null : binding.getClass().getSimpleName())
                            + ", the mapper names " + named.getClass().getSimpleName());
                    continue;
                }
                // Walks from the binding's class up to, but not including, ViewDataBinding, so
                // fields declared in generated parent classes are checked too.
                for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                    for (Field field : type.getDeclaredFields()) {
                        // Only public instance fields typed as a View or a nested binding must be
                        // non-null; every other field is skipped.
                        if (Modifier.isStatic(field.getModifiers()) || !Modifier.isPublic(field.getModifiers())
                                || !(View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType()))) continue;
                        if (field.get(binding) == null) faults.add(layout.getName() + ": " + type.getSimpleName() + "." + field.getName() + " is null");
                    }
                }
            } catch (Throwable e) {
                // Any exception or error, reflection failures included, becomes a fault line for
                // that layout, and the loop moves on.
                faults.add(layout.getName() + ": " + e);
            }
        }
        // Pins the number of mapped layouts, so adding or dropping a binding layout fails the test
        // until this count changes.
        assertEquals(268, layouts);
        // The message lists every fault, one per line.
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }
}
