package com.quadator.batch.listener

/**
 * The sections of the store batch info list. A section's heading model takes key as its id, so
 * the list can be scrolled to a section by the key of its card type.
 */
enum class StoreBatchCardTypes(val key: String) {
    ABOUT("store_batch_about_card"),
    SCHEDULE("store_batch_schedule_card"),
    EDUCATOR("store_batch_educator_card"),
    TEST("store_batch_test_card"),
    TESTIMONIAL("store_batch_testimonial_card"),
    FAQ("store_batch_faq_card"),
    LESSON("store_batch_lesson_card")
}
