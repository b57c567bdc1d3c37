package com.quadator.loans.composableUi

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quadator.core.designsystem.component.UnTextSmall14
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.loans.R

// Placeholder text shown in the phone number input
internal val phoneNumberPlaceholder: @Composable () -> Unit = {
    UnTextSmall14(
        text = stringResource(id = R.string.enter_you_phone_number),
        color = BlendiarmusTheme.colors.textSecondary,
    )
}
