/*
 * Shows a horizontally swipeable pager of content pages with a row of three tabs beneath it: the
 * previous, current and next item. The two stay in sync in both directions. UnaViewPager repeats
 * the content list many times so the pager can scroll as if endless, turns the pager's page into
 * an index into contents with a modulo, and reports that index through onSelectedIndexChange.
 * SwipableBottomTabs receives the index, shows its neighbours with gradient text, and turns taps
 * or horizontal drags into a target index. UnaViewPager then converts that target back into a page
 * offset from the current page. The tabs keep only the distance of a drag in progress; the pager's
 * state decides which item is current.
 */
package com.quadator.aimentor.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.quadator.core.designsystem.R
import com.quadator.core.designsystem.component.UnTextButton14
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import kotlinx.coroutines.launch

/**
 * Pager whose current page drives both the bottom tabs and the selection callback. selectedIndex
 * only sets the starting page: initialPage is remembered against contents alone, so a later change
 * to selectedIndex by itself does not move the pager.
 */
@Composable
fun UnaViewPager(
    contents: List<Content>,
    selectedIndex: Int,
    onSelectedIndexChange: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp

    // Repeat the contents so the pager can be scrolled in both directions as if it were endless
    val infiniteContents = remember(contents) {
        // Empty contents give an empty list, so the pager has zero pages. Four items give 4000
        // pages.
        if (contents.isNotEmpty()) {
            buildList {
                repeat(1000) { // large enough range
                    addAll(contents)
                }
            }
        } else emptyList()
    }

    // Start in the middle of the repeated list
    val initialPage = remember(contents) {
        if (contents.isNotEmpty()) {
            // size / 2 is 500 × contents.size, which is always a multiple of contents.size, so the
            // starting page shows the selected item. For example, with 4 items and selectedIndex 2
            // the page is 2002, and 2002 % 4 = 2.
            infiniteContents.size / 2 + selectedIndex
        } else 0
    }

    // The page count is read through a lambda from infiniteContents, so it follows the list
    // rebuilt when contents change.
    val pagerState = rememberPagerState(initialPage = initialPage, pageCount = { infiniteContents.size })
    val coroutineScope = rememberCoroutineScope()

    // rememberPagerState only reads initialPage once, so move there when contents arrive later.
    LaunchedEffect(initialPage) {
        if (pagerState.currentPage != initialPage) pagerState.scrollToPage(initialPage)
    }

    val currentIndex = if (contents.isNotEmpty()) {
        // Maps the repeated page back to an item index. For example, with 4 items, page 2005 gives
        // 1.
        pagerState.currentPage % contents.size
    } else 0

    LaunchedEffect(currentIndex) {
        // Keyed on the index rather than the page, so the callback fires on first composition and
        // then only when the item index changes. A jump of a whole cycle lands on the same index
        // and does not fire it.
        if (contents.isNotEmpty()) onSelectedIndexChange(currentIndex)
    }

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the pager all the height left over after the spacers and the tab row.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center
        ) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(0.dp),
                pageSize = PageSize.Fill,
                beyondViewportPageCount = 1,
                pageSpacing = 0.dp
            ) { page ->
                val content = infiniteContents[page]

                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    if(content.imgIdBase.isNotEmpty()){
                        // Empty imgIdBase skips this image; this one has no error fallback, unlike
                        // the overlay.
                        AsyncImage(
                            model = content.imgIdBase,
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .offset(y = 76.dp)
                                .fillMaxSize()
                                .align(Alignment.CenterStart),
                            contentScale = ContentScale.FillWidth
                        )
                    }

                    // The overlay comes after the base image inside the Box, so it is drawn above
                    // it. If it fails to load, R.drawable.quiz_img is shown instead.
                    if(content.imgIdOverlay.isNotEmpty()){
                        AsyncImage(
                            model = content.imgIdOverlay,
                            contentDescription = null,
                            error = painterResource(id = R.drawable.quiz_img),
                            contentScale = ContentScale.Crop,
                        )
                    }
                }
            }
        }

        Spacer(Modifier.height(21.dp))

        // Bottom tabs
        SwipableBottomTabs(
            contents = contents,
            selectedIndex = currentIndex,
            onTabSelected = {
                val targetPage = pagerState.currentPage + (it - currentIndex)
                coroutineScope.launch {
                    // The target is the current page plus the index difference, so the pager stays
                    // within the same repeat of the list. For example, page 2001 (index 1) and a
                    // tab index of 3 give page 2003. scrollToPage jumps there without animation.
                    pagerState.scrollToPage(targetPage)
                }
            }
        )
        Spacer(Modifier.height(100.dp))

    }
}

/**
 * Row of three tabs centred on selectedIndex. It never changes the selection itself; each tap on a
 * neighbour or each long enough drag only calls onTabSelected with the wrapped index.
 */
