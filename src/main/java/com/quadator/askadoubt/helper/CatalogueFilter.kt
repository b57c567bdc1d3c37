/*
 * Single catalogue filter kind, SUBJECT, whose type string equals its name.
 */
package com.quadator.askadoubt.helper

enum class CatalogueFilter(val type: String) {
    SUBJECT("SUBJECT");
}
