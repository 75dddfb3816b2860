/*
 * Holds three strings (rtmpUrl, id, userId) with a no-argument constructor, an all-fields
 * constructor, getters, setters and a toString for logging; it is Serializable with a constant
 * version id.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;

public class Bean_live_ajaxStartLive_action implements Serializable
{

	private String rtmpUrl;
	private String id;
	private String userId;

	public Bean_live_ajaxStartLive_action()
	{
	}

	/**
	 * All three parameters are Strings assigned by position, so swapped arguments compile and are
	 * stored as given.
	 */
	public Bean_live_ajaxStartLive_action(String rtmpUrl, String id, String userId)
	{
		this.rtmpUrl = rtmpUrl;
		this.id = id;
		this.userId = userId;
	}

	@Override
	public String toString()
	{
		return "Bean_live_ajaxStartLive_action [rtmpUrl = " + rtmpUrl + ", partId = " + id + ", userId = " + userId + "]";
	}

	public String getRtmpUrl()
	{
		return rtmpUrl;
	}

	public void setRtmpUrl(String rtmpUrl)
	{
		this.rtmpUrl = rtmpUrl;
	}

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public String getUserId()
	{
		return userId;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}

	private static final long serialVersionUID = 1639749831L;

}
