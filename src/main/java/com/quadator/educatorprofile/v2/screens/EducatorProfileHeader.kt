/*
 * Composables that build parts of an educator profile screen: a top bar, a short description with
 * a "MORE" tag, a cropped avatar, a row of overlapping avatars with a count, and a name and stats
 * block with a follow button. None of them holds its own state. Every tap is passed to a lambda
 * from the caller, and the follow status arrives as a FollowState that ProfileHeader turns into
 * button text, style and loading flags. HeaderComposable reads the collapsing toolbar's progress
 * each time it composes and uses ScrollProfileImage for the small avatar it shows when the toolbar
 * is collapsed. Colors and typography come from BlendiarmusTheme, so these functions must run
 * inside that theme's composition.
 */
package com.quadator.educatorprofile.v2.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.quadator.core.designsystem.component.ButtonSize
import com.quadator.core.designsystem.component.ButtonType
import com.quadator.core.designsystem.component.UnButton
import com.quadator.core.designsystem.component.UnTextMicro
import com.quadator.core.designsystem.component.UnTextSmall12
import com.quadator.core.designsystem.component.UnTextSmall14
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.educatorprofile.R
import com.quadator.educatorprofile.extension.removeNewLine
import com.quadator.educatorprofile.v2.utils.ellipsize

import me.onebone.toolbar.CollapsingToolbarScaffoldState

/**
 * Builds a fixed 56dp bar from two groups: back arrow plus the optional avatar and name on the
 * left, and search plus menu icons on the right. The collapse check reads toolbarState.progress at
 * composition, and only an exact 0.0f counts as collapsed.
 */
@Composable
fun HeaderComposable(
    onArrowClick: () -> Unit,
    onSearchClick: () -> Unit,
    onThreeDotClick: () -> Unit,
    collapseState: CollapsingToolbarScaffoldState,
    imageUrl: String, name: String
) {
    // SpaceBetween pushes the right-hand icon group to the far end, whatever width the left group
    // takes.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .height((56).dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.wrapContentSize()
        ) {
            // A 40dp touch target around a 24dp icon; the right-hand buttons use the same sizing.
            IconButton(
                modifier = Modifier
                    .size(40.dp),
                onClick = onArrowClick
            ) {
                // The test tag lets UI tests find the back button by tag instead of by its content
                // description.
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_back),
                    contentDescription = "Back Button",
                    tint = Color(0xFF262629),
                    modifier = Modifier
                        .testTag("test_tag_back_button")
                        .size(24.dp)
                )
            }
            // The compact avatar and name only show once the toolbar is fully collapsed
            if (collapseState.toolbarState.progress == 0.0f) {
                // align(CenterVertically) overrides the parent row's Top alignment, so the 32dp
                // avatar row is centered against the 40dp back button.
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.CenterVertically)
                ) {
                    // The 15% alpha circle is drawn before the clip, so it shows wherever the
                    // image leaves pixels uncovered. clip(CircleShape) also trims the horizontal
                    // overscale that ScrollProfileImage applies.
                    ScrollProfileImage(
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .size(32.dp)
                            .aspectRatio(1f)
                            .background(
                                BlendiarmusTheme.colors.textSecondary.copy(alpha = 0.15f),
                                shape = CircleShape
                            )
                            .clip(CircleShape),
                        imageUrl = imageUrl
                    )
                    // The fixed 168dp width, one line and Ellipsis keep a long name from growing
                    // the left group into the search and menu icons.
                    Text(
                        text = name,
                        style = BlendiarmusTheme.typography.title5,
                        color = BlendiarmusTheme.colors.textPrimary,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .width(168.dp)
                            .align(Alignment.CenterVertically)
                    )
                }
            }
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top, modifier = Modifier.wrapContentSize()
        ) {
            IconButton(
                modifier = Modifier
                    .size(40.dp),
                onClick = onSearchClick
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_header_search),
                    contentDescription = "search", tint = Color(0xFF262629), modifier = Modifier
                        .testTag("test_tag_search")
                        .size(24.dp)
                )
            }
            IconButton(
                modifier = Modifier
                    .padding(start = 4.dp)
                    .size(40.dp),
                onClick = onThreeDotClick
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_header_three_dot),
                    contentDescription = "Three Dot",
                    tint = Color(0xFF262629),
                    modifier = Modifier.size(24.dp)
                )
            }
        }
    }
}

