/*
 * Wraps one handout string in a Serializable holder. Its only constructor requires the handout
 * value, which may be null.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;

/**
 * 课程讲义
 */
public class Bean_myCourse_ajaxGetMyCourseHandout_action implements Serializable {

	private String handout;

	/**
	 * 讲义
	 * @var String
	 */
	public String getHandout() {
		return handout;
	}

	public void setHandout(String handout) {
		this.handout = handout;
	}

	public Bean_myCourse_ajaxGetMyCourseHandout_action(
		String handout
	) {
		this.handout = handout;
	}

	private static final long serialVersionUID = 1915443368L;

	/**
	 * Exposes the class's serialization constant as a static value.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
}
