/*
 * Serializable holder for one image entry: an image string, an int image value and an isLast flag.
 * The single constructor sets all three, and setters can change them afterwards.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;

public class BeanNewLiveImg implements Serializable{
	private String img;	//图片
	private int imgLocal;	//图片
	private boolean isLast;
	
	public BeanNewLiveImg(String img, int imgLocal, boolean isLast) {
		super();
		this.img = img;
		this.imgLocal = imgLocal;
		this.isLast = isLast;
	}
	
	public String getImg() {
		return img;
	}
	public void setImg(String img) {
		this.img = img;
	}
	
	public int getImgLocal() {
		return imgLocal;
	}

	public void setImgLocal(int imgLocal) {
		this.imgLocal = imgLocal;
	}

	public boolean isLast() {
		return isLast;
	}
	public void setLast(boolean isLast) {
		this.isLast = isLast;
	}
}
