/*
 * Renders the paid-trial welcome page in Compose: a loader while isLoading is true, otherwise a
 * scrollable column with a theme-dependent header image, a close button, an optional hero video, a
 * price block, feature cards and an expandable FAQ list, above a call-to-action bar that does not
 * scroll. PaidTrialWelcomeScreen owns one ExoPlayer, hands it to the caller through
 * onPlayerCreated, and loads the title block's info URL into it once loading has finished.
 * HeroVideoSection only attaches that player to an inflated PlayerView. Feature cards and FAQs are
 * shown in ascending sortOrder, and FaqSection keeps the one expanded position in its own state.
 * FAQ answers pass through parseHtmlToAnnotatedString, which turns only <b> tags into bold spans.
 */
package com.quadator.presubscription.ui.composables

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.AsyncImage
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.quadator.consumption.entitiesModule.welcomeModel.FaqResponse
import com.quadator.consumption.entitiesModule.welcomeModel.FeatureCard
import com.quadator.consumption.entitiesModule.welcomeModel.PaidTrialFaqData
import com.quadator.core.designsystem.component.una.common.UnaLoadingScreenWithTexts
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.presubscription.R
import com.quadator.presubscription.api.data.PaidTrialResponse
import com.quadator.presubscription.api.data.SubscriptionDetailsBlock

/**
 * isLoading has three states: true shows the loader, while false and null both show the page, but
 * video playback starts only when it is exactly false. Each nullable input hides its own section
 * when null, so with every argument left at its default the page shows only the close button and
 * an empty CTA bar.
 */
