/*
 * Contract with one method, setLpss, which takes a non-null String.
 */
package com.quadator.platformbatches.api

interface BatchesTabViewModelApi {
    fun setLpss(lpss: String)
}
