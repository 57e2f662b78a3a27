/*
 * Gson model of a help content reply: a list of DeviceHelp entries plus a status code and message.
 * Each entry has an id, broadcast text, a link, an integer type, a file name and a file link. All
 * are stored as sent, with no checks or derived values.
 */
package com.calvoria.biotworld.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DeviceHelpResponse implements Serializable {

	@Expose
	@SerializedName("data")
	private ArrayList<DeviceHelp> data;

	@Expose
	@SerializedName("status_code")
	private int statusCode;

	@Expose
	@SerializedName("message")
	private String message;

	public static long getSerialVersionUID() {
		return -5516522656873753025L;
	}

	public ArrayList<DeviceHelp> getData() {
		return data;
	}

	public String getMessage() {
		return message;
	}

	public int getStatus_code() {
		return statusCode;
	}

	public void setData(ArrayList<DeviceHelp> data) {
		this.data = data;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setStatus_code(int status_code) {
		this.statusCode = status_code;
	}

	public static class DeviceHelp implements Serializable {

		@Expose
		@SerializedName("id")
		private int id;

		@Expose
		@SerializedName("str_broadcast")
		private String broadcast;

		/**
		 * Mapped from the generic "str_url" key. Nothing here checks what kind of link it holds.
		 */
		@Expose
		@SerializedName("str_url")
		private String youtubeURL;

		/**
		 * The key begins with str_, yet the field is an int. Gson therefore needs a JSON number or
		 * numeric string here, and any other text fails the parse.
		 */
		@Expose
		@SerializedName("str_type")
		private int type;

		@Expose
		@SerializedName("str_filename")
		private String fileName;

		@Expose
		@SerializedName("str_file")
		private String fileURL;

		/**
		 * Static, like the outer class's method, but it returns a different constant.
		 */
		public static long getSerialVersionUID() {
			return 8564266998823367225L;
		}

		public String getBroadcast() {
			return broadcast;
		}

		public String getFileName() {
			return fileName;
		}

		public String getFileURL() {
			return fileURL;
		}

		public int getId() {
			return id;
		}

		public int getType() {
			return type;
		}

		public String getYoutubeURL() {
			return youtubeURL;
		}

		public void setBroadcast(String broadcast) {
			this.broadcast = broadcast;
		}

		public void setFileName(String fileName) {
			this.fileName = fileName;
		}

		public void setFileURL(String fileURL) {
			this.fileURL = fileURL;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setType(int type) {
			this.type = type;
		}

		public void setYoutubeURL(String youtubeURL) {
			this.youtubeURL = youtubeURL;
		}

	}
}
