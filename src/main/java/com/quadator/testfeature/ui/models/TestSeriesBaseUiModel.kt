/*
 * Common supertype for test-series list items. Subclasses override the open fields, and
 * privateUser and goalId are var so factories can set them after construction.
 */
package com.quadator.testfeature.ui.models

import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.testfeature.util.TestCtaType

open class TestSeriesBaseUiModel(
    open val componentId: String? = null,
    open val rank: Int? = null,
    open val cardType: String? = null,
    open val heading: String? = null,
    open val subHeading: String? = null,
    private val ctaType: TestCtaType? = null,
    var privateUser: PrivateUser? = null,
    var goalId: String? = null,
    open val isFromStoreAndTestUserAccessible: Boolean? = null,
)
