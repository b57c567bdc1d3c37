/*
 * Indexes reactions by type; for duplicate types, the later reaction wins.
 */
@file:JvmName("CmsReactionsResponseKt")

package com.quadator.community.api.data

fun List<CmsReaction>.toMap() : Map<String, CmsReaction>{
    return this.associateBy { it.type }
}
