/*
 * Kinds of click on batch and course cards that ItemClickListener reports.
 */
package com.quadator.educatorprofile.epoxy.listeners

enum class ClickTypes {
    BATCH_SEE_ALL_CLICK, BATCH_ITEM_CLICK,
    COURSE_SEE_ALL_CLICK, COURSE_ITEM_CLICK,
    VIEW_MORE_COURSES
}
