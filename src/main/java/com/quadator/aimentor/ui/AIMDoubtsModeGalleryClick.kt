/*
 * Wraps the gallery callback as a function object that forwards each call.
 */
package com.quadator.aimentor.ui

internal class AIMDoubtsModeGalleryClick(
    private val onGalleryClick: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onGalleryClick()
    }
}
