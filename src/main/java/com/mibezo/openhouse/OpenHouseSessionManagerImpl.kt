/*
 * Adapts OpenHouseSessionManager's shared state to OpenHouseSessionManagerApi, answering queries
 * from sessionDetails and forwarding endSession.
 */
package com.mibezo.openhouse

import android.content.Context
import com.mibezo.api.OpenHouseSessionManagerApi

class OpenHouseSessionManagerImpl:OpenHouseSessionManagerApi {
    override fun isSessionDetailsNull(): Boolean = OpenHouseSessionManager.sessionDetails == null

    /**
     * A null sessionDetails or educator list yields false, not empty.
     */
    override fun isEducatorListEmpty(): Boolean =  OpenHouseSessionManager.sessionDetails?.educator?.isEmpty() ?: false


    override fun getEducatorAvatar(): String = OpenHouseSessionManager.sessionDetails?.educator?.get(0)?.avatar ?: ""

    override fun endSession(context: Context) {
        OpenHouseSessionManager.endSession(context)
    }
}
