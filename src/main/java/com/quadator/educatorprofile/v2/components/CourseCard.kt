/*
 * Renders one course row in an educator profile, and a tap anywhere on the row sends an
 * OnCourseClick action carrying the same data object, so the card keeps no state of its own.
 * CourseCard builds a left column with a cropped thumbnail, an optional LIVE badge and an optional
 * lesson strip, beside a right column with an optional language icon, the subject, the class name
 * and a time and view line. drawHalfRect draws the open-topped border around the lesson strip so
 * it closes off the thumbnail above it, which is also 80dp wide and rounds only its top corners by
 * 4dp. LiveTag is the red badge laid over the thumbnail.
 */
package com.quadator.educatorprofile.v2.components

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.quadator.core.designsystem.component.UnTextMicro
import com.quadator.core.designsystem.component.UnTextMiniSecondary
import com.quadator.core.designsystem.component.UnTextTitle6
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.designsystem.platform.utils.LanguageUtils
import com.quadator.educatorprofile.v2.states.EducatorProfileAction

/**
 * Stateless card whose look comes entirely from data, and whose only output is the action passed
 * to onAction.
 */
@Composable
fun CourseCard(
    data: CourseCardData,
    onAction: (EducatorProfileAction) -> Unit
) {
    // A null result means no language icon is drawn, and the subject text then starts the row on
    // its own.
    val drawable = LanguageUtils.getLanguageDrawable(data.languageCode)
    // The click modifier comes before padding, so the tappable area includes the 16dp outer
    // padding. The background comes after padding, so the base1 colour fills only the inner area.
    Row(
        Modifier
            .clickableWithRipple {
                onAction(
                    EducatorProfileAction.OnCourseClick(data)
                )
            }
            .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 0.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = BlendiarmusTheme.colors.base1),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            Modifier
                .clip(RoundedCornerShape(2.dp))
                .background(color = BlendiarmusTheme.colors.base1),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The Box lets the LIVE badge overlap the thumbnail instead of sitting below it.
            Box(
                modifier = Modifier
                    .wrapContentSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                // The 80 by 46dp size is fixed and Crop fills it, so thumbnails of any aspect
                // ratio keep the same footprint. The bottom corners stay square so the lesson
                // strip below can join them.
                AsyncImage(
                    model = data.courseThumbnail,
                    contentDescription = null,
                    modifier = Modifier
                        .width(80.dp)
                        .height(46.dp)
                        .clip(
                            RoundedCornerShape(
                                topStart = 4.dp,
                                topEnd = 4.dp,
                                bottomEnd = 0.dp,
                                bottomStart = 0.dp
                            )
                        ),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Crop,
                )
                // The badge appears only for LIVE courses, and no space is reserved for it
                // otherwise.
                if(data.courseType == CourseType.LIVE) {
                    // The caller's 4dp padding sits outside the badge's own clip and background,
                    // so the red pill is inset 4dp from the thumbnail's bottom-left corner.
                    LiveTag(modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(4.dp))
                }
            }
            // An empty lessonText drops the whole strip, border included, leaving the thumbnail
            // with square bottom corners.
            if(data.lessonText.isNotEmpty()) {
                // The colour is read during composition and captured, because the drawBehind
                // lambda runs later in the draw phase.
                val borderColor = BlendiarmusTheme.colors.divider
                // Its 80dp width matches the thumbnail, so the side borders line up with the
                // thumbnail's edges.
                Row(
                    modifier = Modifier
                        .width(80.dp)
                        .drawBehind {
                            drawHalfRect(borderColor)
                        },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The 4dp bottom padding keeps the text clear of the bottom border and its
                    // rounded corners.
                    Row(
                        modifier = Modifier.padding(bottom = 4.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(modifier = Modifier
                                .padding(start = 1.dp, end = 0.dp, top = 1.dp, bottom = 0.dp)
                                .wrapContentWidth()
                                .align(Alignment.CenterVertically),
                            text = data.lessonText,
                            color = BlendiarmusTheme.colors.textPrimary,
                            textAlign = TextAlign.Center,
                            style = BlendiarmusTheme.typography.micro.copy(fontWeight = FontWeight.SemiBold)
                        )
                    }
                }
            }
        }
        // The 16dp start padding separates the text column from the thumbnail, and the 12dp bottom
        // padding is the card's only bottom spacing, since the outer row uses 0dp there.
        Column(
                Modifier
                    .padding(start = 16.dp, end = 0.dp, top = 0.dp, bottom = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The icon is tinted with baseFill, so the drawable's own colours are
                        // replaced by the theme colour.
                        if (drawable != null) {
                            // The clip uses 2dp corners while the border is drawn with 4dp
                            // corners, and the padding after the border places the icon 4dp and
                            // 2dp inside the outline.
                            Image(
                                painter = painterResource(id = drawable),
                                contentDescription = "",
                                modifier = Modifier
                                    .clip(RoundedCornerShape(2.dp))
                                    .background(
                                        color = BlendiarmusTheme.colors.base1,
                                    )
                                    .border(
                                        width = 1.dp,
                                        color = BlendiarmusTheme.colors.divider,
                                        shape = RoundedCornerShape(4.dp)
                                    )
                                    .padding(start = 4.dp, end = 4.dp, top = 2.dp, bottom = 2.dp),
                                colorFilter = ColorFilter.tint(
                                    BlendiarmusTheme.colors.baseFill
                                )
                            )
                        }
                        // data.color is passed to colorResource as a resource ID, so each subject
                        // can carry its own text colour.
                        UnTextMicro(
                                modifier = Modifier
                                    .padding(start = 8.dp, end = 0.dp, top = 1.dp, bottom = 0.dp)
                                    .align(Alignment.CenterVertically),
                                text = data.subject.uppercase(),
                                textAlign = TextAlign.Center,
                                color = colorResource(id = data.color)
                            )
        }
        // The class name is capped at two lines, so long titles cannot grow the card without
        // limit.
        UnTextTitle6(
            modifier = Modifier
                .wrapContentWidth()
                .padding(start = 0.dp, end = 16.dp, top = 6.dp, bottom = 0.dp),
            text = data.className,
            maxLines = 2,
        )
        UnTextMiniSecondary(
                Modifier
                    .wrapContentWidth()
                    .padding(start = 0.dp, end = 16.dp, top = 6.dp, bottom = 0.dp),
                text = data.timeAndView,
            )
    }
    }
}

