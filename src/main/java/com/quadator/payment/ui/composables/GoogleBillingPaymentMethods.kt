/*
 * Renders a vertical list of payment method cards on a themed surface, keeping the selected card
 * as local state and reporting each tap to the caller by the method's id. The selection survives
 * recomposition and configuration changes through rememberSaveable, and defaultIndex seeds it only
 * on first composition.
 */
package com.quadator.payment.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.payment.data.local.GoogleBillingPaymentUiData

/**
 * A defaultIndex that matches no position, such as -1 or the list size, leaves every card
 * unselected until one is tapped.
 */
@Composable
fun GoogleBillingPaymentMethods(
    data: GoogleBillingPaymentUiData,
    defaultIndex: Int,
    onCardClick: (String) -> Unit
) {
    BlendiarmusTheme {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            color = BlendiarmusTheme.colors.base1
        ) {
            // Later changes to defaultIndex are ignored here because the saved value is kept.
            var selectedIndex by rememberSaveable { mutableStateOf(defaultIndex) }

            Column(
                modifier = Modifier
                    .padding(
                        start = BlendiarmusTheme.dimensions.spacing16,
                        end = BlendiarmusTheme.dimensions.spacing16,
                        bottom = BlendiarmusTheme.dimensions.spacing16,
                        top = BlendiarmusTheme.dimensions.spacing4
                    )
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Selection is tracked by position, not id, so if the list order changes, the
                // highlight stays on the same slot. The spacer before each card also adds a 12 gap
                // under the top padding of 4.
                data.paymentMethods.forEachIndexed { index, googlePaymentMethodData ->
                    Spacer(modifier = Modifier.height(BlendiarmusTheme.dimensions.spacing12))
                    // Only the card whose index equals selectedIndex receives true, so at most one
                    // card is highlighted.
                    PaymentMethodCardComposable(
                        googlePaymentMethodData.youPayText,
                        googlePaymentMethodData.infoItems,
                        googlePaymentMethodData.paymentMethodIcons,
                        googlePaymentMethodData.paymentMethodSingleIcon,
                        googlePaymentMethodData.title,
                        selectedIndex == index,
                        googlePaymentMethodData.saveAmount
                    ) {
                        // The local state updates before the callback, so the highlight moves even
                        // if the caller does nothing with the id.
                        selectedIndex = index
                        onCardClick(googlePaymentMethodData.id)
                    }
                }
            }
        }
    }
}
