/*
 * Declares an empty public class with no fields, methods or declared constructor.
 */
package com.dalvator.lyt.aty;

public class adfadfa {
}
