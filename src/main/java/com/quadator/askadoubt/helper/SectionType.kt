/*
 * Five section kinds, each with an integer id from 1 to 5 and a snake_case string name.
 */
package com.quadator.askadoubt.helper

enum class SectionType(val type: Int, val typeString: String) {
    TEXT_BOOK(1, "text_books"),
    PAPER_SET(2, "paper_sets"),
    ASK_A_DOUBT(3, "ask_a_doubt"),
    CLASS_DOUBT(4, "class_doubt"),
    CURATED_DOUBT(5, "curated_doubt")
}
