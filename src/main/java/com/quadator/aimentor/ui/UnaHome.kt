/*
 * Renders the home screen from a feature list: features are sorted by rank into pager contents and
 * matching CTA details, and the screen shows a dismissible error banner, a header, a pager and a
 * bottom-end CTA. The selected mode is saved as a one-based index, while the pager works with
 * zero-based pages, so the value is shifted by one on the way in and out. The CTA click dispatches
 * on that one-based index to one of three callbacks.
 */
package com.quadator.aimentor.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import com.quadator.core.designsystem.component.una.common.ErrorBanner
import com.quadator.core.designsystem.theme.BlendiarmusTheme

@Composable
fun UnaHomeScreen(
    headerText: String? = "",
    error: String? = "",
    onClickProfile: () -> Unit,
    onClickTalkToUna: () -> Unit,
    onClickStartQuiz: () -> Unit,
    onClickClearDoubts: () -> Unit,
    onBackClick: () -> Unit,
    homeDetail: UnaHomeDetail
) {
    val modifier = Modifier
    // Seeded from error only when first created; it survives recomposition and configuration
    // change and is emptied by the banner's dismiss callback.
    val errorState = rememberSaveable {
        mutableStateOf(error ?: "")
    }
    val selectedModeIndex = rememberSaveable {
        // One-based mode index; a null defaultMode selects the first ranked feature.
        mutableIntStateOf(homeDetail.defaultMode ?: 1)
    }
    // Sorting by rank here and for ctas keeps index i of both lists on the same feature.
    val contents = homeDetail.features?.sortedBy { it.rank }?.map {
        Content(
            imgIdBase = it.bgImage?.base ?: "",
            imgIdOverlay = it.bgImage?.overlay ?: "",
            text = it.name ?: ""
        )
    } ?: listOf()
    // Features without ctaDetails keep a null entry, so ctas stays in the same rank order as contents.
    val ctas = homeDetail.features?.sortedBy { it.rank }?.map {
        it.ctaDetails?.let { cta ->
            CtaDetails(
                icon = cta.icon ?: "",
                text = cta.text ?: ""
            )
        }
    } ?: listOf()
    Box(modifier
        .background(
            brush = Brush.verticalGradient(
                listOf(
                    BlendiarmusTheme.colors.pureWhite,
                    BlendiarmusTheme.colors.unaHomeGradientLow
                )
            )
        )
        .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // An empty string means no banner, so clearing it in onDismiss removes the banner on the
        // next recomposition.
        if (errorState.value.isNotEmpty()) {
            ErrorBanner(
                message = errorState.value,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 94.dp),
                onDismiss = {
                                  errorState.value = ""
                                  },
                timeoutMillis = 3000L
            )
        }
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Spacer(modifier = Modifier.height(26.dp))
            HomeHeader(headerText ?: "", homeDetail, onClickProfile, onBackClick)
            if(contents.isNotEmpty()){
                // Converts between the saved one-based mode and the pager's zero-based page: mode
                // 2 opens page 1, and swiping to page 0 stores mode 1.
                UnaViewPager(contents = contents, selectedModeIndex.intValue-1, onSelectedIndexChange = {
                    selectedModeIndex.intValue = it + 1
                }, modifier = Modifier.weight(1f))
            }
        }
        // The range check hides the CTA for an out-of-range mode, e.g. defaultMode 5 with three
        // features, and the null check hides it for features without ctaDetails.
        if(ctas.isNotEmpty() && selectedModeIndex.intValue > 0 && selectedModeIndex.intValue <= ctas.size && ctas[selectedModeIndex.intValue - 1] != null) {
            val cta = ctas[selectedModeIndex.intValue - 1]!!
            HomeCta(
                modifier = Modifier.align(Alignment.BottomEnd),
                ctaDetails = cta,
                backgroundColor = BlendiarmusTheme.colors.blue,
                onClick = {
                    when (selectedModeIndex.intValue) {
                        // The callback is chosen by position alone, so a mode above 3 shows a CTA
                        // whose click does nothing.
                        1 -> onClickTalkToUna()
                        2 -> onClickStartQuiz()
                        3 -> onClickClearDoubts()
                    }
                })
        }
    }
}
