/*
 * Keeps item content for the payment sheet's lazy list as fixed lambda values, each taking
 * LazyItemScope as receiver: one full-width loading block and two spacers of different heights.
 */
package com.quadator.aimentor.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quadator.core.designsystem.component.una.common.UnaLoadingScreenWithTexts

object PaymentBottomSheetComposableSingletons {

    /**
     * The fixed 500dp height and centred alignment keep the loading block the same size in any
     * container. The boolean is passed by position as the third argument of
     * UnaLoadingScreenWithTexts.
     */
    val loaderItem: @Composable LazyItemScope.() -> Unit = {
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(500.dp), contentAlignment = Alignment.Center ) {
                UnaLoadingScreenWithTexts(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = "Please wait a moment while we load the information.",
                    true
                )

            }

    }

    val largeSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(12.dp))
    }

    /**
     * At 10dp this spacer is 2dp shorter than largeSpacerItem.
     */
    val smallSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(10.dp))
    }
}
