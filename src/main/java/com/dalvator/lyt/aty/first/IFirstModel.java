/*
 * Empty model contract for the first screen, implemented by FirstModel.
 */
package com.dalvator.lyt.aty.first;

public interface IFirstModel {

}
