/*
 * Carries no data: no fields, just a public no-argument constructor.
 */
package com.dalvator.lyt.bean;

/**
 * 消费记录
 */
public class Bean_user_ajaxGetMoneyRecord_action {

	public Bean_user_ajaxGetMoneyRecord_action() {
	}

}
