/*
 * Holds one row's strings, filled by setters and read by CustomListAdapter when it draws the row;
 * nothing is checked, and each field stays null until set.
 */
package com.bd.bnp.v2.helper;

/**
 * One entry of a feed list: programs, media news or video archive.
 */
public class AppMenuItem {
	/**
	 * A null title, detail or lastUpdate hides that view in the row; id and mainUrl go into the
	 * row's keyId and keyURL views.
	 */
	private String title, imageUrl, detail, id, lastUpdate, mainUrl;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getLastUpdate() {
		return lastUpdate;
	}

	public void setLastUpdate(String lastUpdate) {
		this.lastUpdate = lastUpdate;
	}

	public String getMainUrl() {
		return mainUrl;
	}

	public void setMainUrl(String mainUrl) {
		this.mainUrl = mainUrl;
	}
}
