/*
 * An implementation of the course-list model contract that declares no requests.
 */
package com.dalvator.lyt.fragment.collegeDetail.courseList;

public class FrgCourseListModel implements IFrgCourseListModel {
}
