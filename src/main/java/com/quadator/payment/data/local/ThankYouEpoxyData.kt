/*
 * Pairs a ThankYouData item with its ThankYouEpoxyType; neither field has a default.
 */
package com.quadator.payment.data.local

data class ThankYouEpoxyData(val data: ThankYouData,
                                      val type: ThankYouEpoxyType)
