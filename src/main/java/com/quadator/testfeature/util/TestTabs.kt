/*
 * Two tabs, each carrying a title-case typeId such as "All Test".
 */
package com.quadator.testfeature.util

enum class TestTabs(val typeId: String) {
    ALL_TEST("All Test"),
    MY_TEST("My Test")
}
