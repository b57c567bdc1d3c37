/*
 * Draws one topology entry as a full-width row: an icon picked from the topology name, the name as
 * a title, an optional child count and a trailing chevron. The one flag isClickable decides both
 * whether a tap reaches onTopologyClick and whether the chevron is shown, so the arrow appears
 * only on rows that respond.
 */
package com.quadator.notes.notepdp.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ripple
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString

import com.quadator.core.designsystem.component.UnTextMiniSecondary
import com.quadator.core.designsystem.component.UnTextTitle6
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.designsystem.platform.utils.getIconForText
import com.quadator.notes.R
import com.quadator.notes.notepdp.ui.data.TopologyItem

@Composable
fun Topology(
    topologyItem: TopologyItem,
    onTopologyClick: () -> Unit = {}
) {
    // Remembered so the same interaction source is kept across recompositions and keeps tracking
    // press state for the clickable modifier below.
    val interactionSource = remember { MutableInteractionSource() }
    // Unbounded, so the press ripple is not clipped to the row's bounds.
    val ripple = ripple(bounded = false)
    // The clickable modifier is attached whatever isClickable is, so non-clickable rows still show
    // the ripple but the tap does nothing.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(vertical = BlendiarmusTheme.dimensions.spacing8)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple,
                onClickLabel = stringResource(R.string.topology_item_click),
                role = null,
                onClick = { if (topologyItem.isClickable) onTopologyClick() }
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The icon depends only on topologyName, so rows with the same name get the same image.
        Image(
            modifier = Modifier.size(BlendiarmusTheme.dimensions.spacing40),
            painter = painterResource(getIconForText(topologyItem.topologyName)),
            contentDescription = stringResource(R.string.topology_item)
        )
        Spacer(modifier = Modifier.width(BlendiarmusTheme.dimensions.spacing12))
        // This is the only weighted child, so it takes all width left after the icon, spacer and
        // chevron. CenterVertically here overrides the row's Top alignment for this column.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .weight(0.5f)
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            UnTextTitle6(
                text = topologyItem.topologyName
            )
            // A count of zero or below hides the subtitle and its spacer.
            if (topologyItem.childCount > 0) {
                Spacer(modifier = Modifier.height(BlendiarmusTheme.dimensions.spacing2))
                // For example, childCount 3 gives "3 " followed by the topics string.
                val annotatedString = buildAnnotatedString {
                    append(topologyItem.childCount.toString())
                    append(" ")
                    append(stringResource(R.string.topics))
                }
                UnTextMiniSecondary(
                    text = "",
                    annotatedString = annotatedString
                )
            }
        }
        // Same guard as the click handler, so the chevron is shown exactly when a tap is
        // forwarded.
        if (topologyItem.isClickable) {
            Icon(
                modifier = Modifier
                    .size(BlendiarmusTheme.dimensions.spacing40)
                    .padding(BlendiarmusTheme.dimensions.spacing8),
                painter = painterResource(R.drawable.ic_right_chevron_24),
                tint = BlendiarmusTheme.colors.iconPrimary,
                contentDescription = stringResource(R.string.right_arrow_click)
            )
        }
    }
}
