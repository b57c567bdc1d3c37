/*
 * Declares how other code obtains the recorded home screen fragment.
 */
package com.quadator.recorded.api

import androidx.fragment.app.Fragment

interface RecordedNavigation {
    val recordedHomeFragment: Fragment
}