/**
 * Draws the left, right and bottom borders with rounded bottom corners.
 */
fun DrawScope.drawHalfRect(borderColor: Color) {
    // Both values are in pixels and depend on density. At density 2, the stroke is 2px and the
    // radius is 8px.
    val strokeWidth = 1.dp.toPx()
    val radius = 4.dp.toPx()
    // The straight edges stop where the bottom corners begin, and the corner arcs complete the
    // border.
    drawRect(
        color = borderColor,
        topLeft = Offset(radius, size.height - strokeWidth), // Bottom edge
        size = Size(size.width - radius * 2, strokeWidth)
    )
    // Each side edge runs from the top down to height minus radius. For a 20px-tall strip with a
    // 4px radius, it stops at y = 16, which is the arc's centre height, where the arc picks up the
    // line.
    drawRect(
        color = borderColor,
        topLeft = Offset(0f, 0f), // Left edge
        size = Size(strokeWidth, size.height - radius)
    )
    // This mirrors the left edge against the right boundary by subtracting the stroke width from
    // the full width.
    drawRect(
        color = borderColor,
        topLeft = Offset(size.width - strokeWidth, 0f), // Right edge
        size = Size(strokeWidth, size.height - radius)
    )

    // Draw bottom left border radius
    drawArc(
        color = borderColor,
        startAngle = 90f,
        sweepAngle = 90f,
        useCenter = false,
        topLeft = Offset(0f, size.height - radius * 2),
        size = Size(radius * 2, radius * 2),
        style = Stroke(strokeWidth)
    )

    // Draw bottom right border radius

    drawArc(
        color = borderColor,
        startAngle = 0f,
        sweepAngle = 90f,
        useCenter = false,
        topLeft = Offset(size.width - radius * 2, size.height - radius * 2),
        size = Size(radius * 2, radius * 2),
        style = Stroke(strokeWidth)
    )
}

/**
 * The modifier has no default, so the caller must supply the placement. CourseCard uses it to
 * align the badge to the thumbnail's bottom-left.
 */
@Composable
fun LiveTag(@SuppressLint("ModifierParameter") modifier: Modifier) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .background(BlendiarmusTheme.colors.red)
            .padding(horizontal = 4.dp, vertical = 2.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The label is fixed white text on the theme's red, and it does not depend on any course
        // data.
        UnTextMicro(
            text = "LIVE",
            color = Color.White
        )
    }
}
