/*
 * Model contract for the course introduction screen; it declares no methods.
 */
package com.dalvator.lyt.aty.coureseintro;

public interface ICoureseIntroModel {
}
