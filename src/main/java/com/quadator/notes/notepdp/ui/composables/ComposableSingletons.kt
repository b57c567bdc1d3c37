/*
 * Holds ready-made composable lambdas grouped in nested objects. The divider and icon lambdas draw
 * single theme-styled elements from resources. In TtuBlockKt and AboutBlockKt, lambda2 renders the
 * whole block, and lambda3 wraps it in a full-width Surface by reading lambda2 as its content each
 * time it runs.
 */
package com.quadator.notes.notepdp.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.notes.R
import com.quadator.notes.notepdp.ui.data.NoteData

object ComposableSingletons {

    object TabComponentKt {
        internal val lambda1 =
            @Composable {
                // The divider fills the available width and takes its color from the theme's
                // divider slot, so a theme change recolors it without touching this code.
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = BlendiarmusTheme.colors.divider,
                )
            }
    }

    object TtuBlockKt {
        internal val lambda1 =
            @Composable {
                // The icon is tinted with the theme's primary icon color, and its content
                // description comes from a string resource so accessibility services can read it.
                Icon(
                    painter = painterResource(R.drawable.ic_call_24),
                    contentDescription = stringResource(R.string.talk_to_quadator_button),
                    tint = BlendiarmusTheme.colors.iconPrimary,
                )
            }
        internal val lambda2 =
            @Composable {
                TtuBlock(true)
            }
        internal val lambda3 =
            @Composable {
                // The Surface fills the width, sizes its height to the block, and paints the
                // theme's base1 background behind it.
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .background(BlendiarmusTheme.colors.base1),
                    content = lambda2,
                )
            }
    }

    object AboutBlockKt {
        internal val lambda1 =
            @Composable {
                // No tint is passed here, so the Icon falls back to Material3's default content
                // color.
                Icon(
                    painter = painterResource(R.drawable.ic_download_24),
                    contentDescription = stringResource(R.string.download),
                )
            }
        internal val lambda2 =
            @Composable {
                // The block gets fixed sample AboutData, false, and a state that starts as null;
                // remember keeps that state across recompositions.
                AboutBlock(
                    NoteData.AboutData(
                    "About this combo",
                        true,
                        "This is a comprehensive learning package that includes physical Notes, Online test series, and Digital PDF notes. The physical study material is designed to provide you with a comprehensive understanding of the IITJEE syllabus. The digital test series is designed to help students prepare for ",
                        "https://www.africau.edu/images/default/sample.pdf",
                ),
                    false,
                    remember { mutableStateOf(null) },
            )
            }
        internal val lambda3 =
            @Composable {
                // Gives the AboutBlock the same full-width, content-height, base1 wrapping as the
                // TtuBlock surface.
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .background(BlendiarmusTheme.colors.base1),
                    content = lambda2,
                )
            }
    }
}
