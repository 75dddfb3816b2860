/*
 * Empty model contract for the teacher reputation screen; it declares no calls.
 */
package com.dalvator.lyt.aty.self.teacherReputation;

interface ITeacherReputationModel {
}
