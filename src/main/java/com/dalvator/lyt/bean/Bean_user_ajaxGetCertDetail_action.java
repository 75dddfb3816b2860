/*
 * Holds one certificate's details in eleven fields, ten Strings plus sex as a long. They are
 * reached through plain getters and setters, or filled together by the eleven-argument
 * constructor. Values are stored as given, so a null String, or any long for sex, is accepted.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;

public class Bean_user_ajaxGetCertDetail_action implements Serializable {

	private String certNo;
	private String userName;
	private String organization;
	private String imgUrl;
	private String id;
	/**
	 * Stored as a long with no check, and the class itself gives no meaning to its values.
	 */
	private long sex;
	private String zmName;
	private String term;
	private String name;
	private String certType;
	private String awardTime;

	public String getCertNo() {
		return certNo;
	}

	public void setCertNo(String certNo) {
		this.certNo = certNo;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getOrganization() {
		return organization;
	}

	public void setOrganization(String organization) {
		this.organization = organization;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public long getSex() {
		return sex;
	}

	public void setSex(long sex) {
		this.sex = sex;
	}

	public String getZmName() {
		return zmName;
	}

	public void setZmName(String zmName) {
		this.zmName = zmName;
	}

	public String getTerm() {
		return term;
	}

	public void setTerm(String term) {
		this.term = term;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAwardTime() {
		return awardTime;
	}

	public void setAwardTime(String awardTime) {
		this.awardTime = awardTime;
	}

	public String getCertType() {
		return certType;
	}

	public void setCertType(String certType) {
		this.certType = certType;
	}

	/**
	 * Leaves every String null and sex at 0 until setters run.
	 */
	public Bean_user_ajaxGetCertDetail_action() {
	}

	/**
	 * Parameter order matches the field declarations, with certType before awardTime even though
	 * their getters appear in the other order. With ten String parameters, a swapped argument
	 * still compiles and is stored in the wrong field.
	 */
	public Bean_user_ajaxGetCertDetail_action(
			String certNo,
			String userName,
			String organization,
			String imgUrl,
			String id,
			long sex,
			String zmName,
			String term,
			String name,
			String certType,
			String awardTime
	) {
		this.certNo = certNo;
		this.userName = userName;
		this.organization = organization;
		this.imgUrl = imgUrl;
		this.id = id;
		this.sex = sex;
		this.zmName = zmName;
		this.term = term;
		this.name = name;
		this.certType = certType;
		this.awardTime = awardTime;
	}

	@Override
	public String toString() {
		// Strings are concatenated directly, so null fields print as null, and sex prints as its
		// number.
		return "Bean_user_ajaxGetCertDetail_action [" +
				"certNo = " + certNo + ", " +
				"userName = " + userName + ", " +
				"organization = " + organization + ", " +
				"imgUrl = " + imgUrl + ", " +
				"partId = " + id + ", " +
				"sex = " + sex + ", " +
				"zmName = " + zmName + ", " +
				"term = " + term + ", " +
				"name = " + name + ", " +
				"certType=" + certType + ", " +
				"awardTime=" + awardTime +
				"]";
	}

	private static final long serialVersionUID = 1179297156L;
}
