/*
 * Holds five values, isFill as a long and loginKey, userId, userSign and courseStructure as
 * Strings, with getters, setters, a no-argument constructor, an all-fields constructor and a
 * toString. It is Serializable with a constant version id.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;

public class Bean_login_ajaxLoginByThird_action implements Serializable
{
	/**
	 * A long that reads 0 when never set; the class gives its values no meaning.
	 */
	private long isFill;
	private String loginKey;
	private String userId;
	private String userSign;
	private String courseStructure;

	public long getIsFill()
	{
		return isFill;
	}

	public void setIsFill(long isFill)
	{
		this.isFill = isFill;
	}

	public String getLoginKey()
	{
		return loginKey;
	}

	public void setLoginKey(String loginKey)
	{
		this.loginKey = loginKey;
	}

	public String getUserId()
	{
		return userId;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}

	public String getUserSign()
	{
		return userSign;
	}

	public void setUserSign(String userSign)
	{
		this.userSign = userSign;
	}

	public String getCourseStructure()
	{
		return courseStructure;
	}

	public void setCourseStructure(String courseStructure)
	{
		this.courseStructure = courseStructure;
	}

	public Bean_login_ajaxLoginByThird_action()
	{
	}

	/**
	 * Four String parameters follow isFill by position, so swapping any two compiles and stores
	 * them in each other's fields.
	 */
	public Bean_login_ajaxLoginByThird_action(long isFill, String loginKey, String userId, String userSign, String courseStructure)
	{
		this.isFill = isFill;
		this.loginKey = loginKey;
		this.userId = userId;
		this.userSign = userSign;
		this.courseStructure = courseStructure;
	}

	@Override
	public String toString()
	{
		return "Bean_login_ajaxLoginByThird_action [isFill = " + isFill + ", loginKey = " + loginKey + ", userId = " + userId + ", userSign = " + userSign + "]";
	}

	private static final long serialVersionUID = 1918748417L;

}
