/*
 * Fills the whole screen with a base1-coloured material3 Surface and renders the educator details
 * content inside it.
 */
package com.quadator.educatorprofile.v2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier

import com.google.accompanist.pager.ExperimentalPagerApi
import com.quadator.core.designsystem.theme.BlendiarmusTheme

internal class EducatorDetailsSurface(private val activity: EducatorDetailsV2Activity) {

    @ExperimentalMaterialApi
    @ExperimentalComposeUiApi
    @ExperimentalPagerApi
    @Composable
    operator fun invoke() {
        Surface(
            modifier = Modifier.fillMaxSize(), color = BlendiarmusTheme.colors.base1
        ) {
            // A new EducatorDetailsContent is built on each recomposition. It holds only the
            // activity, and its remembered state lives in the composition.
            EducatorDetailsContent(activity)()
        }
    }
}
