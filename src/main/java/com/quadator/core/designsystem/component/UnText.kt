/*
 * Renders text in the app's design-system typography: each public composable picks one style from
 * BlendiarmusTheme.typography and a default theme color, then forwards every argument unchanged to
 * UnTextTitle. UnTextTitle is the only place that calls Material 3 Text, and it chooses between
 * the annotated and the plain string. Every wrapper defaults to one line, clipped overflow and no
 * explicit alignment, so callers showing longer text must raise maxLines or change overflow.
 * Default colors are Kotlin default-argument expressions, so they are read from BlendiarmusTheme
 * each time a call is composed rather than fixed once.
 */
package com.quadator.core.designsystem.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.quadator.core.designsystem.theme.BlendiarmusTheme

/**
 * Title1 style with the primary text color by default; text stays a required argument even when
 * annotatedString is supplied, because UnTextTitle then ignores text.
 */
@Composable
fun UnTextTitle1(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = BlendiarmusTheme.colors.textPrimary,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign? = null,
    annotatedString: AnnotatedString? = null
) {
    // Arguments are passed by name, so reordering UnTextTitle's parameters cannot shift values
    // into the wrong slot; only the style is fixed by this wrapper.
    UnTextTitle(
        modifier = modifier,
        text = text,
        color = color,
        maxLines = maxLines,
        style = BlendiarmusTheme.typography.title1,
        overflow = overflow,
        textAlign = textAlign,
        annotatedString = annotatedString
    )
}

/**
 * Same contract as UnTextTitle1, differing only in using typography.title4.
 */
@Composable
fun UnTextTitle4(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = BlendiarmusTheme.colors.textPrimary,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign? = null,
    annotatedString: AnnotatedString? = null
) {
    // Forwards overflow and textAlign untouched; a null textAlign leaves alignment to Text and the
    // style.
    UnTextTitle(
        modifier = modifier,
        text = text,
        color = color,
        maxLines = maxLines,
        style = BlendiarmusTheme.typography.title4,
        overflow = overflow,
        textAlign = textAlign,
        annotatedString = annotatedString
    )
}

/**
 * Title5 variant with the primary color default and the one-line, clipped defaults shared by every
 * wrapper here.
 */
@Composable
fun UnTextTitle5(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = BlendiarmusTheme.colors.textPrimary,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign? = null,
    annotatedString: AnnotatedString? = null
) {
    UnTextTitle(
        modifier = modifier,
        text = text,
        color = color,
        maxLines = maxLines,
        style = BlendiarmusTheme.typography.title5,
        overflow = overflow,
        textAlign = textAlign,
        annotatedString = annotatedString
    )
}

/**
 * Title6 variant; only the style argument distinguishes it from the other title wrappers.
 */
@Composable
fun UnTextTitle6(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = BlendiarmusTheme.colors.textPrimary,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign? = null,
    annotatedString: AnnotatedString? = null
) {
    UnTextTitle(
        modifier = modifier,
        text = text,
        color = color,
        maxLines = maxLines,
        style = BlendiarmusTheme.typography.title6,
        overflow = overflow,
        textAlign = textAlign,
        annotatedString = annotatedString
    )
}

/**
 * Title7 variant with the primary color default.
 */
@Composable
fun UnTextTitle7(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = BlendiarmusTheme.colors.textPrimary,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign? = null,
    annotatedString: AnnotatedString? = null
) {
    UnTextTitle(
        modifier = modifier,
        text = text,
        color = color,
        maxLines = maxLines,
        style = BlendiarmusTheme.typography.title7,
        overflow = overflow,
        textAlign = textAlign,
        annotatedString = annotatedString
    )
}


/**
 * This function sets no font weight of its own, so the whole look comes from typography.title14 as
 * passed below.
 */
@Composable
fun UnTextTitle14Bold(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = BlendiarmusTheme.colors.textPrimary,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign? = null,
    annotatedString: AnnotatedString? = null
) {
    UnTextTitle(
        modifier = modifier,
        text = text,
        color = color,
        maxLines = maxLines,
        style = BlendiarmusTheme.typography.title14,
        overflow = overflow,
        textAlign = textAlign,
        annotatedString = annotatedString
    )
}


/**
 * Uses typography.small15 with the primary color, unlike the button wrappers, which default to
 * secondary.
 */
@Composable
fun UnTextSmall15(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = BlendiarmusTheme.colors.textPrimary,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign? = null,
    annotatedString: AnnotatedString? = null
) {
    UnTextTitle(
        modifier = modifier,
        text = text,
        color = color,
        maxLines = maxLines,
        style = BlendiarmusTheme.typography.small15,
        overflow = overflow,
        textAlign = textAlign,
        annotatedString = annotatedString
    )
}

/**
 * Title8 variant with the primary color default.
 */
@Composable
fun UnTextTitle8(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = BlendiarmusTheme.colors.textPrimary,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign? = null,
    annotatedString: AnnotatedString? = null
) {
    UnTextTitle(
        modifier = modifier,
        text = text,
        color = color,
        maxLines = maxLines,
        style = BlendiarmusTheme.typography.title8,
        overflow = overflow,
        textAlign = textAlign,
        annotatedString = annotatedString
    )
}

