/*
 * Builds the request body for an access check; Java callers reach these functions through
 * TSCheckUserAccessStoreResponseKt.
 */
@file:JvmName("TSCheckUserAccessStoreResponseKt")

package com.quadator.consumption.entitiesModule.testseriesmodel

fun TSUserStoreCheckType.getResource(uid: String): String =
        when (this) {
            TSUserStoreCheckType.PROGRAMME_VIEW -> "Programme:$uid"
            TSUserStoreCheckType.QUIZ_JOIN -> "Quiz:$uid"
            TSUserStoreCheckType.DPP_JOIN -> "DPP:$uid"
        }

/**
 * For QUIZ_JOIN and uid abc, this gives actions Quiz:Join and resource Quiz:abc.
 */
fun TSUserStoreCheckType.getRequestMap(uid: String): HashMap<String, Any> =
        hashMapOf(
                "actions" to value,
                "resource" to getResource(uid),
        )
