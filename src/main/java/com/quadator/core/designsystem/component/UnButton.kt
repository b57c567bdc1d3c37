/*
 * A design-system button that wraps Material3 Button and picks its size, shape, colours, border
 * and content padding from UnButtonDefaults according to ButtonType and ButtonSize. Press state
 * flows from a remembered interaction source into the colour choice, so the pressed look follows
 * the live touch state. While loading, the label is replaced by a looping Lottie animation tinted
 * per type. Otherwise the button shows an optional leading icon, one line of text and, for Link
 * buttons, a trailing chevron.
 */
package com.quadator.core.designsystem.component

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import com.quadator.core.designsystem.R
import com.quadator.core.designsystem.theme.BlendiarmusTheme

/**
 * Loading only swaps the content: onClick and enabled are passed to Button unchanged, so a loading
 * button still reacts to clicks unless the caller also disables it.
 */
@Composable
@Suppress("LongParameterList")
fun UnButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String,
    type: ButtonType = ButtonType.Primary,
    size: ButtonSize = ButtonSize.Regular,
    enabled: Boolean = true,
    loading: Boolean = false,
    isToggle: Boolean = false,
    leadingIcon: (@Composable () -> Unit)? = null
) {
    // The same source is handed to Button below, so its press events reach isPressed. Remembering
    // it keeps one source across recompositions; a new one each time would drop the pressed state
    // mid-press.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    // Flips to true while the button is held, recomposing it with the pressed variant from
    // buttonColors.
    val isPressed by interactionSource.collectIsPressedAsState()
    val colors = BlendiarmusTheme.colors

    // The caller's modifier comes first, then buttonSize, so the size constraints for the type and
    // size are added after anything the caller set.
    Button(
        onClick = onClick,
        modifier = modifier
            .buttonSize(size, type),
        enabled = enabled,
        shape = UnButtonDefaults.buttonShape(size, type),
        colors = UnButtonDefaults.buttonColors(type, isPressed),
        border = UnButtonDefaults.buttonBorderStroke(type, colors, isToggle),
        contentPadding = UnButtonDefaults.buttonContentPadding(size, type),
        interactionSource = interactionSource
    ) {
        if (loading) {
            LoadingLottieComposable(type = type)
        } else {
            ButtonContent(text, type, size, leadingIcon, loading)
        }
    }
}

@Composable
private fun ButtonContent(
    text: String,
    type: ButtonType,
    size: ButtonSize,
    leadingIcon: @Composable (() -> Unit)? = null,
    loading: Boolean? = null
) {
    leadingIcon?.let {
        // The icon is capped at IconSize in height and gets a 4dp gap before the text.
        Box(
            modifier = Modifier
                .sizeIn(maxHeight = UnButtonDefaults.IconSize)
                .padding(end = 4.dp),
            contentAlignment = Alignment.TopStart
        ) {
            it()
        }
    }

    Text(
        text = text,
        maxLines = 1,
        style = UnButtonDefaults.buttonTextStyle(size, type, BlendiarmusTheme.typography)
    )

    // Only Link buttons get the trailing chevron after the label.
    if (type == ButtonType.Link) {
        Icon(
            painter = painterResource(id = R.drawable.ic_compose_right_chevron_24),
            contentDescription = "Link",
            modifier = Modifier.sizeIn(maxHeight = UnButtonDefaults.IconLinkChevronSize)
        )
    }
}

@Composable
private fun LoadingLottieComposable(
    modifier: Modifier = Modifier,
    type: ButtonType
) {
    // The composition is null until the raw resource has been parsed.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.button_loading)
    )

    // Tint colour of the loading animation for each button type; none for the others
    val tint = when (type) {
        ButtonType.PreSub -> BlendiarmusTheme.colors.pureWhite.toArgb()

        ButtonType.Primary -> BlendiarmusTheme.colors.base0.toArgb()

        ButtonType.Secondary -> BlendiarmusTheme.colors.baseFill.toArgb()

        ButtonType.Danger -> BlendiarmusTheme.colors.red.toArgb()

        ButtonType.DangerFilled -> BlendiarmusTheme.colors.pureWhite.toArgb()

        ButtonType.Toggle -> BlendiarmusTheme.colors.baseFill.toArgb()

        else -> null
    }

    // Types that fall to the else branch above, such as Link, get no dynamic properties and play
    // in the animation's own colours. The "**" key path matches every layer, and SRC_ATOP paints
    // the tint only where the animation already has pixels, so its shape and alpha are kept.
    val dynamicProperties = if (tint != null) {
        rememberLottieDynamicProperties(
            rememberLottieDynamicProperty(
                property = LottieProperty.COLOR_FILTER,
                value = PorterDuffColorFilter(
                    tint,
                    PorterDuff.Mode.SRC_ATOP
                ),
                keyPath = arrayOf("**")
            )
        )
    } else {
        null
    }

    // Width is fixed at 46dp and FillWidth with wrapContentHeight lets the height follow the
    // animation's aspect ratio. It loops for as long as it stays composed.
    LottieAnimation(
        composition,
        modifier = modifier
            .width(46.dp)
            .wrapContentHeight(),
        isPlaying = true,
        iterations = LottieConstants.IterateForever,
        contentScale = ContentScale.FillWidth,
        dynamicProperties = dynamicProperties
    )
}

/**
 * Link is checked first, so a Link button ignores size and only gets a fixed height.
 */
fun Modifier.buttonSize(size: ButtonSize, type: ButtonType): Modifier {
    if (type == ButtonType.Link) return height(UnButtonDefaults.LinkButtonHeight)
    return when (size) {
        // Regular sets only minimum sizes, so the button can grow with longer text. The zero
        // padding adds no space.
        ButtonSize.Regular -> this
            .defaultMinSize(
                minWidth = UnButtonDefaults.RegularButtonWidth,
                minHeight = UnButtonDefaults.RegularButtonHeight
            )
            .padding(0.dp)

        // Small and Pill fix both width and height, so a long label is held to one line by the
        // Text's maxLines instead of widening the button.
        ButtonSize.Small -> this
            .width(UnButtonDefaults.SmallButtonWidth)
            .height(UnButtonDefaults.SmallButtonHeight)

        ButtonSize.Pill -> this
            .width(UnButtonDefaults.PillButtonWidth)
            .height(UnButtonDefaults.PillButtonHeight)
    }
}