/**
 * Uses typography.small14; apart from the style it behaves like UnTextSmall15.
 */
@Composable
fun UnTextSmall14(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = BlendiarmusTheme.colors.textPrimary,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign? = null,
    annotatedString: AnnotatedString? = null
) {
    UnTextTitle(
        modifier = modifier,
        text = text,
        color = color,
        maxLines = maxLines,
        style = BlendiarmusTheme.typography.small14,
        overflow = overflow,
        textAlign = textAlign,
        annotatedString = annotatedString
    )
}

/**
 * Uses typography.small12 with the same defaults as the other small wrappers.
 */
@Composable
fun UnTextSmall12(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = BlendiarmusTheme.colors.textPrimary,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign? = null,
    annotatedString: AnnotatedString? = null
) {
    UnTextTitle(
        modifier = modifier,
        text = text,
        color = color,
        maxLines = maxLines,
        style = BlendiarmusTheme.typography.small12,
        overflow = overflow,
        textAlign = textAlign,
        annotatedString = annotatedString
    )
}

/**
 * UnTextMiniPrimary and UnTextMiniSecondary share typography.mini and differ only in their default
 * color, so either can match the other by passing color explicitly.
 */
@Composable
fun UnTextMiniPrimary(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = BlendiarmusTheme.colors.textPrimary,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign? = null,
    annotatedString: AnnotatedString? = null
) {
    UnTextTitle(
        modifier = modifier,
        text = text,
        color = color,
        maxLines = maxLines,
        style = BlendiarmusTheme.typography.mini,
        overflow = overflow,
        textAlign = textAlign,
        annotatedString = annotatedString
    )
}

/**
 * Defaults to textSecondary; passing color overrides it.
 */
@Composable
fun UnTextMiniSecondary(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = BlendiarmusTheme.colors.textSecondary,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign? = null,
    annotatedString: AnnotatedString? = null
) {
    UnTextTitle(
        modifier = modifier,
        text = text,
        color = color,
        maxLines = maxLines,
        style = BlendiarmusTheme.typography.mini,
        overflow = overflow,
        textAlign = textAlign,
        annotatedString = annotatedString
    )
}

/**
 * Micro style with textSecondary as its default color.
 */
@Composable
fun UnTextMicro(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = BlendiarmusTheme.colors.textSecondary,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign? = null,
    annotatedString: AnnotatedString? = null
) {
    UnTextTitle(
        modifier = modifier,
        text = text,
        color = color,
        maxLines = maxLines,
        style = BlendiarmusTheme.typography.micro,
        overflow = overflow,
        textAlign = textAlign,
        annotatedString = annotatedString
    )
}

/**
 * Button wrappers default to textSecondary rather than textPrimary, so a call that omits color
 * gets the secondary tone.
 */
@Composable
fun UnTextButton14(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = BlendiarmusTheme.colors.textSecondary,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign? = null,
    annotatedString: AnnotatedString? = null
) {
    UnTextTitle(
        modifier = modifier,
        text = text,
        color = color,
        maxLines = maxLines,
        style = BlendiarmusTheme.typography.button14,
        overflow = overflow,
        textAlign = textAlign,
        annotatedString = annotatedString
    )
}

/**
 * Uses typography.button15 with the same secondary default as UnTextButton14.
 */
@Composable
fun UnTextButton15(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = BlendiarmusTheme.colors.textSecondary,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign? = null,
    annotatedString: AnnotatedString? = null
) {
    UnTextTitle(
        modifier = modifier,
        text = text,
        color = color,
        maxLines = maxLines,
        style = BlendiarmusTheme.typography.button15,
        overflow = overflow,
        textAlign = textAlign,
        annotatedString = annotatedString
    )
}

/**
 * Style has no default, so every direct caller must supply one; with the defaults maxLines = 1 and
 * Clip, a label too wide for one line shows only its first line, cut off at the bound with no
 * ellipsis, unless the caller passes TextOverflow.Ellipsis or a larger maxLines.
 */
@Composable
fun UnTextTitle(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = BlendiarmusTheme.colors.textPrimary,
    maxLines: Int = 1,
    style: TextStyle,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign? = null,
    annotatedString: AnnotatedString? = null
) {
    // A non-null annotatedString wins and text is dropped, so text = "Hi" with annotatedString =
    // AnnotatedString("Hello") renders "Hello". The elvis branch runs only when let yields null;
    // Text returns Unit, so that happens only when annotatedString is null, and exactly one Text
    // is emitted.
    annotatedString?.let {
        // Uses the AnnotatedString overload of Text, so span styles inside the string are kept
        // alongside the color and style passed here.
        Text(
            text = annotatedString,
            modifier = modifier,
            color = color,
            textAlign = textAlign,
            overflow = overflow,
            maxLines = maxLines,
            style = style
        )
    } ?: Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        style = style
    )
}
