/*
 * Holds the pixel widths that SubscriptionComparePlansController computes for compare-plan rows.
 */
package com.quadator.subscriptions.epoxy.controllers

class CompareWidthPartition(
    val textItem: Int,
    val otherItems: Int,
    val screenEffectiveWidth: Int
)
