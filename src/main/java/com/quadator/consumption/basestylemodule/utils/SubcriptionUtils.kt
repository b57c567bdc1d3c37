/*
 * Reports whether a nullable subscription type code equals 5; null gives false.
 */
package com.quadator.consumption.basestylemodule.utils

object SubcriptionUtils {
    fun isIconicLearner(subscriptionTypeInt: Int?) = subscriptionTypeInt == 5
}
