/*
 * Handles a tap on a schedule row's delete control by opening a YES/NO confirmation dialog whose
 * answer goes to a DeleteConfirmListener that holds this listener's adapter and row position.
 */
package com.calvoria.biotworld.adapter;

import android.view.View;

import com.calvoria.biotworld.utility.AppUtils;

class DeleteClickListener implements View.OnClickListener {

	final ScheduleAdapter adapter;

	final int position;

	DeleteClickListener( ScheduleAdapter adapter, int position ) {
		this.adapter = adapter;

		this.position = position;
	}

	@Override
	public void onClick(View view) {
		AppUtils.showConfirmDialog(this.adapter.context,
				"Confirm delete",
				"Are you sure you want to delete the selected schedule?",
				"YES",
				"NO",
				new DeleteConfirmListener(this),
				-1,
				false);
	}
}
