package com.dalvator.lyt.base;

/**
 * 把自定义的"类型"放入此类中
 * */

public class Types {
	/**
	 * Only two states exist, so any check on this type needs just these two cases.
	 */
	public enum LoginType {
		UNLOGIN, // 未登录
		LOGIN; // 已登录
	}
}
