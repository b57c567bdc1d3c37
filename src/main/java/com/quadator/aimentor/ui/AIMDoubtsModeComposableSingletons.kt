/*
 * Holds composable lambdas as fixed values, so every use shares one instance instead of building a
 * new lambda each time. Two of them take LazyItemScope as receiver, so they can serve as item
 * content in a lazy list. The third draws the doubts screen with empty data and no-op callbacks
 * for previews.
 */
package com.quadator.aimentor.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object AIMDoubtsModeComposableSingletons {

    /**
     * The box fills the width, adds 12dp of side padding and pins the dot loader to the top start,
     * so it lines up with the list's other items instead of being centred.
     */
    val loaderItem: @Composable LazyItemScope.() -> Unit = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
                contentAlignment = Alignment.TopStart
            ) {
                DotLoader()
            }

    }

    val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(9.dp))
    }

    // Preview content: every parameter not passed here keeps its default value.
    val preview: @Composable () -> Unit = {
        AIMDoubtsMode(
            doubtSolutions = listOf(),
            bookmarksMap = mapOf(),
            onAddBookmarkClick = {},
            onRemoveBookmarkClick = {},
            onAddCommentClick = {},
            onDeleteCommentClick = {},
            showPlannerInitiateCardState = false,
            openPaywallBottomSheet = {},
            shareDoubtSolution = {},
            goToBookmarkScreen = {},
            userProfileUrl = "",
        )
    }
}
