/*
 * Holds one slice's value and colour; buildArcsPaths also uses it for fractions of the circle,
 * with colour 0 for gaps.
 */
package com.quadator.practice.ui.views

data class PieData(val value: Float, val color: Int)
