/*
 * Pairs combo data with the selected add-on uid and goal uid.
 */
package com.quadator.subscriptions.viewModel

import com.quadator.subscriptions.data.remote.comboData.ComboData

class ComboResponse(
    val data: ComboData,
    val selectedAddOnSubscriptionUid: String,
    val goalUid: String
)
