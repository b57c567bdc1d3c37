/*
 * Wraps one optional bullet, decoded from the JSON key bullet.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HowItWorksCardMeta(
    val bullet: Bullet?
)
