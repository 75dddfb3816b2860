package com.dalvator.lyt.utils;

/**
 * 日志工具，同 base.LogUtil
 */
public class LogUtil extends com.dalvator.lyt.base.LogUtil {
}
