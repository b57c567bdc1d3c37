/*
 * Bundles three Benefit values into one immutable value with structural equality.
 */
package com.quadator.home.api.data

data class AllBenefit(
    val plusBenefits: Benefit,
    val liteBenefits: Benefit,
    val iconicBenefit: Benefit
)
