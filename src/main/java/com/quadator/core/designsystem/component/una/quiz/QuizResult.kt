/*
 * Builds a full-screen quiz result screen in Jetpack Compose. QuizResult layers a stretched
 * background image under a column that holds the mode indicator, a score card overlapped by a
 * character image, and a close button at the bottom. Data flows down only: the score text, counts,
 * optional icon URL and optional button labels go from QuizResult to QuizResultCard, which passes
 * labels on to PracticeButton. User actions return only through the three callbacks, and none of
 * these functions holds state. ScoreIcon loads a remote image with Coil when it gets a URL and
 * otherwise shows a bundled drawable.
 */
package com.quadator.core.designsystem.component.una.quiz

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowForward
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.quadator.core.designsystem.R
import com.quadator.core.designsystem.component.una.common.CloseButton
import com.quadator.core.designsystem.theme.BlendiarmusTheme

/**
 * The score string is shown exactly as passed and is never derived from correctAnswers and
 * incorrectAnswers, so the caller must keep the two consistent. For example, the defaults show "4
 * of 5" next to 4 correct and 1 incorrect.
 */
@Composable
fun QuizResult(
    modifier: Modifier = Modifier,
    score: String = "4 of 5",
    performanceMessage: String = "Excellent Alex!",
    correctAnswers: Int = 4,
    incorrectAnswers: Int = 1,
    onPracticeSameTopic: () -> Unit,
    onPracticeNewTopic: () -> Unit,
    onClose: () -> Unit,
    scoreIcon: String? = null, // Optional custom score icon URL
    ctaTexts: List<String>? = null // Optional custom CTA texts
) {
    // Children of this Box are drawn in order, so the background image comes first and the column
    // paints over it. FillBounds stretches the image to the screen without keeping its aspect
    // ratio.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(BlendiarmusTheme.colors.divider),
        contentAlignment = Alignment.TopStart
    ) {
        //Background Image
        Image(
            painter = painterResource(R.drawable.result_background),
            contentDescription = "Background",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )

        // Main Column
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(60.dp))
            // Quiz Mode Indicator
            QuizModeIndicator()
            // The inner Box draws the card first and the 180 dp character second, so the character
            // paints on top. The offset moves the card 150 dp down only when it is drawn, not in
            // the space the Box reserves. The character therefore covers the card's top 30 dp (180
            // − 150), and the Box is measured as if the card were unshifted.
            Spacer(Modifier.height(40.dp))

            // Main Content Card
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopCenter
            ) {
                // Score Card
                QuizResultCard(
                    score = score,
                    performanceMessage = performanceMessage,
                    correctAnswers = correctAnswers,
                    incorrectAnswers = incorrectAnswers,
                    onPracticeSameTopic = onPracticeSameTopic,
                    onPracticeNewTopic = onPracticeNewTopic,
                    modifier = Modifier.offset(y = 150.dp),
                    scoreIcon = scoreIcon,
                    ctaTexts = ctaTexts
                )

                // Character Image
                CharacterImage(
                    modifier = Modifier.size(180.dp)
                )
            }

            // Close Button
            Spacer(modifier = Modifier.weight(1f))
            // The weighted spacer above takes all leftover height in the column, which pins this
            // button 40 dp above the bottom edge whatever the card's height.
            CloseButton(onClick = onClose)
            Spacer(Modifier.height(40.dp))
        }
    }
}

/**
 * Always renders at 48 dp, because the size is appended to whatever modifier the caller passes.
 */
@Composable
fun ScoreIcon(
    modifier: Modifier = Modifier,
    iconUrl: String? = null
) {
    // A null URL skips the network request and shows the bundled drawable directly.
    if (iconUrl != null) {
        val context = LocalContext.current
        // allowHardware(false) makes Coil decode into a software bitmap instead of a hardware one.
        val imageRequest = ImageRequest.Builder(context)
            .data(iconUrl)
            .allowHardware(false)
            .build()

        // The placeholder and the error image use the same drawable as the null branch. A slow or
        // failed load therefore looks the same as having no URL.
        AsyncImage(
            model = imageRequest,
            contentDescription = "Score Icon",
            modifier = modifier.size(48.dp),
            placeholder = painterResource(id = R.drawable.result_a_plus),
            error = painterResource(id = R.drawable.result_a_plus),
            contentScale = ContentScale.Fit
        )
    } else {
        // Default score icon
        Image(
            painter = painterResource(id = R.drawable.result_a_plus),
            contentDescription = "Score Icon",
            modifier = modifier.size(48.dp)
        )
    }
}

