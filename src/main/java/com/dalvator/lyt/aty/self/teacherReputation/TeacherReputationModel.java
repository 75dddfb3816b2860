/*
 * Empty implementation of the reputation model contract, with no data calls.
 */
package com.dalvator.lyt.aty.self.teacherReputation;

class TeacherReputationModel implements ITeacherReputationModel {
}
