/*
 * Declares navigation to a batch group and to its detail page; initialTab defaults to 0 yet
 * accepts null, and isFromDeeplink defaults to true.
 */
package com.quadator.consumption.basestylemodule.navigation

import android.content.Context

interface BatchGroupNavigationInterface {

    fun goToBatchGroup(
        context: Context,
        batchGroupId: String,
        batchGroupTitle: String? = null,
        initialTab: Int? = 0
    )

    fun goToBatchGroupDetail(
        context: Context,
        batchGroupDetailId: String,
        isFromDeeplink: Boolean = true
    )
}
