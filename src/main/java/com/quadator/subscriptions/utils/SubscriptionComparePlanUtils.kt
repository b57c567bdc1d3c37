/*
 * Turns the feature list into compare-plan rows. Features marked Plus come first and are shown as
 * belonging to both Iconic and Plus. Then come features marked Iconic that are marked neither Plus
 * nor Lite. getEpoxyData joins the two groups in that order, and a null list or no matches gives
 * an empty result.
 */
package com.quadator.subscriptions.utils

import com.quadator.core.util.isTrue
import com.quadator.subscriptions.data.local.ComparePlanItem
import com.quadator.subscriptions.data.remote.subscriptionFeatures.SubscriptionFeaturesData

object SubscriptionComparePlanUtils {

    fun getPlusAndIconicProps(features: List<SubscriptionFeaturesData.Feature>?): List<ComparePlanItem> {
        // Only the Plus mark is checked here, so a Plus feature appears whatever its Iconic mark
        // says.
        val features = features?.filter { it.isPlus.isTrue() }
        if (features.isNullOrEmpty()) return emptyList()
        return features.mapIndexed { index: Int, feature: SubscriptionFeaturesData.Feature ->
            ComparePlanItem(
                id = "${index}_iconic_plus",
                isIconic = true,
                isPlus = true,
                prop = feature.name ?: ""
            )
        }
    }

    fun getIconicProps(features: List<SubscriptionFeaturesData.Feature>?): List<ComparePlanItem> {
        val features =
            features?.filter { it.isIconic.isTrue() && !it.isPlus.isTrue() && !it.isLite.isTrue() }
        if (features.isNullOrEmpty()) return emptyList()
        // Ids end in "_iconic" rather than "_iconic_plus", so indexes restarting at 0 in this
        // group still give unique ids.
        return features.mapIndexed { index: Int, feature: SubscriptionFeaturesData.Feature ->
            ComparePlanItem(
                "${index}_iconic",
                false,
                true,
                feature.name ?: ""
            )
        }
    }

    fun getEpoxyData(data: SubscriptionFeaturesData?): MutableList<ComparePlanItem> {
        val epoxyData = mutableListOf<ComparePlanItem>()
        epoxyData.addAll(getPlusAndIconicProps(data?.features))
        epoxyData.addAll(getIconicProps(data?.features))
        return epoxyData
    }

}
