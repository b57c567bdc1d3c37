/*
 * Holds ready-made composable lambdas that are created once with their object and reused by every
 * reader. One draws a themed divider, and three draw drawable icons with fixed content
 * descriptions. The lambdas take no parameters and capture no state, so each call renders the same
 * content.
 */
package com.quadator.educatorprofile.v2.screens

import androidx.compose.foundation.Image
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quadator.core.designsystem.theme.BlendiarmusTheme

internal object ComposableSingletons {
    object EducatorDetailsScreenKt {

        /**
         * Thickness and color are fixed here, so changing them changes every place that reads this
         * lambda.
         */
        @Suppress("ktlint")
        internal var `lambda-1`: @Composable () -> Unit = {
            Divider(
                modifier = Modifier,
                thickness = 1.dp,
                color = BlendiarmusTheme.colors.divider,
            )
        }
    }

    object EducatorProfileHeaderKt {

        /**
         * Each icon lambda pairs a drawable with a literal content description that accessibility
         * services announce. Being a var, it can be reassigned, which affects all later readers.
         */
        @Suppress("ktlint")
        internal var `lambda-1`: @Composable () -> Unit = {
            Image(
                painter = painterResource(
                    id = com.quadator.educatorprofile.R.drawable.ic_left_chevron_24,
                ),
                contentDescription = "Back",
            )
        }

        /**
         * Same pattern as the back icon, using the search drawable.
         */
        @Suppress("ktlint")
        internal var `lambda-2`: @Composable () -> Unit = {
            Image(
                painter = painterResource(
                    id = com.quadator.educatorprofile.R.drawable.ic_search_24,
                ),
                contentDescription = "Search",
            )
        }

        /**
         * Same pattern, using the menu-dots drawable.
         */
        @Suppress("ktlint")
        internal var `lambda-3`: @Composable () -> Unit = {
            Image(
                painter = painterResource(
                    id = com.quadator.educatorprofile.R.drawable.ic_menu_dots_24,
                ),
                contentDescription = "Menu",
            )
        }
    }
}
