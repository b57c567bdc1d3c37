/*
 * Pairs a nullable result type with a nullable lpss, holding no item or index.
 */
package com.quadator.search.ui.interfaces

class SearchQuerySeeAllClickData(
    val resultType: String?,
    val lpss: String?,
)
