/*
 * Declares no methods; PushModel implements it, and PushPresenter holds one.
 */
package com.dalvator.lyt.aty.push;

interface IPushModel {

}