/**
 * Holds no expanded state of its own. Tapping either the text or the "MORE" tag only calls
 * onClick, and the caller decides what happens next. The text has newlines removed, goes through
 * ellipsize(5), gets a trailing space, and is limited to maxLines (2 by default) with Visible
 * overflow, so the layout adds no ellipsis of its own.
 */
@Composable
fun ExpandableText(
    text: String,
    maxLines: Int = 2,
    onClick: () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The Box stacks the gradient and "MORE" tag on top of the text's bottom-end corner
        // instead of placing them after it.
        Box(contentAlignment = Alignment.TopStart) {
            // The content goes through annotatedString, so the plain text argument is left empty.
            UnTextSmall14(
                text = "",
                annotatedString = buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = BlendiarmusTheme.colors.textPrimary
                        )
                    ) {
                        append(text.removeNewLine().ellipsize(5))
                        append(" ")
                    }
                }, modifier = Modifier
                    .clickable {
                        onClick.invoke()
                    }, maxLines = maxLines, overflow = TextOverflow.Visible
            )
            // With empty text only the single trailing space is rendered, and the "MORE" tag and
            // its gradient are skipped.
            if (text.isNotEmpty()) {
                // Fades the text out underneath the "MORE" label
                val gradient = Brush.linearGradient(
                    colors = listOf(
                        BlendiarmusTheme.colors.base1.copy(alpha = 0f),
                        BlendiarmusTheme.colors.base1.copy(alpha = 1f),
                        BlendiarmusTheme.colors.base1.copy(alpha = 1f),
                    ),
                    start = Offset(0f, 0f),
                    end = Offset(100f, 0f)
                )
                // The gradient runs from x=0 to x=100px with stops at 0, 0.5 and 1. It is
                // transparent at the left edge and fully opaque from 50px onward. At density 2 the
                // 56dp box is 112px wide, so about its first 25dp fades in and the rest is solid
                // base1. Because background comes before padding, it also covers the 4dp bottom
                // padding, and padding before size makes the box 16dp tall in total.
                Box(
                    modifier = Modifier
                        .background(brush = gradient)
                        .padding(bottom = 4.dp)
                        .size(width = 56.dp, height = 12.dp)
                        .align(Alignment.BottomEnd), contentAlignment = Alignment.TopStart
                ) {
                    // The tag has its own clickable, because it sits on top of the text and would
                    // otherwise take taps that the text below should get. The spaces around "MORE"
                    // keep it off the edges of the gradient.
                    UnTextMicro(
                        text = "",
                        annotatedString = buildAnnotatedString {
                            withStyle(
                                SpanStyle(
                                    color = BlendiarmusTheme.colors.textPrimary,
                                    fontWeight = FontWeight.Bold
                                )
                            ) {
                                append(" MORE ")
                            }
                        }, modifier = Modifier
                            .clickable {
                                onClick.invoke()
                            }
                            .align(Alignment.BottomEnd)
                    )
                }
            }
        }

    }
}

/**
 * Loads imageUrl with Coil and crops it to fill the box, aligned to the top center so the top of
 * the photo stays in view. The graphicsLayer draws it 10% wider around its center, so callers need
 * a clip on the passed modifier to trim the overflow.
 */
@Composable
fun ScrollProfileImage(modifier: Modifier = Modifier, imageUrl: String) {
    Box(contentAlignment = Alignment.TopStart, modifier = modifier) {
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current).data(imageUrl)
                .build(),
            contentDescription = "Profile Image",
            contentScale = ContentScale.Crop,
            alignment = Alignment.TopCenter,
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer(
                    scaleX = 1.1f,
                    scaleY = 1.0f
                ),
        )
    }
}

/**
 * The whole row is clickable and calls onDedicationClick. If dedicationCount is empty, nothing is
 * drawn inside it, but the 36dp-high row with its 32dp of horizontal padding still takes up space
 * and still responds to taps.
 */
