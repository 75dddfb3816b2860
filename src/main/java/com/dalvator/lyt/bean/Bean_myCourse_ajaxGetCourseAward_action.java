/*
 * Has no fields; a public no-argument constructor is its only member.
 */
package com.dalvator.lyt.bean;

/**
 * 课程奖状
 */
public class Bean_myCourse_ajaxGetCourseAward_action {

	public Bean_myCourse_ajaxGetCourseAward_action() {
	}

}
