/*
 * Holds a country list reply that Gson reads from JSON. The "data", "status_code" and "message"
 * keys fill the outer fields, and each array element becomes a nested Country with an id, name,
 * iso and phone code. Accessors read and write the fields directly, with no checks.
 */
package com.calvoria.biotworld.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CountryListResponse implements Serializable {

	@Expose
	@SerializedName("data")
	private ArrayList<Country> data;

	@Expose
	@SerializedName("status_code")
	private int statusCode;

	@Expose
	@SerializedName("message")
	private String message;

	/**
	 * Static, so it can be called without an instance. It returns the same constant as
	 * DateFormatListResponse and DeviceHelpResponse.
	 */
	public static long getSerialVersionUID() {
		return -5516522656873753025L;
	}

	public ArrayList<Country> getData() {
		return data;
	}

	public String getMessage() {
		return message;
	}

	public int getStatus_code() {
		return statusCode;
	}

	public void setData(ArrayList<Country> data) {
		this.data = data;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setStatus_code(int status_code) {
		this.statusCode = status_code;
	}

	public static class Country implements Serializable {

		@Expose
		@SerializedName("id")
		private int id;

		@Expose
		@SerializedName("name")
		private String name;

		@Expose
		@SerializedName("iso")
		private String iso;

		@Expose
		@SerializedName("phonecode")
		private int phonecode;

		public Country() {
		}

		/**
		 * Sets all four fields at once. The empty constructor above leaves them at 0 or null until
		 * Gson or the setters fill them.
		 */
		public Country(int id, String name, String iso, int phonecode) {
			super();
			this.id = id;
			this.name = name;
			this.iso = iso;
			this.phonecode = phonecode;
		}

		public int getId() {
			return id;
		}

		public String getIso() {
			return iso;
		}

		public String getName() {
			return name;
		}

		public int getPhonecode() {
			return phonecode;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setIso(String iso) {
			this.iso = iso;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setPhonecode(int phonecode) {
			this.phonecode = phonecode;
		}

		@Override
		public String toString() {
			// The text form is the bare country name, so it is null when no name was set.
			return name;
		}

	}
}
