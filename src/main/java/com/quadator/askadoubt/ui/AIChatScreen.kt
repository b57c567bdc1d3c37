/*
 * Renders a chat screen that merges text messages and image uploads, ordered by their time-of-day
 * timestamps, with the AI response whose key matches each message id. It shows an empty-state logo
 * or a scrolling list, and below it exactly one of three areas: the daily-limit box, the follow-up
 * choices, or the input bar. The screen keeps only the typed text and the empty-state flag in its
 * own state. Every action goes out through callbacks, so the caller owns and updates the message
 * lists. The helper functions write, parse and display "HH:mm:ss.SSS" strings, and limitInput caps
 * what can be typed.
 */
package com.quadator.askadoubt.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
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
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.quadator.askadoubt.AIResponseBottomBox
import com.quadator.askadoubt.ChatResponse
import com.quadator.askadoubt.R
import com.quadator.core.designsystem.component.UnTextTitle4
import com.quadator.aimentor.ui.DotLoader
import com.quadator.core.designsystem.theme.BlendiarmusTheme

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Formats the current time of day with milliseconds in the default time zone, such as
 * "14:05:09.042". The string carries no date, and convertTimestampToMillis reads this exact layout
 * back.
 */
fun getCurrentTime(): String {
    return SimpleDateFormat("HH:mm:ss.SSS").format(Date())
}

/**
 * Turns an "HH:mm:ss.SSS" string into milliseconds since midnight, to be used as a sort key. For
 * example, "14:05:09.042" gives 50,400,000 + 300,000 + 9,000 + 42 = 50,709,042. Any missing or
 * non-numeric part counts as 0, so an empty string gives 0.
 */
fun convertTimestampToMillis(timestamp: String): Long {
    val timeParts = timestamp.split(":")
    // With no seconds field, both seconds and milliseconds fall back to "0". The fraction is read
    // as a plain integer, so it means milliseconds only in the three-digit form that
    // getCurrentTime writes.
    val secondMillis = timeParts.getOrNull(2)?.split(".") ?: listOf("0", "0")
    val hours = timeParts.getOrNull(0)?.toIntOrNull() ?: 0
    val minutes = timeParts.getOrNull(1)?.toIntOrNull() ?: 0
    val seconds = secondMillis.getOrNull(0)?.toIntOrNull() ?: 0
    val milliseconds = secondMillis.getOrNull(1)?.toIntOrNull() ?: 0
    // The 1000L factors make each product a Long before the parts are added.
    return (hours * 60 * 60 * 1000L) + (minutes * 60 * 1000L) + (seconds * 1000L) + milliseconds
}

/**
 * Stateless toward its data: messages, uploads and responses come in as parameters, and sending,
 * gallery, back, continue, new-question and subscription actions go out as callbacks. The flags
 * choose what is shown, and limitExceeded takes priority over follow-up mode and loading in the
 * bottom area.
 */
