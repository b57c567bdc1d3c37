/*
 * Test kinds with typeId strings; D7 is the only one equal to its constant name.
 */
package com.quadator.testfeature.util

enum class TestTypes(val typeId: String) {
    SUBJECTIVE("Subjective"),
    OBJECTIVE("Objective"),
    D7("D7"),
    SCHOLARSHIP("Scholarship"),
}
