/*
 * Holds one page of course listings with the same paging fields and hasNextPage rule as the
 * college page bean, plus a list of inner Arr entries. Each entry is a course with long flags,
 * String text fields and a double buyPrice. Arr is a non-static inner class, so entries are
 * created through an enclosing bean, as in page.new Arr(). toString on both levels gives bracketed
 * "name = value" text.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;
import java.util.List;

public class Bean_index_ajaxGetIndexCourse_action implements Serializable
{ 
  private static final long serialVersionUID = 433573844L;
  private int pageCount;

  /**
   * Returns false only when isEnd is exactly 1. A fresh bean with isEnd at 0 reports a next page
   * even when arr is empty or null.
   */
  public boolean hasNextPage(){
      return isEnd != 1;
  }

  public int getPageCount() {
      return pageCount;
  }

  public void setPageCount(int pageCount) {
      this.pageCount = pageCount;
  }

  private int firstIndex;
  private int totalCount;
  private int isEnd;
  private List<Arr> arr;

  public int getFirstIndex() {
      return firstIndex;
  }

  public void setFirstIndex(int firstIndex) {
      this.firstIndex = firstIndex;
  }

  public int getTotalCount() {
      return totalCount;
  }

  public void setTotalCount(int totalCount) {
      this.totalCount = totalCount;
  }

  public int getIsEnd() {
      return isEnd;
  }

  public void setIsEnd(int isEnd) {
      this.isEnd = isEnd;
  }

  public List<Arr> getArr() {
      return arr;
  }

  public void setArr(List<Arr> arr) {
      this.arr = arr;
  }

  /**
   * Leaves arr null and every int counter at 0.
   */
  public Bean_index_ajaxGetIndexCourse_action()
  {
    super();
  }
   
  /**
   * Sets only arr, by reference. The paging fields stay 0, so hasNextPage returns true until isEnd
   * is set to 1.
   */
  public Bean_index_ajaxGetIndexCourse_action(List<Arr> arr)
  {
    super();
    this.arr = arr;
  }
  
  @Override
  public String toString()
  {
    // Prints only the list, giving "Bean_index_ajaxGetIndexCourse_action [arr = null]" when it is
    // unset. The paging fields are left out.
    StringBuilder sb = new StringBuilder();
    sb.append("Bean_index_ajaxGetIndexCourse_action [")
    .append("arr = ").append(this.arr)        
    .append("]");       
    return sb.toString();
  }
    
  /**
   * Uses the same serialVersionUID value as the outer class. Being inner, each entry keeps a
   * reference to its enclosing bean, which serialization writes out too.
   */
  public class Arr implements Serializable{
	  private static final long serialVersionUID = 433573844L;
	  private long isOnline;
	  private long isJoin;
	  private String author;
	  private String title;
	  private long status;
	  private String imgUrl;
	  private String id;
	  private String type;
	  private String time;
	  private long isBuy;
	  /**
	   * buyPrice is a double here, while the course-detail beans hold it as int or as double, so
	   * passing a price between them may need conversion.
	   */
	  private double buyPrice;

	  /**
	   * 获取isOnline
	   * @return isOnline
	   */
	  public long getIsOnline()
	  {
	    return isOnline;
	  }

	  /**
	   * 设置isOnline
	   * 
	   */
	  public void setIsOnline(long isOnline)
	  {
	    this.isOnline = isOnline;
	  }
	  
	  /**
	   * 获取isJoin
	   * @return isJoin
	   */
	  public long getIsJoin()
	  {
	    return isJoin;
	  }

	  /**
	   * 设置isJoin
	   * 
	   */
	  public void setIsJoin(long isJoin)
	  {
	    this.isJoin = isJoin;
	  }
	  
	  /**
	   * 获取author
	   * @return author
	   */
	  public String getAuthor()
	  {
	    return author;
	  }

	  /**
	   * 设置author
	   * 
	   */
	  public void setAuthor(String author)
	  {
	    this.author = author;
	  }
	  
	  /**
	   * 获取title
	   * @return title
	   */
	  public String getTitle()
	  {
	    return title;
	  }

	  /**
	   * 设置title
	   * 
	   */
	  public void setTitle(String title)
	  {
	    this.title = title;
	  }
	  
	  /**
	   * 获取status
	   * @return status
	   */
	  public long getStatus()
	  {
	    return status;
	  }

	  /**
	   * 设置status
	   * 
	   */
	  public void setStatus(long status)
	  {
	    this.status = status;
	  }
	  
	  /**
	   * 获取imgUrl
	   * @return imgUrl
	   */
	  public String getImgUrl()
	  {
	    return imgUrl;
	  }

	  /**
	   * 设置imgUrl
	   * 
	   */
	  public void setImgUrl(String imgUrl)
	  {
	    this.imgUrl = imgUrl;
	  }
	  
	  /**
	   * 获取id
	   * @return id
	   */
	  public String getId()
	  {
	    return id;
	  }

	  /**
	   * 设置id
	   * 
	   */
	  public void setId(String id)
	  {
	    this.id = id;
	  }
	  
	  /**
	   * 获取type
	   * @return type
	   */
	  public String getType()
	  {
	    return type;
	  }

	  /**
	   * 设置type
	   * 
	   */
	  public void setType(String type)
	  {
	    this.type = type;
	  }
	  
	  /**
	   * 获取time
	   * @return time
	   */
	  public String getTime()
	  {
	    return time;
	  }

	  /**
	   * 设置time
	   * 
	   */
	  public void setTime(String time)
	  {
	    this.time = time;
	  }
	  
	  /**
	   * 获取isBuy
	   * @return isBuy
	   */
	  public long getIsBuy()
	  {
	    return isBuy;
	  }

	  /**
	   * 设置isBuy
	   * 
	   */
	  public void setIsBuy(long isBuy)
	  {
	    this.isBuy = isBuy;
	  }
	  
	  
	  /**
	   * 获取buyPrice
	   * @return buyPrice
	   */
	  public double getBuyPrice()
	  {
	    return buyPrice;
	  }

	  /**
	   * 设置buyPrice
	   * 
	   */
	  public void setBuyPrice(double buyPrice)
	  {
	    this.buyPrice = buyPrice;
	  }
	  
	  /**
	   * Leaves strings null, long flags at 0 and buyPrice at 0.0, ready to be filled by setters.
	   */
	  public Arr(){
		  
	  }
	  
	  /**
	   * Parameters follow the field declaration order. Neighbouring id, type and time are all
	   * Strings, so swapped arguments compile silently.
	   */
	  public Arr(long isOnline, long isJoin, String author, String title, long status, String imgUrl, String id, String type, 
			  String time, long isBuy, double buyPrice)
	  {
	    super();
	    this.isOnline =  isOnline;
	    this.isJoin =  isJoin;
	    this.author = author;
	    this.title = title;
	    this.status = status;
	    this.imgUrl = imgUrl;
	    this.id = id;
	    this.type =  type;
	    this.time = time;
	    this.isBuy = isBuy;
	    this.buyPrice = buyPrice;
	    this.buyPrice =  buyPrice;
	  }
	  
	  @Override
	  public String toString()
	  {
	    // Pairs are joined by ", " with none after the last. Long and double values print in their
	    // standard text forms, so a buyPrice of 30 appears as 30.0.
	    StringBuilder sb = new StringBuilder();
	    sb.append("Arr [")
	    .append("isOnline = ").append(this.isOnline).append(", ")        
	    .append("isJoin = ").append(this.isJoin).append(", ")        
	    .append("author = ").append(this.author).append(", ")        
	    .append("title = ").append(this.title).append(", ")        
	    .append("status = ").append(this.status).append(", ")        
	    .append("imgUrl = ").append(this.imgUrl).append(", ")        
	    .append("partId = ").append(this.id).append(", ")        
	    .append("type = ").append(this.type).append(", ")        
	    .append("time = ").append(this.time).append(", ")        
	    .append("isBuy = ").append(this.isBuy).append(", ")        
	    .append("buyPrice = ").append(this.buyPrice).append(", ")        
	    .append("buyPrice = ").append(this.buyPrice)        
	    .append("]");       
	    return sb.toString();
	  }
  }
}
