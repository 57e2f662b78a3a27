/*
 * Carries an attendance reply decoded by Gson: a list of Attd rows plus a message and a status
 * code. Each Attd row holds a date, an employee id and name, first and last punch, a late value
 * and a remark. All of these are raw strings kept exactly as sent, with no parsing or validation
 * here. Getter and setter names follow the JSON keys, while the fields use shorter names.
 */
package com.calvoria.biotworld.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DashboardAttResponse implements Serializable {

	/**
	 * Explicitly null until Gson sees a "data" key, so callers must handle null as well as an
	 * empty list.
	 */
	@Expose
	@SerializedName("data")
	private ArrayList<Attd> data = null;

	@Expose
	@SerializedName("message")
	private String message;

	@Expose
	@SerializedName("status_code")
	private int statusCode;

	public ArrayList<Attd> getData() {
		return data;
	}

	public String getMessage() {
		return message;
	}

	public int getStatusCode() {
		return statusCode;
	}

	public void setData(ArrayList<Attd> data) {
		this.data = data;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}

	public static class Attd implements Serializable {
		@Expose
		@SerializedName("dt_attdate")
		private String attDate;

		@Expose
		@SerializedName("dt_firstpunch")
		private String firstPunch;

		@Expose
		@SerializedName("dt_lastpunch")
		private String lastPunch;

		@Expose
		@SerializedName("dt_late")
		private String late;

		@Expose
		@SerializedName("id")
		private int id;

		/**
		 * Kept as a String even though the key begins with int_. Gson's string adapter also
		 * accepts a JSON number here.
		 */
		@Expose
		@SerializedName("int_empid")
		private String empId;

		@Expose
		@SerializedName("str_empname")
		private String empName;

		/**
		 * Also a String despite the tint_ prefix, so any remark code stays unparsed text.
		 */
		@Expose
		@SerializedName("tint_remark")
		private String remark;

		public String getDtAttdate() {
			return attDate;
		}

		public String getDtFirstpunch() {
			return firstPunch;
		}

		public String getDtLastpunch() {
			return lastPunch;
		}

		public String getDtLate() {
			return late;
		}

		public int getId() {
			return id;
		}

		public String getIntEmpid() {
			return empId;
		}

		public String getStrEmpname() {
			return empName;
		}

		public String getTintRemark() {
			return remark;
		}

		public void setDtAttdate(String attDate) {
			this.attDate = attDate;
		}

		public void setDtFirstpunch(String firstPunch) {
			this.firstPunch = firstPunch;
		}

		public void setDtLastpunch(String lastPunch) {
			this.lastPunch = lastPunch;
		}

		public void setDtLate(String late) {
			this.late = late;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setIntEmpid(String empId) {
			this.empId = empId;
		}

		public void setStrEmpname(String empName) {
			this.empName = empName;
		}

		public void setTintRemark(String remark) {
			this.remark = remark;
		}

	}
}