@Composable
fun AIChatScreen(
    messages: List<Message>,
    imageUploads: List<Message>,
    aiResponses: Map<String, ChatResponse> = emptyMap(),
    onSendMessage: (String) -> Unit,
    onContinueChat: () -> Unit,
    onNewQuestion: () -> Unit,
    onGalleryClick: () -> Unit,
    isFollowUpMode: Boolean = false,
    isLoading: Boolean = false,
    onBackClick: () -> Unit,
    limitExceeded: Boolean = false,
    onDoubtSolutionClick: () -> Unit = {},
    getSubscription: () -> Unit = {},
    ctaText: String? = null,
    headerText: String? = null
) {
    // Holds the draft text. It persists across recompositions and is cleared after each send.
    var text by remember { mutableStateOf("") }


    // Remembered with no key, so its starting value is read once. The LaunchedEffect below keeps
    // it in step with later list changes.
    var showInitialContent by remember {
        mutableStateOf(messages.isEmpty() && imageUploads.isEmpty())
    }
    // Continue/new-question options appear once the user's question has an AI response
    val showFollowUpOptions = (messages.isNotEmpty() || imageUploads.isNotEmpty()) &&
        aiResponses.isNotEmpty() && !isLoading && !isFollowUpMode
    val focusManager = LocalFocusManager.current
    val imeInsets = WindowInsets.ime
    val scrollState = rememberScrollState()

    // Runs again whenever either list changes, so the logo hides as soon as the caller supplies a
    // first message or upload.
    LaunchedEffect(messages, imageUploads) { // ✅ Auto-hide initial content when messages exist
        showInitialContent = messages.isEmpty() && imageUploads.isEmpty()
    }


    // Rebuilt only when one of the three inputs changes. Each user item is followed by its AI
    // response if aiResponses has an entry under message.id. For example, image B at 10:00:00.500
    // and text A at 10:00:01.000 with a response to A become B, A, response(A). sortedBy is
    // stable, so equal timestamps keep messages ahead of uploads.
    val combinedChatItems = remember(messages, imageUploads, aiResponses) {
        mutableListOf<ChatItem>().apply {
            val allUserMessages = (messages + imageUploads).sortedBy { convertTimestampToMillis(it.timestamp) }
            allUserMessages.forEach { message ->
                if (message.isImage) {
                    add(ChatItem.UserImage(message))
                } else {
                    add(ChatItem.UserMessage(message))
                }
                aiResponses[message.id]?.let {
                    add(ChatItem.AIResponse(it))
                }
            }
        }
    }
    val listState = rememberLazyListState()
    // Reading the list's scroll state here makes the header recompose while scrolling. The divider
    // therefore appears once the first item is scrolled past the top.
    val isAtTop = listState.firstVisibleItemIndex <= 0 && listState.firstVisibleItemScrollOffset <= 0
    val showTopDivider = !isAtTop && combinedChatItems.isNotEmpty()

    // Keyed on the item count, so it scrolls to the newest item when an item is added or removed.
    // A response that only changes content at the same count does not trigger a scroll.
    LaunchedEffect(combinedChatItems.size) {
        if (combinedChatItems.isNotEmpty()) {
            listState.animateScrollToItem(combinedChatItems.size - 1)
        }
    }

    Column(modifier = Modifier.fillMaxSize()) {

        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
            ) {
                Icon(

                    painter = painterResource(R.drawable.ic_chevron_left),
                    contentDescription = "Back",
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                        .padding(start = 16.dp)
                        .clickable { if (!isLoading) onBackClick() },
                    tint = BlendiarmusTheme.colors.baseFill
                )
            }

            if (showTopDivider) {
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 1.dp,
                    color = BlendiarmusTheme.colors.divider
                )
            }
        }

        // The banner sits above the list and is shown together with the limit box at the bottom.
        if (limitExceeded) {
            Spacer(modifier = Modifier.height(6.dp))
            DailyLimitBanner()
        }

        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // Both the flag and the empty lists are checked. After a send sets the flag to false
            // but before the caller adds the message, neither branch matches and the area stays
            // blank.
            if (showInitialContent && messages.isEmpty() && imageUploads.isEmpty()) {
                Column(
                    modifier = Modifier
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_ai_chat_logo),
                        contentDescription = "AI Logo",
                        modifier = Modifier.size(148.dp)
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    UnTextTitle4(
                        text = stringResource(R.string.ai_doubt_sub_text)
                    )
                }
            } else if (messages.isNotEmpty() || imageUploads.isNotEmpty()) {

                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp), // ✅ Add padding for better UI
                    state = listState,
                    verticalArrangement = Arrangement.Top
                ) {
                    // Each entry is drawn by ChatItemView, which also receives the solution-click
                    // callback.
                    items(combinedChatItems) { item ->
                        ChatItemView(item, onDoubtSolutionClick)
                    }
                }
            }
        }

        // Only one bottom area is shown, in priority order: limit reached, then follow-up choices,
        // then the input bar.
        if (limitExceeded) {
            BlendiarmusTheme {
                // getSubscription is passed by position as the third argument.
                DailyLimitReachedBottomBox(
                    ctaText = ctaText,
                    headerText = headerText,
                    getSubscription
                )
            }
        } else if (showFollowUpOptions) {
            BlendiarmusTheme {
                AIResponseBottomBox(
                    onContinueChat = onContinueChat,
                    onNewQuestion = onNewQuestion
                )
            }
        } else {

            // The loader sits above the input bar, which stays visible but inert while loading.
            if (isLoading) {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    DotLoader()
                }
                Spacer(modifier = Modifier.height(9.dp))
            }


            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))  // ✅ Only Top Rounded
                    .border(
                        1.dp,
                        BlendiarmusTheme.colors.divider,
                        RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                    )  // ✅ Top Border
                    .background(BlendiarmusTheme.colors.base0)
            ) {
                // The text field is removed while loading. The spacer below keeps the bar's height
                // roughly the same when it is missing.
                if (!isLoading && !limitExceeded) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 21.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        BasicTextField(
                            value = text,
                            onValueChange = { text = limitInput(it) },
                            modifier = Modifier
                                .fillMaxWidth()
                                .heightIn(max = 182.dp) // Limit the text field height
                                .verticalScroll(scrollState),
                            textStyle = TextStyle(
                                color = BlendiarmusTheme.colors.baseFill,
                                fontSize = 16.sp
                            ),
                            cursorBrush = SolidColor(BlendiarmusTheme.colors.textSecondary)
                        )

                        // The placeholder is drawn over the empty field in the same Box. Its
                        // wording depends on follow-up mode.
                        if (text.isEmpty()) {
                            Text(
                                text = if (isFollowUpMode) "Reply to Sample Tutor" else "Type or upload image of a question",
                                modifier = Modifier.align(Alignment.CenterStart),
                                style = BlendiarmusTheme.typography.mini.copy(
                                    color = BlendiarmusTheme.colors.textSecondary,
                                    fontWeight = FontWeight.Normal,
                                    fontSize = 16.sp,
                                    lineHeight = 22.sp
                                )
                            )
                        }
                    }
                }
                if (isLoading || limitExceeded) {
                    Spacer(modifier = Modifier.height(16.dp))
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .imePadding(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // Gallery upload is offered only for a fresh question with nothing typed, so
                    // an image cannot be attached to typed text. Otherwise a faded, non-clickable
                    // copy keeps the layout.
                    if (!isFollowUpMode && !isLoading && text.isEmpty()) {
                        Image(
                            painter = painterResource(R.drawable.ic_gallery_open),
                            contentDescription = "Image Icon",
                            modifier = Modifier.clickable { onGalleryClick() }
                        )
                    } else {
                        Image(
                            painter = painterResource(R.drawable.ic_gallery_open),
                            contentDescription = "Image Icon (Disabled)",
                            modifier = Modifier,
                            alpha = 0.5f
                        )
                    }

                    // Sending needs non-blank text. The text is sent exactly as typed, including
                    // surrounding whitespace, and then cleared. The empty state is hidden at once,
                    // without waiting for the caller.
                    if (!isLoading && text.isNotBlank()) {
                        Image(
                            imageVector = ImageVector.vectorResource(R.drawable.ic_uplaod),
                            contentDescription = "Send Icon",
                            modifier = Modifier.clickable {
                                onSendMessage(text)
                                text = ""
                                showInitialContent = false
                            }
                        )
                    } else {
                        Image(
                            imageVector = ImageVector.vectorResource(R.drawable.ic_uplaod),
                            contentDescription = "Send Icon",
                            alpha = 0.5f
                        )
                    }
                }

                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

/**
 * Draws an uploaded image in a right-aligned bubble with its time below. The message content is
 * handed to Coil as the image source and loaded asynchronously with a crossfade.
 */
@Composable
fun ImageMessageBubble(imageUri: Message) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.CenterEnd
    ) {
        Box(
            modifier = Modifier
                .widthIn(max = 281.dp)  // Set max width constraint
                .clip(RoundedCornerShape(16.dp))
                .background(BlendiarmusTheme.colors.divider)
                .padding(12.dp),
        ) {
            Column {
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(imageUri.content)  // URL of the image
                        .crossfade(true)
                        .build(),
                    contentDescription = "User uploaded image",
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = 281.dp)  // Set max height
                        .clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Inside  // Small image will stay small
                )

                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    text = formatTimeForDisplay(imageUri.timestamp),
                    style = TextStyle(
                        color = BlendiarmusTheme.colors.textSecondary,
                        fontSize = 12.sp
                    ),
                    modifier = Modifier.align(Alignment.End)
                )
            }
        }
    }
}


