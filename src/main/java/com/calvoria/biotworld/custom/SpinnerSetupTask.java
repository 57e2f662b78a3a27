/*
 * Runnable posted from the MySpinner constructor that, when run, installs a
 * SpinnerItemSelectedHandler holding this task's field and context.
 */
package com.calvoria.biotworld.custom;

import android.content.Context;

class SpinnerSetupTask implements Runnable {
    final MySpinner spinner;
    final Context context;

    SpinnerSetupTask(MySpinner spinner, Context context) {
        this.spinner = spinner;
        this.context = context;
    }

    @Override
    public void run() {
        spinner.spinner.setOnItemSelectedEvenIfUnchangedListener(new SpinnerItemSelectedHandler(this));
    }
}
