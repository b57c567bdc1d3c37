/*
 * Holds one feature taster entry; every field is nullable and defaults to null.
 */
package com.quadator.presubscription.model

/**
 * Only type, classUid and lessonUid are public; the rest stay private.
 */
class FeatureTasterDataModel(
    private val image: String? = null,
    private val label: String? = null,
    private val heading: String? = null,
    private val subHeading: String? = null,
    private val socialProof: String? = null,
    private val ctaText: String? = null,
    val type: String? = null,
    private val isLive: Boolean? = null,
    private val attendees: Int? = null,
    private val language: Int? = null,
    private val topicUid: String? = null,
    val classUid: String? = null,
    val lessonUid: String? = null,
)
