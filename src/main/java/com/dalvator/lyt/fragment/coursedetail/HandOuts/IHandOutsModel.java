/*
 * Model contract for the handouts screen, implemented by HandOutsModel.
 */
package com.dalvator.lyt.fragment.coursedetail.HandOuts;

interface IHandOutsModel {
}