@Composable
fun OverlappingImages(
    imageRes1: Int, imageRes2: Int, iconRes: Int, dedicationCount: String,
    text: String, onDedicationClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .padding(start = 16.dp, top = 4.dp, end = 16.dp)
            .height(36.dp)
            .clickable {
                onDedicationClick()
            },
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        if (dedicationCount.isNotEmpty()) {
            // A spacing of -6dp overlaps each 18dp circle with the previous one. The three circles
            // therefore span 18×3 − 2×6 = 42dp instead of 54dp.
            Row(
                verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.spacedBy(
                    (-6).dp
                ),
            ) {
                Image(
                    painter = painterResource(id = imageRes1),
                    contentDescription = "Image 1",
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .size(18.dp)
                        .clip(CircleShape)
                )
                Image(
                    painter = painterResource(id = imageRes2),
                    contentDescription = "Image 2",
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .size(18.dp)
                        .clip(CircleShape)
                )
                // The third circle is a grey badge with dedicationCount centered on it at 8sp. A
                // long count string is not limited to the 18dp circle.
                Box(contentAlignment = Alignment.Center) {
                    Box(
                        modifier = Modifier
                            .size(18.dp)
                            .clip(CircleShape)
                            .background(BlendiarmusTheme.colors.greyVariant6)
                    )
                    Text(
                        text = dedicationCount,
                        style = BlendiarmusTheme.typography.title5,
                        fontSize = 8.sp,
                        color = Color(0xFF3C4852)
                    )
                }
            }
            // The label and trailing icon sit 4dp after the circles and are drawn only when a
            // count exists.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
                modifier = Modifier.padding(start = 4.dp)
            ) {
                UnTextSmall12(
                    text = text, color = BlendiarmusTheme.colors.textSecondary
                )
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = "Icon",
                    tint = BlendiarmusTheme.colors.textSecondary,
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .size(16.dp)
                )
            }
        }

    }
}

/**
 * Lays out the designation, name, follower and watch-minute line, and a follow button. The button
 * is derived entirely from followState, and taps are handed to onFollowClick.
 */
@Composable
fun ProfileHeader(
    onFollowClick: () -> Unit,
    designation: String,
    name: String,
    followersCount: String,
    watchMins: String,
    followState: FollowState?
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the designation text is hidden when it is empty. The 4dp spacer below is still
        // added.
        if (designation.isNotEmpty()) {
            UnTextSmall12(
                text = designation, color = BlendiarmusTheme.colors.lightGreen
            )
        }
        Spacer(Modifier.height(4.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = name,
                    style = BlendiarmusTheme.typography.title5,
                    color = BlendiarmusTheme.colors.textPrimary,
                    overflow = TextOverflow.Clip,
                    fontWeight = FontWeight.Bold
                )
                Spacer(Modifier.height(4.dp))
                // Each count is drawn in the default color, followed by a suffix in the secondary
                // color. An empty count gets a single space instead of its suffix. For example,
                // "1.2K" and "" give "1.2K Followers •  ", and two empty counts give two spaces.
                UnTextSmall12(
                    text = "",
                    annotatedString = buildAnnotatedString {
                        append(followersCount)
                        withStyle(
                            SpanStyle(
                                color = BlendiarmusTheme.colors.textSecondary
                            )
                        ) {
                            if (followersCount.isNotEmpty()) append(" Followers • ") else append(" ")
                        }
                        append(watchMins)
                        withStyle(
                            SpanStyle(
                                color = BlendiarmusTheme.colors.textSecondary
                            )
                        ) {
                            if (watchMins.isNotEmpty()) append(" Watch mins") else append(" ")
                        }
                    }
                )

            }
            // The button is shown only when name is non-empty, so no follow action is offered
            // while the name is blank.
            if (name.isNotEmpty()) {
                // Only a Following state whose isFollowing is true gives "Following" with the
                // Secondary style. A null followState, Loading, any other state, or isFollowing
                // false all give "Follow" with Primary.
                val followText = when (followState) {
                    is FollowState.Following -> if (followState.isFollowing) "Following" else "Follow"
                    else -> "Follow"
                }
                val buttonType = when (followState) {
                    is FollowState.Following -> if (followState.isFollowing) ButtonType.Secondary else ButtonType.Primary
                    else -> ButtonType.Primary
                }
                // During Loading the button is disabled and gets loading = true, and its text
                // falls back to "Follow" because Loading is not Following.
                val isLoading = followState is FollowState.Loading
                UnButton(
                    onClick = onFollowClick,
                    text = followText,
                    type = buttonType,
                    size = ButtonSize.Pill,
                    enabled = !isLoading,
                    loading = isLoading
                )
            }
        }
    }
}
