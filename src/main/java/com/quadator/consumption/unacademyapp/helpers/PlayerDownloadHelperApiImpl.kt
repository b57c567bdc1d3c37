/*
 * Implements PlayerDownloadHelperApi by passing downloadAndUpdate straight to the wrapped
 * PlayerDownloadHelper.
 */
package com.quadator.consumption.unacademyapp.helpers

import com.quadator.app.legacy.api.PlayerDownloadHelperApi

class PlayerDownloadHelperApiImpl(val playerDownloadHelper: PlayerDownloadHelper): PlayerDownloadHelperApi {
    override fun downloadAndUpdate() {
        playerDownloadHelper.downloadAndUpdate()
    }
}
