/*
 * Declares the navigation contract that callers use to open the aad screens, the feedback screens
 * and the camera screen, without depending on a concrete class. Each method takes a Context or an
 * Activity plus the data the target screen needs. Most arguments are nullable, so implementations
 * receive whatever the caller has, including null. No method returns a value, so a caller cannot
 * tell from the call whether navigation happened.
 */
package com.quadator.askadoubt.api

import android.app.Activity
import android.content.Context

interface AadNavigationInterface {
    /**
     * anonymousId defaults to null, so callers may leave it out; classId may also be null.
     */
    fun gotoAad(
        context: Context?,
        classId: String?,
        isLastClass: Boolean,
        isClxMode: Boolean,
        anonymousId: String? = null
    )

    /**
     * isFromGallery is a nullable Boolean, so it has three states: true, false and null.
     */
    fun openScreenFromClxAfterCrop(
        context: Context?,
        imageUrl: String?,
        title: String?,
        isFromGallery: Boolean?
    )

    /**
     * Has the same parameters as gotoAad except isClxMode, and anonymousId again defaults to null.
     */
    fun gotoAIAad(
        context: Context?,
        classId: String?,
        isLastClass: Boolean,
        anonymousId: String? = null
    )

    fun gotoFeedbackOptions(context: Context?, courseId: String?)

    /**
     * Unlike the other methods, every argument here is non-null. The two property maps are mutable
     * HashMaps passed as references, so the implementation receives the caller's map objects
     * themselves.
     */
    fun gotoClassSummeryFeedbackScreen(
        activity: Activity,
        classId: String,
        classTitle: String,
        subjectName: String,
        teacherName: String,
        showAskDoubt: Boolean,
        showAskUna: Boolean,
        showPractice: Boolean,
        showFeedback: Boolean,
        source: String,
        rating: Int,
        eventProperties: HashMap<String, Any>,
        userProperties: HashMap<String, Any>,
        isLastClass: Boolean,
        courseId: String,
        gridPosition: Int,
        isFeedbackCompleted: Boolean,
        isAadEnabled: Boolean,
        isOnline: Boolean,
        isFromNotification: Boolean,
        isFreeClass: Boolean,
        isReplay: Boolean
    )

    /**
     * The camera entry is chosen by the sealed AskADoubtCameraFlow type rather than by a raw
     * string.
     */
    fun gotoAskDoubtCameraScreen(
        context: Context?,
        title: String?,
        flow: AskADoubtCameraFlow
    )
}
