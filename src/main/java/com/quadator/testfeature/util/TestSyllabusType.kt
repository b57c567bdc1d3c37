/*
 * Syllabus kinds whose typeIds are uppercase, space-separated labels.
 */
package com.quadator.testfeature.util

enum class TestSyllabusType(val typeId: String) {
    FULL_SYLLABUS("FULL SYLLABUS"),
    MINOR_SYLLABUS("MINOR TEST"),
    PYT("PREVIOUS YEAR TESTS")
}
