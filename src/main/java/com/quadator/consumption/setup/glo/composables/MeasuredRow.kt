package com.quadator.consumption.setup.glo.composables

import androidx.compose.ui.layout.Placeable

/**
 * One row of FlowRow: its placed children, the width they take with the gaps between them, and
 * the height of the tallest child.
 */
data class MeasuredRow(
    val items: MutableList<Placeable>,
    var width: Int,
    var height: Int
)
