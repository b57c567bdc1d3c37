/*
 * Contract for querying educator and session-detail state and ending a session.
 */
package com.mibezo.api

import android.content.Context

interface OpenHouseSessionManagerApi {

    fun getEducatorAvatar(): String

    fun isSessionDetailsNull(): Boolean

    fun isEducatorListEmpty(): Boolean

    fun endSession(context: Context)
}
