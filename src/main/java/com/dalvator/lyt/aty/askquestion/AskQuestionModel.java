/*
 * Implements the empty model interface for the question screen and adds no members.
 */
package com.dalvator.lyt.aty.askquestion;

class AskQuestionModel implements IAskQuestionModel {
}
