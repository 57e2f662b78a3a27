/*
 * Receives the answer of the delete confirmation dialog: YES removes the schedule at the position
 * captured when the row was bound and asks the activity to save; the other buttons keep the
 * interface defaults.
 */
package com.calvoria.biotworld.adapter;

import com.calvoria.biotworld.dialog.PageEventListener;

class DeleteConfirmListener implements PageEventListener {

	final DeleteClickListener clickListener;

	DeleteConfirmListener( DeleteClickListener clickListener ) {
		this.clickListener = clickListener;
	}

	@Override
	public void onNegativeClicked(int requestCode) {
		PageEventListener.super.onNegativeClicked(requestCode);
	}

	@Override
	public void onNeutralClicked(int requestCode) {
		PageEventListener.super.onNeutralClicked(requestCode);
	}

	@Override
	public void onPositiveClicked(int requestCode) {
		DeleteClickListener delete = this.clickListener;
		delete.adapter.schedules.remove(delete.position);
		this.clickListener.adapter.activity.saveSchedules();
	}
}
