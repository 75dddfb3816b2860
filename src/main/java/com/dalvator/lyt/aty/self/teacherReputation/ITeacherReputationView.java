/*
 * Empty view contract that the reputation screen implements; it declares no callbacks.
 */
package com.dalvator.lyt.aty.self.teacherReputation;

interface ITeacherReputationView {
}