@Composable
fun PaidTrialWelcomeScreen(
    data: PaidTrialFaqData? = null,
    isLoading: Boolean? = null,
    paidTrialData: PaidTrialResponse? = null,
    onCloseClick: () -> Unit,
    onStartTrialClick: () -> Unit,
    onPlayerCreated: (ExoPlayer) -> Unit = {}
) {
    // Needed only to build the ExoPlayer below.
    val context = LocalContext.current
    // In preview or inspection mode no player is built, so exoPlayer stays null and the video
    // section and callback are both skipped.
    val isPreview = LocalInspectionMode.current
    val isDarkTheme = isSystemInDarkTheme()

    val subscriptionDetailsBlock = paidTrialData?.subscriptionDetailsBlock
    val infoUrl = paidTrialData?.titleBlock?.infoUrl

    // remember keeps a single player across recompositions. Nothing in this function stops or
    // releases it; the caller receives it through onPlayerCreated.
    val exoPlayer = remember {
        if (isPreview) null else ExoPlayer.Builder(context).build()
    }

    // Pass the ExoPlayer instance back only when it's created
    LaunchedEffect(exoPlayer) {
        // Keyed on the player instance, so the callback fires once per player rather than on every
        // recomposition.
        exoPlayer?.let { onPlayerCreated(it) }
    }

    // Re-runs whenever the loading flag or the URL changes. A new URL replaces the current media
    // item, and playWhenReady makes playback begin as soon as the player has buffered. A null
    // isLoading never starts playback here.
    LaunchedEffect(isLoading, infoUrl) {
        if (isLoading == false && !infoUrl.isNullOrEmpty()) {
            val mediaItem = MediaItem.fromUri(infoUrl)
            exoPlayer?.setMediaItem(mediaItem)
            exoPlayer?.prepare()
            exoPlayer?.playWhenReady = true
        }
    }

    // Only an explicit true shows the loader; null falls through to the full page.
    if (isLoading == true) {
        // Show a loading indicator while data is being fetched
        UnaLoadingScreenWithTexts(text = "Please wait while we load the page")
    } else {
        // The background runs from base1 at 16% alpha at the top to opaque base1 at the bottom.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        colors = listOf(
                            BlendiarmusTheme.colors.base1.copy(alpha = 0.16f),
                            BlendiarmusTheme.colors.base1
                        )
                    )
                )
        ) {
            // weight(1f) gives this scrolling column all the height left after the CTA bar has
            // been measured. The bar therefore stays pinned at the bottom, and only this column
            // scrolls.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                // Header Section
                Box(modifier = Modifier.fillMaxWidth()) {
                    // The choice follows the system dark-mode setting, not an app setting. With no
                    // details block the model is null and AsyncImage draws nothing.
                    val image = if (isDarkTheme) {
                            subscriptionDetailsBlock?.darkThemeDisplayImage
                        } else {
                            subscriptionDetailsBlock?.lightThemeDisplayImage
                        }
                    AsyncImage(
                        model = image,
                        contentDescription = "background",
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.FillWidth
                    )
                    // This column is stacked on top of the header image inside the Box, so the
                    // close button and the content that follows begin at the image's top edge.
                    Column {
                        IconButton(onClick = onCloseClick,
                            modifier = Modifier
                                .padding(8.dp)
                                .size(32.dp)) {
                            Icon(
                                imageVector = Icons.Filled.Close,
                                contentDescription = "Close",
                                tint = BlendiarmusTheme.colors.iconPrimary
                            )
                        }

                        if (exoPlayer != null) {
                            // aspectRatio derives the height from the full width: at 360dp wide
                            // the box is about 360 / 1.9408 ≈ 185.5dp tall. The padding that
                            // follows then insets the video inside that box.
                            paidTrialData?.titleBlock?.infoUrl?.let { videoUrl ->
                                HeroVideoSection(
                                    player = exoPlayer,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .wrapContentHeight()
                                        .aspectRatio(1.9408284f)
                                        .padding(horizontal = 16.dp)
                                        .clip(RoundedCornerShape(8.dp))
                                )
                            }
                        }
                        // The price block is shown only when the response carries subscription
                        // details.
                        subscriptionDetailsBlock
                            ?.let { PriceSection(it) }

                        // The feature title, the cards and the FAQs all depend on data, so a null
                        // data hides all three together.
                        if (data != null) {
                            SectionTitle(data.featureTitle.orEmpty())

                            // The opaque base0 fill under the inner gradient makes its 16% alpha
                            // top blend against base0 rather than against the outer background.
                            Box(
                                modifier = Modifier.background(BlendiarmusTheme.colors.base0)
                            ) {
                                Column(
                                    modifier = Modifier.background(
                                        Brush.verticalGradient(
                                            colors = listOf(
                                                BlendiarmusTheme.colors.base0.copy(alpha = 0.16f),
                                                BlendiarmusTheme.colors.base0
                                            )
                                        )
                                    )
                                ) {
                                    // Feature Cards
                                    data.featureCards?.let { FeatureCards(it) }

                                    // FAQ Section
                                    data.faqs?.let {
                                        // This header is drawn only when the faqs list is
                                        // non-null; an empty list still shows the two title texts.
                                        Column(modifier = Modifier.padding(top = 16.dp)) {
                                            Text(
                                                "FAQs", modifier = Modifier.padding(start = 16.dp, bottom = 16.dp),
                                                color = BlendiarmusTheme.colors.textPrimary,
                                                style = BlendiarmusTheme.typography.title4.copy(
                                                    fontWeight = FontWeight.Bold
                                                )
                                            )
                                            Text(
                                                data.faqTitle.orEmpty(),
                                                modifier = Modifier.padding(start = 16.dp, bottom = 16.dp),
                                                color = BlendiarmusTheme.colors.textPrimary,
                                                style = BlendiarmusTheme.typography.title5.copy(
                                                    fontWeight = FontWeight.Normal
                                                )
                                            )
                                            // Sorting, expansion state and the dividers are all
                                            // handled inside FaqSection.
                                            data.faqs?.let { faqs -> FaqSection(faqs) }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Sticky CTA Button as bottom bar
            StickyCtaButton(
                onStartTrialClick,
                paidTrialData?.cta?.text.orEmpty()
            )
        }
    }
}

/**
 * offset moves drawing only, not layout. The column therefore still reserves the full height of
 * the 170sp price, and the negative y offsets of -40dp and -60dp pull the price row and the suffix
 * up visually to close that gap.
 */
@Composable
fun PriceSection(block: SubscriptionDetailsBlock) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 19.dp),
        horizontalAlignment = Alignment.CenterHorizontally,

        ) {
        Text(
            text = block.displayTextPrefix.orEmpty(),
            style = BlendiarmusTheme.typography.title5.copy(
                color = BlendiarmusTheme.colors.cyanBlue,
                fontWeight = FontWeight.ExtraBold
            ),

            )
        Row(
            modifier = Modifier
                .offset(y = (-40).dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Shifting the image right by 10dp and the price left by 10dp brings them 20dp closer
            // together without changing the Row's measured width.
            AsyncImage(
                model = block.currencyImage,
                contentDescription = "rupee symbol",
                modifier = Modifier
                    .width(17.31.dp)
                    .offset(x = 10.dp)
                    // Aligns the bottom of the currency image with the price's baseline
                    .alignBy { it.measuredHeight }
            )
            Text(
                block.displayPrice.orEmpty(),
                style = BlendiarmusTheme.typography.title5.copy(
                    color = BlendiarmusTheme.colors.cyanBlue,
                    fontWeight = FontWeight.ExtraBold,
                    fontSize = 170.sp
                ),
                modifier = Modifier
                    .alignByBaseline()
                    .offset(x = (-10).dp)
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = block.displayTextSuffix.orEmpty(),
            style = BlendiarmusTheme.typography.title5.copy(
                color = BlendiarmusTheme.colors.cyanBlue,
                fontWeight = FontWeight.ExtraBold
            ),
            modifier = Modifier
                .offset(y = (-60).dp)
        )
    }
}

/**
 * The -24dp y offset pulls the title up toward the price block above; the space it occupies in
 * layout is unchanged.
 */
@Composable
fun SectionTitle(title: String) {
    Text(
        text = title,
        color = BlendiarmusTheme.colors.textPrimary,
        style = BlendiarmusTheme.typography.title4.copy(fontWeight = FontWeight.Bold),
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .offset(y = (-24).dp),
    )
}

/**
 * The fixed 48dp-wide icon box keeps every card's text column at the same x position, even when
 * icon is null and nothing is drawn.
 */
@Composable
fun FeatureCardView(title: String, description: String, icon: String?) {
    // The shadow comes before the clip and uses clip = false, so it is drawn outside the rounded
    // outline. The later clip then cuts only the base1 background.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            .shadow(4.dp, RoundedCornerShape(8.dp), clip = false)
            .clip(RoundedCornerShape(8.dp))
            .background(BlendiarmusTheme.colors.base1)
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier
                    .padding(end = 16.dp)
                    .width(48.dp)
                    .height(35.41.dp)
            ) {
                AsyncImage(
                    model = icon,
                    contentDescription = "feature benefits"
                )
            }
            Column {
                Text(
                    text = title, color = BlendiarmusTheme.colors.textPrimary,
                    style = BlendiarmusTheme.typography.title5
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    description,
                    color = BlendiarmusTheme.colors.textSecondary,
                    style = BlendiarmusTheme.typography.small12.copy(fontWeight = FontWeight.Normal)
                )
            }
        }
    }
}

@Composable
fun StickyCtaButton(onClick: () -> Unit, ctaText: String) {
    // The 16dp padding is applied before the clip, so it stays as a margin outside the button. The
    // clip then shapes both the click ripple and the green fill to 8dp corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .clip(RoundedCornerShape(8.dp))
            .height(56.dp)
            .clickable { onClick() }
            .background(BlendiarmusTheme.colors.green),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = ctaText,
            color = BlendiarmusTheme.colors.pureWhite,
            style = BlendiarmusTheme.typography.title6.copy(fontWeight = FontWeight.Bold)
        )
    }
}

