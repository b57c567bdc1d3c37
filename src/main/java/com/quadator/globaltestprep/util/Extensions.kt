/*
 * Small helpers shared by the home screen. They wrap an error response, keep only the home feed
 * item types that are rendered, and parse CMS JSON whose real payload is a JSON string nested
 * under one key. They also toggle a horizontal loader and pick a class cover image.
 */
package com.quadator.globaltestprep.util

import com.squareup.moshi.Moshi
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnHorizontalLoader
import com.quadator.globaltestprep.api.data.SpecialClass
import com.quadator.globaltestprep.api.data.SubscriptionHomeResponse
import org.json.JSONObject

/**
 * Key whose string value is itself a JSON document that is parsed again.
 */
private const val DESCRIPTION = "description"

/**
 * Home feed types that are kept; any other type is dropped by filterGtpHomeItems.
 */
private val gtpHomeItemsSet = setOf(
    "special_class",
    "global_test_series",
    "practice_info",
    "subscription_cta"
)
fun ErrorResponse?.getErrorData(): NetworkResponse.ErrorData {
    // A null receiver or null message yields a single-space message, and the error code is always
    // a single space.
    return NetworkResponse.ErrorData(this?.message ?: " ", errorCode = " ")
}

fun List<SubscriptionHomeResponse.Result?>.filterGtpHomeItems(): List<SubscriptionHomeResponse.Result> {
    // Drops null entries and entries whose type is not in the set, including a null type.
    return this.mapNotNull {
        if (gtpHomeItemsSet.contains(it?.type)) it else null
    }
}

fun <T> JSONObject.toCmsData(moshi: Moshi, classType: Class<T>): T? {
    return try {
        // Throws if the key is missing or its value is not valid JSON; the catch turns that into
        // null, as does a null fromJson result.
        val gtpHomeResponse = JSONObject(getString(DESCRIPTION))
        moshi.adapter<T>(classType).fromJson(gtpHomeResponse.toString())
    } catch (e: Exception) {
        null
    }
}

fun UnHorizontalLoader.setLoading(isLoading: Boolean) {
    // Starts the animation before showing, and hides before stopping, so the loader is never
    // visible while idle.
    if (isLoading) {
        this.playAnimation()
        this.show()
    } else {
        this.hide()
        this.stopAnimation()
    }
}

fun SpecialClass.getCoverImage(): ImageSource {
    // An empty coverPhotoV1 counts as missing and falls back to coverPhoto.
    val coverUri = if (coverPhotoV1.isNullOrEmpty()) coverPhoto else coverPhotoV1
    return ImageSource.UrlSource(coverUri)
}
