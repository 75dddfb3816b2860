/*
 * Implements IPushModel with no members; PushPresenter constructs one.
 */
package com.dalvator.lyt.aty.push;

class PushModel implements IPushModel {

}
