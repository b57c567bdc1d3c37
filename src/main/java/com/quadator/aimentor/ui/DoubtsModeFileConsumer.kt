/*
 * File callback object whose invoke ignores the file it is given.
 */
package com.quadator.aimentor.ui

import java.io.File

object DoubtsModeFileConsumer : Function1<File, Unit> {
    override fun invoke(it: File) {}
}
