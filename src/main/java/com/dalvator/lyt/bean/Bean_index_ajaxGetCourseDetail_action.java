/*
 * Holds a course's detail with long flags, a double buyPrice and String prices, durations and
 * dates. The fields are set one at a time through setters or all at once through the 28-argument
 * constructor. The Parts and CourseType classes are non-static, so each instance is tied to an
 * enclosing bean and must be created through one, as in bean.new Parts(...). toString builds a
 * bracketed "name = value" listing of most fields. Nothing validates or converts values, and each
 * getter returns what was last stored.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;
import java.util.List;

public class Bean_index_ajaxGetCourseDetail_action implements Serializable
{ 
  /**
   * Explicit so that serialized forms stay readable across member changes. CourseType declares
   * none, so the runtime derives its value from the class shape.
   */
  private static final long serialVersionUID = 1477846544L;
  
  private String detail;
  /**
   * The flags are long here, where the previous file's course-detail bean uses int, so copying
   * from this bean to that one needs a narrowing cast.
   */
  private long isBuy;
  private long isCollect;
  private long isAuthor;
  private String watchMemberName;
  private long isVip;
  private String imgUrl;
  /**
   * The Parts and CourseType lists hold inner-class instances. Serializing an element also writes
   * out the bean it was created from, because each element keeps a hidden reference to it.
   */
  private List<Parts> parts;
  private String watchMemberHead;
  /**
   * buyPrice is a double while joinPrice is a String, so any arithmetic on joinPrice needs it
   * parsed first.
   */
  private double buyPrice;
  private List<CourseType> type;
  private String id;
  private long status;
  private String title;
  private long viewNum;
  private String author;
  private long isJoin;
  private String time;
  private String joinPrice;
  private long goodNum;
  private long viewType;
  private long isOnline;
  private String authorImg;
  private long isGood;
  private String expirationDate;
  /**
   * The current play duration and part number are Strings here, unlike the int duration in the
   * previous file's course-detail bean.
   */
  private String curPartPlayDuration;
  private String curPartNum;
  private String curPartId;
  
  /**
   * 获取detail
   * @return detail
   */
  public String getDetail()
  {
    return detail;
  }

  /**
   * 设置detail
   * 
   */
  public void setDetail(String detail)
  {
    this.detail = detail;
  }
  
  /**
   * 获取isBuy
   * @return isBuy
   */
  public long getIsBuy()
  {
    // Returns the long as stored. It is 0 until set, and no range check applies.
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
   * 获取isCollect
   * @return isCollect
   */
  public long getIsCollect()
  {
    return isCollect;
  }

  /**
   * 设置isCollect
   * 
   */
  public void setIsCollect(long isCollect)
  {
    this.isCollect = isCollect;
  }
  
  /**
   * 获取isAuthor
   * @return isAuthor
   */
  public long getIsAuthor()
  {
    return isAuthor;
  }

  /**
   * 设置isAuthor
   * 
   */
  public void setIsAuthor(long isAuthor)
  {
    this.isAuthor = isAuthor;
  }
  
  /**
   * 获取watchMemberName
   * @return watchMemberName
   */
  public String getWatchMemberName()
  {
    return watchMemberName;
  }

  /**
   * 设置watchMemberName
   * 
   */
  public void setWatchMemberName(String watchMemberName)
  {
    this.watchMemberName = watchMemberName;
  }
  
  /**
   * 获取isVip
   * @return isVip
   */
  public long getIsVip()
  {
    return isVip;
  }

  /**
   * 设置isVip
   * 
   */
  public void setIsVip(long isVip)
  {
    this.isVip = isVip;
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
   * 获取parts
   * @return parts
   */
  public List<Parts> getParts()
  {
    // Returns the stored list object itself, not a copy, so changes made through it reach this
    // bean. It is null until set.
    return parts;
  }

  /**
   * 设置parts
   * 
   */
  public void setParts(List<Parts> parts)
  {
    this.parts = parts;
  }
  
  /**
   * 获取watchMemberHead
   * @return watchMemberHead
   */
  public String getWatchMemberHead()
  {
    return watchMemberHead;
  }

  /**
   * 设置watchMemberHead
   * 
   */
  public void setWatchMemberHead(String watchMemberHead)
  {
    this.watchMemberHead = watchMemberHead;
  }
  
  /**
   * 获取buyPrice
   * @return buyPrice
   */
  public double getBuyPrice()
  {
    // A double that defaults to 0.0. toString prints it in Double's own form, so a price of 12
    // appears as 12.0.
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
   * 获取type
   * @return type
   */
  public List<CourseType> getType()
  {
    return type;
  }

  /**
   * 设置type
   * 
   */
  public void setType(List<CourseType> type)
  {
    this.type = type;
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
   * 获取viewNum
   * @return viewNum
   */
  public long getViewNum()
  {
    return viewNum;
  }

  /**
   * 设置viewNum
   * 
   */
  public void setViewNum(long viewNum)
  {
    this.viewNum = viewNum;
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
   * 获取joinPrice
   * @return joinPrice
   */
  public String getJoinPrice()
  {
    // The price comes back as text and is null until set. Callers needing a number must parse it
    // and deal with null or non-numeric values.
    return joinPrice;
  }

  /**
   * 设置joinPrice
   * 
   */
  public void setJoinPrice(String joinPrice)
  {
    this.joinPrice = joinPrice;
  }
  
  /**
   * 获取goodNum
   * @return goodNum
   */
  public long getGoodNum()
  {
    return goodNum;
  }

  /**
   * 设置goodNum
   * 
   */
  public void setGoodNum(long goodNum)
  {
    this.goodNum = goodNum;
  }
  
  /**
   * 获取viewType
   * @return viewType
   */
  public long getViewType()
  {
    return viewType;
  }

  /**
   * 设置viewType
   * 
   */
  public void setViewType(long viewType)
  {
    this.viewType = viewType;
  }
  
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
   * 获取authorImg
   * @return authorImg
   */
  public String getAuthorImg()
  {
    return authorImg;
  }

  /**
   * 设置authorImg
   * 
   */
  public void setAuthorImg(String authorImg)
  {
    this.authorImg = authorImg;
  }
  
  /**
   * 获取isGood
   * @return isGood
   */
  public long getIsGood()
  {
    return isGood;
  }

  /**
   * 设置isGood
   * 
   */
  public void setIsGood(long isGood)
  {
    this.isGood = isGood;
  }
  
  
  /**
   * expirationDate and the three current-part fields below have accessors, but they are not part
   * of toString's output.
   */
  public String getExpirationDate() {
		return expirationDate;
	}

	public void setExpirationDate(String expirationDate) {
		this.expirationDate = expirationDate;
	}

	public String getCurPartPlayDuration() {
		return curPartPlayDuration;
	}

	public void setCurPartPlayDuration(String curPartPlayDuration) {
		this.curPartPlayDuration = curPartPlayDuration;
	}

  public String getCurPartNum()
  {
	return curPartNum;
  }

  public void setCurPartNum(String curPartNum)
  {
	this.curPartNum = curPartNum;
  }
  
  public String getCurPartId()
  {
	return curPartId;
  }
	public void setCurPartId(String curPartId)
	{
		this.curPartId = curPartId;
	}

	/**
	 * Leaves every field at its default: null references, 0 for the long fields and 0.0 for
	 * buyPrice.
	 */
	public Bean_index_ajaxGetCourseDetail_action()
  {
    super();
  }
   
  /**
   * Parameters follow the field declaration order exactly, and each is assigned to its field, with
   * lists stored by reference and not copied. Many neighbouring parameters are Strings or longs,
   * so two swapped arguments compile silently and only show up as wrong values. Adding a field
   * means updating both this list and the assignments.
   */
  public Bean_index_ajaxGetCourseDetail_action(String detail, long isBuy, long isCollect, long isAuthor, String watchMemberName, long isVip,
                                         String imgUrl, List<Parts> parts, String watchMemberHead, double buyPrice, List<CourseType> type,
                                         String id, long status, String title, long viewNum, String author, long isJoin, String time,
                                         String joinPrice, long goodNum, long viewType, long isOnline, 
                                         String authorImg, long isGood,String expirationDate, String curPartPlayDuration, String curPartNum, String curPartId)
  {
    super();
    this.detail = detail; 
    this.isBuy =  isBuy;
    this.isCollect =  isCollect;
    this.isAuthor = isAuthor;
    this.watchMemberName = watchMemberName;
    this.isVip = isVip;    
    this.imgUrl = imgUrl;
    this.parts =  parts;
    this.watchMemberHead =  watchMemberHead;
    this.buyPrice = buyPrice;
    this.type = type;
    this.id = id;
    this.status =  status;
    this.title =  title;
    this.viewNum = viewNum;
    this.author = author;
    this.isJoin = isJoin;
    this.time = time;
    this.joinPrice = joinPrice;
    this.goodNum = goodNum;
    this.viewType =  viewType;
    this.isOnline = isOnline;
    
    this.authorImg = authorImg;
    this.isGood = isGood;
    this.expirationDate = expirationDate;
    this.curPartPlayDuration = curPartPlayDuration;
    this.curPartNum = curPartNum;
    this.curPartId = curPartId;
  }
  @Override
  public String toString()
  {
    // Builds "Bean_index_ajaxGetCourseDetail_action [detail = ..., ..., isGood = ...]" with ", "
    // between pairs and none after the last. Null fields print as null. The lists print through
    // their own toString, and since neither Parts nor CourseType overrides toString, standard
    // lists show each element in Object's class-name-and-hash form.
    StringBuilder sb = new StringBuilder();
    sb.append("Bean_index_ajaxGetCourseDetail_action [")
    .append("detail = ").append(this.detail).append(", ")        
    .append("isBuy = ").append(this.isBuy).append(", ")        
    .append("isCollect = ").append(this.isCollect).append(", ")        
    .append("isAuthor = ").append(this.isAuthor).append(", ")        
    .append("watchMemberName = ").append(this.watchMemberName).append(", ")        
    .append("isVip = ").append(this.isVip).append(", ")        
    .append("imgUrl = ").append(this.imgUrl).append(", ")        
    .append("parts = ").append(this.parts).append(", ") 
    .append("watchMemberHead = ").append(this.watchMemberHead).append(", ")        
    .append("buyPrice = ").append(this.buyPrice).append(", ")        
    .append("type = ").append(this.type).append(", ")        
    .append("partId = ").append(this.id).append(", ")        
    .append("status = ").append(this.status).append(", ")        
    .append("title = ").append(this.title).append(", ")        
    .append("viewNum = ").append(this.viewNum).append(", ")        
    .append("author = ").append(this.author).append(", ")        
    .append("isJoin = ").append(this.isJoin).append(", ")        
    .append("time = ").append(this.time).append(", ")        
    .append("joinPrice = ").append(this.joinPrice).append(", ")        
    .append("goodNum = ").append(this.goodNum).append(", ")        
    .append("viewType = ").append(this.viewType).append(", ")        
    .append("isOnline = ").append(this.isOnline).append(", ")        
    .append("authorImg = ").append(this.authorImg).append(", ")        
    .append("isGood = ").append(this.isGood)        
    .append("]");       
    return sb.toString();
  }
  
	/**
	 * Inner, not static, so instances exist only through an enclosing bean (bean.new Parts(...)).
	 * The only constructor takes all seven values, so there is no empty instance to fill by
	 * setters.
	 */
	public class Parts implements Serializable
	{    
		private static final long serialVersionUID = 755847319L;
		private String partId;
	  private String partTitle;
	  private String groupId;
	  private String videoUrl;
	  private String timeStr;
	  /**
	   * status and totalDuration are Strings here, unlike the int fields of the same names in the
	   * previous file's part type.
	   */
	  private String status;
	  private String totalDuration;
	  
	  /**
	   * 获取partId
	   * @return partId
	   */
	  public String getPartId()
	  {
	    return partId;
	  }
	
	  /**
	   * 设置partId
	   * 
	   */
	  public void setPartId(String partId)
	  {
	    this.partId = partId;
	  }
	
	  /**
	   * 获取partTitle
	   * @return partTitle
	   */
	  public String getPartTitle()
	  {
	    return partTitle;
	  }
	
	  /**
	   * 设置partTitle
	   * 
	   */
	  public void setPartTitle(String partTitle)
	  {
	    this.partTitle = partTitle;
	  }
	
	  /**
	   * 获取groupId
	   * @return groupId
	   */
	  public String getGroupId()
	  {
	    return groupId;
	  }
	
	  /**
	   * 设置groupId
	   * 
	   */
	  public void setGroupId(String groupId)
	  {
	    this.groupId = groupId;
	  }
	
	  /**
	   * 获取videoUrl
	   * @return videoUrl
	   */
	  public String getVideoUrl()
	  {
	    return videoUrl;
	  }
	
	  /**
	   * 设置videoUrl
	   * 
	   */
	  public void setVideoUrl(String videoUrl)
	  {
	    this.videoUrl = videoUrl;
	  }
	
	  /**
	   * 获取totalDuration
	   * @return totalDuration
	   */
	  public String getTotalDuration()
	  {
	    return totalDuration;
	  }
	
	  /**
	   * 设置totalDuration
	   * 
	   */
	  public void setTotalDuration(String totalDuration)
	  {
	    this.totalDuration = totalDuration;
	  }
	
	  /**
	   * 获取timeStr
	   * @return timeStr
	   */
	  public String getTimeStr()
	  {
	    return timeStr;
	  }
	
	  /**
	   * 设置timeStr
	   * 
	   */
	  public void setTimeStr(String timeStr)
	  {
	    this.timeStr = timeStr;
	  }
	
	  /**
	   * 获取status
	   * @return status
	   */
	  public String getStatus()
	  {
	    return status;
	  }
	
	  /**
	   * 设置status
	   * 
	   */
	  public void setStatus(String status)
	  {
	    this.status = status;
	  }
	  
	  /**
	   * Parameters follow the field order, and all seven are Strings, so swapped arguments compile
	   * without error and only appear as wrong values.
	   */
	  public Parts(String partId, String partTitle, String groupId, String videoUrl, String timeStr, String status, String totalDuration)
	  {
	    super();
	    this.partId = partId; 
	    this.partTitle =  partTitle;
	    this.groupId =  groupId;
	    this.videoUrl = videoUrl;
	    this.timeStr = timeStr;
	    this.status = status;
	    this.totalDuration = totalDuration;
	  }
	}
    
  /**
   * Inner class holding one title. Its only constructor takes that title, and creating one needs
   * an enclosing bean, as in bean.new CourseType(t).
   */
  public class CourseType implements Serializable{
	  /**
	   * 获取title
	   * @return title
	   */
	  public String getTitle()
	  {
	    return title;
	  }
  
	  private String title;
	    
	  /**
	   * 设置title
	   * 
	   */
	  public void setTitle(String title)
	  {
	    this.title = title;
	  } 
	  
	  public CourseType(String title){
		  // Stores the argument directly, and null is kept as is.
		  this.title = title;
	  }
  }
}
