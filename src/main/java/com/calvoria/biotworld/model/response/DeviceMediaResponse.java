/*
 * Gson model of a single media settings reply. Unlike the list replies, "data" here is one
 * DeviceMedia object that holds screen saver settings for one device id. All values are plain ints
 * stored as sent.
 */
package com.calvoria.biotworld.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeviceMediaResponse implements Serializable {

	/**
	 * Null until a "data" object arrives or the three-argument constructor sets it.
	 */
	@Expose
	@SerializedName("data")
	private DeviceMedia data = null;

	@Expose
	@SerializedName("status_code")
	private int statusCode;

	@Expose
	@SerializedName("message")
	private String message;

	public DeviceMediaResponse() {
	}

	public DeviceMediaResponse(DeviceMedia data, int status_code,
							   String message) {
		super();
		this.data = data;
		this.statusCode = status_code;
		this.message = message;
	}

	public DeviceMedia getData() {
		return data;
	}

	public String getMessage() {
		return message;
	}

	public int getStatus_code() {
		return statusCode;
	}

	public void setData(DeviceMedia data) {
		this.data = data;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setStatus_code(int status_code) {
		this.statusCode = status_code;
	}

	public static class DeviceMedia implements Serializable {

		@Expose
		@SerializedName("id")
		private int id;

		/**
		 * Ties these settings to a device id, using the same "id_device" key as DeviceSchedule.
		 */
		@Expose
		@SerializedName("id_device")
		private int idDevice;

		/**
		 * Kept as an int flag rather than a boolean, so whatever number the reply sends is stored
		 * unchanged. Nothing here limits it.
		 */
		@Expose
		@SerializedName("tint_ssaver_ed")
		private int screenSaverEnabled;

		/**
		 * The timeout and change-time values carry no unit in this code and are passed through
		 * without conversion.
		 */
		@Expose
		@SerializedName("tint_ssaver_tout")
		private int screenSaverTO;

		@Expose
		@SerializedName("tint_ssaver_change_time")
		private int screenSaverChangeTO;

		public int getId() {
			return id;
		}

		public int getIdDevice() {
			return idDevice;
		}

		public int getScreenSaverChangeTO() {
			return screenSaverChangeTO;
		}

		public int getScreenSaverEnabled() {
			return screenSaverEnabled;
		}

		public int getScreenSaverTO() {
			return screenSaverTO;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setIdDevice(int idDevice) {
			this.idDevice = idDevice;
		}

		public void setScreenSaverChangeTO(int screenSaverChangeTO) {
			this.screenSaverChangeTO = screenSaverChangeTO;
		}

		public void setScreenSaverEnabled(int screenSaverEnabled) {
			this.screenSaverEnabled = screenSaverEnabled;
		}

		public void setScreenSaverTO(int screenSaverTO) {
			this.screenSaverTO = screenSaverTO;
		}


	}
}
