/*
 * Nine anchor positions, each pairing a horizontal left, center or right with a vertical top,
 * center or bottom.
 */
package com.brentvatne.react;

public enum PivotPoint {
    LEFT_TOP,
    LEFT_CENTER,
    LEFT_BOTTOM,
    CENTER_TOP,
    CENTER,
    CENTER_BOTTOM,
    RIGHT_TOP,
    RIGHT_CENTER,
    RIGHT_BOTTOM
}
