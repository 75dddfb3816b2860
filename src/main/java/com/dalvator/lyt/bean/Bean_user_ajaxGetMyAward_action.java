/*
 * Contains no fields; its only member is the no-argument constructor.
 */
package com.dalvator.lyt.bean;

/**
 * 我的奖状
 */
public class Bean_user_ajaxGetMyAward_action {

	public Bean_user_ajaxGetMyAward_action() {
	}

}
