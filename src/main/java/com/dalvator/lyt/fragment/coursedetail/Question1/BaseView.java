/*
 * View contract with three calls: show loading with a title, show an error message, and hide
 * loading.
 */
package com.dalvator.lyt.fragment.coursedetail.Question1;

public interface BaseView {
	public void showLoading(String title);
	/**
	 * 加载失败
	 */
	public void showError(String str);
	/**
	 * 隐藏加载状态
	 */
	public void hideLoading();
}
