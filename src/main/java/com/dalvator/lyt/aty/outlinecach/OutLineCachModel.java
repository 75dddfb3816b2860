/*
 * Implements IOutLineCachModel with no members; OutLineCachPresenter creates one.
 */
package com.dalvator.lyt.aty.outlinecach;

class OutLineCachModel implements IOutLineCachModel{


}
