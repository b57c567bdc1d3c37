/*
 * Places children left to right and starts a new row whenever the next child would push the
 * current row past the maximum width, with fixed gaps between items and between rows. The
 * composable builds one MeasurePolicy and hands it to Layout. Each measure pass first groups
 * placeables into MeasuredRow entries, then sizes the layout from those rows, then places every
 * row at an x offset chosen by the alignment.
 */
package com.quadator.consumption.setup.glo.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun FlowRow(
    modifier: Modifier = Modifier,
    alignment: Alignment.Horizontal = Alignment.Start,
    verticalGap: Dp = 0.dp,
    horizontalGap: Dp = 0.dp,
    content: @Composable () -> Unit
) {
    // Keying remember on the three parameters keeps the same policy across recompositions and
    // builds a new one only when the alignment or a gap changes.
    val measurepolicy = remember(alignment, verticalGap, horizontalGap) {
        object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints
            ): MeasureResult {
                val measuredRows = mutableListOf<MeasuredRow>()

                // Gaps are rounded to whole pixels once per pass, so the row-break test and the
                // placement loop use identical values.
                val horizontalGapInPx = horizontalGap.roundToPx()
                val verticalGapInPx = verticalGap.roundToPx()

                measurables.forEach { measurable ->
                    // lastOrNull as there is no row yet for the first measurable
                    val lastRow: MeasuredRow? = measuredRows.lastOrNull()

                    // Dropping minWidth lets each child keep its own width instead of being
                    // stretched to the parent's minimum, while maxWidth still caps it.
                    val childConstraints = constraints.copy(minWidth = 0)
                    val placeable = measurable.measure(childConstraints)

                    // With maxWidth 100, gap 8 and widths 40, 40, 30, the second child gives
                    // 40+8+40=88 and joins the first row. The third would give 88+8+30=126, so it
                    // starts a new row. A child wider than maxWidth by itself still gets a row of
                    // its own.
                    if (lastRow == null || (lastRow.width + horizontalGapInPx + placeable.width > constraints.maxWidth)) {
                        measuredRows.add(
                            MeasuredRow(
                                items = mutableListOf(placeable),
                                width = placeable.width,
                                height = placeable.height
                            )
                        )
                    } else {
                        lastRow.items.add(placeable)
                        // Row width counts a gap before every item after the first, which matches
                        // the x advance used when placing.
                        lastRow.width += horizontalGapInPx + placeable.width
                        lastRow.height = maxOf(lastRow.height, placeable.height)
                    }
                }

                // With no children there are no rows, so the width falls back to 0 and the height
                // comes out as 0.
                val layoutWidth: Int = measuredRows.maxOfOrNull { it.width } ?: 0
                val rowHeight: Int = measuredRows.sumOf { it.height }
                // Gaps sit only between rows, so n rows need n-1 gaps; maxOf keeps zero rows from
                // giving a negative total.
                val verticalSpace: Int = maxOf((measuredRows.size - 1) * verticalGapInPx, 0)
                val layoutHeight: Int = rowHeight + verticalSpace

                // Clamping keeps the reported size inside the parent's constraints, but rows are
                // still placed at their full offsets beyond a clamped height.
                val layoutWidthCoercedInConstraints: Int = layoutWidth.coerceIn(
                    minimumValue = constraints.minWidth,
                    maximumValue = constraints.maxWidth
                )
                val layoutHeightCoercedInConstraints: Int = layoutHeight.coerceIn(
                    minimumValue = constraints.minHeight,
                    maximumValue = constraints.maxHeight
                )

                return layout(
                    width = layoutWidthCoercedInConstraints,
                    height = layoutHeightCoercedInConstraints
                ) {
                    var yPosition = 0

                    measuredRows.forEach { measuredRow ->
                        var xPosition = when (alignment) {
                            Alignment.Start -> 0
                            // Offsets use the clamped width, so with a layout width of 200 and a
                            // row of 88, centring gives x=(200-88)/2=56.
                            Alignment.CenterHorizontally -> (layoutWidthCoercedInConstraints - measuredRow.width) / 2
                            Alignment.End -> layoutWidthCoercedInConstraints - measuredRow.width
                            else -> throw Exception("unsupported alignment")
                        }

                        measuredRow.items.forEachIndexed { _, placeable ->
                            placeable.place(
                                x = xPosition,
                                y = yPosition
                            )

                            // The x position advances by the child's width plus the gap, mirroring
                            // the row width computed during measuring.
                            xPosition += placeable.width + horizontalGapInPx
                        }

                        // The next row starts below this row's tallest item plus the vertical gap.
                        yPosition += measuredRow.height + verticalGapInPx
                    }
                }
            }
        }
    }

    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = measurepolicy
    )
}
