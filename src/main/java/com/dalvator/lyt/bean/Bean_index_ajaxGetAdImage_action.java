/*
 * Serializable holder for the home carousel ad response: a list of Arr entries, each with an image
 * URL, a tag, and the id, name and URL it corresponds to. Both classes only store values, and the
 * list is kept and returned as the same reference.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页轮播图片 图片信息
 */
public class Bean_index_ajaxGetAdImage_action implements Serializable{

	private static final long serialVersionUID = 856291210;

	@Override
	public String toString() {
		// Printing arr uses each Arr.toString, so entries appear nested inside brackets; a null
		// list prints as null.
		return "Bean_index_ajaxGetAdImage_action [arr = " + arr + "]";
	}

	public Bean_index_ajaxGetAdImage_action() {
		super();
	}

	public Bean_index_ajaxGetAdImage_action(List<Arr> arr) {
		super();
		this.arr = arr;
	}

	private List<Arr> arr;

	public List<Arr> getArr() {
		return arr;
	}

	public void setArr(List<Arr> arr) {
		this.arr = arr;
	}
	
	public static class Arr implements Serializable{
		/**
		 * The same literal as the outer class, which is allowed because each class's serial id is
		 * checked on its own.
		 */
		private static final long serialVersionUID = 856291210;
		private String imgUrl;
		private String tag;
		private String correspondId;
		private String correspondName;
		private String correspondUrl;

		public String getImgUrl() {
			return imgUrl;
		}

		public void setImgUrl(String imgUrl) {
			this.imgUrl = imgUrl;
		}

		public String getTag() {
			return tag;
		}

		public void setTag(String tag) {
			this.tag = tag;
		}

		public String getCorrespondId() {
			return correspondId;
		}

		public void setCorrespondId(String correspondId) {
			this.correspondId = correspondId;
		}

		public String getCorrespondName() {
			return correspondName;
		}

		public void setCorrespondName(String correspondName) {
			this.correspondName = correspondName;
		}

		public String getCorrespondUrl() {
			return correspondUrl;
		}

		public void setCorrespondUrl(String correspondUrl) {
			this.correspondUrl = correspondUrl;
		}

		public Arr() {
			super();
		}

		/**
		 * Sets four of the five fields; correspondUrl stays null until setCorrespondUrl is called.
		 */
		public Arr(String imgUrl, String tag, String correspondId, String correspondName) {
			super();
			this.imgUrl = imgUrl;
			this.tag = tag;
			this.correspondId = correspondId;
			this.correspondName = correspondName;
		}

		@Override
		public String toString() {
			// correspondUrl is left out of this text, so two entries that differ only in that
			// field print the same.
			return "Arr [imgUrl = " + imgUrl + ",tag="+tag+",correspondId="+correspondId+",correspondName="+correspondName+"]";
		}
	}
}
