package com.quadator.consumption.entitiesModule.subscriptionStoreSku

/**
 * The types are tried in the order BATCH, TEST_SERIES, NOTES_COMBO, and the first one whose type
 * equals batchType wins. A null or unmatched batchType returns null.
 */
fun getStoreSubscriptionType(batchType: Int?): StoreSubscriptionType? {
    var storeSubsType: StoreSubscriptionType? = StoreSubscriptionType.BATCH

    // Check for batch
    if (batchType != null && batchType == storeSubsType?.type) {
        return storeSubsType
    }

    // Check and return for test series
    storeSubsType = StoreSubscriptionType.TEST_SERIES
    if (batchType != null && batchType == storeSubsType.type) {
        return storeSubsType
    }

    // Check and return for notes combo
    storeSubsType = StoreSubscriptionType.NOTES_COMBO
    if (batchType != null && batchType == storeSubsType.type) {
        return storeSubsType
    }

    return null
}

const val CENTRE_BATCH_TYPE = 6
