/*
 * Implements the navigation interface by calling RecordedHomeFragment.newInstance() on every read
 * of the property, rather than storing a fragment.
 */
package com.quadator.recorded.common

import com.quadator.recorded.api.RecordedNavigation
import com.quadator.recorded.ui.RecordedHomeFragment

class RecordedNavigationImpl : RecordedNavigation {
    override val recordedHomeFragment: RecordedHomeFragment
        get() = RecordedHomeFragment.newInstance()
}
