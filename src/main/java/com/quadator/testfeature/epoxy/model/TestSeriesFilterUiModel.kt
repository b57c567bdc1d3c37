/*
 * Turns a Filter into a TestSeriesFilterUiModel. Its items become TestEducatorFilterUiItem entries
 * when the filter id is "EDUCATORS" and TestBaseFilterUiItem entries otherwise, and the id also
 * picks the TestFilterType. isSelected is not set by from, so it keeps its default of false.
 */
package com.quadator.testfeature.epoxy.model

import com.quadator.consumption.entitiesModule.testseriesmodel.Filter
import com.quadator.testfeature.ui.models.TestSeriesBaseUiModel
import com.quadator.testfeature.util.TestFilterType
import com.quadator.testfeature.util.TestUtils

data class TestSeriesFilterUiModel(
    val title: String?,
    private val isMultiSelect: Boolean?,
    val items: List<TestBaseFilterUiItem>?,
    val filterType: TestFilterType,
    private var isSelected: Boolean = false
): TestSeriesBaseUiModel() {
    companion object {
        fun from(filterItem: Filter): TestSeriesFilterUiModel{

            val items = arrayListOf<TestBaseFilterUiItem>()
            with(filterItem) {
                items.apply {
                    // Null entries are dropped. map is run only for its add side effect, so a null
                    // items list yields an empty list, never null. Since id is the filter's own
                    // id, all items of one filter share one kind.
                    this@with.items?.filterNotNull()?.map {
                        add(
                            if (id == "EDUCATORS") {
                                TestEducatorFilterUiItem.from(it)
                            } else {
                                TestBaseFilterUiItem.from(it)
                            }
                        )
                    }
                }
                return TestSeriesFilterUiModel(
                    title = title,
                    isMultiSelect = is_multi_select,
                    items = items,
                    filterType = TestUtils.getTestFilterType(id ?: "")
                )
            }
        }
    }
}
