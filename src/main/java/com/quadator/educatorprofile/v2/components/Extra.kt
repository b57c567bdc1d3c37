/*
 * Optional session flags for a course card; every field is private and nullable, defaulting to
 * null.
 */
package com.quadator.educatorprofile.v2.components

import com.quadator.planner.api.data.local.InitialSessionItemDetails

data class Extra(
    private val initialSessionItemDetails: InitialSessionItemDetails? = null,
    private val isLive: Boolean? = null,
    private val isOffline: Boolean? = null,
    private val isStreamingEnabled: Boolean? = null
)
