/*
 * Pairs an optional Vertical with an optional Session in one JSON-mapped card that Moshi generates
 * an adapter for.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonClass
import com.quadator.livementorship.api.data.remote.response.Session
import com.quadator.livementorship.api.data.remote.response.Vertical

@JsonClass(generateAdapter = true)
data class CardData(
        val vertical: Vertical?,
        val session: Session?)
