package com.dalvator.lyt.bean;

import java.io.Serializable;

/**
 * 申请提现
 */
public class Bean_user_ajaxApplyCash_action implements Serializable {

}
