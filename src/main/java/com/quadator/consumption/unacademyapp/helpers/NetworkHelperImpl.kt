/*
 * Gives the networking layer the name of the screen currently active by reading
 * SuccessViewSourceData.currentScreenActive each time the property is accessed.
 */
package com.quadator.consumption.unacademyapp.helpers

import com.quadator.app.legacy.api.NetworkHelper
import com.quadator.consumption.unacademyapp.models.SuccessViewSourceData

class NetworkHelperImpl : NetworkHelper {
    override val screenName: String? get() {
        return SuccessViewSourceData.currentScreenActive
    }
}
