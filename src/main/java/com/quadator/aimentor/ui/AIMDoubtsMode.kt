/*
 * Renders a doubt-solving chat screen in Jetpack Compose and supplies the small text and time
 * helpers it relies on. AIMDoubtsMode merges the caller's messages and the aiResponses map into
 * one ordered list, where each user message is followed by the response stored under its id, and
 * draws each entry with a bubble chosen by the screen's flow flags. Below the chat entries sit an
 * optional loader, a limit banner with a cancel button, and the Continue Chat and New Question
 * buttons, followed by either an opening footer card or a text input. Every keystroke in the input
 * passes through limitInput before it is stored and reported through onUpdatePendingText, and the
 * send button routes the trimmed text and any pending image through handleSubmit to one of two
 * callbacks. The caller owns messages, responses, pendingText and pendingImageUri; the screen
 * keeps only the field text and whether the opening card is visible, and resynchronises both when
 * those inputs change.
 */
package com.quadator.aimentor.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.quadator.aimentoruna.R
import com.quadator.askadoubt.model.doubtsolution.DoubtSolution
import com.quadator.core.designsystem.component.ButtonType
import com.quadator.core.designsystem.component.UnButton
import com.quadator.core.designsystem.component.UnTextSmall14
import com.quadator.core.designsystem.component.UnTextTitle6
import com.quadator.core.designsystem.theme.BlendiarmusTheme

import java.text.SimpleDateFormat
import java.util.Date

import kotlin.collections.emptyMap

// Component to display image with cross button
@Composable
fun ImageBoxWithCross(
    imageUrl: String,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The card has a fixed size of 186 by 120 dp on a white 12 dp rounded background, and the
    // image inside is clipped to 8 dp corners, so the card looks the same whatever the picture's
    // dimensions.
    Box(
        modifier = modifier
            .width(186.dp)
            .height(120.dp)
            .background(Color.White, RoundedCornerShape(12.dp))
    ) {
        // Coil loads imageUrl asynchronously and fades it in; Crop scales the picture to cover the
        // whole card and cuts off whatever overflows, so any aspect ratio gives the same preview
        // size.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(imageUrl)
                .crossfade(true)
                .build(),
            contentDescription = "Image",
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop,
        )
        // Declared after the image so Box draws it on top; it sits in the top-end corner on a
        // circular baseFill background, and a tap only calls onCloseClick, leaving removal of the
        // pending image to the caller.
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_preview_close),
            contentDescription = "Send Icon",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .size(20.dp)
                .background(BlendiarmusTheme.colors.baseFill,CircleShape)
                .clickable(onClick = onCloseClick)
        )
    }
}



/**
 * Draws one AI reply at full width: the optional text, then an educator video banner only when the
 * reply carries a doubt solution with at least one entry. Tapping the thumbnail hands the whole
 * DoubtSolution to onDoubtSolutionClick, not a single entry of its solutions list.
 */
@Composable
fun MessageBubbleResponse(
    message: ChatResponse,
    onDoubtSolutionClick: (DoubtSolution) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 24.dp)
    ) {
        Column {
            // Render the text response if available
            message.textResponse?.let { responseText ->
                Text(
                    text = responseText,
                    color = BlendiarmusTheme.colors.baseFill,
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 23.sp
                    )
                )
            }
            // This gap is added even when textResponse is null, so a reply that carries only a
            // solution still starts 8 dp lower.
            Spacer(modifier = Modifier.height(8.dp))

            val doubtSolution = message.doubtSolution
            // The safe call makes solutions null when doubtSolution is null, so the single
            // isNullOrEmpty check below hides the banner for a missing solution, a null list and
            // an empty list alike.
            val solutions = doubtSolution?.solutions
            if (!solutions.isNullOrEmpty()) {
                // Educator solution banner
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(16.dp))
                        .background(BlendiarmusTheme.colors.base0)
                ) {
                    Column(
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 12.dp)
                    ) {
                        // maxLines is unbounded so the sentence wraps on narrow screens instead of
                        // being cut.
                        UnTextSmall14(
                            text = "Here is a video from an Examplia educator with the solution to your question",
                            color = BlendiarmusTheme.colors.textSecondary,
                            maxLines = Int.MAX_VALUE
                        )
                        // The box below is the tap target; inside this branch doubtSolution is
                        // known to be non-null, because solutions was read from it, so the let in
                        // its click handler always invokes the callback.
                        Spacer(modifier = Modifier.height(8.dp))

                        // Video thumbnail
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(178.dp)
                                .clickable { doubtSolution?.let { onDoubtSolutionClick(it) } }
                        ) {
                            // The thumbnail is a fixed local vector rather than an image taken
                            // from the solution; FillWidth scales it to the width of the 178 dp
                            // box.
                            Image(
                                imageVector = ImageVector.vectorResource(com.quadator.askadoubt.R.drawable.ic_educator_solution),
                                contentDescription = "Solution thumbnail",
                                modifier = Modifier
                                    .fillMaxSize()
                                    .clip(RoundedCornerShape(8.dp)),
                                contentScale = ContentScale.FillWidth
                            )
                        }
                    }
                }
            }
        }
    }
}


