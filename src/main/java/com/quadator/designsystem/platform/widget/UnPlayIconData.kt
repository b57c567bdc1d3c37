package com.quadator.designsystem.platform.widget

import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.utils.ColorSource
import com.quadator.designsystem.platform.utils.getColorForText

/**
 * Colours and size for UnPlayIconView. Completed gives background and icon the same colour, taken
 * from getColorForText(topicGroup). Without topicGroup it falls back to the base fill and base
 * colour attributes. Live fixes red on white, Missed fixes a white icon, and Custom defaults the
 * icon to white.
 */
sealed class UnPlayIconData(
    val background: ColorSource,
    val size: UnPlayIconSize,
    val iconColor: ColorSource
) {
    /**
     * [background] is red
     * [iconColor] is white
     *
     * Use for live classes
     * */
    class Live(size: UnPlayIconSize = UnPlayIconSize.LARGE) : UnPlayIconData(
        background = ColorSource.Attribute(R.attr.colorRed),
        size = size,
        iconColor = ColorSource.Attribute(R.attr.colorPureWhite)
    )

    /**
     * [background] and [iconColor] use the color of [topicGroup] when it is defined
     *
     * Use for completed classes, [topicGroup] may not be defined
     * */
    class Completed(
        size: UnPlayIconSize = UnPlayIconSize.LARGE,
        val topicGroup: String? = null
    ) : UnPlayIconData(
        background =
        if (topicGroup != null)
            ColorSource.ColorResource(getColorForText(topicGroup))
        else
            ColorSource.Attribute(R.attr.colorBaseFill),
        size = size,
        iconColor =
        if (topicGroup != null)
            ColorSource.ColorResource(getColorForText(topicGroup))
        else
            ColorSource.Attribute(R.attr.colorBase1)
    )

    /**
     * [iconColor] is white
     *
     * Use for missed classes
     * */
    class Missed(
        background: ColorSource,
        size: UnPlayIconSize = UnPlayIconSize.LARGE
    ) : UnPlayIconData(
        background = background,
        size = size,
        iconColor = ColorSource.Attribute(R.attr.colorPureWhite)
    )

    /**
     * For custom implementation
     * */
    class Custom(
        background: ColorSource,
        size: UnPlayIconSize = UnPlayIconSize.LARGE,
        iconColor: ColorSource = ColorSource.Attribute(R.attr.colorPureWhite),
    ) : UnPlayIconData(
        background = background,
        size = size,
        iconColor = iconColor
    )
}
