/*
 * Draws a single-line phone-number field inside a rounded, bordered row 48dp tall, with a fixed
 * label and a thin divider before the editable text. The field shows data.text, and every edit is
 * sent to userInputUpdateHandler as UserInput.UserPhoneNoInput, so the caller's state supplies
 * what is displayed. A non-empty error string in data.errorState turns both the border and the
 * typed text red; otherwise the border uses the divider color and the text the primary color.
 */
package com.quadator.loans.composableUi

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.quadator.core.designsystem.component.UnTextSmall14
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.loans.R
import com.quadator.loans.composableUi.pages.UserInput

@Composable
fun LoanPhoneNoInput(
    modifier: Modifier = Modifier,
    data: PhoneInputState,
    userInputUpdateHandler: (UserInput) -> Unit
) {
    // A null errorState, a null error and an empty string all count as no error; only a non-empty
    // message selects the red styling below.
    val error = data.errorState?.error
    // Modifier order matters here: the first padding insets the border from the parent's edges,
    // the border and background share the same 8dp corner shape, and the last padding insets the
    // content inside the border.
    Row(
        modifier
            .fillMaxWidth()
            .height(48.dp)
            .padding(horizontal = 16.dp)
            .border(
                1.dp,
                if (error.isNullOrEmpty()) BlendiarmusTheme.colors.divider else BlendiarmusTheme.colors.red,
                shape = RoundedCornerShape(8.dp)
            )
            .background(BlendiarmusTheme.colors.base1, shape = RoundedCornerShape(8.dp))
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        UnTextSmall14(
            text = stringResource(id = R.string._91),
            modifier = Modifier
                .wrapContentSize()
                .padding(end = 8.dp)
        )
        // Vertical rule, 1dp wide and 24dp tall, that separates the label from the input.
        Box(
            modifier = Modifier
                .padding(end = 8.dp)
                .height(24.dp)
                .width(1.dp)
                .background(BlendiarmusTheme.colors.divider)
        )
        // weight(1f) gives the field all the row width left after the label and divider;
        // KeyboardType.Number only picks the soft keyboard and does not block non-digit text.
        TextFieldNoPadding(
            data.text,
            {
                // The raw text is passed on unchanged, with no filtering or length check at this
                // point.
                userInputUpdateHandler(UserInput.UserPhoneNoInput(it))
            },
            Modifier
                .wrapContentHeight()
                .weight(1f),
            textStyle = BlendiarmusTheme.typography.title6,
            placeholder = {},
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
            // Transparent container and indicators: the surrounding Row draws the border and background
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                disabledContainerColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent
            ),
            textColor = if (error.isNullOrEmpty()) BlendiarmusTheme.colors.textPrimary else BlendiarmusTheme.colors.red
        )
    }
}
