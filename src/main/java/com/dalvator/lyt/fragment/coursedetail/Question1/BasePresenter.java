/*
 * Empty marker interface that gives presenters in this package a shared type.
 */
package com.dalvator.lyt.fragment.coursedetail.Question1;

public interface BasePresenter {
}
