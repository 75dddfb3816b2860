/*
 * Empty Serializable base class with serialVersionUID fixed at 1.
 */
package com.dalvator.lyt.fragment.coursedetail.Question1;

import java.io.Serializable;

public class BaseBean implements Serializable{
	private static final long serialVersionUID = 1l;
}
