/*
 * Open base class whose only field is transient, so never serialized.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class BlockItemData (
    @Transient private val blockType: String? = null
)
