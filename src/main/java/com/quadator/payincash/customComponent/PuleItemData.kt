/*
 * Describes a pulse item's background color source and size, defaulting to LARGE; Pulse always
 * uses the theme's green attribute, while Custom accepts any color source.
 */
package com.quadator.payincash.customComponent

import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.utils.ColorSource

sealed class PuleItemData(
    val background: ColorSource,
    val size: PulseItemSize = PulseItemSize.LARGE
) {
    class Pulse(size: PulseItemSize = PulseItemSize.LARGE) : PuleItemData(
        background = ColorSource.Attribute(R.attr.colorGreen),
        size = size
    )

    class Custom(background: ColorSource, size: PulseItemSize = PulseItemSize.LARGE) :
        PuleItemData(background = background, size = size)

}
