/*
 * Immutable value holder for one list entry: required type, heading and image, plus optional
 * fields that default to empty strings or null.
 */
package com.quadator.payment.data.local

import com.quadator.designsystem.platform.UnListItemType

/**
 * paymentData and paymentMethodType are private, so callers set them only through the constructor
 * or copy, yet they still count in equals and hashCode.
 */
data class UpiWalletsControllerData(
    val type: UpiWalletControllerItemType,
    val heading: String,
    val image: String,
    private val paymentData: String = "",
    private val paymentMethodType: String = "",
    val paymentMethod: String = "",
    val downtimeState: Int? = null,
    val errorString: String? = null,
    val errorState: Int? = null,
    val itemType: UnListItemType? = null,
    val grayScaleImage: String? = null,
    val errorColor: Int? = null,
    val drawableItem: Int? = null
)
