/*
 * Adds a Modifier extension that makes an element clickable with a bounded ripple in a chosen
 * color, black by default.
 */
package com.quadator.educatorprofile.v2.components

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color

fun Modifier.clickableWithRipple(rippleColor: Color = Color.Black, onClick: () -> Unit): Modifier = composed {
    val rippleIndication: Indication = ripple(bounded = true, color = rippleColor)
    // Since this runs inside composed, each modified element remembers its own interaction source,
    // which the clickable and its ripple then share across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    then(clickable(interactionSource, indication = rippleIndication, enabled = true, onClick = onClick)) }
