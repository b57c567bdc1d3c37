/*
 * Maps a batch details tab to the card type recorded for it. A tab with no matching card type
 * gives null, so callers must handle tabs that are not tracked.
 */
package com.quadator.batch.listener

import com.quadator.batch.adapters.BatchDetailsAdapter

fun storeBatchTabItemToCardType(tabItem: BatchDetailsAdapter.BatchTabs): StoreBatchCardTypes? {
    // Seven tab values have a card type; any other tab value falls through to null.
    return when (tabItem) {
        BatchDetailsAdapter.BatchTabs.ABOUT_TAB -> {
            StoreBatchCardTypes.ABOUT
        }
        BatchDetailsAdapter.BatchTabs.SCHEDULE_TAB -> {
            StoreBatchCardTypes.SCHEDULE
        }
        BatchDetailsAdapter.BatchTabs.EDUCATORS_TAB -> {
            StoreBatchCardTypes.EDUCATOR
        }
        BatchDetailsAdapter.BatchTabs.TESTS_TAB -> {
            StoreBatchCardTypes.TEST
        }
        BatchDetailsAdapter.BatchTabs.TESTIMONIALS_TAB -> {
            StoreBatchCardTypes.TESTIMONIAL
        }
        BatchDetailsAdapter.BatchTabs.FAQ_TAB -> {
            StoreBatchCardTypes.FAQ
        }
        BatchDetailsAdapter.BatchTabs.LESSONS_TAB -> {
            StoreBatchCardTypes.LESSON
        }
        else -> null
    }
}
