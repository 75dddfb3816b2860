/*
 * Holds the full detail of one course together with the list of its parts; each part carries an
 * id, video link, group id, title, time text and status. The outer class keeps course-level data
 * such as prices, counts and 0/1 flags stored as longs. Parts is a non-static inner class whose
 * instances belong to an outer instance. Everything is read and written through plain getters and
 * setters with no checks, and toString lists every outer field along with the parts list.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 单个课程详情-拍摄
 */
public class Bean_myCourse_ajaxGetMyCourseDetail_action implements Serializable {

	private static final long serialVersionUID = 1065166429L;

	private String detail;
	private long isCollect;
	private long isAuthor;
	private String joinPrice;
	private String imgUrl;
	/**
	 * Null until set by the constructor or by setParts. The getter hands out this same list, so
	 * edits made through it change the bean.
	 */
	private List<Parts> parts;
	private long status;
	/**
	 * Held as a double while joinPrice is a String, so the two prices cannot be compared without
	 * parsing joinPrice first. A whole value such as 10 prints as 10.0 in toString.
	 */
	private double buyPrice;
	private String type;
	private String id;
	private String title;
	/**
	 * Counters such as viewNum and goodNum are signed longs stored as given; nothing keeps them at
	 * zero or above.
	 */
	private long viewNum;
	private String author;
	private String time;
	private long goodNum;
	private long isOnline;
	private String authorImg;
	/**
	 * As with isCollect, isAuthor and isOnline, this field accepts any long, not only the 0 or 1
	 * its getter comment describes.
	 */
	private long isGood;

	/**
	 * 详情描述
	 * @var String
	 */
	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	/**
	 * 是否收藏，0否，1是
	 * @var long
	 */
	public long getIsCollect() {
		return isCollect;
	}

	public void setIsCollect(long isCollect) {
		this.isCollect = isCollect;
	}

	/**
	 * 是否作者，0否，1是
	 * @var long
	 */
	public long getIsAuthor() {
		return isAuthor;
	}

	public void setIsAuthor(long isAuthor) {
		this.isAuthor = isAuthor;
	}

	/**
	 * 加入价格
	 * @var String
	 */
	public String getJoinPrice() {
		return joinPrice;
	}

	public void setJoinPrice(String joinPrice) {
		this.joinPrice = joinPrice;
	}

	/**
	 * 课程封面
	 * @var String
	 */
	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	/**
	 * 课程列表信息
	 * @var List<Parts>
	 */
	public List<Parts> getParts() {
		return parts;
	}

