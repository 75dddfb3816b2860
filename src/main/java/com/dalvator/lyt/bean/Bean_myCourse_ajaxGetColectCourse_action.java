/*
 * Holds one page of a paged course list: four long paging counters plus a list of Arr entries,
 * each describing one course. Values are stored exactly as set, with no range or consistency
 * checks, so isEnd = 1 alongside a larger pageCount is accepted. Arr is a non-static inner class,
 * so every Arr is tied to an outer instance, and the outer toString expands the list through each
 * Arr.toString.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 课程收藏--拍摄
 */
public class Bean_myCourse_ajaxGetColectCourse_action implements Serializable {

	private static final long serialVersionUID = 729204510L;

	private long pageCount;
	private long isEnd;
	private long totalResult;
	private long firstIndex;
	/**
	 * Null until set. The getter returns this same reference, so a caller that changes the list
	 * changes this bean's contents.
	 */
	private List<Arr> arr;

	/**
	 * 页数
	 * @var long
	 */
	public long getPageCount() {
		return pageCount;
	}

	public void setPageCount(long pageCount) {
		this.pageCount = pageCount;
	}

	/**
	 * 是否到底，0不为底，1最后一页
	 * @var long
	 */
	public long getIsEnd() {
		return isEnd;
	}

	public void setIsEnd(long isEnd) {
		this.isEnd = isEnd;
	}

	/**
	 * 总结果数
	 * @var long
	 */
	public long getTotalResult() {
		return totalResult;
	}

	public void setTotalResult(long totalResult) {
		this.totalResult = totalResult;
	}

	/**
	 * 第一页序号
	 * @var long
	 */
	public long getFirstIndex() {
		return firstIndex;
	}

	public void setFirstIndex(long firstIndex) {
		this.firstIndex = firstIndex;
	}

	/**
	 * 具体属性信息列表
	 * @var List<Arr>
	 */
	public List<Arr> getArr() {
		return arr;
	}

	public void setArr(List<Arr> arr) {
		this.arr = arr;
	}

	/**
	 * Being non-static, Arr can only be created through an outer instance, as in page.new Arr(),
	 * and it keeps a reference to that instance.
	 */
	public class Arr implements Serializable {

		/**
		 * This is the same number as the outer class constant, but each class has its own
		 * serialization identity, so changing one does not affect the other.
		 */
		private static final long serialVersionUID = 729204510L;

		private String buyPrice;
		/**
		 * Flag fields here are plain longs, so a value other than 0 or 1 is stored without
		 * complaint.
		 */
		private long isOnline; 
		private String author;
		private String title;
		private long status;
		private String imgUrl;
		private String id;
		private String type;
		private String time;
		private long isBuy;

		/**
		 * 购买价格
		 * @var String
		 */
		public String getBuyPrice() {
			return buyPrice;
		}

		public void setBuyPrice(String buyPrice) {
			this.buyPrice = buyPrice;
		}

		/**
		 * 是否线上，0否，1是
		 * @var long
		 */
		public long getIsOnline() {
			return isOnline;
		}

		public void setIsOnline(long isOnline) {
			this.isOnline = isOnline;
		}

		/**
		 * 作者名称
		 * @var String
		 */
		public String getAuthor() {
			return author;
		}

		public void setAuthor(String author) {
			this.author = author;
		}

		/**
		 * 题目
		 * @var String
		 */
		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		/**
		 * 课程状态
		 * @var long
		 */
		public long getStatus() {
			return status;
		}

		public void setStatus(long status) {
			this.status = status;
		}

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

		/**
		 * id
		 * @var String
		 */
		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		/**
		 * 类型
		 * @var String
		 */
		public String getType() {
			return type;
		}

		public void setType(String type) {
			this.type = type;
		}

		/**
		 * 时间
		 * @var String
		 */
		public String getTime() {
			return time;
		}

		public void setTime(String time) {
			this.time = time;
		}

		/**
		 * 是否已购
		 * @var long
		 */
		public long getIsBuy() {
			return isBuy;
		}

		public void setIsBuy(long isBuy) {
			this.isBuy = isBuy;
		}

		public Arr() {
		}

		/**
		 * Takes every field except buyPrice, which therefore stays null until setBuyPrice is
		 * called.
		 */
		public Arr(
			long isOnline,
			String author,
			String title,
			long status,
			String imgUrl,
			String id,
			String type,
			String time,
			long isBuy
		) {
			this.isOnline = isOnline;
			this.author = author;
			this.title = title;
			this.status = status;
			this.imgUrl = imgUrl;
			this.id = id;
			this.type = type;
			this.time = time;
			this.isBuy = isBuy;
		}

		@Override
		public String toString() {
			// buyPrice is not printed, so two entries that differ only in price give the same
			// text.
			return "Arr [" +
					"isOnline = " + isOnline + ", " +
					"author = " + author + ", " +
					"title = " + title + ", " +
					"status = " + status + ", " +
					"imgUrl = " + imgUrl + ", " +
					"partId = " + id + ", " +
					"type = " + type + ", " +
					"time = " + time + ", " +
					"isBuy = " + isBuy +
					"]";
		}
	}

	public Bean_myCourse_ajaxGetColectCourse_action() {
	}

	/**
	 * Stores the given list reference directly rather than a copy.
	 */
	public Bean_myCourse_ajaxGetColectCourse_action(
		long pageCount,
		long isEnd,
		long totalResult,
		long firstIndex,
		List<Arr> arr
	) {
		this.pageCount = pageCount;
		this.isEnd = isEnd;
		this.totalResult = totalResult;
		this.firstIndex = firstIndex;
		this.arr = arr;
	}

	@Override
	public String toString() {
		return "Bean_myCourse_ajaxGetColectCourse_action [" +
			"pageCount = " + pageCount + ", " +
			"isEnd = " + isEnd + ", " +
			"totalResult = " + totalResult + ", " +
			"firstIndex = " + firstIndex + ", " +
			"arr = " + arr +
			"]";
	}
}
