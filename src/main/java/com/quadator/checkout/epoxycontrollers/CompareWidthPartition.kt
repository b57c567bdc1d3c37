/*
 * Carries the column widths that the compare-plans controller passes to each model it builds.
 */
package com.quadator.checkout.epoxycontrollers

class CompareWidthPartition(val textItem: Int, val otherItems: Int, val screenEffectiveWidth: Int)
