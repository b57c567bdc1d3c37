/*
 * Syllabus levels, each carrying a fixed integer: 15 for TOPIC, 30 for GROUP.
 */
package com.quadator.search.helper

enum class SyllabusLevel(val level: Int) {
    TOPIC(15),
    GROUP(30)
}
