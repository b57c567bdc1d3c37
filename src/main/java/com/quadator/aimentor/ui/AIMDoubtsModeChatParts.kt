package com.quadator.aimentor.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.quadator.aimentoruna.R
import com.quadator.core.designsystem.component.ButtonType
import com.quadator.core.designsystem.component.UnButton
import com.quadator.core.designsystem.component.UnTextSmall14
import com.quadator.core.designsystem.component.UnTextTitle6
import com.quadator.core.designsystem.theme.BlendiarmusTheme

/**
 * The doubts chat's font for its small print. The app ships no Inter font file, so the system
 * sans-serif stands in.
 */
val Inter: FontFamily = FontFamily.SansSerif

/**
 * Orders chat messages oldest first by their "HH:mm:ss.SSS" timestamps (see getCurrentTime).
 */
fun sortedMessagesComparator(msg1: Message, msg2: Message): Int =
    convertTimestampToMillis(msg1.timestamp).compareTo(convertTimestampToMillis(msg2.timestamp))

/**
 * The doubts chat's top bar: the close button and the screen's title.
 */
@Composable
fun HeaderChat(onBackClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(BlendiarmusTheme.colors.white)
            .padding(horizontal = 8.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = onBackClick) {
            Icon(
                painter = painterResource(id = R.drawable.ic_una_close),
                contentDescription = "Close",
                tint = BlendiarmusTheme.colors.textPrimary
            )
        }
        Spacer(modifier = Modifier.width(4.dp))
        UnTextTitle6(text = "Ask a doubt")
    }
}

/**
 * The loader row shown while the AI's answer is on its way.
 */
@Composable
fun UnaLoader() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        DotLoader()
    }
}

/**
 * The chat's opening card: a suggested first message the user can send with one tap, and a cross
 * that starts over. With an error the card offers the same message again. shouldRemoveInitialContent
 * hides the card at once (onRemoveInitialContent tells the screen).
 */
@Composable
fun FooterChat(
    currentMessage: String,
    onContinueClick: (String) -> Unit,
    isError: Boolean = false,
    isAskUna: Boolean = false,
    shouldRemoveInitialContent: Boolean = false,
    onRemoveInitialContent: () -> Unit = {},
    onCrossClick: () -> Unit = {}
) {
    if (shouldRemoveInitialContent) {
        onRemoveInitialContent()
        return
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp)
            .background(color = BlendiarmusTheme.colors.white, shape = RoundedCornerShape(11.dp))
            .padding(12.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            UnTextSmall14(
                modifier = Modifier
                    .weight(1f)
                    .clickable { onContinueClick(currentMessage) },
                text = if (isError) "Something went wrong. Try again: $currentMessage" else currentMessage,
                maxLines = Int.MAX_VALUE
            )
            if (!isAskUna) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_una_close),
                    contentDescription = "Close",
                    modifier = Modifier
                        .size(20.dp)
                        .clickable { onCrossClick() },
                    tint = BlendiarmusTheme.colors.textPrimary
                )
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        UnButton(
            onClick = { onContinueClick(currentMessage) },
            text = "Continue",
            type = ButtonType.Primary,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