/**
 * Parses a clock string of the form hours:minutes:seconds.fraction into milliseconds, the same
 * shape getCurrentTime produces. Any part that is missing or not a whole number counts as 0, so
 * the function never throws on odd input. Example: "01:02:03.045" gives 1 × 3,600,000 + 2 × 60,000
 * + 3 × 1,000 + 45 = 3,723,045; "05:30" has no seconds part and gives 19,800,000; an empty string
 * gives 0.
 */
fun convertTimestampToMillis(timestamp: String): Long {
    val parts = timestamp.split(":")
    // Without a third part both seconds and fraction default to "0". With "03" and no dot the
    // split yields a one-element list, so millis falls back to 0 below.
    val secondsParts = parts.getOrNull(2)?.split(".") ?: listOf("0", "0")

    val hours = parts.getOrNull(0)?.toIntOrNull() ?: 0
    val minutes = parts.getOrNull(1)?.toIntOrNull() ?: 0
    val seconds = secondsParts.getOrNull(0)?.toIntOrNull() ?: 0
    // The digits after the dot are read as a whole number of milliseconds, so "03.045" adds 45 and
    // "03.5" adds 5.
    val millis = secondsParts.getOrNull(1)?.toIntOrNull() ?: 0

    // Each Int is multiplied by a Long constant, so the sum is computed in Long and large hour
    // counts do not wrap at the Int range; a negative part such as "-1" parses and is subtracted.
    return hours * 3_600_000L +
            minutes * 60_000L +
            seconds * 1000L +
            millis
}

/**
 * Draws a user message as a right-aligned light-blue bubble at most 281 dp wide, holding an
 * optional image above optional text. The image and the text are chosen separately from isImage,
 * imageUri and content, so content can serve as the image source, the caption or plain text
 * depending on the case.
 */
@Composable
fun CombinedMessageBubble(message: Message) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.CenterEnd
    ) {
        Surface(
            shape = RoundedCornerShape(8.dp),
            color = BlendiarmusTheme.colors.lightBlue,
            modifier = Modifier.widthIn(max = 281.dp)
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Display image only if the message is an image with a URI or content
                if (message.isImage && (message.imageUri != null || message.content.isNotEmpty())) {
                    // imageUri wins when present; otherwise content itself is handed to Coil as
                    // the image location, which is why content is then not shown again as text
                    // below.
                    val imageModel = message.imageUri ?: message.content
                    // Inside caps the height at 200 dp and never enlarges a small image, only
                    // shrinking a large one to fit.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(imageModel)
                            .crossfade(true)
                            .build(),
                        contentDescription = "User uploaded image",
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(max = 200.dp)
                            .clip(RoundedCornerShape(8.dp)),
                        contentScale = ContentScale.Inside
                    )
                    // The gap is needed only when a caption will follow, which is exactly the
                    // first case of textToDisplay below.
                    if (message.imageUri != null && !message.content.isBlank()) {
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                }

                // Four cases: an image with a uri and a caption shows the caption; an image with a
                // uri and no caption shows a fixed request line; a non-image message shows its
                // content; anything else, including an image whose content served as the source,
                // shows nothing. Example: isImage true, imageUri null, content "x.jpg" falls to
                // else and gives "", so only the image appears.
                val textToDisplay = when {
                    message.isImage && message.imageUri != null && message.content.isNotBlank() -> message.content
                    message.isImage && message.imageUri != null && message.content.isBlank() -> "Una, please solve this for me?"
                    !message.isImage && message.content.isNotBlank() -> message.content
                    else -> ""
                }

                // Display text if it exists
                if (textToDisplay.isNotBlank()) {
                    Text(
                        text = textToDisplay,
                        color = BlendiarmusTheme.colors.baseFill,
                        style = TextStyle(
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal
                        )
                    )
                }
            }
        }
    }
}

