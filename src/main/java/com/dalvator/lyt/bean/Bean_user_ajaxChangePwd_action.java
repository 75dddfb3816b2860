/*
 * Declares no fields; only a public no-argument constructor exists here.
 */
package com.dalvator.lyt.bean;

/**
 * 修改密码
 */
public class Bean_user_ajaxChangePwd_action {

	public Bean_user_ajaxChangePwd_action() {
	}

}
