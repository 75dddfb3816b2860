/*
 * Holds a paged query result: counters and flags as long values, the type and queryWord strings,
 * and a list of Arr items. Each Arr carries per-item values, among them isOnline, status, isBuy
 * and isJoin as longs and buyPrice as a String. Both classes offer a no-argument constructor plus
 * one that sets fields in a set order, and toString joins field values into bracketed text for
 * logging. Nothing checks that the counters match the list.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;
import java.util.List;

public class Bean_index_ajaxQueryCourse_action implements Serializable
{

	/**
	 * Flags such as isOnline, isEnd and status are longs, so unset values read 0 rather than null.
	 */
	private long isOnline;
	private long firstIndex;
	private List<Arr> arr;
	private long pageCount;
	private long isEnd;
	private String type;
	private String queryWord;
	private long totalCount;
	private long status;

	public long getIsOnline()
	{
		return isOnline;
	}

	public void setIsOnline(long isOnline)
	{
		this.isOnline = isOnline;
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

	public long getPageCount()
	{
		return pageCount;
	}

	public void setPageCount(long pageCount)
	{
		this.pageCount = pageCount;
	}

	public long getIsEnd()
	{
		return isEnd;
	}

	public void setIsEnd(long isEnd)
	{
		this.isEnd = isEnd;
	}

	public String getType()
	{
		return type;
	}

	public void setType(String type)
	{
		this.type = type;
	}

	public String getQueryWord()
	{
		return queryWord;
	}

	public void setQueryWord(String queryWord)
	{
		this.queryWord = queryWord;
	}

	public long getTotalCount()
	{
		return totalCount;
	}

	public void setTotalCount(long totalCount)
	{
		this.totalCount = totalCount;
	}

	public long getStatus()
	{
		return status;
	}

	public void setStatus(long status)
	{
		this.status = status;
	}

	public Bean_index_ajaxQueryCourse_action()
	{
	}

	/**
	 * Parameter order differs from the field declaration order; arguments are matched by position,
	 * so swapping two longs such as pageCount and isEnd compiles without error.
	 */
	public Bean_index_ajaxQueryCourse_action(long isOnline, long firstIndex, List<Arr> arr, long pageCount, long isEnd, String type, String queryWord, long totalCount, long status)
	{
		this.isOnline = isOnline;
		this.firstIndex = firstIndex;
		this.arr = arr;
		this.pageCount = pageCount;
		this.isEnd = isEnd;
		this.type = type;
		this.queryWord = queryWord;
		this.totalCount = totalCount;
		this.status = status;
	}

	@Override
	public String toString()
	{
		// String concatenation turns arr into text through its own toString, and a null list
		// prints as null.
		return "Bean_index_ajaxQueryCourse_action [isOnline = " + isOnline + ", firstIndex = " + firstIndex + ", arr = " + arr + ", pageCount = " + pageCount + ", isEnd = " + isEnd + ", type = " + type + ", queryWord = " + queryWord + ", totalCount = " + totalCount + ", status = " + status + "]";
	}



	/**
	 * Constant version id for Java serialization; changing it makes previously serialized
	 * instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1139919424L;

	/**
	 * Static nested, so it can be built without an outer instance; it declares no serialVersionUID
	 * of its own, so Java computes one from its structure.
	 */
	public static class Arr implements Serializable
	{

		public Arr()
		{
		}

		/**
		 * isJoin is not among the parameters, so objects built here keep isJoin at 0 until
		 * setIsJoin is called.
		 */
		public Arr(long isOnline, String buyPrice, String author, String title, long status, String imgUrl, String id, String type, String time, long isBuy)
		{
			this.isOnline = isOnline;
			this.buyPrice = buyPrice;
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
		public String toString()
		{
			return "Arr [isOnline = " + isOnline + ", author = " + author + ", title = " + title + ", status = " + status + ", imgUrl = " + imgUrl + ", partId = " + id + ", type = " + type + ", time = " + time + ", isBuy = " + isBuy + "]";
		}

		private long isOnline;
		/**
		 * buyPrice is a String while the flag-like fields are longs, so any arithmetic on the
		 * price needs parsing by the caller.
		 */
		private String buyPrice;

		private String author;
		private String title;
		private long status;
		private String imgUrl;
		private String id;
		private String type;


		private String time;
		private long isBuy;

		public long getIsJoin() {
			return isJoin;
		}

		public void setIsJoin(long isJoin) {
			this.isJoin = isJoin;
		}

		/**
		 * Long flag defaulting to 0; it is set only through setIsJoin, since neither constructor
		 * takes it.
		 */
		private long isJoin;

		public String getBuyPrice() {
			return buyPrice;
		}

		public void setBuyPrice(String buyPrice) {
			this.buyPrice = buyPrice;
		}

		public long getIsOnline()
		{
			return isOnline;
		}

		public void setIsOnline(long isOnline)
		{
			this.isOnline = isOnline;
		}

		public String getAuthor()
		{
			return author;
		}

		public void setAuthor(String author)
		{
			this.author = author;
		}

		public String getTitle()
		{
			return title;
		}

		public void setTitle(String title)
		{
			this.title = title;
		}

		public long getStatus()
		{
			return status;
		}

		public void setStatus(long status)
		{
			this.status = status;
		}

		public String getImgUrl()
		{
			return imgUrl;
		}

		public void setImgUrl(String imgUrl)
		{
			this.imgUrl = imgUrl;
		}

		public String getId()
		{
			return id;
		}

		public void setId(String id)
		{
			this.id = id;
		}

		public String getType()
		{
			return type;
		}

		public void setType(String type)
		{
			this.type = type;
		}

		public String getTime()
		{
			return time;
		}

		public void setTime(String time)
		{
			this.time = time;
		}

		public long getIsBuy()
		{
			return isBuy;
		}

		public void setIsBuy(long isBuy)
		{
			this.isBuy = isBuy;
		}

	}
}
