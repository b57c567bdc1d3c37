/*
 * Renders a tappable card for a free class: a thumbnail with a round play badge, an optional
 * language icon beside the uppercased subject, the class title, a time-and-views line and, for
 * upcoming classes, a notify button. FreeClassCard reads everything from FreeClassCardData and
 * only reports events outward. A tap anywhere on the card sends OnFreeClassClick with the same
 * data through onAction. The notify button calls onNotificationToggle with the opposite of
 * isNotified, so the caller owns that state and must pass the new value back before the button
 * changes.
 */
package com.quadator.educatorprofile.v2.components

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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.quadator.core.designsystem.component.UnTextMicro
import com.quadator.core.designsystem.component.UnTextMiniSecondary
import com.quadator.core.designsystem.component.UnTextTitle6
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.designsystem.platform.utils.LanguageUtils
import com.quadator.educatorprofile.R
import com.quadator.educatorprofile.v2.states.EducatorProfileAction
import java.util.Locale

@Composable
fun FreeClassCard(
    data: FreeClassCardData,
    isNotified: Boolean,
    onNotificationToggle: (Boolean) -> Unit,
    onAction: (EducatorProfileAction) -> Unit
) {
    // When no drawable is found for the language code, the icon at the start of the subject row is
    // skipped, and the subject text leads the row with its 8dp start padding.
    val drawable = LanguageUtils.getLanguageDrawable(data.languageCode)
    // Modifiers apply in order, so clickableWithRipple placed before padding makes the 16dp outer
    // margin part of the touch and ripple area. The background comes after padding, so it fills
    // only the inner area.
    Box(
        modifier = Modifier
            .clickableWithRipple { onAction(EducatorProfileAction.OnFreeClassClick(data)) }
            .padding(start = 16.dp, end = 16.dp, top = 16.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .background(BlendiarmusTheme.colors.base1)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .background(BlendiarmusTheme.colors.base1)
            ) {
                AsyncImage(
                    model = data.courseThumbnail,
                    contentDescription = null,
                    modifier = Modifier
                        .width(80.dp)
                        .height(46.dp),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Crop,
                )
                // LIVE classes get the theme red badge. Every other course type uses the color
                // resource from data.color, which also tints the subject text.
                val isLive = data.courseType == CourseType.LIVE
                val color = if (isLive) BlendiarmusTheme.colors.red else colorResource(data.color)
                // The badge sits at the bottom-start corner of the 80x46dp thumbnail with a 2dp
                // inset, drawn on top of the image.
                PlayTag(modifier = Modifier
                    .padding(2.dp)
                    .align(Alignment.BottomStart), bgColor = color, isLive)
            }
            // weight(1f) gives the text column whatever width remains beside the thumbnail.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp, bottom = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    drawable?.let {
                        Image(
                            modifier = Modifier
                                .clip(RoundedCornerShape(4.dp))
                                .background(BlendiarmusTheme.colors.base1)
                                .border(
                                    1.dp,
                                    color = BlendiarmusTheme.colors.divider,
                                    RoundedCornerShape(4.dp)
                                )
                                .padding(start = 4.dp, end = 4.dp, top = 2.dp, bottom = 2.dp),
                            painter = painterResource(id = it),
                            contentDescription = "",
                            colorFilter = ColorFilter.tint(BlendiarmusTheme.colors.baseFill)
                        )
                    }
                    // Locale.ROOT keeps the uppercasing the same on every device; a Turkish
                    // locale, for example, would otherwise map i to a dotted capital I.
                    val subject = data.subject.toUpperCase(Locale.ROOT)
                    val subTextColor = colorResource(data.color)
                    UnTextMicro(
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .align(Alignment.CenterVertically),
                        text = subject,
                        color = subTextColor
                    )
                }
                // Long class names are cut at two lines, so the card height stays bounded.
                UnTextTitle6(
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(top = 6.dp, end = 16.dp),
                    text = data.className,
                    maxLines = 2
                )
                Row(
                    modifier = Modifier
                        .padding(top = 6.dp, end = 16.dp)
                        .wrapContentHeight(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Only LIVE classes show the live tag; for other types the time-and-views text
                    // starts the row.
                    if(data.courseType == CourseType.LIVE){
                        LiveTag(modifier = Modifier.padding(end = 4.dp))
                    }
                    UnTextMiniSecondary(
                        modifier = Modifier.wrapContentWidth(),
                        text = data.timeAndView,
                    )
                }
                // The button appears only for UPCOMING classes and has a fixed 208x32dp size.
                if (data.courseType == CourseType.UPCOMING) {
                    // The click inverts the isNotified value from this composition: false sends
                    // true, and true sends false. The button keeps its look until the caller
                    // recomposes it with the new value.
                    NotifyButton(
                        modifier = Modifier
                            .padding(top = 6.dp)
                            .width(208.dp)
                            .height(32.dp),
                        isNotified = isNotified,
                        onClick = {
                            val flag = isNotified
                            onNotificationToggle.invoke(!flag)
                        }
                    )
                }
            }
        }
    }
}

/**
 * Draws a circular play badge as two nested circles. The outer 28dp ring shows bgColor at 20%
 * alpha when isLive is true and is fully transparent otherwise, which gives live items a halo. The
 * inner 24dp solid circle holds an 8dp white play icon. A 100dp corner radius is larger than half
 * of either size, so both shapes clip to full circles.
 */
@Composable
fun PlayTag(
    modifier: Modifier = Modifier,
    bgColor: Color = BlendiarmusTheme.colors.red,
    isLive: Boolean = false
) {
    Box(
        modifier = modifier
            .size(28.dp)
            .clip(RoundedCornerShape(100.dp))
            .background(bgColor.copy(alpha = if (isLive) 0.2f else 0f)),
        contentAlignment = Alignment.Center
    ) {
        // The solid circle is 4dp smaller than the ring around it, which leaves a 2dp halo on each
        // side when isLive is true.
        Box(
            modifier = modifier
                .size(24.dp)
                .clip(RoundedCornerShape(100.dp))
                .background(bgColor),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                modifier = Modifier.size(8.dp),
                imageVector = ImageVector.vectorResource(R.drawable.ic_play),
                contentDescription = null,
                tint = Color.White
            )
        }
    }
}
