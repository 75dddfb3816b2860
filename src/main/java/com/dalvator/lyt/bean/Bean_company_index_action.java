package com.dalvator.lyt.bean;

/**
 * 该页面固定id为1，不需要单独的实体类
 */
public class Bean_company_index_action {

}
