/*
 * Gson model for a device's schedule list. Each DeviceSchedule has an id, device id, serial
 * number, enabled value, lock state, repeat value, start and end time strings and a list of week
 * day numbers, plus a local expand flag. DeviceDashboardResponse.Device.getScheduleStatus reads
 * these values. For a schedule to match there, it needs enableDisable 2, a week list holding the
 * current Calendar.DAY_OF_WEEK, and HH:mm:ss time strings.
 */
package com.calvoria.biotworld.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeviceScheduleResponse implements Serializable {

	@Expose
	@SerializedName("data")
	private ArrayList<DeviceSchedule> data = null;

	@Expose
	@SerializedName("status_code")
	private int statusCode;

	@Expose
	@SerializedName("message")
	private String message;

	public ArrayList<DeviceSchedule> getData() {
		return data;
	}

	public String getMessage() {
		return message;
	}

	public int getStatus_code() {
		return statusCode;
	}

	public void setData(ArrayList<DeviceSchedule> data) {
		this.data = data;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setStatus_code(int status_code) {
		this.statusCode = status_code;
	}

	public static class DeviceSchedule implements Serializable {

		@Expose
		@SerializedName("id")
		private int id;

		@Expose
		@SerializedName("id_device")
		private int idDevice;

		@Expose
		@SerializedName("int_serialno")
		private int serialNo;

		@Expose
		@SerializedName("int_enable_disabled")
		private int enableDisabled;

		@Expose
		@SerializedName("int_lock_state")
		private int lockState;

		@Expose
		@SerializedName("int_repeat_week")
		private int repeat;

		@Expose
		@SerializedName("start_time")
		private String startTime;

		@Expose
		@SerializedName("end_time")
		private String endTime;

		/**
		 * Must hold Calendar day numbers 1 to 7 for getScheduleStatus to match. It must not be
		 * null there, since contains is called on it.
		 */
		@Expose
		@SerializedName("week")
		private List<Integer> week;

		/**
		 * Has no annotations. It starts false and changes only through setExpand.
		 */
		private boolean expand;

		/**
		 * Sets enableDisable to 2, so a schedule built in code, or parsed by Gson without an
		 * "int_enable_disabled" key, counts as enabled in getScheduleStatus.
		 */
		public DeviceSchedule() {
			setEnableDisable(2);
		}

		/**
		 * The getter and setter are named enableDisable, while the field and JSON key say
		 * enableDisabled.
		 */
		public int getEnableDisable() {
			return enableDisabled;
		}

		public String getEndTime() {
			return endTime;
		}

		public int getId() {
			return id;
		}

		public int getIdDevice() {
			return idDevice;
		}

		public int getLockState() {
			return lockState;
		}

		public int getRepeat() {
			return repeat;
		}

		public int getSerialNo() {
			return serialNo;
		}

		public String getStartTime() {
			return startTime;
		}

		public List<Integer> getWeek() {
			return week;
		}

		public boolean isExpand() {
			return expand;
		}

		public void setEnableDisable(int enableDisabled) {
			this.enableDisabled = enableDisabled;
		}

		public void setEndTime(String endTime) {
			this.endTime = endTime;
		}

		public void setExpand(boolean expand) {
			this.expand = expand;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setIdDevice(int idDevice) {
			this.idDevice = idDevice;
		}

		public void setLockState(int lockState) {
			this.lockState = lockState;
		}

		public void setRepeat(int repeat) {
			this.repeat = repeat;
		}

		public void setSerialNo(int serialNo) {
			this.serialNo = serialNo;
		}

		public void setStartTime(String startTime) {
			this.startTime = startTime;
		}

		public void setWeek(List<Integer> week) {
			this.week = week;
		}
	}
}
