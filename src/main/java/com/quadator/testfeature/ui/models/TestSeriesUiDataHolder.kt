package com.quadator.testfeature.ui.models

/**
 * The components of a test series screen (cards, carousels, languages...), in the order they are
 * shown. The list is mutable so that a single component can be replaced in place.
 */
class TestSeriesUiDataHolder(
    val components: MutableList<TestSeriesBaseUiModel>,
) : TestSeriesBaseUiModel()
