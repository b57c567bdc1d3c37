/*
 * A bottom sheet body for setting up a quiz, with a free-text topic field, three difficulty
 * buttons and a button that splits the typed text into a list of topics. QuizSetupBottomSheet
 * keeps the topic and the chosen difficulty as local state, seeded from its initial parameters,
 * and reports every change to the caller through onTopicChange and onDifficultyChange. The caller
 * supplies the loading flag and any validation error. An error turns TopicInputField red and
 * disables the button, and the first edit after an error asks the caller to clear it. While the
 * on-screen keyboard is open, the difficulty row and the button are hidden, and LoopingLoader
 * takes the place of the button label while loading.
 */
package com.quadator.core.designsystem.component.una.talk

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import com.quadator.core.designsystem.R
import com.quadator.core.designsystem.theme.BlendiarmusTheme

@Composable
fun QuizSetupBottomSheet(
    modifier: Modifier = Modifier,
    initialTopic: String = "",
    initialDifficulty: DifficultyLevel = DifficultyLevel.MEDIUM,
    isLoading: Boolean = false,
    validationError: String? = null,
    onStartQuiz: (List<String>, DifficultyLevel) -> Unit = { _, _ -> },
    onDismiss: () -> Unit = {},
    onClearValidationError: () -> Unit = {},
    onTopicChange: (String) -> Unit = {},
    onDifficultyChange: (DifficultyLevel) -> Unit = {}
) {
    // The state is remembered without a key, so initialTopic is read only on first composition; a
    // later change to initialTopic does not reset text the user has typed. The same holds for
    // initialDifficulty below.
    var topic by remember { mutableStateOf(initialTopic) }
    var selectedDifficulty by remember { mutableStateOf(initialDifficulty) }
    val density = LocalDensity.current
    // The keyboard counts as open whenever the IME bottom inset is above zero pixels, so even a
    // partly shown keyboard collapses the sheet to the topic field.
    val keyboardVisible =
        WindowInsets.ime.getBottom(density) > 0

    // The background is applied before the IME inset padding, so the sheet colour also fills the
    // space the padding opens above the keyboard, and the 24 dp padding sits inside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(BlendiarmusTheme.colors.base1)
            .windowInsetsPadding(WindowInsets.ime)
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A centred 24 by 4 dp rounded bar, drawn in the secondary text colour as a drag handle.
        Box(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .background(
                    BlendiarmusTheme.colors.textSecondary,
                    RoundedCornerShape(2.dp)
                )
                .width(24.dp)
                .height(4.dp)
        )

        Spacer(modifier = Modifier.height(24.dp))

        // Topic Input
        Text(
            text = "Topic",
            color = BlendiarmusTheme.colors.textPrimary,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier.padding(bottom = 8.dp)
        )

        // Each edit first updates the local state, then notifies the caller.
        // onClearValidationError is called only while an error is shown, so the caller is not
        // called on every keystroke once the error is gone.
        TopicInputField(
            value = topic,
            onValueChange = {
                topic = it
                onTopicChange(it)
                if (validationError != null) onClearValidationError()
            },
            hasError = validationError != null,
            modifier = Modifier.fillMaxWidth()
        )

        // Any non-null error shows this text, including an empty one, which still adds the 8 dp
        // gap.
        if (validationError != null) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = validationError,
                color = Color.Red,
                fontSize = 12.sp,
                modifier = Modifier.padding(start = 4.dp)
            )
        }

        // Hiding the difficulty row does not lose the selection, because selectedDifficulty lives
        // in this function's remembered state and not in the hidden buttons.
        if (!keyboardVisible) {
            Spacer(modifier = Modifier.height(24.dp))

            // Difficulty Level
            Text(
                text = "Difficulty level",
                color = BlendiarmusTheme.colors.textPrimary,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier.padding(bottom = 8.dp)
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Each button sets the local selection and then notifies the caller, so exactly
                // one of the three levels is highlighted at a time.
                DifficultyButton(
                    level = DifficultyLevel.EASY,
                    isSelected = selectedDifficulty == DifficultyLevel.EASY,
                    onClick = {
                        selectedDifficulty = DifficultyLevel.EASY
                        onDifficultyChange(DifficultyLevel.EASY)
                    },
                    modifier = Modifier.weight(1f)
                )

                DifficultyButton(
                    level = DifficultyLevel.MEDIUM,
                    isSelected = selectedDifficulty == DifficultyLevel.MEDIUM,
                    onClick = {
                        selectedDifficulty = DifficultyLevel.MEDIUM
                        onDifficultyChange(DifficultyLevel.MEDIUM)
                    },
                    modifier = Modifier.weight(1f)
                )

                DifficultyButton(
                    level = DifficultyLevel.DIFFICULT,
                    isSelected = selectedDifficulty == DifficultyLevel.DIFFICULT,
                    onClick = {
                        selectedDifficulty = DifficultyLevel.DIFFICULT
                        onDifficultyChange(DifficultyLevel.DIFFICULT)
                    },
                    modifier = Modifier.weight(1f)
                )
            }

            // The gap is 32 dp with the keyboard closed and 16 dp with it open.
            Spacer(modifier = Modifier.height(32.dp))
        } else {
            // Smaller gap while the keyboard is open
            Spacer(modifier = Modifier.height(16.dp))
        }

        // The start button exists only while the keyboard is closed, so a quiz can be started only
        // after the keyboard is dismissed.
        if (!keyboardVisible) {
            // The button is enabled when nothing is loading and no error is shown. An empty topic
            // does not disable it.
            val isButtonEnabled = !isLoading && validationError == null
            // On click, the text is split on commas, each piece is trimmed and blank pieces are
            // dropped. For example " math, , history ,physics" gives ["math", "history",
            // "physics"]. Empty input gives an empty list, which is still passed to onStartQuiz
            // with the selected difficulty.
            Button(
                onClick = {
                    val topicsList =
                        topic.split(",")
                            .map { it.trim() }
                            .filter { it.isNotEmpty() }
                    onStartQuiz(topicsList, selectedDifficulty)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                enabled = isButtonEnabled,
                colors =
                    ButtonDefaults.buttonColors(
                        containerColor = BlendiarmusTheme.colors.blue,
                        contentColor = BlendiarmusTheme.colors.pureWhite,
                        disabledContainerColor = BlendiarmusTheme.colors.divider,
                        disabledContentColor = BlendiarmusTheme.colors.textSecondary
                    ),
                shape = RoundedCornerShape(8.dp)
            ) {
                // While loading, the label is swapped for the animation. The button is disabled at
                // the same time, so clicks cannot start a second request.
                if (isLoading) {
                    LoopingLoader()
                } else {
                    Text(
                        text = "Generate my quiz",
                        color = BlendiarmusTheme.colors.pureWhite,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
    }
}

/**
 * Draws one difficulty choice as an emoji and a label in an 8 dp rounded box. Selection is shown
 * by a black border instead of the divider colour and by semi-bold text, and a tap anywhere in the
 * box calls onClick.
 */
@Composable
fun DifficultyButton(
    level: DifficultyLevel,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // These when expressions are used as values, so they must cover every DifficultyLevel. A new
    // level will not compile until it gets a branch here.
    val emoji =
        when (level) {
            DifficultyLevel.EASY -> "😊"
            DifficultyLevel.MEDIUM -> "😎"
            DifficultyLevel.DIFFICULT -> "🔥"
        }

    val text =
        when (level) {
            DifficultyLevel.EASY -> "Easy"
            DifficultyLevel.MEDIUM -> "Medium"
            // DIFFICULT is shown to the user as "Hard".
            DifficultyLevel.DIFFICULT -> "Hard"
        }

    val borderColor =
        if (isSelected) {
            Color.Black // Black border when selected
        } else {
            BlendiarmusTheme.colors.divider // Subtle border when not selected
        }

    // Text colour is the same whether or not the button is selected; only weight and border
    // change.
    val textColor =
        BlendiarmusTheme.colors.textPrimary

    val fontWeight =
        if (isSelected) {
            FontWeight.SemiBold // Semi-bold font when selected
        } else {
            FontWeight.Medium // Medium font when not selected
        }

    Box(
        modifier = modifier
            .border(
                width = 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(8.dp)
            )
            .background(
                color = Color.Transparent,
                shape = RoundedCornerShape(8.dp)
            )
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        // SpaceEvenly spreads the emoji and the label across the full width, with 4 dp of padding
        // around them.
        Row(
            modifier = modifier
                .padding(4.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = emoji,
                fontSize = 20.sp
            )
            Text(
                text = text,
                color = textColor,
                fontSize = 14.sp,
                fontWeight = fontWeight
            )
        }
    }
}

/**
 * Plays the button loading animation from a raw resource at a fixed 32 by 32 dp.
 */
@Composable
fun LoopingLoader(modifier: Modifier = Modifier) {
    // The composition loads asynchronously. Until it is ready the delegated value is null and
    // LottieAnimation draws nothing, so the button may look empty for a moment.
    val buttonLoaderComposition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.button_loading)
    )
    // The key path "**" matches every layer. With SRC_ATOP, each drawn pixel takes the pure white
    // colour while keeping its own alpha, so the whole animation reads as white whatever its
    // source colours are.
    val dynamicProperties =
        rememberLottieDynamicProperties(
            rememberLottieDynamicProperty(
                property = LottieProperty.COLOR_FILTER,
                value =
                    PorterDuffColorFilter(
                        BlendiarmusTheme.colors.pureWhite.toArgb(),
                        PorterDuff.Mode.SRC_ATOP
                    ),
                keyPath = arrayOf("**")
            )
        )
    // IterateForever with isPlaying true keeps the loop running for as long as this composable
    // stays in the composition, which here is until isLoading turns false.
    LottieAnimation(
        composition = buttonLoaderComposition,
        isPlaying = true,
        iterations = LottieConstants.IterateForever,
        modifier = modifier.width(32.dp).height(32.dp),
        contentScale = ContentScale.Fit,
        dynamicProperties = dynamicProperties
    )
}

/**
 * A multi-line text field with a rounded border and a placeholder. When hasError is set, the
 * border, the text and the placeholder all turn red.
 */
@Composable
fun TopicInputField(
    value: String,
    onValueChange: (String) -> Unit,
    hasError: Boolean = false,
    modifier: Modifier = Modifier
) {
    val borderColor =
        if (hasError) {
            Color.Red
        } else {
            BlendiarmusTheme.colors.divider
        }

    val textColor =
        if (hasError) {
            Color.Red
        } else {
            BlendiarmusTheme.colors.textPrimary
        }

    // heightIn of 48 to 96 dp together with maxLines of 3 lets the field grow as text wraps, up to
    // three lines. The border and clip come before the inner padding, so the 16 by 12 dp padding
    // sits inside the outline.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier =
            modifier
                .heightIn(min = 48.dp, max = 96.dp)
                .border(
                    width = 1.dp,
                    color = borderColor,
                    shape = RoundedCornerShape(8.dp)
                )
                .clip(RoundedCornerShape(8.dp))
                .padding(horizontal = 16.dp, vertical = 12.dp),
        textStyle =
            TextStyle(
                color = textColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal
            ),
        singleLine = false,
        maxLines = 3,
        cursorBrush = SolidColor(BlendiarmusTheme.colors.cursorColor),
        decorationBox = { innerTextField ->
            if (value.isEmpty()) {
                // The placeholder is shown only while the value is empty and disappears with the
                // first typed character.
                Text(
                    text = "Generate a quiz on...",
                    color =
                        if (hasError) {
                            Color.Red
                        } else {
                            BlendiarmusTheme.colors.textSecondary
                        },
                    fontSize = 16.sp
                )
            }
            innerTextField()
        }
    )
}
