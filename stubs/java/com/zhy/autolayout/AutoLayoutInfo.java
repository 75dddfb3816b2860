// Stand-in for the screen-ratio layout library's AutoLayoutInfo.
// Holds the attributes to scale; with no design size there is nothing to scale, so it is empty.
package com.zhy.autolayout;

public class AutoLayoutInfo {
}
