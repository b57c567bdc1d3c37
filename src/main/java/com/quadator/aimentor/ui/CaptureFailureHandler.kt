/*
 * Failure callback for takePicture whose body ignores the received exception.
 */
package com.quadator.aimentor.ui

object CaptureFailureHandler : Function1<Exception, Unit> {
    override fun invoke(it: Exception) {}
}
