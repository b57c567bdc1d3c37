/*
 * Catalogue subject filter choices as small selection items, null by default.
 */
package com.quadator.askadoubt.data_models

import com.quadator.designsystem.platform.widget.list.SelectionItem

data class CatalogueFiltersData(
    val subjectFilters: List<SelectionItem.Small>? = null
)
