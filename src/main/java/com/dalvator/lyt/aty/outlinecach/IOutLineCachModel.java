/*
 * Declares no methods; OutLineCachPresenter holds an OutLineCachModel through it.
 */
package com.dalvator.lyt.aty.outlinecach;

interface IOutLineCachModel {


}
