/*
 * Holds a list of Arr entries, each carrying only an image link, with get, set and toString around
 * that list. Arr is a non-static inner class, so each entry needs an outer instance to be created,
 * as in outer.new Arr(url).
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的奖状 显示最新五条
 */
public class Bean_myCourse_ajaxGetCourseAwardFive_action implements Serializable {

	private static final long serialVersionUID = 1116660761L;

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

	public class Arr implements Serializable {

		private static final long serialVersionUID = 1116660761L;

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

	public Bean_myCourse_ajaxGetCourseAwardFive_action() {
	}

	/**
	 * Keeps the caller's list reference as is; a null list leaves toString printing arr = null.
	 */
	public Bean_myCourse_ajaxGetCourseAwardFive_action(
		List<Arr> arr
	) {
		this.arr = arr;
	}

	@Override
	public String toString() {
		return "Bean_myCourse_ajaxGetCourseAwardFive_action [" +
			"arr = " + arr +
			"]";
	}
}