@Composable
fun SwipableBottomTabs(contents: List<Content>, selectedIndex: Int, onTabSelected: (Int) -> Unit, modifier: Modifier = Modifier, )
{
    val colors = BlendiarmusTheme.colors
    // One interaction source is shared by every tab column, and indication is null, so tapping
    // shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }


    val textMeasurer = rememberTextMeasurer()

    // Rebuilt only when contents or selectedIndex change. With 5 items and selectedIndex 0, prev
    // is 4 and next is 1. With one item all three slots show index 0; with two items prev and next
    // are the same item.
    val visibleItems = remember(contents, selectedIndex) {
        if (contents.isEmpty()) emptyList()
        else {
            val total = contents.size
            val prevIndex = (selectedIndex - 1 + total) % total
            val nextIndex = (selectedIndex + 1) % total

            listOf(
                TabItem(prevIndex, contents[prevIndex], position = -1),
                TabItem(selectedIndex, contents[selectedIndex], position = 0),
                TabItem(nextIndex, contents[nextIndex], position = 1)
            )
        }
    }

    // Pixels dragged during the current gesture, summed over each drag event. It is reset to zero
    // at the start and the end of every gesture.
    var totalDrag by remember { mutableFloatStateOf(0f) }

    // Horizontal inset of the tab row
    val overlap = 5.dp

    // The threshold is in raw pixels, not dp, so the finger distance it takes on screen varies
    // with display density.
    val swipeThreshold = 100f // px (a drag longer than this triggers a swipe)

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = overlap)
            .pointerInput(contents, selectedIndex) {
                // pointerInput is keyed on contents and selectedIndex, so the gesture handler
                // restarts with fresh values. Without the keys, onDragEnd would compute neighbours
                // from the values captured when the handler first started.
                detectHorizontalDragGestures(
                    onDragStart = { totalDrag = 0f },
                    onHorizontalDrag = { _, dragAmount ->
                        totalDrag += dragAmount
                    },
                    onDragEnd = {
                        when {
                            // A positive total means the finger moved right. For example, drags of
                            // 60 and 50 px add up to 110 > 100 and select the previous item. Any
                            // total from -100 to 100 selects nothing.
                            totalDrag > swipeThreshold -> {
                                // Swipe right → previous
                                val prev = (selectedIndex - 1 + contents.size) % contents.size
                                onTabSelected(prev)
                            }

                            totalDrag < -swipeThreshold -> {
                                // Swipe left → next
                                val next = (selectedIndex + 1) % contents.size
                                onTabSelected(next)
                            }
                        }
                        totalDrag = 0f
                    }
                )
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // SpaceBetween places the three items at the left edge, the centre and the right edge of
        // the padded row.
        visibleItems.forEach { tabItem ->
            val isSelected = tabItem.position==0

            // Only the neighbour tabs respond to a click; position 0 has no branch, so tapping the
            // selected tab does nothing.
            Column(
                modifier = Modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = {
                            when (tabItem.position) {
                                -1 -> { // Previous item
                                    // Adding contents.size before the modulo keeps the result
                                    // non-negative. For example, index 0 of 4 gives 3.
                                    onTabSelected((selectedIndex - 1 + contents.size) % contents.size)
                                }
                                1 -> { // Next item
                                    onTabSelected((selectedIndex + 1) % contents.size)
                                }
                            }
                        }
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if(isSelected){
                    // The selected tab shows blue text above a 6dp dot. The dot's 3dp corner
                    // radius is half its size, which makes it a circle.
                    UnTextButton14(modifier = Modifier, text= tabItem.content.text,color =  colors.blue)

                    Spacer(modifier = Modifier.height(4.dp))

                    // Dot indicator
                    Box(
                        modifier = Modifier
                            .size(6.dp)
                            .background(colors.blue, RoundedCornerShape(3.dp))
                    )
                }else{

                    if(tabItem.position==-1 || tabItem.position==1){
                        // Measure the text so the gradient spans its width
                        val textLayoutResult = textMeasurer.measure(
                            text = AnnotatedString(tabItem.content.text),
                            style = TextStyle(
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                        )

                        val gradientBrush = Brush.linearGradient(
                            colors = if (tabItem.position == -1) {
                                listOf(colors.mediumGray, colors.backgroundPrimary)
                            } else {
                                listOf(colors.backgroundPrimary, colors.mediumGray)
                            },
                            start = Offset.Zero,
                            end = Offset(textLayoutResult.size.width.toFloat(), 0f)
                        )

                        // Create AnnotatedString with gradient
                        val gradientText = buildAnnotatedString {
                            withStyle(style = SpanStyle(brush = gradientBrush)) {
                                append(tabItem.content.text)
                            }
                        }

                        // maxLines = 1 keeps the label on one line, matching the single-line width
                        // used for the gradient.
                        Text(
                            text = gradientText,
                            maxLines = 1,
                            style = TextStyle(
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold,
                                textAlign = TextAlign.Center,
                                lineHeight = 18.sp,
                            )
                        )
                    }
                }
            }
        }
    }
}
