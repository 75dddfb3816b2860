/*
 * Carries one user's login data as four Strings (userId, userSign, loginKey, courseStructure),
 * with plain getters and setters and no checks. The three-argument constructor fills loginKey,
 * userId and userSign but leaves courseStructure null.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;

/**
 * 用户登录
 */
public class Bean_login_ajaxLogin_action implements Serializable {

	private static final long serialVersionUID = 1418152488L;

	private String userId;
	private String userSign;
	private String loginKey;
	private String courseStructure;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserSign() {
		return userSign;
	}

	public void setUserSign(String userSign) {
		this.userSign = userSign;
	}

	/**
	 * 登录验证密钥，为空时返回空字符串
	 * @var String
	 */
	public String getLoginKey() {
		return loginKey==null?"":loginKey;
	}

	public void setLoginKey(String loginKey) {
		this.loginKey = loginKey;
	}

	/**
	 * 课程分类
	 * @var String
	 */
	public String getCourseStructure() {
		return courseStructure;
	}

	public void setCourseStructure(String courseStructure) {
		this.courseStructure = courseStructure;
	}

	public Bean_login_ajaxLogin_action() {
	}

	public Bean_login_ajaxLogin_action(
		String loginKey,  
		String userId,  
		String userSign  
	) {
		this.loginKey = loginKey;
		this.userId = userId;
		this.userSign = userSign;
	}

	@Override
	public String toString() {
		// Only loginKey is printed. userId, userSign and courseStructure are left out, and a null
		// key prints as null because the field is read directly rather than through getLoginKey.
		return "Bean_login_ajaxLogin_action [" +
			"loginKey = " + loginKey +
			"]";
	}
}
