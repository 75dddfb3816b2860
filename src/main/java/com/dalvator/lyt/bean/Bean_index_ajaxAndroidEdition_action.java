/*
 * Serializable holder for an Android edition response with three strings: content, apkUrl and
 * editionNo. The full constructor sets all three, and the empty one leaves them null.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;

public class Bean_index_ajaxAndroidEdition_action implements Serializable{

	/**
	 * The int literal is widened to long. Changing it stops previously serialized instances from
	 * being read back.
	 */
	private static final long serialVersionUID = 1106403294;
	
	@Override
	public String toString() {
		// Joins all three fields into one line; a null field prints as the text null.
		return "Bean_index_ajaxAndroidEdition_action [content = " + content + ", apkUrl = " + apkUrl + ", editionNo = "
				+ editionNo + "]";
	}

	public Bean_index_ajaxAndroidEdition_action() {
		super();
	}

	public Bean_index_ajaxAndroidEdition_action(String content, String apkUrl, String editionNo) {
		super();
		this.content = content;
		this.apkUrl = apkUrl;
		this.editionNo = editionNo;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getApkUrl() {
		return apkUrl;
	}

	public void setApkUrl(String apkUrl) {
		this.apkUrl = apkUrl;
	}

	public String getEditionNo() {
		return editionNo;
	}

	public void setEditionNo(String editionNo) {
		this.editionNo = editionNo;
	}

	private String content;
	private String apkUrl;
	private String editionNo;
}
