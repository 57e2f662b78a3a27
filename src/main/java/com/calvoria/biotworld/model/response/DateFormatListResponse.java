/*
 * Gson target for a list of date format pairs, beside the usual status code and message. Each
 * DateFormat entry holds a "web" pattern and an "app" pattern. Nothing here validates or applies
 * the patterns.
 */
package com.calvoria.biotworld.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DateFormatListResponse implements Serializable {

	@Expose
	@SerializedName("data")
	private ArrayList<DateFormat> data;

	@Expose
	@SerializedName("status_code")
	private int statusCode;

	@Expose
	@SerializedName("message")
	private String message;

	public static long getSerialVersionUID() {
		return -5516522656873753025L;
	}

	public ArrayList<DateFormat> getData() {
		return data;
	}

	public String getMessage() {
		return message;
	}

	public int getStatus_code() {
		return statusCode;
	}

	public void setData(ArrayList<DateFormat> data) {
		this.data = data;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setStatus_code(int status_code) {
		this.statusCode = status_code;
	}

	/**
	 * One entry. toString returns the web pattern, so showing the entry as text shows that pattern
	 * and never the app one.
	 */
	public static class DateFormat implements Serializable {

		@Expose
		@SerializedName("web")
		private String webFormat;

		/**
		 * Read from the "app" key. It can only be reached through getAppFormat, since toString
		 * ignores it.
		 */
		@Expose
		@SerializedName("app")
		private String appFormat;

		public String getAppFormat() {
			return appFormat;
		}

		public String getWebFormat() {
			return webFormat;
		}

		public void setAppFormat(String appFormat) {
			this.appFormat = appFormat;
		}

		public void setWebFormat(String webFormat) {
			this.webFormat = webFormat;
		}

		@Override
		public String toString() {
			return webFormat;
		}

	}
}
