/*
 * Decodes a dashboard reply with Gson: a device list, status code, message, a server time string
 * and a door open time. It also works out each device's schedule-driven mode. Each Device carries
 * its "schedules" entries as DeviceScheduleResponse.DeviceSchedule objects. getScheduleStatus
 * checks these entries against a Calendar that must first be supplied through setServerTimeCal,
 * because nothing in this file turns the serverTime string into that Calendar.
 */
package com.calvoria.biotworld.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.calvoria.biotworld.utility.AppUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class DeviceDashboardResponse implements Serializable {
	@Expose
	@SerializedName("data")
	private ArrayList<Device> data = null;

	@Expose
	@SerializedName("status_code")
	private int statusCode;

	@Expose
	@SerializedName("message")
	private String message;

	@Expose
	@SerializedName("server_time")
	private String serverTime;
	@Expose
	@SerializedName("door_open_time")
	private int doorOpenTime;
	public DeviceDashboardResponse() {
	}

	/**
	 * Leaves serverTime at null and doorOpenTime at 0.
	 */
	public DeviceDashboardResponse(ArrayList<Device> data, int status_code,
								   String message) {
		super();
		this.data = data;
		this.statusCode = status_code;
		this.message = message;
	}

	public ArrayList<Device> getData() {
		return data;
	}

	public int getDoorOpenTime() {
		return doorOpenTime;
	}

	public String getMessage() {
		return message;
	}

	public String getServerTime() {
		return serverTime;
	}

	public int getStatus_code() {
		return statusCode;
	}

	public void setData(ArrayList<Device> data) {
		this.data = data;
	}

	public void setDoorOpenTime(int doorOpenTime) {
		this.doorOpenTime = doorOpenTime;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setServerTime(String serverTime) {
		this.serverTime = serverTime;
	}

	public void setStatus_code(int status_code) {
		this.statusCode = status_code;
	}

	public static class Device implements Serializable {
		@Expose
		@SerializedName("id")
		private int id;

		@Expose
		@SerializedName("str_description")
		private String description;

		@Expose
		@SerializedName("tint_accessmode")
		private int accessMode;

		@Expose
		@SerializedName("int_serial")
		private String serialId;

		/**
		 * Package-private, but still mapped from "door_access". isOpen and setOpen read and write
		 * it.
		 */
		@Expose
		@SerializedName("door_access")
		boolean open;

		boolean clickedMode;

		@Expose
		@SerializedName("int_status")
		private int status;
		/**
		 * Starts as an empty list. Gson's no-argument construction keeps it empty when the key is
		 * absent, so the schedule loop needs no null check. An explicit JSON null or
		 * setDeviceSchedules(null) would still replace it.
		 */
		@Expose
		@SerializedName("schedules")
		private ArrayList<DeviceScheduleResponse.DeviceSchedule> deviceSchedules = new ArrayList<>();
		/**
		 * Must be set before getScheduleStatus runs over a non-empty schedule list. Otherwise the
		 * DAY_OF_WEEK lookup throws NullPointerException.
		 */
		private Calendar serverTimeCal;
		boolean accessAllowed;
		public Device() {
		}
		public Device(int id, String description) {
			super();
			this.id = id;
			this.description = description;
		}
		public static long getSerialVersionUID() {
			return 7198590485559516225L;
		}
		public int getAccessMode() {
			return accessMode;
		}
		public String getDescription() {
			return description;
		}
		public ArrayList<DeviceScheduleResponse.DeviceSchedule> getDeviceSchedules() {
			return deviceSchedules;
		}
		public int getId() {
			return id;
		}
		/**
		 * Returns 0 when no schedule applies; otherwise it returns the mode from the first
		 * matching schedule in list order. A schedule matches when its week list contains the
		 * Calendar.DAY_OF_WEEK of serverTimeCal (1 for Sunday through 7 for Saturday), the current
		 * value lies between start and end inclusive, and enableDisable is 2. The matching
		 * schedule's lock state then sets the mode: lockState 2 returns 1, and lockState 1 (or any
		 * other value) returns 2. Each schedule's week must be non-null.
		 */
		public int getScheduleStatus() {
			int status = 0;
			//if an enabled schedule for today is active then switch to its mode
			for (int i = 0; i < deviceSchedules.size(); i++) {
				if (deviceSchedules.get(i).getWeek().contains(serverTimeCal.get(Calendar.DAY_OF_WEEK))) {
					//today found
					//now match between start to end time
					int timeCurrent = AppUtils.minutesOfDay(serverTimeCal);
					// Start and end are parsed with a fresh HH:mm:ss formatter on each pass, so
					// they must use that pattern, for example "08:30:00". The results are compared
					// with AppUtils.minutesOfDay of serverTimeCal.
					int timeStart = AppUtils.parseMinutes(deviceSchedules.get(i).getStartTime(), new SimpleDateFormat("HH:mm:ss"));
					int timeEnd = AppUtils.parseMinutes(deviceSchedules.get(i).getEndTime(), new SimpleDateFormat("HH:mm:ss"));

					//enabled schedule active, lock state decides the mode
					if (timeCurrent >= timeStart && timeCurrent <= timeEnd && deviceSchedules.get(i).getEnableDisable() == 2) {
						return deviceSchedules.get(i).getLockState() == 2 ? 1 : 2;
					}
				}
			}
			return status;
		}
		public String getSerialId() {
			return serialId;
		}

		public Calendar getServerTimeCal() {
			return serverTimeCal;
		}
		public int getStatus() {
			return status;
		}
		public boolean isAccessAllowed() {
			return accessAllowed;
		}
		public boolean isClickedMode() {
			return clickedMode;
		}

		public boolean isOpen() {
			return open;
		}

		public void setAccessAllowed(boolean accessAllowed) {
			this.accessAllowed = accessAllowed;
		}

		public void setAccessMode(int accessMode) {
			this.accessMode = accessMode;
		}
		public void setClickedMode(boolean clickedMode) {
			this.clickedMode = clickedMode;
		}

		public void setDescription(String description) {
			this.description = description;
		}
		public void setDeviceSchedules(ArrayList<DeviceScheduleResponse.DeviceSchedule> deviceSchedules) {
			this.deviceSchedules = deviceSchedules;
		}
		public void setId(int id) {
			this.id = id;
		}
		public void setOpen(boolean open) {
			this.open = open;
		}

		public void setSerialId(String serialId) {
			this.serialId = serialId;
		}
		public void setServerTimeCal(Calendar serverTimeCal) {
			this.serverTimeCal = serverTimeCal;
		}
		public void setStatus(int status) {
			this.status = status;
		}
	}
}
