/*
 * Supplies the resource IDs for the offline-centres navigation graph and its centre-detail
 * destination through NavigationHelper, read on each access.
 */
package com.quadator.presubscription.helper

import com.quadator.presubscription.R
import com.quadator.presubscription.api.interfaces.NavigationHelper

class NavigationHelperImp : NavigationHelper {
    override val navGraph: Int get() {
        return R.navigation.navigation_offline_centres
    }

    override val centreDetailFragment: Int get() {
        return R.id.centre_detail_fragment
    }
}
