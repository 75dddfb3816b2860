/*
 * Empty Serializable class with no fields or methods of its own.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;

public class Bean_zfbPay_ajaxGetBuyVipResult_action implements Serializable{
}
