/*
 * Model behind HandOutsPresenter, which creates one instance in its constructor.
 */
package com.dalvator.lyt.fragment.coursedetail.HandOuts;

class HandOutsModel implements IHandOutsModel {
}
