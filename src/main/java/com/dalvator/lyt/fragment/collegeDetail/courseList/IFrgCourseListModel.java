/*
 * Model contract for the course list that declares no methods.
 */
package com.dalvator.lyt.fragment.collegeDetail.courseList;

public interface IFrgCourseListModel {
}
