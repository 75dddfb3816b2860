/*
 * Empty class: it declares no fields, constructors or methods, only a type name.
 */
package com.dalvator.lyt.bean;

public class Bean_login_ajaxGetPhoneCode_action {
}
