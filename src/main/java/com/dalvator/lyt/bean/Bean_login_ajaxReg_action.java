/*
 * Has no fields; only a public no-argument constructor is declared.
 */
package com.dalvator.lyt.bean;

/**
 * 用户注册
 */
public class Bean_login_ajaxReg_action {

	public Bean_login_ajaxReg_action() {
	}

}
