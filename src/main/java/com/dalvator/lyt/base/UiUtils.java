/*
 * Static helpers that reach app-wide state held by BaseApplication (context, main thread id and
 * main handler), so any class can show toasts, inflate views, read colors and read text without
 * its own Context. The thread-aware helpers compare the current thread id with the stored main
 * thread id. Work from other threads is posted to the application handler.
 */
package com.dalvator.lyt.base;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

/**
 * UI快捷工具类
 * 
 * */

public class UiUtils {
	// 获取主线程id
	public static int getMainThreadId() {
		return BaseApplication.getMainThreadId();
	}

	// 是否是在主线程中运行
	public static boolean isRunOnUiThread() {
		// True only when the caller's thread id equals the id BaseApplication stored, so the
		// result is right only if that id was recorded on the main thread.
		return android.os.Process.myTid() == getMainThreadId();
	}

	public static Context getContext() {
		return BaseApplication.getContext();
	}

	public static View inflate(Context ctx, int layoutID) {
		return View.inflate(ctx, layoutID, null);
	}

	// 获取color
	public static int getColor(int basicColorId) {
		return getContext().getResources().getColor(basicColorId);
	}

	// 显示Toast
	public static void showToast(final String msg) {
		// Toasts must be made on the main thread. Off it, the same call is posted to the main
		// handler and runs later, so this method can return before the toast appears.
		if (isRunOnUiThread()) {
			Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
		} else {
			// 切换到主线程
			BaseApplication.getHandler().post(new Runnable() {

				@Override
				public void run() {
					Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
				}
			});
		}
	}

	// 让runnable对象的run方法运行在主线程上
	public static void runOnUiThread(Runnable runnable) {
		// This always posts, even when already on the main thread, so the runnable runs after the
		// current message finishes rather than at once.
		BaseApplication.getHandler().post(runnable);
	}

	// px---->dip
	public static int px2dip(float dp) {
		// Divides by the screen density and adds 0.5 before the int cast to round to nearest: 45
		// at density 2.0 gives 22.5 + 0.5 = 23.
		return (int) (dp / getContext().getResources().getDisplayMetrics().density + 0.5f);
	}

	public static String getVersion() {
		// A fixed string, not read from the installed package.
		return "v1.0.0";
	}
	


	public static String getText(EditText view) {
		String text = view.getText().toString().trim();
		return text;
	}

	/**
	 * 获得传入的所有文本控件的内容
	 * 
	 * @param views
	 *            处理所有编辑框 TextView
	 * @return 将所有编辑框内容以String形式返回
	 */
	public static List<String> getText(Object... views) {

		// 用软引用包装结果集合
		ArrayList<String> list = new ArrayList<String>();
		SoftReference<ArrayList<String>> softReference = new SoftReference<ArrayList<String>>(list);
		List<String> ls;

		if (softReference != null) {
			ls = softReference.get();
		} else {
			ls = new ArrayList<String>();
			new SoftReference<List<String>>(ls);
		}

		// Entries keep argument order. EditText is itself a TextView, so both branches read it the
		// same way. Any other object, null included, is skipped, so the list can be shorter than
		// views, and no arguments give an empty list.
		for (Object view : views) {
			if (view instanceof EditText) {
				ls.add(((EditText) view).getText().toString().trim());
			} else if (view instanceof TextView) {
				ls.add(((TextView) view).getText().toString().trim());
			}
		}
		return ls;
	}
}
