/*
 * Shows loan landing entries in a three-column lazy grid. Each entry's type chooses both how many
 * columns it spans and which composable draws it. Provider entries take one column, so three sit
 * side by side in a row, while every other type takes the full width. Payloads are cast with as?,
 * so a payload that does not match its type draws nothing but still takes up its grid span.
 */
package com.quadator.loans.composableUi.lazyLists

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quadator.core.designsystem.component.UnTextMiniSecondary
import com.quadator.core.designsystem.component.UnTextTitle5
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.loans.composableUi.LoanProvidersComposable
import com.quadator.loans.composableUi.LoansIntroCardComposable
import com.quadator.loans.composableUi.LoansValuePropComposable
import com.quadator.loans.composableUi.loansIntroCard.DividerComposable
import com.quadator.loans.data.local.LoanLandingData
import com.quadator.loans.data.local.LoanLandingEpoxyData
import com.quadator.loans.data.local.LoanLandingEpoxyTypes

/**
 * Used both as the column count and as the span of full-width rows, so changing it keeps those
 * rows full width.
 */
const val LOANS_HOME_GRID_CELLS = 3

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LoansHomeLazyList(
    modifier: Modifier = Modifier,
    data: List<LoanLandingEpoxyData>
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(LOANS_HOME_GRID_CELLS),
        modifier = modifier
    ) {
        // Keys come from the index alone, so index 4 gets "4_loan_home_item"; keys are unique per
        // position rather than per entry.
        items(data.size, key = { "${it}_loan_home_item" }, span = {
            GridItemSpan((when (data[it].type) {
                LoanLandingEpoxyTypes.LOAN_PROVIDERS -> 1
                else -> LOANS_HOME_GRID_CELLS
            }))
        }) {
            // This is the same index that the span lambda read, so the span and the content always
            // come from the same entry.
            val loanItem = data[it]
            when (loanItem.type) {
                // If the payload is not IntroCardData, the cast gives null and the cell stays
                // empty.
                LoanLandingEpoxyTypes.INTRO_CARD -> {
                    (loanItem.data as? LoanLandingData.IntroCardData)?.let { data ->
                        LoansIntroCardComposable(data = data)
                    }
                }
                LoanLandingEpoxyTypes.VALUE_LIST_ITEM -> {
                    (loanItem.data as? LoanLandingData.ValueListItem)?.let { data ->
                        LoansValuePropComposable(
                            data = data
                        )
                    }
                }
                LoanLandingEpoxyTypes.HEADING -> {
                    (loanItem.data as? LoanLandingData.HeadingData)?.heading?.let {
                        // The heading wraps onto as many lines as it needs, with 16dp horizontal
                        // and 12dp vertical padding on the theme's base1 background.
                        UnTextTitle5(
                            modifier = Modifier
                                .wrapContentHeight()
                                .fillMaxWidth()
                                .background(BlendiarmusTheme.colors.base1)
                                .padding(horizontal = 16.dp, vertical = 12.dp),
                            text = it,
                            maxLines = Int.MAX_VALUE
                        )
                    }
                }
                LoanLandingEpoxyTypes.SUB_HEADING -> {
                    (loanItem.data as? LoanLandingData.SubHeading)?.subHeading?.let {
                        // Styled like the heading, but with 8dp vertical padding; a null
                        // subHeading draws nothing.
                        UnTextMiniSecondary(
                            modifier = Modifier
                                .wrapContentHeight()
                                .fillMaxWidth()
                                .background(BlendiarmusTheme.colors.base1)
                                .padding(horizontal = 16.dp, vertical = 8.dp),
                            text = it,
                            maxLines = Int.MAX_VALUE
                        )
                    }
                }
                LoanLandingEpoxyTypes.DIVIDER -> {
                    // The divider ignores the entry's payload.
                    DividerComposable()
                }
                // The start and end spacing flags come from the data itself; the grid does not
                // work out where a provider sits in its row.
                LoanLandingEpoxyTypes.LOAN_PROVIDERS -> {
                    (loanItem.data as? LoanLandingData.LoanProviders)?.let { provider ->
                        LoanProvidersComposable(
                            data = provider.loanProvider,
                            shouldGiveStartSpace = provider.isStartItem,
                            shouldGiveEndSpace = provider.isEndItem
                        )
                    }
                }
            }
        }
    }
}
