package com.dalvator.lyt.bean;

import java.io.Serializable;

/**
 * 收藏接口
 * 
 * 返回信息：isColl
 * 没有收藏 0
 * 已经收藏 1
 * */
public class Bean_collect_action implements Serializable {

	private static final long serialVersionUID = 8962489306825853542L;
	// 收藏状态
	private int isColl;

	/**
	 * @return 取消收藏与收藏状态
	 */
	public int getIsColl() {
		// An int defaults to 0, so a missing value reads as not collected.
		return isColl;
	}

	/**
	 * @param isColl
	 *            设置收藏状态
	 */
	public void setIsColl(int isColl) {
		this.isColl = isColl;
	}

}
