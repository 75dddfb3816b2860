/*
 * Serializable holder of one string, saveStatus, for the add-course-record response; its value is
 * never checked.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;

/**
 * 增加课程播放记录
 */
public class Bean_index_ajaxAddCourseRecordHistory_action implements Serializable {

	private static final long serialVersionUID = -457670222813327667L;

	private String saveStatus;

	public String getSaveStatus() {
		return saveStatus;
	}

	public void setSaveStatus(String saveStatus) {
		this.saveStatus = saveStatus;
	}
	
}
