/*
 * UI models for "how it works" cards, in two layouts that share a header, button text, image and
 * background. Small adds a list of icon-and-text points and Large adds a subtext line, so code
 * that renders them can branch on the subtype with an exhaustive when.
 */
package com.quadator.discover.data.local

import com.quadator.designsystem.platform.utils.ImageSource

sealed class HowItWorksCardUiData(
    open val header: String?,
    open val buttonText: String?,
    open val imageUrl: ImageSource?,
    open val backgroundUrl: ImageSource?
) {
    /**
     * Every field may be null, including the points list, so the renderer has to cope with any
     * part being missing.
     */
    data class Small(
        override val header: String?,
        override val buttonText: String?,
        override val imageUrl: ImageSource?,
        override val backgroundUrl: ImageSource?,
        val points: List<Pointer>?
    ) : HowItWorksCardUiData(header, buttonText, imageUrl, backgroundUrl)

    data class Large(
        override val header: String?,
        override val buttonText: String?,
        override val imageUrl: ImageSource?,
        override val backgroundUrl: ImageSource?,
        val subtext: String?
    ) : HowItWorksCardUiData(header, buttonText, imageUrl, backgroundUrl)
}
