/*
 * Tags which screen consumes the D7 flow and fixes two integer flags for each variant, which
 * travel with it when it is parcelled.
 */
package com.quadator.featureactivation.api.data.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The subclasses' super calls set the flags: SelfStudyScreen gives 0/0, PlannerScreen gives 0/1,
 * and FeatureScreen gives 1/0 through the overlayReq default.
 */
sealed class FeatureActivationConsumerType(
    val isForced: Int = 0,
    val overlayReq: Int = 0,
    open val featureScreenName: String? = null
): Parcelable {
    @Parcelize
    data class SelfStudyScreen(
        override val featureScreenName: String? = null
    ): FeatureActivationConsumerType(0, 0, featureScreenName = featureScreenName)

    @Parcelize
    data class PlannerScreen(
        override val featureScreenName: String? = null
    ): FeatureActivationConsumerType(0, 1, featureScreenName = featureScreenName)

    @Parcelize
    data class FeatureScreen(
        override val featureScreenName: String? = null
    ): FeatureActivationConsumerType(1, featureScreenName = featureScreenName)

}
