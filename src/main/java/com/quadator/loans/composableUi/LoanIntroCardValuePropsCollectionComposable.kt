/*
 * Shows a full-width column of value-prop rows, one per pair in valueProps and in list order, with
 * its height sized to its content.
 */
package com.quadator.loans.composableUi

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun LoanIntroCardValuePropsCollectionComposable(
    modifier: Modifier = Modifier,
    valueProps: List<Pair<String, String>>
) {
    Column(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The first value in each pair becomes the row's text and the second its image; an empty
        // list gives an empty column.
        for (prop in valueProps) LoansIntroCardValuePropComposable(
            text = prop.first, image = prop.second
        )
    }
}
