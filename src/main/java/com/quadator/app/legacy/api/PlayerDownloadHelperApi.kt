/*
 * Contract with one argument-free download-and-update operation returning nothing.
 */
package com.quadator.app.legacy.api

interface PlayerDownloadHelperApi {
    fun downloadAndUpdate()
}
