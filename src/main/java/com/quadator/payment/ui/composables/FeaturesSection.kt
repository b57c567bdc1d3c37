/*
 * Renders a vertical list of feature strings, each as a row with a tick icon followed by its text,
 * using theme spacing, size and colour values. FeaturesSection lays out one FeatureSectionItem per
 * string in list order.
 */
package com.quadator.payment.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.quadator.core.designsystem.component.UnTextMiniSecondary
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.payment.R

/**
 * An empty list still produces a Column that applies its own top padding, just with no rows in it.
 */
@Composable
fun FeaturesSection(infoItems: List<String>) {
    Column(
        modifier = Modifier
            .padding(top = BlendiarmusTheme.dimensions.spacing4)
            .fillMaxWidth()
            .wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Duplicate strings each get their own row.
        infoItems.forEach {
            FeatureSectionItem(it)
        }
    }
}

@Composable
fun FeatureSectionItem(infoItem: String) {
    // Each row adds spacing4 of top padding on top of the Column's spacing4, so the first item
    // sits two spacing4 steps below the section's top.
    Row(
        modifier = Modifier
            .padding(top = BlendiarmusTheme.dimensions.spacing4)
            .fillMaxWidth()
            .wrapContentSize(),
        verticalAlignment = Alignment.Top
    ) {
        // Top alignment keeps the 16-size icon beside the first line when the text wraps.
        Icon(
            modifier = Modifier
                .size(BlendiarmusTheme.dimensions.dp16)
                .align(alignment = Alignment.Top),
            painter = painterResource(id = R.drawable.ic_tick_16),
            contentDescription = stringResource(R.string.info_text_start_icon),
            tint = BlendiarmusTheme.colors.iconSecondary
        )
        Spacer(
            modifier = Modifier
                .width(width = BlendiarmusTheme.dimensions.spacing2)
        )
        // A weight of 1f gives the text all width left after the icon and spacer, and a maxLines
        // of Integer.MAX_VALUE requests no practical line limit.
        UnTextMiniSecondary(
            modifier = Modifier
                .weight(weight = 1f),
            text = infoItem,
            maxLines = Integer.MAX_VALUE
        )
    }
}
