/*
 * Holds a list of Arr entries, each wrapping one image link, behind plain get, set and toString
 * methods.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 课程PPT或图集
 */
public class Bean_myCourse_ajaxGetMyCoursePPT_action implements Serializable {

	private List<Arr> arr;

	/**
	 * 属性信息列表
	 * @var List<Arr>
	 */
	public List<Arr> getArr() {
		return arr;
	}

	public void setArr(List<Arr> arr) {
		this.arr = arr;
	}

	/**
	 * Inner and non-static, so each Arr must be created through an outer instance, for example
	 * ppt.new Arr(url). Both classes share the same serialization number.
	 */
	public class Arr implements Serializable {

		private static final long serialVersionUID = 136377615L;

		private String imgUrl;

		/**
		 * 图片链接
		 * @var String
		 */
		public String getImgUrl() {
			return imgUrl;
		}

		public void setImgUrl(String imgUrl) {
			this.imgUrl = imgUrl;
		}

		public Arr() {
		}

		public Arr(
			String imgUrl
		) {
			this.imgUrl = imgUrl;
		}

		@Override
		public String toString() {
			return "Arr [" +
					"imgUrl = " + imgUrl +
					"]";
		}
	}

	public Bean_myCourse_ajaxGetMyCoursePPT_action() {
	}

	public Bean_myCourse_ajaxGetMyCoursePPT_action(
		List<Arr> arr
	) {
		// Keeps the passed list by reference, not a copy.
		this.arr = arr;
	}

	@Override
	public String toString() {
		return "Bean_myCourse_ajaxGetMyCoursePPT_action [" +
			"arr = " + arr +
			"]";
	}

	private static final long serialVersionUID = 136377615L;
}
