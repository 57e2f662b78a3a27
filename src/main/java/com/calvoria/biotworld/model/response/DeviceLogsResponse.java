/*
 * Holds a device log reply from Gson: a message, a status code and a list of DeviceLog punches.
 * Each punch has an employee code and name, plus a punch date and time as separate strings. Dates
 * and times stay unparsed text.
 */
package com.calvoria.biotworld.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DeviceLogsResponse implements Serializable {
	/**
	 * Explicitly null until a "data" key arrives, so an absent list reads as null rather than
	 * empty.
	 */
	@Expose
	@SerializedName("data")
	private ArrayList<DeviceLog> data = null;

	@Expose
	@SerializedName("message")
	private String message;

	@Expose
	@SerializedName("status_code")
	private int statusCode;

	public ArrayList<DeviceLog> getData() {
		return data;
	}

	public String getMessage() {
		return message;
	}

	public int getStatus_code() {
		return statusCode;
	}

	public void setData(ArrayList<DeviceLog> data) {
		this.data = data;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setStatus_code(int status_code) {
		this.statusCode = status_code;
	}

	public static class DeviceLog implements Serializable {
		/**
		 * Read from "int_empid" into a String, the same key that DashboardAttResponse.Attd maps to
		 * empId.
		 */
		@Expose
		@SerializedName("int_empid")
		private String empCode;

		@Expose
		@SerializedName("str_empname")
		private String empName;

		/**
		 * The date and time come from two separate keys, and nothing here joins them.
		 */
		@Expose
		@SerializedName("punchTime")
		private String punchTime;

		@Expose
		@SerializedName("punchDate")
		private String punchDate;

		public String getEmpCode() {
			return empCode;
		}

		public String getEmpName() {
			return empName;
		}

		public String getPunchDate() {
			return punchDate;
		}

		public String getPunchTime() {
			return punchTime;
		}

		public void setEmpCode(String empCode) {
			this.empCode = empCode;
		}

		public void setEmpName(String empName) {
			this.empName = empName;
		}

		public void setPunchDate(String punchDate) {
			this.punchDate = punchDate;
		}

		public void setPunchTime(String punchTime) {
			this.punchTime = punchTime;
		}

	}
}
