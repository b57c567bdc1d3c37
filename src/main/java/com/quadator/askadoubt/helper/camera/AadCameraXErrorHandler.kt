/*
 * Contract for turning a camera exception into a title and message passed to an optional callback.
 */
package com.quadator.askadoubt.helper.camera

interface AadCameraXErrorHandler {
    fun handleCameraException(exception: Exception, function: ((title: String, message: String) -> Unit)?)
}
