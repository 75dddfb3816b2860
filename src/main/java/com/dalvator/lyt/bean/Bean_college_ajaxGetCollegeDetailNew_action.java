/*
 * Serializable data holder for one major's detail response: prices, counts and dates as strings, a
 * course list of ArrBean entries, and int flags for collected and bought state. It only stores and
 * returns values; nothing is parsed, checked or derived. Callers must convert the strings
 * themselves and handle null fields or a null list.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 专业详情
 * <p>
 * 返回参数：<br/>
 * content 介绍<br/>
 * arr 课程列表<br/>
 * imgUrl 图片地址<br/>
 * collegeFee 专业价格<br/>
 * collegeId 专业id <br/>
 * collegeName 专业名字<br/>
 * courseCount 该专业下的课程数<br/>
 * collegeOriginalFee 专业原价<br/>
 * iosProductId苹果内购ID<br/>
 * teacherIntro  专业老师<br/>
 */
public class Bean_college_ajaxGetCollegeDetailNew_action implements Serializable {

	private static final long serialVersionUID = 679165720724598519L;
	/**
	 * Both fee fields are strings, so comparing the original price with the current one means
	 * parsing them first.
	 */
	private String collegeOriginalFee;
	private String collegeFee;
	private List<ArrBean> arr;
	private String content;
	private String imgUrl;
	private String collegeName;
	/**
	 * viewNum is the only numeric count here. courseCount is a string and is never checked against
	 * the size of arr.
	 */
	private int viewNum;
	private String courseCount;
	// 专业ID
	private String collegeId;
	// 苹果内购ID
	private String iosProductId;
	private String teacherIntro;
	// 支持的到期时间
	private String expirationDate;
	// 到期时间
	private String remainDays;
	//是否被收藏  0为未收藏,1已被收藏
	private int  isCollect;
	//购买后的专业有效时间
	private String collegeValidity;
	//是否被购买 0为未购买,1为已购买
	private int isBuy;
	
	

	/**
	 * Returns the raw flag. Per the field's comment, 0 means not bought and 1 means bought, but
	 * the setter accepts any int.
	 */
	public int getIsBuy() {
		return isBuy;
	}

	public void setIsBuy(int isBuy) {
		this.isBuy = isBuy;
	}

	public String getCollegeOriginalFee() {
		return collegeOriginalFee;
	}

	public void setCollegeOriginalFee(String collegeOriginalFee) {
		this.collegeOriginalFee = collegeOriginalFee;
	}

	public String getCollegeFee() {
		return collegeFee;
	}

	public void setCollegeFee(String collegeFee) {
		this.collegeFee = collegeFee;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getCollegeName() {
		return collegeName;
	}

	public void setCollegeName(String collegeName) {
		this.collegeName = collegeName;
	}

	public int getViewNum() {
		return viewNum;
	}

	public void setViewNum(int viewNum) {
		this.viewNum = viewNum;
	}

	public String getCourseCount() {
		return courseCount;
	}

	public void setCourseCount(String courseCount) {
		this.courseCount = courseCount;
	}

	public String getCollegeId() {
		return collegeId;
	}

	public void setCollegeId(String collegeId) {
		this.collegeId = collegeId;
	}

	public String getIosProductId() {
		return iosProductId;
	}

	public void setIosProductId(String iosProductId) {
		this.iosProductId = iosProductId;
	}

	public String getTeacherIntro() {
		return teacherIntro;
	}

	public void setTeacherIntro(String teacherIntro) {
		this.teacherIntro = teacherIntro;
	}

	public String getExpirationDate() {
		return expirationDate;
	}

	public void setExpirationDate(String expirationDate) {
		this.expirationDate = expirationDate;
	}

	public String getRemainDays() {
		return remainDays;
	}

	public void setRemainDays(String remainDays) {
		this.remainDays = remainDays;
	}

	/**
	 * Same 0/1 convention as isBuy, with no range check on set.
	 */
	public int getIsCollect() {
		return isCollect;
	}

	public void setIsCollect(int isCollect) {
		this.isCollect = isCollect;
	}

	public String getCollegeValidity() {
		return collegeValidity;
	}

	public void setCollegeValidity(String collegeValidity) {
		this.collegeValidity = collegeValidity;
	}

	/**
	 * Returns the stored list itself, so changes made through it change this bean. It is null
	 * until setArr is called or the field is filled.
	 */
	public List<ArrBean> getArr() {
		return arr;
	}
	
	public void setArr(List<ArrBean> arr) {
		this.arr = arr;
	}
	
	/**
	 * One course within the major. Every field, including index and the compulsory and
	 * sold-separately flags, is a string, so their encoding is whatever the response sends.
	 */
	public static class ArrBean implements Serializable {
		private String courseDuration;
		private String courseFee;
		private String originalCourseFee;
		private String courseId;
		private String courseTitle;
		private String index;
		private String isCompulsory;
		

		private String isSoldSeparate;
		private String teacherName;

		/**
		 * Getters and setters here are plain field access, and none of them trims, parses or
		 * defaults a value.
		 */
		public String getCourseTitle() {
			return courseTitle;
		}

		public void setCourseTitle(String courseTitle) {
			this.courseTitle = courseTitle;
		}

		public String getTeacherName() {
			return teacherName;
		}

		public void setTeacherName(String teacherName) {
			this.teacherName = teacherName;
		}

		public String getCourseFee() {
			return courseFee;
		}

		public void setCourseFee(String courseFee) {
			this.courseFee = courseFee;
		}

		public String getIsCompulsory() {
			return isCompulsory;
		}

		public void setIsCompulsory(String isCompulsory) {
			this.isCompulsory = isCompulsory;
		}

		public String getCourseDuration() {
			return courseDuration;
		}

		public String getIndex() {
			return index;
		}

		public void setIndex(String index) {
			this.index = index;
		}

		public void setCourseDuration(String courseDuration) {
			this.courseDuration = courseDuration;
		}

		public String getOriginalCourseFee() {

			return originalCourseFee;
		}

		public void setOriginalCourseFee(String originalCourseFee) {
			this.originalCourseFee = originalCourseFee;
		}

		public String getCourseId() {
			return courseId;
		}

		public void setCourseId(String courseId) {
			this.courseId = courseId;
		}

		public String getIsSoldSeparate() {
			return isSoldSeparate;
		}

		public void setIsSoldSeparate(String isSoldSeparate) {
			this.isSoldSeparate = isSoldSeparate;
		}
	}
}
