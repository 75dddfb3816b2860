/*
 * Empty model for the member screen; it has no data or requests.
 */
package com.dalvator.lyt.aty.self.member;

class MemberModel implements IMemberModel {

}