	public void setParts(List<Parts> parts) {
		this.parts = parts;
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
	 * 购买价格
	 * @var double
	 */
	public double getBuyPrice() {
		return buyPrice;
	}

	public void setBuyPrice(double buyPrice) {
		this.buyPrice = buyPrice;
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
	 * 播放次数
	 * @var long
	 */
	public long getViewNum() {
		return viewNum;
	}

	public void setViewNum(long viewNum) {
		this.viewNum = viewNum;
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
	 * 点赞个数
	 * @var long
	 */
	public long getGoodNum() {
		return goodNum;
	}

	public void setGoodNum(long goodNum) {
		this.goodNum = goodNum;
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
	 * 作者图片
	 * @var String
	 */
	public String getAuthorImg() {
		return authorImg;
	}

	public void setAuthorImg(String authorImg) {
		this.authorImg = authorImg;
	}

	/**
	 * 是否点赞，0否，1是
	 * @var long
	 */
	public long getIsGood() {
		return isGood;
	}

	public void setIsGood(long isGood) {
		this.isGood = isGood;
	}

	public Bean_myCourse_ajaxGetMyCourseDetail_action() {
	}

	/**
	 * Arguments follow the field declaration order. Several neighbouring parameters share a type
	 * (type, id and title are all Strings), so swapping two of them still compiles and stores
	 * values in the wrong fields. The parts list is kept by reference.
	 */
	public Bean_myCourse_ajaxGetMyCourseDetail_action(
		String detail,
		long isCollect,
		long isAuthor,
		String joinPrice,
		String imgUrl,
		List<Parts> parts,
		long status,
		double buyPrice,
		String type,
		String id,
		String title,
		long viewNum,
		String author,
		String time,
		long goodNum,
		long isOnline,
		String authorImg,
		long isGood
	) {
		this.detail = detail;
		this.isCollect = isCollect;
		this.isAuthor = isAuthor;
		this.joinPrice = joinPrice;
		this.imgUrl = imgUrl;
		this.parts = parts;
		this.status = status;
		this.buyPrice = buyPrice;
		this.type = type;
		this.id = id;
		this.title = title;
		this.viewNum = viewNum;
		this.author = author;
		this.time = time;
		this.goodNum = goodNum;
		this.isOnline = isOnline;
		this.authorImg = authorImg;
		this.isGood = isGood;
	}

	/**
	 * Non-static, so a Parts can only be made through an outer instance, as in detail.new
	 * Parts(...). Its status is a String, unlike the outer long status.
	 */
	public class Parts implements Serializable {

		private static final long serialVersionUID = 991567291L;

		private String partId;
		private String videoUrl;
		private String groupId;
		private String partTitle;
		private String timeStr;
		private String status;

		/**
		 * 部分id
		 * @var String
		 */
		public String getPartId() {
			return partId;
		}

		public void setPartId(String partId) {
			this.partId = partId;
		}

		/**
		 * 视频路径
		 * @var String
		 */
		public String getVideoUrl() {
			return videoUrl;
		}

		public void setVideoUrl(String videoUrl) {
			this.videoUrl = videoUrl;
		}

		/**
		 * 组id
		 * @var String
		 */
		public String getGroupId() {
			return groupId;
		}

		public void setGroupId(String groupId) {
			this.groupId = groupId;
		}

		/**
		 * 部分标题
		 * @var String
		 */
		public String getPartTitle() {
			return partTitle;
		}

		public void setPartTitle(String partTitle) {
			this.partTitle = partTitle;
		}

		/**
		 * 时间
		 * @var String
		 */
		public String getTimeStr() {
			return timeStr;
		}

		public void setTimeStr(String timeStr) {
			this.timeStr = timeStr;
		}

		/**
		 * 部分状态
		 * @var String
		 */
		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		/**
		 * This is the only constructor, so there is no no-argument way to create a Parts; every
		 * field must be passed, null included.
		 */
		public Parts(
			String partId,
			String videoUrl,
			String groupId,
			String partTitle,
			String timeStr,
			String status
		) {
			this.partId = partId;
			this.videoUrl = videoUrl;
			this.groupId = groupId;
			this.partTitle = partTitle;
			this.timeStr = timeStr;
			this.status = status;
		}
	}

	@Override
	public String toString() {
		// Parts does not override toString, so each element of the list prints in the default
		// Object form of class name and hash code rather than its field values.
		return "Bean_myCourse_ajaxGetMyCourseDetail_action [" +
			"detail = " + detail + ", " +
			"isCollect = " + isCollect + ", " +
			"isAuthor = " + isAuthor + ", " +
			"joinPrice = " + joinPrice + ", " +
			"imgUrl = " + imgUrl + ", " +
			"parts = " + parts + ", " +
			"status = " + status + ", " +
			"buyPrice = " + buyPrice + ", " +
			"type = " + type + ", " +
			"partId = " + id + ", " +
			"title = " + title + ", " +
			"viewNum = " + viewNum + ", " +
			"author = " + author + ", " +
			"time = " + time + ", " +
			"goodNum = " + goodNum + ", " +
			"isOnline = " + isOnline + ", " +
			"authorImg = " + authorImg + ", " +
			"isGood = " + isGood + 
			"]";
	}
}
