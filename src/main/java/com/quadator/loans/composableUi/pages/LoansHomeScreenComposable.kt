/*
 * Lays out a loans home page as a top-aligned column. A toolbar with a back action comes first,
 * then a progress animation while the state is LOADING, then a list and a get-started button only
 * when data is present and non-empty.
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
import com.quadator.loans.composableUi.lazyLists.LoansHomeLazyList
import com.quadator.loans.data.local.LoanLandingEpoxyData
import com.quadator.loans.viewModel.LoanSetupCallViewModel

@Composable
fun LoansHomeScreenComposable(
    modifier: Modifier = Modifier,
    rvData: List<LoanLandingEpoxyData>?,
    buttonClickListener: () -> Unit,
    onBackPress: (() -> Unit)?,
    loadingUiState: LoanSetupCallViewModel.Companion.UiStates?
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        BasicToolbar(heading = stringResource(id = R.string.no_cost_loan), onBackPress = onBackPress)
        // Any other state, including null, adds nothing, and the animation sits above the list
        // rather than replacing it.
        when (loadingUiState) {
            LoanSetupCallViewModel.Companion.UiStates.LOADING -> {
                ProgressLottieComposable()
            }
            else -> {}
        }

        // Null or empty data shows neither list nor button.
        rvData?.let {
            if (it.isNotEmpty()) {
                // weight(1f) gives the list the column's leftover height, keeping the button below
                // it on screen.
                LoansHomeLazyList(modifier = Modifier.weight(1f), data = it)
                ButtonWithBackground(
                    buttonText = stringResource(id = R.string.get_started_loans_home),
                    onClick = buttonClickListener)
            }
        }
    }
}
