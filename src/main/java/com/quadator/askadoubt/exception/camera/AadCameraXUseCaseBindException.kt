/*
 * Wraps a use-case bind failure, keeping the given throwable as its cause.
 */
package com.quadator.askadoubt.exception.camera

class AadCameraXUseCaseBindException(e: Throwable) : Exception(e)
