/*
 * Renders a list of typed loan-success entries as a fixed three-column vertical grid. Each entry's
 * type decides both its span and which composable draws it. Every branch casts the entry's payload
 * with a safe cast, so a payload that does not match its type, or a null text field, produces an
 * empty cell instead of an error.
 */
package com.quadator.loans.composableUi.lazyLists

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
import com.quadator.core.designsystem.component.UnTextMiniPrimary
import com.quadator.core.designsystem.component.UnTextMiniSecondary
import com.quadator.core.designsystem.component.UnTextTitle5
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.loans.composableUi.LoanProvidersComposable
import com.quadator.loans.composableUi.LoanSuccessValueProp
import com.quadator.loans.composableUi.RequestConfirmationCard
import com.quadator.loans.composableUi.loansIntroCard.DividerComposable
import com.quadator.loans.data.local.LoanSuccessData
import com.quadator.loans.data.local.LoanSuccessEpoxyData
import com.quadator.loans.data.local.LoanSuccessEpoxyTypes

/**
 * This value sets the column count and is also the span of every full-width item, so changing it
 * keeps those items filling exactly one row; three provider cards fit side by side.
 */
const val LOANS_SUCCESS_GRID_CELLS = 3

/**
 * The caller supplies entries in display order; provider entries carry their own start and end
 * flags, and this function passes them through unchanged.
 */
@Composable
internal fun LoansSuccessLazyList(
    modifier: Modifier = Modifier, data: List<LoanSuccessEpoxyData>,
) {
    LazyVerticalGrid(
        modifier = modifier,
        columns = GridCells.Fixed(LOANS_SUCCESS_GRID_CELLS),
    ) {
        // Keys are built from the list index, for example index 4 gives "4_loan_success_item", so
        // they are unique, but inserting an entry shifts the keys of every later item.
        items(data.size, {
            "$it" + "_loan_success_item"
        }, {
            // Loan providers take a single cell; every other item spans the full row.
            if (data[it].type == LoanSuccessEpoxyTypes.LOAN_PROVIDERS) {
                // With one cell each, three consecutive provider entries share a row and a fourth
                // wraps onto the next row.
                GridItemSpan(1)
            } else {
                // Spanning all LOANS_SUCCESS_GRID_CELLS columns, non-provider items fill exactly
                // one row.
                GridItemSpan(LOANS_SUCCESS_GRID_CELLS)
            }
        }) {
            // The payload is read once here; each branch below checks its expected subtype before
            // using it.
            val loansData = data[it].data
            when (data[it].type) {
                LoanSuccessEpoxyTypes.DIVIDER -> {
                    // Dividers ignore the payload entirely.
                    DividerComposable()
                }
                // The heading wraps without a line limit and uses more vertical padding (12dp)
                // than the sub-heading (8dp).
                LoanSuccessEpoxyTypes.HEADING -> {
                    (loansData as? LoanSuccessData.Heading)?.heading?.let { text ->
                        UnTextTitle5(
                            modifier = Modifier
                                .wrapContentHeight()
                                .fillMaxWidth()
                                .background(BlendiarmusTheme.colors.base1)
                                .padding(horizontal = 16.dp, vertical = 12.dp),
                            text = text,
                            maxLines = Int.MAX_VALUE
                        )
                    }
                }
                LoanSuccessEpoxyTypes.LOAN_PROVIDERS -> {
                    (loansData as? LoanSuccessData.LoanProviders)?.apply {
                        // Inside apply, loanProvider, isStartItem and isEndItem are read from the
                        // LoanProviders payload, and the two flags decide whether the card gets
                        // extra space at its start or end.
                        LoanProvidersComposable(
                            data = loanProvider,
                            shouldGiveStartSpace = isStartItem,
                            shouldGiveEndSpace = isEndItem
                        )
                    }
                }
                LoanSuccessEpoxyTypes.SUB_HEADING -> {
                    (loansData as? LoanSuccessData.SubHeading)?.subHeading?.let { text ->
                        UnTextMiniSecondary(
                            modifier = Modifier
                                .wrapContentHeight()
                                .fillMaxWidth()
                                .background(BlendiarmusTheme.colors.base1)
                                .padding(horizontal = 16.dp, vertical = 8.dp),
                            text = text,
                            maxLines = Int.MAX_VALUE
                        )
                    }
                }
                LoanSuccessEpoxyTypes.REQUEST_CONFIRMED_CARD -> {
                    (loansData as? LoanSuccessData.LoanConfirmationCard)?.apply {
                        // The whole confirmation payload is handed over as it is.
                        RequestConfirmationCard(data = this)
                    }
                }
                // With no top padding, this text sits directly under whatever comes before it.
                LoanSuccessEpoxyTypes.CARD_SUB_HEADING -> {
                    (loansData as? LoanSuccessData.CardSubHeading)?.subHeading?.let { text ->
                        UnTextMiniPrimary(
                            modifier = Modifier
                                .wrapContentHeight()
                                .fillMaxWidth()
                                .background(BlendiarmusTheme.colors.base1)
                                .padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
                            text = text,
                            maxLines = Int.MAX_VALUE
                        )
                    }
                }
                // Only the heading field of the value-prop payload is shown.
                LoanSuccessEpoxyTypes.VALUE_PROP_ITEM -> {
                    (loansData as? LoanSuccessData.ValuePropItems)?.heading?.let { text ->
                        LoanSuccessValueProp(
                            text = text
                        )
                    }

                }
                else -> {

                }
            }

        }
    }
}