/**
 * Draws a quoted user message for the quiz flow: a thin blue bar beside the content and, when
 * isFirstMessage is true, a fixed follow-up request beneath it. The list in AIMDoubtsMode calls it
 * without the flag, so there the extra line stays hidden.
 */
@Composable
fun ExplainWhyMessageBubble(message: Message, isFirstMessage: Boolean = false) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.CenterEnd
    ) {
        Surface(
            shape = RoundedCornerShape(8.dp),
            color = BlendiarmusTheme.colors.lightBlue,
            modifier = Modifier.widthIn(max = 281.dp)
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // IntrinsicSize.Min makes the row as tall as its tallest child's minimum height,
                // which lets the 2 dp bar with fillMaxHeight stretch to match the wrapped text
                // instead of collapsing to zero or filling the screen.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min),
                    verticalAlignment = Alignment.Top
                ) {
                    Box(
                        modifier = Modifier
                            .width(2.dp)
                            .fillMaxHeight()
                            .background(BlendiarmusTheme.colors.blue, RoundedCornerShape(2.dp))
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // weight(1f) gives the text all the width left after the bar and spacer, and
                    // unlimited lines show long quotes whole.
                    UnTextTitle6(text = message.content, modifier = Modifier.weight(1f), maxLines = Int.MAX_VALUE)
                }
                // This 5 dp gap is kept even when the follow-up line below is hidden.
                Spacer(modifier = Modifier.height(5.dp))
                if (isFirstMessage) {
                    Text(
                        text = "Explain the solution in detail please",
                        style = BlendiarmusTheme.typography.mini.copy(
                            color = BlendiarmusTheme.colors.baseFill,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 22.sp
                        )
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                }
            }
        }
    }
}


/**
 * Top-level chat screen. Data flows in through messages, aiResponses, the flags, pendingText and
 * pendingImageUri, and leaves only through the callbacks; the screen never edits the lists itself.
 * isWaitingForUserAction and limitExceeded together decide whether the limit banner appears and
 * whether the two action buttons are enabled, while showInitialContent decides between the opening
 * footer and the input box.
 */
