package com.quadator.batch.listener

/**
 * What was clicked in a syllabus concept's list; passed to SyllabusConceptListener.onClicked with
 * the clicked item.
 */
enum class SyllabusClickTypes {
    ON_LESSON_CARD_CLICK,
    ON_MENU_CLICK
}
