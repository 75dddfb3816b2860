/*
 * Declares the question screen's model contract, which has no methods.
 */
package com.dalvator.lyt.aty.askquestion;

interface IAskQuestionModel {
}
