/*
 * No fields are declared; the class offers just a no-argument constructor.
 */
package com.dalvator.lyt.bean;

/**
 * 用户完善个人信息
 */
public class Bean_user_ajaxFillInfo_action {

	public Bean_user_ajaxFillInfo_action() {
	}

}
