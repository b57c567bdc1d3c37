/*
 * Draws two tappable policy labels side by side, each handing its own link string to one shared
 * callback. The caller supplies the links and decides what opening them means.
 */
package com.quadator.notes.notepdp.ui.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quadator.core.designsystem.component.UnTextMiniSecondary
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.notes.R

/**
 * The digital notes' copyright and piracy policy links; a tap opens the policy's link.
 */
@Composable
internal fun CopyrightPiracyText(
    modifier: Modifier = Modifier,
    copyRightLink: String,
    piracyPolicyLink: String,
    onHyperLinkClick: (String) -> Unit,
) {
    // spacedBy puts the spacing16 gap between the two labels only, not before the first label or
    // after the last one.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(BlendiarmusTheme.dimensions.spacing16)
    ) {
        // Both labels use textPrimary on the secondary mini text style. The link is passed to the
        // callback unchecked, so an empty string goes through as is.
        UnTextMiniSecondary(
            modifier = Modifier.clickable { onHyperLinkClick(copyRightLink) },
            text = stringResource(id = R.string.copyright_policy),
            color = BlendiarmusTheme.colors.textPrimary
        )
        UnTextMiniSecondary(
            modifier = Modifier.clickable { onHyperLinkClick(piracyPolicyLink) },
            text = stringResource(id = R.string.piracy_policy),
            color = BlendiarmusTheme.colors.textPrimary
        )
    }
}
