/*
 * Each of three constants pairs an Int code with a display label.
 */
package com.quadator.consumption.entitiesModule.subscriptionStoreSku

enum class StoreSubscriptionType(val type: Int, val value: String) {
    BATCH(500, "Batch"),
    TEST_SERIES(501, "Test Series"),
    NOTES_COMBO(600, "Notes Combo")
}
