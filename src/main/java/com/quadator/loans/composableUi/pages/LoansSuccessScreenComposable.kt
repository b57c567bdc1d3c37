/*
 * Lays out the loan success page as one full-screen column: a toolbar that always shows, a
 * progress animation while the given UI state is LOADING, and then a list with a confirm button
 * only when there is list data.
 */
package com.quadator.loans.composableUi.pages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.quadator.loans.R
import com.quadator.loans.composableUi.ButtonWithBackground
import com.quadator.loans.composableUi.header.BasicToolbar
import com.quadator.loans.composableUi.header.ProgressLottieComposable
import com.quadator.loans.composableUi.lazyLists.LoansSuccessLazyList
import com.quadator.loans.data.local.LoanSuccessEpoxyData
import com.quadator.loans.viewModel.LoanSetupCallViewModel

@Composable
fun LoansSuccessScreenComposable(
    modifier: Modifier = Modifier,
    rvData: List<LoanSuccessEpoxyData>?,
    buttonClickListener: () -> Unit,
    onBackPress: (() -> Unit)?,
    loadingUiState: LoanSetupCallViewModel.Companion.UiStates?
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.fillMaxSize(),
    ) {
        BasicToolbar(
            heading = stringResource(R.string.no_cost_loan),
            onBackPress = onBackPress
        )
        // A null state or any state other than LOADING hides the animation, and the animation
        // appears above the list rather than replacing it.
        if (loadingUiState == LoanSetupCallViewModel.Companion.UiStates.LOADING) {
            ProgressLottieComposable()
        }
        // A null list and an empty list both skip the list and the button, so the page then shows
        // no confirm action.
        if (!rvData.isNullOrEmpty()) {
            // weight(1f) gives the list the column height left over after the toolbar and button,
            // so the button stays below it.
            LoansSuccessLazyList(modifier = Modifier.weight(1f), rvData)
            ButtonWithBackground(
                buttonText = stringResource(R.string.got_it_loan_success),
                onClick = buttonClickListener
            )
        }
    }
}
