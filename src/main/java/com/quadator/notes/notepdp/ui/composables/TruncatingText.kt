/*
 * Renders a block of text that, when collapsed, is cut to a set number of lines and ends with a
 * bold uppercase read-more label. The cut point comes from a text layout held in a state object
 * the caller passes in. This function only reads that state and hands its own layout callback to
 * onTextLayout. Taps reach onTextClick only while the text is cut.
 */
package com.quadator.notes.notepdp.ui.composables

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.core.util.orZero
import com.quadator.notes.R

@Composable
fun TruncatingText(
    text: String,
    isExpanded: Boolean,
    modifier: Modifier = Modifier,
    textStyle: TextStyle,
    color: Color = BlendiarmusTheme.colors.textPrimary,
    fontWeight: FontWeight = FontWeight.Normal,
    readMoreText: String = stringResource(id = R.string.more),
    maxLinesToTruncate: Int = 4,
    textLayoutResult: MutableState<TextLayoutResult?>,
    onTextClick: () -> Unit = {},
    onTextLayout: (result: TextLayoutResult) -> Unit = {}
) {
    val primarySpanStyle = SpanStyle(
        color = color,
        fontWeight = fontWeight
    )
    val readMoreSpanStyle = SpanStyle(
        color = BlendiarmusTheme.colors.textPrimary,
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold
    )
    val textLayoutResultValue = textLayoutResult.value
    // With no layout yet, the count is zero, so nothing is cut and the full text shows.
    val lineCount = textLayoutResultValue?.lineCount.orZero()
    val shouldTruncate = (lineCount > maxLinesToTruncate)
    val annotatedText = buildAnnotatedString {
        withStyle(primarySpanStyle) {
            if (shouldTruncate && !isExpanded) {
                val lastVisibleLineEndIndex = run {
                    val endOffset = textLayoutResult.value?.getLineEnd(
                        maxLinesToTruncate.coerceAtMost(lineCount) - 1
                    )
                    // A line end of 120 with a 4-character label keeps 120 - 7 = 113 characters,
                    // while a line end of 5 is kept as is.
                    val endOffsetValue = endOffset.orZero()
                    // Leave room for the ellipsis and the read-more label when the text is long enough
                    if(endOffsetValue > "...".length + readMoreText.length) endOffsetValue - ("...".length + readMoreText.length)
                    else endOffsetValue
                }
                append(text.substring(startIndex = 0, endIndex = lastVisibleLineEndIndex))
                append("..")
                withStyle(readMoreSpanStyle) {
                    append(" ${readMoreText.uppercase()}")
                }
            } else {
                append(text)
            }
        }
    }
    // The remember keys are the two flags and the callback, so the click handler is rebuilt and
    // sees their current values.
    val clickableTextOnClick = remember(shouldTruncate, isExpanded, onTextClick) {
        { _: Int ->
            if (shouldTruncate && !isExpanded) {
                onTextClick()
            }
        }
    }
    // No line limit is set here, so shortening happens only by cutting the string above.
    ClickableText(
        modifier = modifier,
        text = annotatedText,
        style = textStyle,
        overflow = TextOverflow.Ellipsis,
        maxLines = Int.MAX_VALUE,
        onTextLayout = onTextLayout,
        onClick = clickableTextOnClick
    )
}
