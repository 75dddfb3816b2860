/*
 * Empty model for the first screen that adds no members.
 */
package com.dalvator.lyt.aty.first;

class FirstModel implements IFirstModel {

}
