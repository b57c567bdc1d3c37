/*
 * Shows the Glo preference questions on a full-size surface in the base colour of the app theme.
 * It is written as a composable extension of the fragment so it can read the fragment's
 * gloViewModel.
 */
package com.quadator.consumption.setup.glo.composables

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import com.quadator.consumption.setup.glo.GloSimplificationComposeFragment
import com.quadator.core.designsystem.theme.BlendiarmusTheme

@Composable
fun GloSimplificationComposeFragment.GloQuestions() {
    BlendiarmusTheme {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = BlendiarmusTheme.colors.base0
        ) {
            // observeAsState starts from an empty list, so nothing is drawn inside the surface
            // until the LiveData delivers a non-empty list of preferences.
            val allPreferences = gloViewModel.allPreferenceLiveData.observeAsState(emptyList())
            if (allPreferences.value.isNotEmpty()) {
                BodyGloQuestions(
                    allPreferences.value
                )
            }
        }
    }
}
