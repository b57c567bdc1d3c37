/*
 * Implementations open the screens; context and goalUid may be null.
 */
package com.quadator.consumption.basestylemodule.navigation

import android.content.Context

/** Opens the ask-a-doubt screens. */
interface AadNavigationInterface {
    fun gotoAad(context: Context?, goalUid: String?, isAadEnabled: Boolean, isDoubtBrowseEnabled: Boolean, aadVersion: Int)

    fun gotoFeedbackOptions(context: Context?, goalUid: String?)
}
