/*
 * Marker interface for the member screen's model; it declares no methods, and MemberModel
 * implements it.
 */
package com.dalvator.lyt.aty.self.member;

interface IMemberModel {
}
