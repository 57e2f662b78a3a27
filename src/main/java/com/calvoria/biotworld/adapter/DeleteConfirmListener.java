package com.calvoria.biotworld.adapter;

import com.calvoria.biotworld.dialog.PageEventListener;

class DeleteConfirmListener implements PageEventListener {

	final DeleteClickListener clickListener;

	DeleteConfirmListener( DeleteClickListener clickListener ) {
		this.clickListener = clickListener;
	}

	@Override
	public void onPageClosed(int inx) {
		PageEventListener.super.onPageClosed(inx);
	}

	@Override
	public void onPageChanged(int inx) {
		PageEventListener.super.onPageChanged(inx);
	}

	/**
	 * On confirm, the schedule at the bind-time position is removed from the shared list and the
	 * remaining list is saved.
	 */
	@Override
	public void onPageOpened(int position) {
		DeleteClickListener delete = this.clickListener;
		delete.adapter.schedules.remove(delete.position);
		this.clickListener.adapter.activity.saveSchedules();
	}
}
