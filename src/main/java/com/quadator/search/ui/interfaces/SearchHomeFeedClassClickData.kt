/*
 * Bundles a clicked feed Datum with its optional item type and index.
 */
package com.quadator.search.ui.interfaces

import com.quadator.search.data.Datum

class SearchHomeFeedClassClickData(
    val item: Datum,
    val itemType: String?,
    val index: Int?
)
