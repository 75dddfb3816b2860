/*
 * Model for the social fragment with no members of its own, used only through IFrg3Model.
 */
package com.dalvator.lyt.fragment.social;

class Frg3Model implements IFrg3Model {
}
