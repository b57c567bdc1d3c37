/*
 * Callback that receives a possibly null item of any FeatureTasterDataModel subtype.
 */
package com.quadator.presubscription.interfaces

import com.quadator.presubscription.model.FeatureTasterDataModel

interface FeatureTasterClickListener {
    fun <T : FeatureTasterDataModel> onItemClicked(item: T?)
}
