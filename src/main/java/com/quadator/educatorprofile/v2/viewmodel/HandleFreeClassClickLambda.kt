/*
 * Opens the class redirection screen for a tapped free-class card, passing the lesson and card ids
 * plus JSON screen metadata built with the model's Moshi instance.
 */
package com.quadator.educatorprofile.v2.viewmodel

import android.content.Context
import android.net.Uri

import com.quadator.consumption.entitiesModule.commonModels.ClassMetaData
import com.quadator.educatorprofile.v2.EducatorDetailsV2Activity
import com.quadator.educatorprofile.v2.components.FreeClassCardData

internal suspend fun handleFreeClassClickLambda(context: Context, model: EducatorV2ViewModel, cardData: FreeClassCardData) {

    // The context must be an EducatorDetailsV2Activity, or this cast throws.
    val screenNameForActivity =
        (context as EducatorDetailsV2Activity).getScreenNameForActivity()

    val classMetaData = ClassMetaData(
        previousScreenName = screenNameForActivity,
        itemName = "Free Classes"
    )
    val metaDataJson = model.moshi.adapter(ClassMetaData::class.java).toJson(classMetaData)

    // A missing lessonUID is sent as an empty string, and the JSON is URI-encoded.
    model.navigationInterface.reactNativeNavigation.goToClassRedirectionScreen(
        context,
        cardData.lessonUID ?: "",
        null,
        true,
        true,
        cardData.uid,
        Uri.encode(metaDataJson)
    )
}
