/*
 * Holds the catalogue's selected subject filter id, mutable, starting as "ALL".
 */
package com.quadator.askadoubt.data_models

data class CatalogueActiveFilterState(
    var selectedSubjectFilterId: String = "ALL"
)
