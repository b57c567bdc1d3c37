/*
 * Holds a single lesson kind whose integer code, in type, is 3.
 */
package com.quadator.syllabus.helpers

enum class SyllabusLessonType(val type: Int) {
    FREE_PLUS_LESSON(3)
}
