/*
 * Pairs a PicDetailsControllerType with an optional PicDetailsData payload, which may be null.
 */
package com.quadator.payincash.data.local

data class PicDetailsControllerData(
    val type: PicDetailsControllerType,
    val data: PicDetailsData?,
)