/**
 * Kotlin's sortedBy is stable, so cards with equal sortOrder keep their input order.
 */
@Composable
fun FeatureCards(featureCardList: List<FeatureCard>) {
    Column {

        featureCardList.sortedBy { it.sortOrder }.forEach { card ->
            FeatureCardView(card.title.orEmpty(), card.subtitle.orEmpty(), card.icon?.url)
        }
    }
}

/**
 * The whole item toggles on a tap, with indication set to null so no ripple is shown. The chevron
 * icon follows isExpanded, and the answer is parsed and composed only while the item is open.
 */
@Composable
fun FaqItemView(faq: FaqResponse, isExpanded: Boolean, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null, onClick = onClick
            )
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(horizontal = 8.dp)
        ) {
            Text(
                faq.question.orEmpty(), modifier = Modifier.weight(1f),
                color = BlendiarmusTheme.colors.textPrimary,
                style = BlendiarmusTheme.typography.title5.copy(
                    fontWeight = FontWeight.Bold
                )
            )
            Icon(
                painter = painterResource(
                    id = if (isExpanded) R.drawable.ic_baseline_keyboard_arrow_up_24 else R.drawable.ic_compose_down_chevron_24
                ),
                contentDescription = "Expand/Collapse",
                tint = BlendiarmusTheme.colors.iconPrimary
            )
        }
        if (isExpanded) {
            // The answer is parsed again on every recomposition while the item is expanded,
            // because the result is not remembered.
            val parsedAnswer = parseHtmlToAnnotatedString(faq.answer.orEmpty())
            Text(
                parsedAnswer,
                modifier = Modifier.padding(start = 8.dp, end = 8.dp, top = 8.dp),
                color = BlendiarmusTheme.colors.textPrimary,
                style = BlendiarmusTheme.typography.button12.copy(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = (-0.24).sp,
                    lineHeight = 24.sp
                )
            )
        }
    }
}

