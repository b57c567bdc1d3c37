package com.quadator.aimentor.ui

import androidx.compose.runtime.Composable
import com.quadator.core.designsystem.component.una.common.UnaLoadingScreenWithTexts

/**
 * The AI mentor home as AIMentorHomeFragment draws it: the loader while the home loads, then the
 * home screen once its detail is there (nothing while it is null). The mode buttons run the home's
 * actions: talk to Una and start quiz check the talk-time and message quotas before opening voice
 * or quiz, clear doubts checks the message quota before opening doubts, the profile opens the
 * profile screen, and back asks for feedback on the way out.
 */
@Composable
fun AIMentorHomeContent(
    loading: Boolean,
    homeData: UnaHomeDetail?,
    name: String?,
    quizError: String?,
    context: AIMentorHomeFragment,
) {
    if (loading) {
        UnaLoadingScreenWithTexts()
    } else {
        homeData?.let { homeDetail ->
            UnaHomeScreen(
                headerText = name,
                error = quizError,
                onClickProfile = AIMentorHomeProfileClick(context, homeDetail),
                onClickTalkToUna = HomeLimitAction(homeDetail, context),
                onClickStartQuiz = AIMentorHomeLimitAction(homeDetail, context),
                onClickClearDoubts = AIMentorHomeLimitCheckAction(homeDetail, context),
                onBackClick = AIMentorHomeFeedbackAction(context),
                homeDetail = homeDetail,
            )
        }
    }
}
