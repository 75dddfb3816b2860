/*
 * Holds a paged list of questions: counters as longs and a list of Arr entries, where each Arr
 * carries question fields plus its own list of ReplyArr replies. Arr and ReplyArr are inner
 * (non-static) classes, so every instance is tied to an enclosing
 * Bean_live_ajaxGetCourseQuestion_action object and must be created through one, as in outer.new
 * Arr(). All three classes implement Serializable with constant serialVersionUID values and offer
 * a no-argument constructor, a full constructor and a toString that concatenates field values. No
 * method checks the counters against the list contents.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;
import java.util.List;

public class Bean_live_ajaxGetCourseQuestion_action implements Serializable
{
	public Bean_live_ajaxGetCourseQuestion_action()
	{
	}

	/**
	 * Arguments are assigned by position; pageCount, totalCount, isEnd and firstIndex are all
	 * longs, so a mixed-up order compiles without error.
	 */
	public Bean_live_ajaxGetCourseQuestion_action(long pageCount, long totalCount, long isEnd, long firstIndex, List<Arr> arr)
	{
		this.pageCount = pageCount;
		this.totalCount = totalCount;
		this.isEnd = isEnd;
		this.firstIndex = firstIndex;
		this.arr = arr;
	}

	@Override
	public String toString()
	{
		// Concatenation renders arr through its toString; for a standard list such as ArrayList,
		// each Arr's text, including its replyArr, appears nested inside, so one call can print
		// the whole tree.
		return "Bean_live_ajaxGetCourseQuestion_action [pageCount = " + pageCount + ", totalCount = " + totalCount + ", isEnd = " + isEnd + ", firstIndex = " + firstIndex + ", arr = " + arr + "]";
	}


	/**
	 * Longs default to 0 when unset, so zero counters and an unset value look alike.
	 */
	private long pageCount;
	private long totalCount;
	private long isEnd;
	private long firstIndex;
	private List<Arr> arr;


	public long getPageCount()
	{
		return pageCount;
	}

	public void setPageCount(long pageCount)
	{
		this.pageCount = pageCount;
	}

	public long getTotalCount()
	{
		return totalCount;
	}

	public void setTotalCount(long totalCount)
	{
		this.totalCount = totalCount;
	}

	public long getIsEnd()
	{
		return isEnd;
	}

	public void setIsEnd(long isEnd)
	{
		this.isEnd = isEnd;
	}

	public long getFirstIndex()
	{
		return firstIndex;
	}

	public void setFirstIndex(long firstIndex)
	{
		this.firstIndex = firstIndex;
	}

	public List<Arr> getArr()
	{
		return arr;
	}

	public void setArr(List<Arr> arr)
	{
		this.arr = arr;
	}


	/**
	 * Constant id checked by Java serialization; a stream written with a different value is
	 * rejected when read back.
	 */
	private static final long serialVersionUID = 475355849L;


	/**
	 * Non-static inner class: each Arr holds a hidden reference to the outer bean, which Java
	 * serialization writes along with the Arr, and it cannot be created from a static context
	 * without an outer instance.
	 */
	public class Arr implements Serializable
	{
		/**
		 * Same number as the outer class's id; Java checks each class's id on its own, so sharing
		 * the number links nothing across classes.
		 */
		private static final long serialVersionUID = 475355849L;

		public Arr()
		{
		}

		/**
		 * Eleven positional parameters, seven of them Strings and three longs, so arguments in the
		 * wrong order still compile; replyArr is kept by reference, not copied.
		 */
		public Arr(long isReply, String realName, String title, String id, String currentName, String queUserId, String time, String imgUrl, long isGood, long goodNum, List<ReplyArr> replyArr)
		{
			this.isReply = isReply;
			this.realName = realName;
			this.title = title;
			this.id = id;
			this.currentName = currentName;
			this.queUserId = queUserId;
			this.time = time;
			this.imgUrl = imgUrl;
			this.isGood = isGood;
			this.goodNum = goodNum;
			this.replyArr = replyArr;
		}

		@Override
		public String toString()
		{
			return "Arr [isReply = " + isReply + ", realName = " + realName + ", title = " + title + ", id = " + id + ", currentName = " + currentName + ", queUserId = " + queUserId + ", time = " + time + ", imgUrl = " + imgUrl + ", isGood = " + isGood + ", goodNum = " + goodNum + ", replyArr = " + replyArr + "]";
		}

		private long isReply;
		private String realName;
		private String title;
		private String id;
		private String currentName;
		private String queUserId;
		private String time;
		private String imgUrl;
		private long isGood;
		private long goodNum;
		/**
		 * Replies for this question; null until set, and the getter returns the same list, so
		 * caller edits change this object.
		 */
		private List<ReplyArr> replyArr;

		public long getIsReply()
		{
			return isReply;
		}

		public void setIsReply(long isReply)
		{
			this.isReply = isReply;
		}

		public String getRealName()
		{
			return realName;
		}

		public void setRealName(String realName)
		{
			this.realName = realName;
		}

		public String getTitle()
		{
			return title;
		}

		public void setTitle(String title)
		{
			this.title = title;
		}

		public String getId()
		{
			return id;
		}

		public void setId(String id)
		{
			this.id = id;
		}

		public String getCurrentName()
		{
			return currentName;
		}

		public void setCurrentName(String currentName)
		{
			this.currentName = currentName;
		}

		public String getQueUserId()
		{
			return queUserId;
		}

		public void setQueUserId(String queUserId)
		{
			this.queUserId = queUserId;
		}

		public String getTime()
		{
			return time;
		}

		public void setTime(String time)
		{
			this.time = time;
		}

		public String getImgUrl()
		{
			return imgUrl;
		}

		public void setImgUrl(String imgUrl)
		{
			this.imgUrl = imgUrl;
		}

		public long getIsGood()
		{
			return isGood;
		}

		public void setIsGood(long isGood)
		{
			this.isGood = isGood;
		}

		public long getGoodNum()
		{
			return goodNum;
		}

		public void setGoodNum(long goodNum)
		{
			this.goodNum = goodNum;
		}

		public List<ReplyArr> getReplyArr()
		{
			return replyArr;
		}

		public void setReplyArr(List<ReplyArr> replyArr)
		{
			this.replyArr = replyArr;
		}


	}

	/**
	 * Also a non-static inner class of the outer bean, not of Arr, so a reply is created with
	 * outer.new ReplyArr() even though it is stored inside an Arr's list.
	 */
	public class ReplyArr implements Serializable
	{
		private static final long serialVersionUID = 874247765L;

		public ReplyArr()
		{
		}

		public ReplyArr(long isReplyTeacher, long isTeacher, String content, String userName, String replyId, String replyUserName, String userId)
		{
			this.isReplyTeacher = isReplyTeacher;
			this.isTeacher = isTeacher;
			this.content = content;
			this.userName = userName;
			this.replyId = replyId;
			this.replyUserName = replyUserName;
			this.userId = userId;
		}

		@Override
		public String toString()
		{
			return "ReplyArr [isReplyTeacher = " + isReplyTeacher + ", isTeacher = " + isTeacher + ", content = " + content + ", userName = " + userName + ", replyId = " + replyId + ", replyUserName = " + replyUserName + ", userId = " + userId + "]";
		}

		/**
		 * isReplyTeacher and isTeacher are longs that read 0 when unset; the class does not
		 * restrict them to any set of values.
		 */
		private long isReplyTeacher;
		private long isTeacher;
		private String content;
		private String userName;
		private String replyId;
		private String replyUserName;
		private String userId;

		public long getIsReplyTeacher()
		{
			return isReplyTeacher;
		}

		public void setIsReplyTeacher(long isReplyTeacher)
		{
			this.isReplyTeacher = isReplyTeacher;
		}

		public long getIsTeacher()
		{
			return isTeacher;
		}

		public void setIsTeacher(long isTeacher)
		{
			this.isTeacher = isTeacher;
		}

		public String getContent()
		{
			return content;
		}

		public void setContent(String content)
		{
			this.content = content;
		}

		public String getUserName()
		{
			return userName;
		}

		public void setUserName(String userName)
		{
			this.userName = userName;
		}

		public String getReplyId()
		{
			return replyId;
		}

		public void setReplyId(String replyId)
		{
			this.replyId = replyId;
		}

		public String getReplyUserName()
		{
			return replyUserName;
		}

		public void setReplyUserName(String replyUserName)
		{
			this.replyUserName = replyUserName;
		}

		public String getUserId()
		{
			return userId;
		}

		public void setUserId(String userId)
		{
			this.userId = userId;
		}
	}
}
