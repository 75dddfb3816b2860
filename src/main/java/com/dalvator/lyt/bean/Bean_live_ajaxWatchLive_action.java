/*
 * Holds sixteen values: several URL strings, a liveType long, names, a title, codes and ids, all
 * set at once through a single constructor and then read or changed through getters and setters.
 * Because the only constructor takes every field, Java provides no no-argument constructor, so any
 * code creating instances must supply all sixteen values. A static getSerialVersionUID exposes the
 * constant serialization id.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;

public class Bean_live_ajaxWatchLive_action implements Serializable
{


    /**
     * Sixteen positional parameters, fifteen of them Strings, so two strings passed in the wrong
     * order compile and land in each other's fields; watchMemberHead is assigned last, after
     * fengmianUrl.
     */
    public Bean_live_ajaxWatchLive_action(String hlsUrl, String playUrl, String flvUrl, long liveType, String author, String userId, String watchMemberName, String videoUrl, String imgUrl, String title, String liveCode, String groupId, String id, String partId, String fengmianUrl, String watchMemberHead)
    {
        this.hlsUrl = hlsUrl;
        this.playUrl = playUrl;
        this.flvUrl = flvUrl;
        this.liveType = liveType;
        this.author = author;
        this.userId = userId;
        this.watchMemberName = watchMemberName;
        this.videoUrl = videoUrl;
        this.imgUrl = imgUrl;
        this.title = title;
        this.liveCode = liveCode;
        this.groupId = groupId;
        this.id = id;
        this.partId = partId;
        this.fengmianUrl = fengmianUrl;

        this.watchMemberHead = watchMemberHead;
    }

    private String hlsUrl;
    private String playUrl;
    private String flvUrl;
    /**
     * The only non-String field; the class accepts any long and gives its values no meaning.
     */
    private long liveType;
    private String author;
    private String userId;
    private String watchMemberName;
    private String videoUrl;
    private String imgUrl;
    private String title;
    private String liveCode;
    private String groupId;
    private String id;
    private String partId;

    public String getWatchMemberHead() {
        return watchMemberHead;
    }

    public void setWatchMemberHead(String watchMemberHead) {
        this.watchMemberHead = watchMemberHead;
    }

    /**
     * Declared beside its accessors rather than with the other fields; like them, it is first set
     * by the constructor.
     */
    private String watchMemberHead;



    public String getFengmianUrl() {
        return fengmianUrl;
    }

    public void setFengmianUrl(String fengmianUrl) {
        this.fengmianUrl = fengmianUrl;
    }

    private String fengmianUrl;



    public String getHlsUrl()
    {
        return hlsUrl;
    }

    public void setHlsUrl(String hlsUrl)
    {
        this.hlsUrl = hlsUrl;
    }

    public String getPlayUrl()
    {
        return playUrl;
    }

    public void setPlayUrl(String playUrl)
    {
        this.playUrl = playUrl;
    }

    public String getFlvUrl()
    {
        return flvUrl;
    }

    public void setFlvUrl(String flvUrl)
    {
        this.flvUrl = flvUrl;
    }

    public long getLiveType()
    {
        return liveType;
    }

    public void setLiveType(long liveType)
    {
        this.liveType = liveType;
    }

    public String getAuthor()
    {
        return author;
    }

    public void setAuthor(String author)
    {
        this.author = author;
    }

    public String getUserId()
    {
        return userId;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    public String getWatchMemberName()
    {
        return watchMemberName;
    }

    public void setWatchMemberName(String watchMemberName)
    {
        this.watchMemberName = watchMemberName;
    }

    public String getVideoUrl()
    {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl)
    {
        this.videoUrl = videoUrl;
    }

    public String getImgUrl()
    {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl)
    {
        this.imgUrl = imgUrl;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getLiveCode()
    {
        return liveCode;
    }

    public void setLiveCode(String liveCode)
    {
        this.liveCode = liveCode;
    }

    public String getGroupId()
    {
        return groupId;
    }

    public void setGroupId(String groupId)
    {
        this.groupId = groupId;
    }

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPartId() {
		return partId;
	}

	public void setPartId(String partId) {
		this.partId = partId;
	}

	/**
	 * Static accessor callable without an instance; it returns the same constant that Java
	 * serialization checks when reading objects back.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	/**
	 * Must stay unchanged for objects serialized earlier to deserialize; Java rejects a stream
	 * whose stored id differs.
	 */
	private static final long serialVersionUID = 1276442827L;

}
