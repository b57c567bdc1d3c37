/*
 * Each see-all section carries a lowercase string key in type.
 */
package com.quadator.syllabus.helpers

enum class SeeAllScreenTypes(val type: String) {
    SECTION_LESSON("lesson"),
    SECTION_TOPICS("topic"),
    SECTION_CHAPTER("chapter")
}