/**
 * Lays out the icon, score, divider, message, counts and two buttons from top to bottom in a
 * centred column. The card's position comes from the modifier the caller passes.
 */
@Composable
fun QuizResultCard(
    score: String,
    performanceMessage: String,
    correctAnswers: Int,
    incorrectAnswers: Int,
    onPracticeSameTopic: () -> Unit,
    onPracticeNewTopic: () -> Unit,
    modifier: Modifier = Modifier,
    scoreIcon: String? = null,
    ctaTexts: List<String>? = null
) {
    // The card fills the width minus 24 dp on each side, so on a 360 dp wide screen it is 312 dp
    // wide.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(
            containerColor = BlendiarmusTheme.colors.base1
        )
    ) {
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Score Icon
            ScoreIcon(
                iconUrl = scoreIcon
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = "Your score",
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = BlendiarmusTheme.colors.textSecondary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = score,
                style = MaterialTheme.typography.headlineLarge.copy(
                    color = BlendiarmusTheme.colors.textPrimary,
                    fontSize = 32.sp,
                    fontWeight = FontWeight.Bold
                )
            )

            Spacer(Modifier.height(8.dp))
            // Result Section
            Divider(
                thickness = 1.dp,
                color = BlendiarmusTheme.colors.divider
            )
            Spacer(Modifier.height(8.dp))

            Text(
                modifier =  Modifier,
                text = performanceMessage,
                color = BlendiarmusTheme.colors.textPrimary,
                style = MaterialTheme.typography.titleMedium.copy(
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold
                )
            )
            Spacer(Modifier.height(8.dp))
            // The counts are interpolated as given, with no check of range or total. For example,
            // 4 and 1 render as "Correct: 4 · Incorrect: 1".
            Text(
                text = "Correct: $correctAnswers · Incorrect: $incorrectAnswers",
                style = MaterialTheme.typography.bodySmall.copy(
                    color = BlendiarmusTheme.colors.textSecondary,
                    fontSize = 12.sp
                )
            )

            // ctaTexts is read by position: index 0 labels the primary button and index 1 the
            // secondary one. Each button falls back to its own built-in label when the list is
            // null or too short. For example, listOf("Again") relabels only the first button, and
            // any elements after index 1 are ignored.
            Spacer(Modifier.height(12.dp))

            // Action Buttons
            PracticeButton(
                onClick = onPracticeSameTopic,
                text = ctaTexts?.getOrNull(0) ?: "Practice more on the same topic",
                isPrimary = true
            )

            Spacer(Modifier.height(12.dp))

            PracticeButton(
                onClick = onPracticeNewTopic,
                text = ctaTexts?.getOrNull(1) ?: "I want to practice a new topic",
                isPrimary = false
            )
        }
    }
}

/**
 * Always fills the available width at a fixed 48 dp height. isPrimary switches the container
 * colour, the text colour and the trailing arrow together.
 */
@Composable
fun PracticeButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String,
    isPrimary: Boolean = true

) {
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp),
        shape = RoundedCornerShape(20.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = if (isPrimary) {
                // The primary button gets a blue container, and its text and arrow use base1 so
                // they contrast with it.
                BlendiarmusTheme.colors.blue
            } else {
                // The secondary button gets a base0 container with textPrimary text and no arrow.
                BlendiarmusTheme.colors.base0
            }
        )
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = text,
                color = if (isPrimary) BlendiarmusTheme.colors.base1 else BlendiarmusTheme.colors.textPrimary,
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            )
            // The arrow is added only for the primary button. The Row's 8 dp spacing therefore
            // applies only when two children are present.
            if (isPrimary) {
                Icon(
                    modifier = Modifier.size(20.dp),
                    imageVector = Icons.Outlined.ArrowForward,
                    contentDescription = "Arrow",
                    tint = BlendiarmusTheme.colors.base1
                )

            }
        }
    }
}

/**
 * Loads the bundled mascot drawable through Coil by passing the resource id as the model. It sets
 * no size of its own, so its size comes entirely from the caller, which passes 180 dp in
 * QuizResult.
 */
@Composable
fun CharacterImage(
    modifier: Modifier = Modifier
) {
    AsyncImage(
        modifier = modifier,
        model = R.drawable.result_mascott,
        contentDescription = "Quiz Character"
    )
}
