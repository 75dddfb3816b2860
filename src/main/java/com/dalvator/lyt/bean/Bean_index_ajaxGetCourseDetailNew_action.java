/*
 * Holds one course's detail as private fields with a public getter and setter for each, plus three
 * static nested holder types for the course's type tags, its parts and its colleges. Nothing is
 * computed. Each getter returns exactly what the matching setter last stored, and fields never set
 * keep Java defaults: 0 for int, and null for String, List and Integer. The bean and its nested
 * types implement Serializable, but only the outer class fixes its serialVersionUID.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;
import java.util.List;

public class Bean_index_ajaxGetCourseDetailNew_action implements Serializable
{

	/**
	 * Fixed so that serialized forms stay readable after member changes. The nested classes
	 * declare none, so the runtime derives theirs from each class's shape, and changing their
	 * members changes that value.
	 */
	private static final long serialVersionUID = 2979779256016423149L;
//0/1
	public int getIsBuy()
	{
		// Returns the int as stored. Nothing keeps it to the 0/1 values noted above, so any int
		// passed to setIsBuy comes back unchanged.
		return isBuy;
	}
	public void setIsBuy(int isBuy)
	{
		this.isBuy = isBuy;
	}
	
	/**
	 * The current part's play duration is an int here, while the course-detail bean of the next
	 * file keeps the field as a String, so values need converting between the two.
	 */
	public int getCurPartPlayDuration()
	{
		return curPartPlayDuration;
	}
	public void setCurPartPlayDuration(int curPartPlayDuration)
	{
		this.curPartPlayDuration = curPartPlayDuration;
	}
	
	/**
	 * joinPrice is an int while originalPrice is a String, so comparing or formatting these prices
	 * needs originalPrice parsed first.
	 */
	public int getJoinPrice()
	{
		return joinPrice;
	}
	public void setJoinPrice(int joinPrice)
	{
		this.joinPrice = joinPrice;
	}
	
	public int getIsOnline()
	{
		return isOnline;
	}
	public void setIsOnline(int isOnline)
	{
		this.isOnline = isOnline;
	}
	public String getAuthorImg()
	{
		return authorImg;
	}
	public void setAuthorImg(String authorImg)
	{
		this.authorImg = authorImg;
	}
	public String getTitle()
	{
		return title;
	}
	public void setTitle(String title)
	{
		this.title = title;
	}
	/**
	 * Remaining days come back as the stored String, not a number, and are null when never set.
	 */
	public String getRemainDays()
	{
		return remainDays;
	}
	public void setRemainDays(String remainDays)
	{
		this.remainDays = remainDays;
	}
	
	public int getIsAuthor()
	{
		return isAuthor;
	}
	public void setIsAuthor(int isAuthor)
	{
		this.isAuthor = isAuthor;
	}
	
	public int getIsJoin()
	{
		return isJoin;
	}
	public void setIsJoin(int isJoin)
	{
		this.isJoin = isJoin;
	}
	public String getWatchMemberName()
	{
		return watchMemberName;
	}
	public void setWatchMemberName(String watchMemberName)
	{
		this.watchMemberName = watchMemberName;
	}
	
	public String getWatchMemberHead()
	{
		return watchMemberHead;
	}
	public void setWatchMemberHead(String watchMemberHead)
	{
		this.watchMemberHead = watchMemberHead;
	}
	
	/**
	 * Returns the boxed Integer, which is null until set. Assigning the result to an int unboxes
	 * it and throws NullPointerException in that case, unlike the int flags here, which default to
	 * 0.
	 */
	public Integer getIsSoldSeperate()
	{
		return isSoldSeperate;
	}
	public void setIsSoldSeperate(Integer isSoldSeperate)
	{
		this.isSoldSeperate = isSoldSeperate;
	}
	
	public String getIosProductId()
	{
		return iosProductId;
	}
	public void setIosProductId(String iosProductId)
	{
		this.iosProductId = iosProductId;
	}
	
    /**
     * These fields are declared after the first group of accessors. Declaration order has no
     * effect on behaviour, and default Java serialization matches fields by name and type.
     */
    private List<TypeBean> type;
    private String curPartNum;
    private String curPartId;
    private String expiredDuration;
    private String time;
    private int viewNum;
    private int joinPrice;
    private String author;
    private int goodNum;
    private String originalPrice;
    private int isVip;
    private int status;
    private String watchMemberName;
    private String id;
    private String isHasTest;
    private String remainDays; //课程剩余天数
    private int isAuthor;  // 是否作者  0/1
    private int isJoin;  //是否加入  0/1
    private String watchMemberHead;
    private String imgUrl;
    private String detail;
    private String title;
    private String expirationDate;    //'课程到期日期'
    private int isOnline;   //是否在线听课
    private String authorIntro;
 
	private int buyPrice;//课程价格
    private String authorImg;
    private String handout;

	/**
	 * The three lists are kept by reference: setters store the given list object and getters
	 * return that same object, so edits made through either side show in this bean.
	 */
	private List<PartsBean> parts;
    private List<CollegesBean> colleges;
    private int viewType;
    private int isCollect;
    private int isGood;
    private int curPartPlayDuration; // 当前课时播放时长
	  private String iosProductId;
    private int isBuy;
    private Integer isSoldSeperate;//课程是否能单独售卖 0否 1是
    
    public String getHandout()
	{
		return handout;
	}
	public void setHandout(String handout)
	{
		this.handout = handout;
	}
    
    public int getViewType()
	{
		return viewType;
	}
	public void setViewType(int viewType)
	{
		this.viewType = viewType;
	}
    
    public String getCurPartId()
	{
		return curPartId;
	}
	public void setCurPartId(String curPartId)
	{
		this.curPartId = curPartId;
	}
    
    public String getDetail()
	{
		return detail;
	}
	public void setDetail(String detail)
	{
		this.detail = detail;
	}
    
    public String getTime()
	{
		return time;
	}
	public void setTime(String time)
	{
		this.time = time;
	}
    public int getStatus()
	{
		return status;
	}
	public void setStatus(int status)
	{
		this.status = status;
	}
    public String getExpiredDuration()
	{
		return expiredDuration;
	}
	public void setExpiredDuration(String expiredDuration)
	{
		this.expiredDuration = expiredDuration;
	}
    public String getIsHasTest()
	{
		return isHasTest;
	}
	public void setIsHasTest(String isHasTest)
	{
		this.isHasTest = isHasTest;
	}
    
    public List<TypeBean> getType()
	{
		return type;
	}
	public void setType(List<TypeBean> type)
	{
		this.type = type;
	}
    public List<CollegesBean> getColleges()
	{
		return colleges;
	}
	public void setColleges(List<CollegesBean> colleges)
	{
		this.colleges = colleges;
	}
    public List<PartsBean> getParts()
	{
		return parts;
	}
	public void setParts(List<PartsBean> parts)
	{
		this.parts = parts;
	}
    /**
     * Static nested, so it needs no enclosing course instance and serializes on its own.
     * collegeName is declared after the accessors but works the same way.
     */
    public static class CollegesBean implements Serializable
    {
        private String collegeId;  //大学id
        private String collegeImgUrl; //大学图片URL
        
        public String getCollegeName()
		{
			return collegeName;
		}
		public void setCollegeName(String collegeName)
		{
			this.collegeName = collegeName;
		}
		public String getCollegeId()
		{
			return collegeId;
		}
		public void setCollegeId(String collegeId)
		{
			this.collegeId = collegeId;
		}
		public String getCollegeImgUrl()
		{
			return collegeImgUrl;
		}
		public void setCollegeImgUrl(String collegeImgUrl)
		{
			this.collegeImgUrl = collegeImgUrl;
		}
		private String collegeName; //大学名称
    }
	
    /**
     * totalDuration is an int while timeStr is a String, so a part's length is held in two forms
     * and nothing here keeps them in step.
     */
    public static class PartsBean implements Serializable
    {
		private String partId;
        private String partTitle;
        private String groupId;
        private String videoUrl;
        private String timeStr;
        public int getTotalDuration()
		{
			return totalDuration;
		}
		public void setTotalDuration(int totalDuration)
		{
			this.totalDuration = totalDuration;
		}
		private int totalDuration;

		/**
		 * The part status is an int defaulting to 0, separate from the course-level status field
		 * of the enclosing bean.
		 */
		private int status;
        
    	public String getVideoUrl()
		{
			return videoUrl;
		}
		public void setVideoUrl(String videoUrl)
		{
			this.videoUrl = videoUrl;
		}

        
        public String getPartId()
		{
			return partId;
		}
		public void setPartId(String partId)
		{
			this.partId = partId;
		}
		public String getGroupId()
		{
			return groupId;
		}
		public void setGroupId(String groupId)
		{
			this.groupId = groupId;
		}
		public String getPartTitle()
		{
			return partTitle;
		}
		public void setPartTitle(String partTitle)
		{
			this.partTitle = partTitle;
		}
		public String getTimeStr()
		{
			return timeStr;
		}
		public void setTimeStr(String timeStr)
		{
			this.timeStr = timeStr;
		}
		public int getStatus()
		{
			return status;
		}
		public void setStatus(int status)
		{
			this.status = status;
		}
    }
    public int getIsVip()
	{
		return isVip;
	}
	public void setIsVip(int isVip)
	{
		this.isVip = isVip;
	}
    /**
     * buyPrice is an int, so fractional prices can't be held here, while the course-detail bean of
     * the next file keeps it as a double.
     */
    public int getBuyPrice()
	{
		return buyPrice;
	}
	public void setBuyPrice(int buyPrice)
	{
		this.buyPrice = buyPrice;
	}
    public int getIsGood()
	{
		return isGood;
	}
	public void setIsGood(int isGood)
	{
		this.isGood = isGood;
	}
    public String getAuthor()
	{
		return author;
	}
	public void setAuthor(String author)
	{
		this.author = author;
	}
    public String getAuthorIntro()
	{
		return authorIntro;
	}
	public void setAuthorIntro(String authorIntro)
	{
		this.authorIntro = authorIntro;
	}
    public int getIsCollect()
	{
		return isCollect;
	}
	public void setIsCollect(int isCollect)
	{
		this.isCollect = isCollect;
	}
    public String getOriginalPrice()
	{
		return originalPrice;
	}
	public void setOriginalPrice(String originalPrice)
	{
		this.originalPrice = originalPrice;
	}
    public String getImgUrl()
	{
		return imgUrl;
	}
	public void setImgUrl(String imgUrl)
	{
		this.imgUrl = imgUrl;
	}
    public int getViewNum()
	{
		return viewNum;
	}
	public void setViewNum(int viewNum)
	{
		this.viewNum = viewNum;
	}

    public String getExpirationDate()
	{
		return expirationDate;
	}
	public void setExpirationDate(String expirationDate)
	{
		this.expirationDate = expirationDate;
	}
	public int getGoodNum()
	{
		return goodNum;
	}
	public void setGoodNum(int goodNum)
	{
		this.goodNum = goodNum;
	}
    public String getCurPartNum()
	{
		return curPartNum;
	}
	public void setCurPartNum(String curPartNum)
	{
		this.curPartNum = curPartNum;
	}
    
	  public String getId()
	  {
	    return this.id;
	  }
	
	  public void setId(String id)
	  {
	    this.id = id;
	  }
	  
	  /**
	   * Holds a single title string per entry. The outer bean's type list is made of these.
	   */
	  public static class TypeBean implements Serializable
	  {    
		/**
	     * 获取typeTitle
	     * @return typeTitle
	     */
	    public String getTypeTitle()
	    {
	      return typeTitle;
	    }
	  
	    private String typeTitle;
	    
		/**
	     * 设置typeTitle
	     * 
	     */
	    public void setTypeTitle(String typeTitle)
	    {
	      this.typeTitle = typeTitle;
	    }
	}
	
}
