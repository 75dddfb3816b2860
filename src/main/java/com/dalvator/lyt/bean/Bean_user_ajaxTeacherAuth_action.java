package com.dalvator.lyt.bean;

/**
 * 功能：认证申请
 */

public class Bean_user_ajaxTeacherAuth_action {
}
