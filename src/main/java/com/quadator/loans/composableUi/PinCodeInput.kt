/*
 * Renders a single-line numeric pin code field inside a rounded, bordered row, and styles it red
 * when the state carries a non-empty error. The field shows PinCodeInputState.text and holds no
 * text of its own. Each edit is wrapped in UserInput.UserPinCodeInput and passed to the handler,
 * so the caller must supply a new state with the updated text for the change to appear.
 */
package com.quadator.loans.composableUi

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.loans.composableUi.pages.UserInput

@Composable
fun PinCodeInput(
    modifier: Modifier = Modifier,
    data: PinCodeInputState,
    userInputUpdateHandler: (UserInput) -> Unit
) {

    // isError is true only when errorState is non-null and its error is neither null nor empty, so
    // a missing state and an empty error string both give the normal look.
    val isError = data.errorState?.error.isNullOrEmpty().not()
    val borderColor = if (isError) {
        BlendiarmusTheme.colors.red
    } else {
        BlendiarmusTheme.colors.divider
    }
    // The text colour follows the same flag as the border, so both turn red together.
    val textColor = if (isError) BlendiarmusTheme.colors.red else BlendiarmusTheme.colors.textPrimary

    // The first horizontal padding insets the border from the screen edges. The second, applied
    // after the border and background, insets the text field inside the outlined box.
    Row(
        modifier
            .fillMaxWidth()
            .height(48.dp)
            .padding(horizontal = 16.dp)
            .border(1.dp, borderColor, RoundedCornerShape(8.dp))
            .background(
                BlendiarmusTheme.colors.base1,
                RoundedCornerShape(8.dp)
            )
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) lets the field take the row's remaining width. Every container and indicator
        // colour is transparent, so only the row's own border and background show. The Number
        // keyboard type only chooses the keyboard, and onValueChange forwards the text unchanged.
        TextFieldNoPadding(
            value = data.text,
            onValueChange = { value ->
                userInputUpdateHandler(UserInput.UserPinCodeInput(value))
            },
            modifier = Modifier
                .wrapContentHeight()
                .weight(1f),
            textStyle = BlendiarmusTheme.typography.title6,
            placeholder = { Text(text = "Enter pincode") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                disabledContainerColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent
            ),
            textColor = textColor
        )
    }
}
