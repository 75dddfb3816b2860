/*
 * Menu entry that holds a title and an optional icon in public fields. The entry is filled either
 * from ready values or from resource ids looked up through a Context.
 */
package com.dalvator.lyt.fragment.coursedetail.Question1;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ActionItem {
	//一个条目：标题和图标
	public CharSequence mTitle;
	public Drawable mDrawable;
	
	public ActionItem(Drawable drawable,CharSequence title){
		//构造器，用于填充条目的图标和文字
		mDrawable = drawable;
		mTitle = title;
	}

	/**
	 * Title-only entries leave the icon null, so code that draws entries must handle a missing
	 * drawable.
	 */
	public ActionItem(CharSequence title) {
		mDrawable = null;
		mTitle = title;
	}
	
	public ActionItem(Context context, int titleId, int drawableId) {
		//构造器，用资源id填充条目的图标和文字
		mTitle = context.getResources().getText(titleId);
		mDrawable = context.getResources().getDrawable(drawableId);
	}
	public ActionItem(Context context,CharSequence titleId, int drawableId) {
		//构造器，用文字和图标资源id填充条目
		mTitle = titleId;
		mDrawable = context.getResources().getDrawable(drawableId);
	}

	/**
	 * Replaces only the title and keeps the icon.
	 */
	public void setItemTv(CharSequence titleId) {
		mTitle = titleId;
	}
}
