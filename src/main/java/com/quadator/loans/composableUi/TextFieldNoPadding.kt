/*
 * Draws an editable Material3 text field through BasicTextField inside
 * TextFieldDefaults.DecorationBox, with the decoration's content padding set to zero. The caller
 * owns the text: the value comes in and each edit goes out through onValueChange, so the field
 * changes only when the caller passes the new value back.
 */
package com.quadator.loans.composableUi

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * A material text field without the inner content padding, so it lines up with the row that
 * draws its border. textColor colours the typed text.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TextFieldNoPadding(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = LocalTextStyle.current,
    placeholder: @Composable (() -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    singleLine: Boolean = false,
    colors: TextFieldColors = TextFieldDefaults.colors(),
    textColor: Color = Color.Unspecified,
) {
    // One interaction source, remembered across recompositions, is shared by the field and the
    // decoration box, so the box's focus-dependent colours follow the field's real focus state.
    val interactionSource = remember { MutableInteractionSource() }
    // textColor is merged over textStyle, and if it is left as Color.Unspecified, the merge keeps
    // the style's own colour. The decoration is told the field is enabled and untransformed, which
    // matches the BasicTextField here.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        textStyle = textStyle.merge(TextStyle(color = textColor)),
        keyboardOptions = keyboardOptions,
        singleLine = singleLine,
        interactionSource = interactionSource,
    ) { innerTextField ->
        TextFieldDefaults.DecorationBox(
            value = value,
            innerTextField = innerTextField,
            enabled = true,
            singleLine = singleLine,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            placeholder = placeholder,
            colors = colors,
            contentPadding = PaddingValues(0.dp),
        )
    }
}
