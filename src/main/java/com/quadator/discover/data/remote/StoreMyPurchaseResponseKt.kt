/*
 * Reports whether any feature string equals the batch type's typeName, and gives false for an
 * empty list.
 */
@file:JvmName("StoreMyPurchaseResponseKt")

package com.quadator.discover.data.remote

import com.quadator.store.api.data.StoreBatchType

fun List<String>.containsStoreBatchFeature(batchType: StoreBatchType): Boolean {
    return filterNotNull().any { it == batchType.typeName }
}
