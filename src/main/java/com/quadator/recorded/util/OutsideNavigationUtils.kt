/*
 * Turns actions from a recorded-content screen into calls on the navigation interfaces of other
 * feature modules, using top-level extension functions on Context. The functions hold no state,
 * and the caller passes a navigator into each call. Most of them hand their arguments straight
 * through, sometimes under different parameter names. A few build a payload first: Moshi JSON
 * wrapped with Uri.encode, a Bundle, or a query URL. Some cast the receiver to FragmentActivity or
 * AppCompatActivity, so they need an activity context.
 */
package com.quadator.recorded.util

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import com.squareup.moshi.Moshi
import com.quadator.askadoubt.api.AadNavigationInterface
import com.quadator.browse.api.BrowseNavigation
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.openHouse.IOpenHouseLessonData
import com.quadator.consumption.basestylemodule.openHouse.IUserModel
import com.quadator.consumption.entitiesModule.authModel.AccessToken
import com.quadator.consumption.entitiesModule.commonModels.ClassMetaData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.testseriesmodel.LanguageItem
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.livementorship.api.LivementorshipNavigation
import com.quadator.livementorship.api.LmEventDataPointApi
import com.quadator.livementorship.api.data.LiveMentoringSession
import com.quadator.livementorship.api.data.remote.response.Session
import com.quadator.notes.api.NotesNavigation
import com.quadator.openhouse.api.nav.OpenHouseNavigationInterface
import com.quadator.practice.api.PracticeNavigation
import com.quadator.recorded.R
import com.quadator.setup.api.AddressNavigation
import com.quadator.specialclass.navigation.SpecialClassNavigation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun Context.goToClassRedirectionScreen(
    lifecycleScope: LifecycleCoroutineScope,
    navigation: NavigationInterface,
    lessonUid: String,
    courseUid: String?,
    moshi: Moshi,
    pageSource: String?
) {
    // The serialization and the navigation call both run on Dispatchers.Default, not on the main
    // thread. Any exception in either step is caught and only printed, so a failure leaves the
    // user on the current screen with no message.
    lifecycleScope.launch(Dispatchers.Default) {
        try {
            // The click source is always the literal "Recorded Home". Only sourceScreen varies
            // with the caller, and the second field is always null.
            val classMetaData = ClassMetaData(clickSource = "Recorded Home", null, sourceScreen = pageSource)
            val json = moshi.adapter(ClassMetaData::class.java).toJson(classMetaData)
            // The JSON is wrapped with Uri.encode, so characters such as braces and quotes reach
            // the screen as one escaped string argument.
            navigation.reactNativeNavigation.goToClassRedirectionScreen(
                this@goToClassRedirectionScreen,
                lessonUid,
                null,
                false,
                true,
                courseUid,
                Uri.encode(json)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

fun Context.goToSpecialClassListScreen(
    specialClassNavigation: SpecialClassNavigation,
    goalUid: String
) {
    // Fills goalUid into a fixed path with every filter set to all and enrolled-only off. For
    // example, goalUid "g1" gives
    // "v1/uplus/g1/special_classes/?subject=all&class_type=all&fetch_enrolled_programmes_only=False".
    val screenUrl = "v1/uplus/$goalUid/special_classes/?subject=all&class_type=all&fetch_enrolled_programmes_only=False"
    // The title comes from a string resource, so it follows the device locale.
    val title = getString(R.string.free_classes)
    specialClassNavigation.goToSpecialClassListScreen(
        this, screenUrl, title
    )
}

fun Context.goToOpenHouseListScreen(
    openHouseNavigation: OpenHouseNavigationInterface,
    goalUid: String
) {
    val title = getString(R.string.open_house)
    // The goal uid is passed as the open house id, and the localized title is passed as the
    // source.
    openHouseNavigation.goToOpenHouseLanding(
        context = this, openHouseId = goalUid,
        openHouseSource = title
    )
}

fun Context.gotoPlusEducatorProfileScreen(
    userName: String,
    navigation: NavigationInterface
) {
    // The user name fills educatorId. The third argument is always false.
    navigation.reactNativeNavigation.goToPlusEducatorProfile(
        context = this,
        educatorId = userName, false
    )
}

fun Context.goToBrowseEducatorsListScreen(
    goalUid: String,
    navigation: BrowseNavigation
) {
    // The block type is always "goal" and no topic group is given, so the list is scoped to the
    // goal alone.
    navigation.goToBrowseEducatorsListScreen(
        context = this,
        goalUid = goalUid,
        blockType = "goal",
        topicGroupId = null
    )
}

fun Context.goToAddressScreen(
    goalId: String,
    isAddressRequired: Boolean,
    addressNavigation: AddressNavigation
) {
    // When an address is still required, the user goes to the input form with the goal id passed
    // as unitText. Otherwise the user goes to the summary screen for that goal.
    if (isAddressRequired) {
        addressNavigation.goToAddressFormInputScreen(
            context = this,
            unitText = goalId
        )
    } else {
        addressNavigation.gotoAddressCollectionSummaryScreen(
            context = this,
            goalUid = goalId
        )
    }
}

fun Context.goToOpenHouse(
    goalUid: String,
    isBatchSpecific: Boolean,
    startingPage: String?,
    openHouseNavigation: OpenHouseNavigationInterface
) {
    // isBatchSpecific is passed as showQA, and startingPage is passed as the source.
    openHouseNavigation
        .goToOpenHouse(
            context = this,
            openHouseId = goalUid,
            showQA = isBatchSpecific,
            openHouseSource = startingPage
        )
}

fun Context.checkAndStartOpenHouseSession(
    navigation: NavigationInterface,
    accessToken: AccessToken,
    lessonData: IOpenHouseLessonData,
    userData: IUserModel,
    url: String
) {
    (this as FragmentActivity).let {
        // The cast above throws ClassCastException when the receiver is not a FragmentActivity. A
        // null access token string becomes an empty session uid, and url is passed as the open
        // house type.
        navigation.appNavigation.checkAndStartOpenHouseSession(
            fragmentActivity = it,
            openHouseSessionUid = accessToken.accessToken.orEmpty(),
            openHouseLessonData = lessonData,
            userModel = userData,
            openHouseType = url
        )
    }
}

fun Context.goToFreeCourses(
    goalUid: String,
    navigation: NavigationInterface
) {
    navigation.reactNativeNavigation.goToFreeCourses(
        this, goalUid
    )
}

fun Context.goToDoubtsScreen(
    goalId: String,
    isAskMentorEnabled: Boolean,
    isGoalK12: Boolean,
    pageSource: String?,
    aadNavigationInterFace: AadNavigationInterface
) {
    // Arguments are passed under different names: goalId as classId, isAskMentorEnabled as
    // isLastClass, isGoalK12 as isClxMode and pageSource as anonymousId.
    aadNavigationInterFace.gotoAad(
        context = this,
        classId = goalId,
        isLastClass = isAskMentorEnabled,
        isClxMode = isGoalK12,
        anonymousId = pageSource
    )
}

fun Context.goToNotesScreen(
    goalUid: String,
    goalName: String,
    pageSource: String?,
    notesNavigation: NotesNavigation,
    isGoalK12: Boolean
) {
    // isGoalK12 is passed as hasExploredNotes, and pageSource is passed as flowType.
    notesNavigation.goToNotesScreen(
        context = this,
        goalUid = goalUid,
        goalName = goalName, hasExploredNotes = isGoalK12,
        flowType = pageSource
    )
}

fun Context.goToTestsAndPracticeScreen(
    navigation: NavigationInterface,
    goal: CurrentGoal?,
    user: PrivateUser?,
    language: LanguageItem?
) {
    // A null goal means nothing happens at all.
    goal?.let {
        // A null or false test-v2 flag leads to the React Native tests screen in the else branch.
        if (it.isTestV2Enabled == true) {
            // With test v2, a FREE subscription for this goal leads to the React Native screen.
            // Any other type, or a null user, gives null-or-other here and leads to the native
            // test home.
            if (user?.getSubscriptionType(it.uid) == SubscriptionType.FREE) {
                navigation.reactNativeNavigation.goToTestsAndPracticeScreen(
                    context = this
                )
            } else {
                // The bundle keys come from string resources. The language code and name may be
                // null, and the origin is always "Recorded Home".
                navigation.testSeriesNavigation.goToTestHomeScreen(
                    this, bundleOf(
                        getString(R.string.recorded_test_feature_key_user_language_code) to language?.language_code,
                        getString(R.string.recorded_test_feature_key_user_language_name) to language?.name,
                        getString(R.string.recorded_test_feature_key_coming_from) to "Recorded Home"
                    )
                )
            }
        } else {
            navigation.reactNativeNavigation.goToTestsAndPracticeScreen(
                context = this
            )
        }
    }
}

fun Context.gotToPracticeScreen(
    goalId: String,
    navigation: PracticeNavigation
) {
    // The goal id is passed as the practice screen's source.
    navigation.goToPracticeScreen(
        context = this, source = goalId
    )
}

fun Context.goToBrowseScreen(
    browseNavigation: BrowseNavigation
) {
    browseNavigation.goToBrowseScreen(
        this
    )
}

fun Context.goToFreeLiveClasses(
    goalId: String,
    specialClassNavigation: SpecialClassNavigation
) {
    specialClassNavigation.goToSpecialClassScreen(
        this, goalId
    )
}

fun Context.goToLiveMentoringScreen(
    goalId: String,
    isGoalK12: Boolean,
    livementorshipNavigation: LivementorshipNavigation
) {
    livementorshipNavigation.gotoLm(
        this, goalId, isGoalK12
    )
}

fun Context.goToBrowseCoursesListScreen(
    browseNavigation: BrowseNavigation,
    goalUid: String,
    type: String,
    title: String,
) {
    browseNavigation
        .goToBrowseCoursesListScreen(
            context = this,
            goalUid = goalUid,
            type = type,
            title = title
        )
}

fun Context.showLmSessionDetailsDialog(
    sessionUid: String,
    lmSessionDetails: Session,
    navigation: LivementorshipNavigation
) {
    // Only the fields needed to render the dialog are carried over
    val initialSessionData = Session(
        sessionUid,
        lmSessionDetails.status,
        null,
        duration = lmSessionDetails.duration, durationInfo = lmSessionDetails.durationInfo,
        imageUrl = lmSessionDetails.imageUrl,
        vertical = lmSessionDetails.vertical,
        educator = lmSessionDetails.educator,
        slot = lmSessionDetails.slot,
        video = lmSessionDetails.video,
        comments = lmSessionDetails.comments,
        contentType = lmSessionDetails.contentType,
        secondsBeforeLive = lmSessionDetails.secondsBeforeLive,
        isRefunded = lmSessionDetails.isRefunded,
        isWelcomeSession = lmSessionDetails.isWelcomeSession,
        cancelReasons = lmSessionDetails.cancelReasons,
        attachments = lmSessionDetails.attachments
    )
    // The uid is stored twice: once as its own string and once inside the parcelable copy, whose
    // third constructor argument is null.
    val bundle = Bundle().apply {
        putString("session_uid", sessionUid)
        putParcelable("initial_session_data", initialSessionData)
    }
    // This cast throws ClassCastException unless the receiver is an AppCompatActivity.
    navigation.gotoLmSessionDetailsDialog(
        activity = this as AppCompatActivity,
        extras = bundle
    )
}

fun Context.goToLmClxScreen(
    sessionUid: String,
    lmSessionDetails: Session,
    navigation: NavigationInterface,
    goal: CurrentGoal?,
    moshi: Moshi,
    lmEventDataPoint: LmEventDataPointApi
) {
    // The debit count is read through slot and durationInfo and becomes null if either is missing.
    // A null goal likewise makes the K12 flag null. The fourth and seventh arguments are always
    // false and null.
    val liveSession = LiveMentoringSession(
        sessionUid,
        lmSessionDetails.contentType,
        lmSessionDetails.video,
        false,
        lmSessionDetails.educator,
        lmSessionDetails.slot?.durationInfo?.sessionDebitCount,
        null,
        goal?.isK12Goal
    )
    val sessionData =
        moshi.adapter(LiveMentoringSession::class.java).toJson(liveSession)
    // The event data comes from a second Session copy built field by field, the same way as in
    // showLmSessionDetailsDialog.
    val dataPoint = lmEventDataPoint.getPopulatedJsonString(
        currentGoal = goal, liveSession = Session(
            sessionUid,
            lmSessionDetails.status,
            null,
            duration = lmSessionDetails.duration, durationInfo = lmSessionDetails.durationInfo,
            imageUrl = lmSessionDetails.imageUrl,
            vertical = lmSessionDetails.vertical,
            educator = lmSessionDetails.educator,
            slot = lmSessionDetails.slot,
            video = lmSessionDetails.video,
            comments = lmSessionDetails.comments,
            contentType = lmSessionDetails.contentType,
            secondsBeforeLive = lmSessionDetails.secondsBeforeLive,
            isRefunded = lmSessionDetails.isRefunded,
            isWelcomeSession = lmSessionDetails.isWelcomeSession,
            cancelReasons = lmSessionDetails.cancelReasons,
            attachments = lmSessionDetails.attachments
        )
    )
    // Both JSON strings are URL-encoded. The session JSON travels in sessionId and the event data
    // in slug.
    navigation.reactNativeNavigation
        .gotoLiveMentoringSessionScreen(
            context = this,
            sessionId = Uri.encode(sessionData),
            slug = Uri.encode(dataPoint),
            false
        )
}