/**
 * Draws a user's text message as a right-aligned bubble up to 281dp wide, with the hour:minute
 * time at the bottom right.
 */
@Composable
fun MessageBubble(message: Message) {

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.CenterEnd
    ) {
        Surface(
            shape = RoundedCornerShape(8.dp),
            color = BlendiarmusTheme.colors.divider,
            modifier = Modifier.widthIn(max = 281.dp)
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp), // ✅ Reduced horizontal padding
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = message.content,
                    color = BlendiarmusTheme.colors.baseFill,
                    style = TextStyle(
                        fontWeight = FontWeight.Normal,
                        fontSize = 16.sp
                    )
                )

                Spacer(modifier = Modifier.height(24.dp))
                Box(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(
                        text = formatTimeForDisplay(message.timestamp),
                        style = TextStyle(
                            color = BlendiarmusTheme.colors.textSecondary,
                            fontSize = 12.sp
                        ),
                        modifier = Modifier.align(Alignment.CenterEnd)
                    )
                }
            }
        }
    }
}

/**
 * Shows hours and minutes from an "HH:mm:ss.SSS" string in 24-hour form. The hour loses one
 * leading zero and the minutes keep two digits. For example, "09:05:30.000" gives "9:05",
 * "14:07:00.000" gives "14:07", and an unreadable string gives "0:00".
 */
fun formatTimeForDisplay(timestamp: String): String {
    val timeParts = timestamp.split(":")
    val hours = timeParts.getOrNull(0)?.toIntOrNull() ?: 0
    val minutes = timeParts.getOrNull(1)?.toIntOrNull() ?: 0
    return "${hours.toString().padStart(2, '0').removePrefixZero()}:${minutes.toString().padStart(2, '0')}"
}

/**
 * Drops a single leading "0" only, so "00" becomes "0" rather than empty.
 */
fun String.removePrefixZero(): String {
    return if (startsWith("0")) substring(1) else this
}

/**
 * Caps input at 2000 characters, then at 300 words. For example, 301 words within 2000 characters
 * come back as the first 300 words joined by single spaces, so newlines and extra spacing are
 * collapsed. Input within both limits is returned with its own spacing, including leading and
 * trailing whitespace.
 */
fun limitInput(input: String): String {
    var limited = input
    if (limited.length > 2000) {
        limited = limited.take(2000)
    }
    val trimmed = limited.trim()
    // Words are counted on the trimmed text split on runs of whitespace. Empty input splits into
    // one empty element, so it counts as one word and passes through.
    val words = "\\s+".toRegex().split(trimmed)
    return if (words.size > 300) words.take(300).joinToString(" ") else limited
}
