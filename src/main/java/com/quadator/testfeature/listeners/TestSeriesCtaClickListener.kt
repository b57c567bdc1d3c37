/*
 * Click callback whose generic method lets each call pass any CTA type.
 */
package com.quadator.testfeature.listeners

interface TestSeriesCtaClickListener {
    fun <T> onCtaClicked(cta: T)
}
