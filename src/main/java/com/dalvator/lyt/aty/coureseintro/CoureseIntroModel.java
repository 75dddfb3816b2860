/*
 * Model for the course introduction screen; it declares no members.
 */
package com.dalvator.lyt.aty.coureseintro;

public class CoureseIntroModel implements ICoureseIntroModel{
}
