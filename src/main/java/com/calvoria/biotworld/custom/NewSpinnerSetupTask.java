/*
 * Runnable posted from the MySpinnerNew constructor that, when run, installs a
 * NewSpinnerItemSelectedHandler holding this task's field and context.
 */
package com.calvoria.biotworld.custom;

import android.content.Context;

class NewSpinnerSetupTask implements Runnable {
    final MySpinnerNew spinner;
    final Context context;

    NewSpinnerSetupTask(MySpinnerNew spinner, Context context) {
        this.spinner = spinner;
        this.context = context;
    }

    @Override
    public void run() {
        spinner.spinner.setOnItemSelectedEvenIfUnchangedListener(new NewSpinnerItemSelectedHandler(this));
    }
}
