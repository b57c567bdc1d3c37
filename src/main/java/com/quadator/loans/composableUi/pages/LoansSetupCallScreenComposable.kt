/*
 * Builds a screen for setting up a loan call. It has a toolbar, a scrolling form and a submit
 * button fixed below the form. The form shows an interest card, an applicant dropdown, and phone
 * and pin code inputs, each input followed by its error text. The composable keeps no state of its
 * own: every value arrives as a parameter, and edits go out through userInputUpdateHandler. The
 * caller must pass back an updated UserInputState for the inputs to change.
 */
package com.quadator.loans.composableUi.pages

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quadator.core.designsystem.component.UnTextSmall12
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.loans.R
import com.quadator.loans.composableUi.ButtonWithBackground
import com.quadator.loans.composableUi.InputErrorTextComposable
import com.quadator.loans.composableUi.LoanDropdownItemComposable
import com.quadator.loans.composableUi.LoanInterestCardComposable
import com.quadator.loans.composableUi.LoanInterestCardData
import com.quadator.loans.composableUi.LoanPhoneNoInput
import com.quadator.loans.composableUi.PinCodeInput
import com.quadator.loans.composableUi.header.BasicToolbar
import com.quadator.loans.viewModel.LoansViewModel

@Composable
fun LoansSetupCallScreenComposable(
    modifier: Modifier = Modifier,
    onBackPress: (() -> Unit)?,
    buttonClickListener: () -> Unit,
    interestCardData: LoanInterestCardData,
    dropDownClick: () -> Unit,
    applicantInformation: SelectionItem.Small,
    userInputState: UserInputState,
    userInputUpdateHandler: (UserInput) -> Unit,
    processingState: LoansViewModel.Companion.UiStates?
) {
    Column(modifier = modifier.fillMaxSize()) {
        BasicToolbar(
            heading = stringResource(R.string.setup_a_call),
            onBackPress = onBackPress
        )
        // weight(1f) gives this scrolling column all the height the toolbar leaves over. This
        // keeps the submit button pinned at the bottom, while only the form area scrolls.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)
        ) {
            LoanInterestCardComposable(
                modifier = Modifier.padding(top = 8.dp),
                data = interestCardData
            )
            // Modifier order matters here. The first 8dp top padding comes before background, so
            // it leaves an unpainted gap above the label. The later padding sits inside the base1
            // background, as inner spacing.
            UnTextSmall12(
                text = stringResource(R.string.who_is_applying_for_loan_loans_fragment),
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth()
                    .background(BlendiarmusTheme.colors.base1)
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        top = 16.dp,
                        bottom = 8.dp
                    )
            )
            Box(
                modifier = Modifier
                    .background(BlendiarmusTheme.colors.base1)
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // The dropdown only shows applicantInformation.title and reports taps through
                // dropDownClick. A new selection appears only when the caller passes a different
                // applicantInformation.
                LoanDropdownItemComposable(
                    onClick = dropDownClick,
                    text = applicantInformation.title
                )
            }
            // This label has no outer top padding, unlike the first one. Its base1 background
            // therefore joins the dropdown box above it in one continuous block.
            UnTextSmall12(
                text = stringResource(R.string.contact_number),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(BlendiarmusTheme.colors.base1)
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        top = 16.dp,
                        bottom = 8.dp
                    )
            )
            Column(
                modifier = Modifier
                    .background(BlendiarmusTheme.colors.base1)
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                LoanPhoneNoInput(
                    data = userInputState.phoneNoState,
                    userInputUpdateHandler = userInputUpdateHandler
                )
                // The error line is drawn only when errorState is present, its error is non-null
                // and the text is non-empty. An empty string therefore means no error, and nothing
                // is shown.
                userInputState.phoneNoState.errorState?.error?.let {
                    if (it.isNotEmpty())
                        InputErrorTextComposable(
                            errorText = it
                        )
                }
            }
            UnTextSmall12(
                text = stringResource(R.string.area_pin_code),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(BlendiarmusTheme.colors.base1)
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        top = 16.dp,
                        bottom = 8.dp
                    )
            )
            // The bottom padding is applied after the background, so the base1 area extends 16dp
            // below the pin code field. This closes the coloured section.
            Column(
                modifier = Modifier
                    .background(BlendiarmusTheme.colors.base1)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(bottom = 16.dp)
            ) {
                PinCodeInput(
                    data = userInputState.pinCodeState,
                    userInputUpdateHandler = userInputUpdateHandler
                )
                // Uses the same rule as the phone field: a null or empty pin code error shows
                // nothing.
                userInputState.pinCodeState.errorState?.error?.let {
                    if (it.isNotEmpty())
                        InputErrorTextComposable(
                            errorText = it
                        )
                }
            }
        }
        // This flag is true only when processingState equals LOADING. A null state or any other
        // state gives false. The value is passed as isLoading, so it controls the loading display,
        // not whether the button is enabled.
        val enabled = processingState == LoansViewModel.Companion.UiStates.LOADING
        ButtonWithBackground(
            buttonText = stringResource(R.string.submit),
            onClick = buttonClickListener,
            isLoading = enabled,
        )
    }
}
