/*
 * Model contract for the social fragment; it declares no methods.
 */
package com.dalvator.lyt.fragment.social;

interface IFrg3Model {
}
