/*
 * Shows a loading screen while `isHomeLoading` is true, and otherwise draws `UnaHomeScreen` from
 * the loaded `UnaHomeDetail` with five click handlers wired to the host fragment. Each handler
 * either routes through the fragment (its binding's view model `onCardClick`,
 * `openSpeckAiMentorHome`, `handleViewAllClick`, `handleHelpAndSupportClick`) or sends an
 * analytics event, and most do both. The handlers read shared static state
 * (`UnaHomeActivity.currentGoalSlug`, `ClassSessionData`) at tap time, not at composition time.
 * The Help & Support handler also writes to `MentorClassBottomSheetData`. When loading has
 * finished but `homeData` is still null, nothing is drawn.
 */
package com.quadator.aimentor.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.quadator.core.designsystem.component.una.common.UnaLoadingScreenWithTexts

@Composable
fun AIMentorHomeFragmentContent(
    isHomeLoading: State<Boolean>,
    homeData: State<UnaHomeDetail?>,
    headerText: String?,
    errorMessage: String?,
    fragment: AIMentorHomeFragment,
) {
    // Reading `.value` of a `State` inside the composable subscribes it, so a change to either
    // state recomposes and switches between the loader and the home screen.
    if (isHomeLoading.value) {
        UnaLoadingScreenWithTexts()
    } else {
        // Loading is false but no detail has arrived yet: `let` skips the block, so the screen
        // stays empty rather than showing the loader.
        homeData.value?.let { homeDetail ->
            UnaHomeScreen(
                headerText ?: "",
                errorMessage,
                {
                    // Only the `AIMOCK` page name has behaviour in this handler; a tap on any
                    // other page name does nothing.
                    when (homeDetail.pageName) {
                        Constants.AIMOCK -> {
                            homeDetail.let { homeData ->
                                val liveScheduledClass = homeData.data?.liveScheduledClasses
                                // A null or empty list skips both the class start and the paywall
                                // event. Otherwise the first scheduled class supplies the goal and
                                // class ids, e.g. a list of three classes starts the one at index
                                // 0.
                                if (!liveScheduledClass.isNullOrEmpty()) {
                                    // With a null binding, such as after the fragment's view is
                                    // gone, `onCardClick` is skipped, but the paywall event below
                                    // is still sent.
                                    fragment.binding?.let { binding ->
                                        binding.viewModel?.onCardClick(
                                            fragment.requireActivity(),
                                            CardClick.START_CLASS,
                                            fragment.args.source,
                                            liveScheduledClass[0].goalUid,
                                            liveScheduledClass[0].id,
                                            null,
                                            null
                                        )
                                    }
                                    // The paywall value only gates the event; none of its fields
                                    // go into the payload.
                                    homeData.ttuPaywall?.let {
                                        QuadatorApplication.analyticsManager().sendEvent(
                                            AnalyticsEvents.Event.AIMentorPayWallEvent.NOT_ENOUGH_AIMENTOR_TALKTIME,
                                            AnalyticsEvents.Category.AIMENTOR_PAYWALL,
                                            EventState.RENDER,
                                            null,
                                            null,
                                        ) {
                                            put(
                                                Constants.EVENT_GOAL_SLUG,
                                                UnaHomeActivity.currentGoalSlug
                                            )
                                            put(
                                                Constants.EVENT_SUBTEXT,
                                                LiveSuggestionCard.RescheduleSuggestion.SHOW_UPGRADE.text
                                            )
                                            put(
                                                Constants.EVENT_BUTTON_TEXT,
                                                LiveSuggestionCard.RescheduleSuggestion.SHOW_UPGRADE.buttonText
                                            )
                                            // Falls back to false when `data` or
                                            // `isMobileVerified` is missing.
                                            put(
                                                Constants.EVENT_IS_WHATSAPP_NUMBER_PRESENT,
                                                homeData.data?.isMobileVerified?.isMobileVerified
                                                    ?: false
                                            )
                                            // Unlike the flag above, this falls back to true when
                                            // any link in the chain is null.
                                            put(
                                                Constants.EVENT_IS_CALLBACK_QUEUED,
                                                homeData.data?.isMobileVerified?.liveSuggestionCard?.isCallbackQueued
                                                    ?: true
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                },
                {
                    // Navigation is triggered before the event is sent. `SHOW_AI_REEL` is reported
                    // as false when `data` is null.
                    homeDetail.let { homeData ->
                        fragment.openSpeckAiMentorHome()
                        QuadatorApplication.analyticsManager().sendEvent(
                            AnalyticsEvents.Event.KnowMoreTapped.EVENT,
                            AnalyticsEvents.Category.AILAB1_0,
                            EventState.TAPPED,
                            null
                        ) {
                            put(Constants.EVENT_GOAL_SLUG, UnaHomeActivity.currentGoalSlug)
                            put(
                                Constants.SHOW_AI_REEL,
                                homeData.data?.isLatestReelToShow ?: false
                            )
                        }
                    }
                },
                {
                    // Unlike the `AIMOCK` card, this passes a fixed source and empty goal and
                    // class ids. `requireActivity` is only evaluated when both binding and view
                    // model are non-null, and it throws if the fragment is detached at that point.
                    fragment.binding?.viewModel?.onCardClick(
                        fragment.requireActivity(),
                        CardClick.START_CLASS,
                        "ai_cm_home",
                        "",
                        "",
                        null,
                        null
                    )
                    homeDetail.let { homeData ->
                        QuadatorApplication.analyticsManager().sendEvent(
                            AnalyticsEvents.Event.CcmTapped.EVENT,
                            AnalyticsEvents.Category.CCMTopic,
                            EventState.TAPPED,
                            RIVal.EVENT_PAGE_AI_MENTOR_HOME,
                        ) {
                            // Uses the top-level `goalUid` of the detail, whereas the medal
                            // handler below reads `goalUid` from the nested `data`.
                            put(Constants.EVENT_GOAL_UID, homeData.goalUid)
                        }
                    }
                },
                {
                    // The event is sent only when `data` exists, but `handleViewAllClick` below
                    // runs either way.
                    homeDetail.data?.let { data ->
                        QuadatorApplication.analyticsManager().sendEvent(
                            AnalyticsEvents.Event.TopPrMedalTapped.EVENT,
                            AnalyticsEvents.Category.CCMTopic,
                            EventState.TAPPED,
                            RIVal.EVENT_PAGE_AI_MENTOR_HOME,
                        ) {
                            put(Constants.EVENT_GOAL_UID, data.goalUid)
                        }
                    }
                    fragment.handleViewAllClick()
                },
                {
                    fragment.handleHelpAndSupportClick()
                    // Set after `handleHelpAndSupportClick` has already been called, so the field
                    // only holds `ClassSessionData` once that call returns.
                    MentorClassBottomSheetData.sessionDataForHelpAndSupportAction =
                        ClassSessionData
                    QuadatorApplication.analyticsManager().sendEvent(
                        AnalyticsEvents.Event.HelpAndSupportTapped.EVENT,
                        AnalyticsEvents.Category.CCMTopic,
                        EventState.TAPPED,
                    ) {
                        // The goal slug, lesson uid and class uid are read from shared static
                        // state when the tap happens.
                        put(Constants.EVENT_GOAL_SLUG, UnaHomeActivity.currentGoalSlug)
                        put(Constants.EVENT_LESSON_UID, ClassSessionData.currentLessonUid)
                        put(Constants.EVENT_CLASS_UID, ClassSessionData.currentClassUid)
                    }
                },
                homeDetail
            )
        }
    }
}