@Composable
fun FaqSection(faqs: List<FaqResponse>) {
    // -1 means no item is open. A single Int allows at most one expanded FAQ at a time.
    var expandedIndex by remember { mutableStateOf(-1) }
    // The index refers to a position in the sorted list, not to a particular FAQ, so if the list
    // changes the same position stays open.
    faqs.sortedBy { it.sortOrder }.forEachIndexed { index, faq ->
        FaqItemView(faq, expandedIndex == index) {
            // Tapping the open item collapses it, while tapping any other item moves the expansion
            // to that one.
            expandedIndex = if (expandedIndex == index) -1 else index
        }
        // faqs and its sorted copy have the same size, so lastIndex matches and dividers appear
        // only between items, never after the last.
        if (index != faqs.lastIndex) {
            Divider(
                modifier = Modifier.padding(horizontal = 16.dp),
                thickness = 1.dp,
                color = BlendiarmusTheme.colors.divider
            )
        }
    }
}

/**
 * Convert HTML (subset) to an AnnotatedString compatible with Compose.
 * Supports:
 *  - <b> for bold
 * Any other markup is kept as plain text.
 */
fun parseHtmlToAnnotatedString(html: String): AnnotatedString {
    // For example, "Pay <b>1</b> now" matches at range 4..11. The code appends "Pay ", appends "1"
    // in bold, sets currentIndex to 12, and then appends the remainder " now".
    return buildAnnotatedString {
        var currentIndex = 0

        // Regex to match <b>...</b>
        val pattern = "<b>(.*?)</b>".toRegex()
        // The lazy .*? ends each match at the nearest </b>, so two bold runs stay separate instead
        // of forming one span. Because . does not match a line break, a bold run that contains a
        // newline is not matched and keeps its tags as literal text.
        for (matchResult in pattern.findAll(html)) {
            val range = matchResult.range

            // Append text before the <b>
            append(html.substring(currentIndex, range.first))

            // Apply bold style
            val boldIndex = pushStyle(
                SpanStyle(fontWeight = FontWeight.Bold)
            )
            // finally pops the style even if the append throws, which keeps the builder's style
            // stack balanced.
            try {
                append(matchResult.groupValues[1]) // content inside <b>...</b>
            } finally {
                pop(boldIndex)
            }

            // range.last is inclusive, so adding 1 resumes right after the closing </b>.
            currentIndex = range.last + 1
        }

        // Append any remaining text
        if (currentIndex < html.length) {
            // When there are no matches, currentIndex is still 0 and the whole input is appended
            // unchanged.
            append(html.substring(currentIndex))
        }
    }
}

@Composable
fun HeroVideoSection(
    player: ExoPlayer,
    modifier: Modifier = Modifier,
) {
    // The layout's root must be a PlayerView, or the cast throws. It is inflated with a null
    // parent, so MATCH_PARENT layout params are set explicitly to fill the modifier's box, and
    // RESIZE_MODE_FIT scales the video to fit inside that box.
    AndroidView(
        factory = { ctx ->
            val inflater = LayoutInflater.from(ctx)
            val view = inflater.inflate(R.layout.player_view_custom_controller, null)
            (view as PlayerView).apply {
                this.player = player
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            }
        },
        modifier = modifier
    )
}
