package com.dalvator.lyt.bean;

import java.io.Serializable;

/**
 * 直播间观众
 */
public class BeanLivePeople implements Serializable {
}