@Composable
fun AIMDoubtsMode(
    messages: List<Message>,
    aiResponses: Map<String, ChatResponse> = emptyMap(),
    onSendMessage: (String) -> Unit,
    onContinueChat: () -> Unit,
    onNewQuestion: () -> Unit,
    onGalleryClick: () -> Unit,
    isFollowUpMode: Boolean = false,
    isLoading: Boolean = false,
    onBackClick: () -> Unit,
    limitExceeded: Boolean = false,
    onDoubtSolutionClick: (DoubtSolution) -> Unit = {},
    getSubscription: () -> Unit = {},
    ctaText: String? = null,
    headerText: String? = null,
    pendingImageUri: String? = null,
    onRemovePendingImage: () -> Unit = {},
    onSubmitImageWithText: (String, String) -> Unit = { _, _ -> Unit },
    isComingfromQuizFlow: Boolean = false,
    isAskUna:Boolean = false,
    isComingFromClassSummary: Boolean = false,
    limitReachedData: LimitReachedData? = null,
    isError: Boolean = false,
    onDismiss: () -> Unit = {},
    pendingText: String = "",
    onUpdatePendingText: (String) -> Unit = {}
) {
    // Input text
    var text by remember { mutableStateOf("") }
    // Copies pendingText into the field whenever the caller changes it.
    LaunchedEffect(pendingText){
        // Runs on first composition and again whenever pendingText changes, replacing whatever the
        // field holds, so the caller can preset or clear the input. Because onValueChange reports
        // each edit back through onUpdatePendingText, a caller that feeds that value back into
        // pendingText just reassigns the same text.
        text = pendingText
    }
    // State to control visibility of messages and text chat content
    var showInitialContent by remember { mutableStateOf(messages.isEmpty()) }
    // True only when there is at least one message and one response, nothing is loading and
    // follow-up mode is off. Example: one sent message with one response and isLoading false gives
    // true; the same with isLoading true gives false and disables both action buttons.
    val isWaitingForUserAction =
        (messages.isNotEmpty() && aiResponses.isNotEmpty() && !isLoading && !isFollowUpMode)

    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val scrollState = rememberScrollState()

    // If real messages exist, do not show initial content
    LaunchedEffect(messages) {
        // The remember above uses messages only for its first value, so this effect keeps the flag
        // in step when the list later changes; a list that becomes empty brings the opening card
        // back even after the user dismissed it.
        showInitialContent = messages.isEmpty()
    }

    // Rebuilt whenever messages or aiResponses changes. Messages are ordered by
    // sortedMessagesComparator, and each one is followed by the response whose key equals its id,
    // if any. Example: messages A and B with a response only for A give [User A, AI A, User B]; a
    // response keyed by an id that no message has is never shown.
    val chatList = remember(messages, aiResponses) {
        val list = mutableListOf<ChatItem>()
        // sortedWith returns a new list, so the caller's messages list keeps its own order.
        val sortedMessages = messages.sortedWith { msg1, msg2 ->
            sortedMessagesComparator(msg1, msg2)
        }
        sortedMessages.forEach { message ->
            list.add(ChatItem.UserMessage(message))
            aiResponses[message.id]?.let { response ->
                list.add(ChatItem.AIResponse(response))
            }
        }
        list
    }

    // Remember the LazyListState
    val listState = rememberLazyListState()

    // Whether the list has been scrolled away from the top
    val isScrolled = (listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0) &&
            chatList.isNotEmpty()

    // Auto-scroll when new items are added
    LaunchedEffect(chatList.size) {
        // Keyed on the entry count only, so it scrolls when entries are added or removed, not when
        // one is replaced by another. The target chatList.size - 1 is the last chat entry; the
        // loader and button items appended after it in the LazyColumn are not part of chatList.
        // Example: three entries scroll to index 2.
        if (chatList.isNotEmpty()) {
            listState.animateScrollToItem(chatList.size - 1)
        }
    }

    BlendiarmusTheme(false) {
        Surface(
            modifier = Modifier.fillMaxSize(), color = BlendiarmusTheme.colors.lightGreyEEE
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                // The header stays fixed above the list; its back tap only forwards to
                // onBackClick.
                HeaderChat(onBackClick = { onBackClick() })
                // weight(1f) gives this column all the height the header leaves, so the list and
                // the input below share the rest without pushing the header off screen.
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    // The list takes the height that the opening card or the input below leaves.
                    LazyColumn(
                        state = listState,
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .padding(12.dp)
                    ) {
                        // Each user message picks one of three layouts: the quiz flag wins and
                        // gives the quoted bubble; otherwise the class-summary flag adds a
                        // timestamp header and a video footer around the normal bubble; otherwise
                        // the normal bubble is used alone. AI responses always use
                        // MessageBubbleResponse.
                        items(chatList) { item ->
                            when (item) {
                                is ChatItem.UserMessage -> {
                                    Spacer(modifier = Modifier.height(10.dp))
                                    if (isComingfromQuizFlow) {
                                        ExplainWhyMessageBubble(item.message)
                                    } else if (isComingFromClassSummary) {
                                        // Header, bubble and footer are stacked in one column so
                                        // they scroll as a single list item.
                                        Column(modifier = Modifier.fillMaxWidth()) {
                                            // Timestamp header
                                            item.message.timestamp?.let { timestamp ->
                                                Row(
                                                    modifier = Modifier
                                                        .fillMaxWidth()
                                                        .padding(
                                                            start = 4.dp,
                                                            end = 4.dp,
                                                            bottom = 8.dp
                                                        ),
                                                    verticalAlignment = Alignment.CenterVertically
                                                ) {
                                                    // The row splits its width by weight: 20 percent for
                                                    // the time chip, right-aligned in its box, 10
                                                    // percent empty and 70 percent for the divider,
                                                    // after the fixed 2 dp at the end is taken out.
                                                    Box(
                                                        modifier = Modifier.weight(0.2f).fillMaxWidth(),
                                                        contentAlignment = Alignment.CenterEnd
                                                    ) {
                                                        Box(
                                                            modifier = Modifier
                                                                .clip(RoundedCornerShape(100.dp))
                                                                .background(BlendiarmusTheme.colors.lightGrey)
                                                                .padding(
                                                                    horizontal = 10.dp,
                                                                    vertical = 2.dp
                                                                ),
                                                            contentAlignment = Alignment.Center
                                                        ) {
                                                            // Kept to one line with an ellipsis so a long
                                                            // timestamp cannot push the chip beyond its 20
                                                            // percent share.
                                                            Text(
                                                                text = "At $timestamp",
                                                                color = BlendiarmusTheme.colors.baseFill,
                                                                fontSize = 11.sp,
                                                                fontWeight = FontWeight.Normal,
                                                                maxLines = 1,
                                                                overflow = TextOverflow.Ellipsis
                                                            )
                                                        }
                                                    }
                                                    Spacer(modifier = Modifier.weight(0.1f))
                                                    HorizontalDivider(
                                                        modifier = Modifier.weight(0.7f),
                                                        thickness = 2.dp,
                                                        color = BlendiarmusTheme.colors.divider
                                                    )
                                                    Spacer(modifier = Modifier.width(2.dp))
                                                }
                                            }

                                            // Message bubble with timestamp
                                            CombinedMessageBubble(item.message)

                                            // Footer with AI Summary and video button
                                            item.message.timeStampToSeek?.let { timestampToSeek ->
                                                Text(
                                                    modifier = Modifier.padding(
                                                        top = 16.dp,
                                                        start = 30.dp,
                                                        end = 24.dp
                                                    ),
                                                    text = buildAnnotatedString {
                                                        // The footer appears only when the message has
                                                        // timeStampToSeek, and is built from two styled
                                                        // runs: grey explanatory text and a blue underlined
                                                        // label.
                                                        withStyle(
                                                            style = SpanStyle(
                                                                color = BlendiarmusTheme.colors.textSecondary,
                                                                fontSize = 14.sp,
                                                                fontWeight = FontWeight.Normal,
                                                                fontFamily = Inter
                                                            )
                                                        ) {
                                                            append("Response: Generated by Una's video insight")
                                                            // The separating space is appended inside the grey
                                                            // style so the underline of the next run starts at
                                                            // the label itself.
                                                            append(" ")
                                                        }
                                                        withStyle(
                                                            style = SpanStyle(
                                                                color = BlendiarmusTheme.colors.blue,
                                                                fontSize = 14.sp,
                                                                fontWeight = FontWeight.Normal,
                                                                fontFamily = Inter,
                                                                textDecoration = TextDecoration.Underline
                                                            )
                                                        ) {
                                                            append("View video")
                                                            pushStringAnnotation(
                                                                tag = "VIEW_VIDEO",
                                                                annotation = timestampToSeek
                                                            )
                                                            pop()
                                                        }
                                                    },
                                                    fontSize = 14.sp,
                                                    color = colorResource(com.quadator.aimentoruna.R.color.text_secondary_light_mode)
                                                )
                                            }
                                        }
                                    } else {
                                        CombinedMessageBubble(item.message)
                                    }
                                }

                                is ChatItem.AIResponse -> {
                                    // onDoubtSolutionClick defaults to a no-op, so the thumbnail
                                    // in a reply does nothing unless the caller supplies a
                                    // handler.
                                    MessageBubbleResponse(
                                        message = item.response,
                                        onDoubtSolutionClick = onDoubtSolutionClick
                                    )
                                }
                            }
                        }

                        // Added as its own item after the chat entries while isLoading is true; it
                        // is not counted in chatList.
                        if (isLoading) {
                            item {
                                UnaLoader()
                            }
                        }

                        // Shown only while the screen waits for the user's choice, the limit is
                        // exceeded, no error is set and the class-summary flow is off. The same
                        // condition guards the Cancel item below, so banner and button always
                        // appear together.
                        if (isWaitingForUserAction && limitExceeded && !isError && !isComingFromClassSummary) {
                            item {
                                Spacer(modifier = Modifier.height(16.dp))
                                Box(
                                    modifier = Modifier.fillMaxWidth(),
                                    contentAlignment = Alignment.Center
                                ) {
                                    Row(
                                        modifier = Modifier
                                            .border(
                                                width = 1.dp,
                                                color = BlendiarmusTheme.colors.lightBlack,
                                                shape = RoundedCornerShape(100.dp)
                                            )
                                            .background(
                                                color = BlendiarmusTheme.colors.white,
                                                shape = RoundedCornerShape(100.dp)
                                            )
                                            .padding(vertical = 8.dp, horizontal = 12.dp),
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        UnTextSmall14(
                                            text = "You have exhausted your daily request limit",
                                            color = BlendiarmusTheme.colors.baseFill
                                        )
                                        Spacer(modifier = Modifier.width(2.dp))
                                        Image(
                                            modifier = Modifier.size(16.dp),
                                            contentScale = ContentScale.Fit,
                                            imageVector = ImageVector.vectorResource(R.drawable.ic_lock),
                                            contentDescription = ""
                                        )
                                    }
                                }
                            }
                        }

                        if (isWaitingForUserAction && limitExceeded && !isError && !isComingFromClassSummary) {
                            item {
                                Spacer(modifier = Modifier.height(12.dp))
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.Center
                                ) {
                                    // Cancel only calls onDismiss; closing or resetting the screen
                                    // is left to the caller.
                                    UnButton(
                                        text = "Cancel",
                                        type = ButtonType.Secondary,
                                        modifier = Modifier
                                            .height(36.dp)
                                            .width(IntrinsicSize.Max)
                                            .padding(horizontal = 25.dp),
                                        onClick = {
                                        onDismiss()
                                    })
                                }
                            }
                        }

                        // This row is always the last list item, so it scrolls with the chat. Both
                        // buttons are enabled only while the screen waits for the user and the
                        // limit is not exceeded; during loading or follow-up mode they stay
                        // visible but disabled.
                        item {
                            Spacer(modifier = Modifier.height(16.dp))
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        horizontal = 12.dp
                                    ),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.SpaceBetween
                            ) {
                                // Continue Chat button
                                UnButton(
                                    text = "Continue Chat",
                                    type = ButtonType.Secondary,
                                    enabled = isWaitingForUserAction && !limitExceeded,
                                    modifier = Modifier
                                        .height(36.dp)
                                        .width(142.dp),
                                    onClick = {
                                    onContinueChat()
                                })
                                Spacer(modifier = Modifier.width(16.dp))
                                UnButton(
                                    text = "New Question",
                                    type = ButtonType.Primary,
                                    enabled = isWaitingForUserAction && !limitExceeded,
                                    modifier = Modifier
                                        .height(36.dp)
                                        .width(140.dp),
                                    onClick = {
                                    onNewQuestion()
                                })
                            }
                        }
                    }

                    // The opening footer shows only while showInitialContent is true. Its continue
                    // action sends the given text through onSendMessage and then hides the card,
                    // dismissing hides it without sending, and its cross starts a new question
                    // instead.
                    if (showInitialContent) {
                        FooterChat(
                            currentMessage = "I am stuck in a question. Can you analyze my question and help me understand it?",
                            onContinueClick = { continueText ->
                                // Always remove initial content on the next tap
                                onSendMessage(continueText)
                                showInitialContent = false
                            },
                            isError = isError,
                            isAskUna= isAskUna,
                            shouldRemoveInitialContent = false,
                            onRemoveInitialContent = {
                                // Always remove initial content on the next tap
                                showInitialContent = false
                            },
                            onCrossClick = {
                                onNewQuestion()
                            }
                        )
                    }

                    // Show text input when there is no initial content, an image is pending or in Ask Una mode
                    if (!showInitialContent || pendingImageUri != null || isAskUna) {
                        // The first padding is the outer margin, the white rounded background is
                        // drawn inside it, and the second padding insets the content from that
                        // background; changing the order would change which area is painted.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(12.dp)
                                .background(
                                    color = BlendiarmusTheme.colors.white, shape = RoundedCornerShape(11.dp)
                                )
                                .padding(
                                    top = 8.dp, bottom = 12.dp, start = 12.dp, end = 12.dp
                                )
                        ) {

                            // Image preview if exists
                            if (pendingImageUri != null) {
                                // The preview appears above the text field whenever the caller
                                // supplies pendingImageUri; its cross leaves removal to
                                // onRemovePendingImage.
                                Box(modifier = Modifier.padding(start = 0.dp, bottom = 8.dp)) {
                                    ImageBoxWithCross(
                                        imageUrl = pendingImageUri,
                                        onCloseClick = onRemovePendingImage
                                    )
                                }
                            }
                            Row(
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Pill-shaped container holding the text field and the gallery
                                // icon; focusGroup groups them for focus traversal.
                                Row(
                                    modifier = Modifier
                                        .focusGroup()
                                        .background(
                                            color = BlendiarmusTheme.colors.white,
                                            shape = RoundedCornerShape(100.dp)
                                        )
                                        .border(
                                            width = 1.dp,
                                            color = BlendiarmusTheme.colors.lightGreyCCC,
                                            shape = RoundedCornerShape(100.dp)
                                        )
                                        .padding(horizontal = 10.dp, vertical = 8.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {

                                    // Grows from one to five lines, then scrolls inside. Every
                                    // change is capped by limitInput first, so the local text and
                                    // the value first reported upward are the same capped string.
                                    BasicTextField(
                                        modifier = Modifier.weight(1f),
                                        value = text,
                                        singleLine = false,
                                        minLines = 1,
                                        maxLines = 5,
                                        enabled = true,
                                        onValueChange = {
                                            val newText = limitInput(it)
                                            text = newText
                                            onUpdatePendingText(newText)

                                            if (showInitialContent) {
                                                // Typing while the opening card is showing hides it
                                                // and then reports an empty string, so for that
                                                // first keystroke the caller's last pending value is
                                                // "" while the field keeps the typed text.
                                                showInitialContent = false
                                                onUpdatePendingText("")
                                            }
                                        },
                                        textStyle = BlendiarmusTheme.typography.mini.copy(
                                            fontSize = 14.sp,
                                            fontWeight = FontWeight.Normal,
                                            lineHeight = 22.sp,
                                            color = BlendiarmusTheme.colors.baseFill
                                        ),
                                        decorationBox = { innerTextField ->
                                            Row(
                                                verticalAlignment = Alignment.CenterVertically
                                            ) {
                                                Box(
                                                    modifier = Modifier.weight(1f),
                                                    contentAlignment = Alignment.CenterStart
                                                ) {
                                                    // The placeholder is drawn under innerTextField in
                                                    // the same box and only while the field is empty, so
                                                    // the first character removes it.
                                                    if (text.isEmpty()) {
                                                        Text(
                                                            text = "Ask a doubt",
                                                            color = BlendiarmusTheme.colors.baseFill.copy(
                                                                alpha = 0.6f
                                                            ),
                                                            style = LocalTextStyle.current.copy(
                                                                fontSize = 14.sp,
                                                                fontWeight = FontWeight.Normal,
                                                                lineHeight = 22.sp
                                                            )
                                                        )
                                                    }
                                                    innerTextField()
                                                }
                                                // Image icon - hidden while initial content is shown
                                                if (!showInitialContent) {
                                                    // Tapping only calls onGalleryClick; this screen
                                                    // shows a picked image only once the caller passes
                                                    // it in as pendingImageUri.
                                                    Image(
                                                        imageVector = ImageVector.vectorResource(R.drawable.ic_gallery_aim),
                                                        contentDescription = "Image Icon",
                                                        modifier = Modifier
                                                            .size(20.dp)
                                                            .clickable {
                                                                onGalleryClick()
                                                            })
                                                }
                                            }
                                        })
                                }

                                // The send button below passes trimmed text to handleSubmit and
                                // then clears both pendingText and the local field.
                                Spacer(modifier = Modifier.width(8.dp))
                                // Send button
                                IconButton(onClick = {
                                    // Determine what kind of submission to call based on current pending content
                                    handleSubmit(
                                        pendingImageUri,
                                        text.trim(),
                                        { uri, textStr -> onSubmitImageWithText(uri, textStr) },
                                        { textStr -> onSendMessage(textStr) })
                                    onUpdatePendingText("")
                                    text = ""
                                }, enabled = true, modifier = Modifier.size(40.dp)) {
                                    // Blue when there is any text or a pending image, grey
                                    // otherwise; the button itself stays enabled either way and
                                    // handleSubmit decides whether anything is sent.
                                    Icon(
                                        painter = painterResource(R.drawable.ic_send_blue),
                                        contentDescription = "Send Icon",
                                        tint = if (text.isNotEmpty() || pendingImageUri != null) BlendiarmusTheme.colors.blue else BlendiarmusTheme.colors.lightGrey
                                    )
                                }
                            }
                            Spacer(modifier = Modifier.height(4.dp))
                            Row(modifier = Modifier.fillMaxWidth()) {
                                // Shows messages.size against a fixed 20 as a running counter.
                                UnTextSmall14(
                                    text = "${messages.size}/20",
                                    color = BlendiarmusTheme.colors.textSecondary,
                                    modifier = Modifier.align(
                                        Alignment.Bottom
                                    )
                                )
                                Spacer(modifier = Modifier.weight(1f))
                                // Counts the characters in the field; since limitInput cuts at
                                // 2000, this reads at most 2000/2000.
                                UnTextSmall14(
                                    text = "${text.length}/2000",
                                    color = BlendiarmusTheme.colors.textSecondary
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Caps text typed into the chat field. The string is first cut to 2000 characters; then, if its
 * trimmed form splits into more than 300 whitespace-separated words, only the first 300 are kept,
 * joined by single spaces, which also drops newlines and repeated spaces. Input within both limits
 * is returned as it came, including leading and trailing whitespace.
 */
fun limitInput(input: String): String {
    val maxLength = 2000
    val maxWords = 300

    // Example: 2,500 characters without spaces become the first 2,000, and as a single word they
    // pass the word rule untouched.
    val trimmedInput = if (input.length > maxLength) {
        input.take(maxLength)
    } else {
        input
    }

    // Trimming first stops leading whitespace from producing an empty first word. An empty or
    // all-space input still splits into one empty element, counts as one word and passes through
    // as it came.
    val words = trimmedInput.trim().split("\\s+".toRegex())
    return if (words.size > maxWords) {
        // Example: 301 words on separate lines become 300 words on one line, while "a  b" with two
        // spaces, being only two words, is left as typed.
        words.take(maxWords).joinToString(" ")
    } else {
        trimmedInput
    }
}

/**
 * Returns the current wall-clock time of day as hours from 00 to 23, minutes, seconds and
 * milliseconds, using the device's default time zone and locale. The result has the shape
 * convertTimestampToMillis reads: "14:05:09.123" becomes 50,709,123. Carrying no date, the value
 * starts again from 00:00:00.000 each midnight.
 */
fun getCurrentTime(): String {
    val format = "HH:mm:ss.SSS"
    val formatter = SimpleDateFormat(format)
    return formatter.format(Date())
}

// submit handler: decides which action to call based on pending image and text
fun handleSubmit(
    pendingImageUri: String?,
    text: String,
    submitImageWithText: (String, String) -> Unit,
    sendMessage: (String) -> Unit
) {
    // Picks one callback from whether an image is pending and whether the text has any non-space
    // character. Image plus text sends both; an image alone sends the uri with an empty string in
    // place of the blank text; text alone goes to sendMessage; with neither nothing is called,
    // though the send button in AIMDoubtsMode still clears the field afterwards.
    when {
        pendingImageUri != null && text.isNotBlank() -> submitImageWithText(pendingImageUri, text)
        pendingImageUri != null && text.isBlank() -> submitImageWithText(pendingImageUri, "")
        pendingImageUri == null && text.isNotBlank() -> sendMessage(text)
        else -> { /* nothing to send */ }
    }
}
