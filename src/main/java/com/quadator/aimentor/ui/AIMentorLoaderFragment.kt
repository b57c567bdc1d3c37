/*
 * A fragment that acts as a router: it shows a loader layout and, as soon as its view exists,
 * navigates to one of four destinations chosen by `viewModel.targetFragment`. The cases are "ttu",
 * "quiz", "doubt", and any other value, which goes to home. The arguments for each destination are
 * copied from the injected `AimViewModel`, plus `ClassBottomSheetData` for class planner quizzes.
 * Every navigation pops this fragment off the back stack. Dagger injection in `onAttach` must
 * happen before `onViewCreated`, because routing reads `viewModel` immediately. Any exception
 * thrown while building arguments or navigating sends the user to home instead.
 */
package com.quadator.aimentor.ui

import javax.inject.Inject
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.quadator.aimentor.data.ContextualFlow
import com.quadator.aimentor.data.PlanType
import com.quadator.aimentor.data.QuizFlow
import com.quadator.aimentor.data.QuizLevel
import com.quadator.aimentor.data.WebSocketArgs
import com.quadator.aimentor.data.WebSocketMode
import com.quadator.aimentor.viewmodel.AimViewModel
import com.quadator.aimentoruna.R
import com.quadator.aimentoruna.databinding.FragmentAiMentorLoaderBinding
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import dagger.android.support.AndroidSupportInjection

class AIMentorLoaderFragment : Fragment() {
    /**
     * Set in `onCreateView` and cleared in `onDestroyView`, so it is non-null only while the view
     * exists.
     */
    private var binding: FragmentAiMentorLoaderBinding? = null

    /**
     * `lateinit`, filled by `AndroidSupportInjection` in `onAttach`; reading it before injection
     * throws `UninitializedPropertyAccessException`.
     */
    @Inject
    lateinit var viewModel: AimViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Called after `super.onAttach` and before any view callback, so `viewModel` is ready by
        // the time `navigateToAppropriateScreen` runs.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // `attachToParent` is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentAiMentorLoaderBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Routing starts as soon as the view is created, so the loader layout is visible only
        // until the destination replaces it.
        navigateToAppropriateScreen()
    }

    fun navigateToAppropriateScreen() {
        // The inclusive pop removes this loader from the back stack. Pressing back from a
        // destination therefore never returns here, which would otherwise route again.
        val options = NavOptions.Builder()
            .setPopUpTo(R.id.aiMentorLoaderFragment, /* inclusive= */ true)
            .build()

        // The catch covers argument building as well as navigation. The fallback in the catch
        // calls `findNavController` again, outside any try.
        try {
            when (viewModel.targetFragment) {
                "ttu" -> {
                    // When `viewModel.wsArgs` is null, the screen opens in `VOICE` mode with the
                    // `HOME` contextual flow and an empty third argument.
                    findNavController().safeNavigate(
                        AIMentorLoaderFragmentDirections.actionLoaderToTtu(
                            wsArgs = viewModel.wsArgs ?: WebSocketArgs(
                                WebSocketMode.VOICE,
                                ContextualFlow.HOME.value,
                                ""
                            ),
                            topics = viewModel.topicList.toTypedArray(),
                            planType = viewModel.planType,
                            dailyTalktime = viewModel.dailyTalktimeAvailable,
                            monthlyTalktime = viewModel.monthlyTalktimeAvailable,
                            monthlyMessages = viewModel.monthlyMessagesAvailable,
                            dailyClassSummaryAvailable = viewModel.dailyClassSummaryAvailable,
                            monthlyClassSummaryAvailable = viewModel.monthlyClassSummaryAvailable,
                            // Only PRO plans pass a request count; other plans pass 0
                            monthlyClassSummaryRequestAvailable = (if (viewModel.planType == PlanType.PRO.value) {
                                viewModel.monthlyClassSummaryRequestAvailable
                            } else {
                                0
                            }),
                            dailyMessages = viewModel.dailyMessagesAvailable,
                            goalSlug = viewModel.goalSlug,
                            isFromTestAnalysis = viewModel.isFromTestAnalysisPage,
                            isFromTestDetailsPage = viewModel.isFromTestDetailsPage,
                        ),
                        options,
                    )
                }

                "quiz" -> {
                    // The practice path goes to the TTU destination, not the quiz destination, in
                    // `QUIZ` mode with a fixed topic list. Arguments not named here take the
                    // navigation graph defaults.
                    if (viewModel.isComingFromPracticeTp) {
                        findNavController().safeNavigate(
                            AIMentorLoaderFragmentDirections.actionLoaderToTtu(
                                isFromPracticeFlow = true,
                                isFromQuizFlow = true,
                                wsArgs = WebSocketArgs(
                                    WebSocketMode.QUIZ,
                                    ContextualFlow.HOME.value,
                                    ""
                                ),
                                topics = arrayListOf("Binary Search").toTypedArray(),
                                selectedLanguage = viewModel.selectedLanguage ?: "",
                                quizFlow = QuizFlow.DEFAULT.value,
                                goalId = viewModel.goalId,
                                goalSlug = viewModel.goalSlug,
                            ),
                            options
                        )
                    } else {
                        // The class summary flow uses a fixed topic list, but that flow also maps
                        // to `CLASS_PLANNER_CARD` below, where topics are sent as null. In effect,
                        // only the `TEST_PAGE` case passes `viewModel.topicList` to the quiz.
                        val topicList = when {
                            viewModel.isClassSummaryFlow -> {
                                arrayListOf("Binary Search").toTypedArray()
                            }

                            else -> {
                                viewModel.topicList.toTypedArray()
                            }
                        }
                        // The first matching branch wins: summary and feedback both give
                        // `CLASS_PLANNER_CARD`, and when neither flag is set the flow is
                        // `TEST_PAGE`.
                        val flow = when {
                            viewModel.isClassSummaryFlow -> {
                                ContextualFlow.CLASS_PLANNER_CARD.value
                            }

                            viewModel.isClassFeedbackFlow -> {
                                ContextualFlow.CLASS_PLANNER_CARD.value
                            }

                            else -> {
                                ContextualFlow.TEST_PAGE.value
                            }
                        }
                        // The class uid from the shared bottom-sheet session is used only for
                        // class planner quizzes; test page quizzes start with null here.
                        val sessionClassUid = if (flow == ContextualFlow.CLASS_PLANNER_CARD.value) {
                            ClassBottomSheetData.currentSessionData.classUid
                        } else {
                            null
                        }
                        // Example: in the feedback flow with an empty session uid,
                        // `viewModel.classUid` is used. In the summary flow with an empty session
                        // uid, the empty or null session value is kept.
                        val clsUid = if (sessionClassUid.isNullOrEmpty() && viewModel.isClassFeedbackFlow) {
                            viewModel.classUid
                        } else {
                            sessionClassUid
                        }
                        // `lessonUid` receives the resolved `clsUid`, while `classUid` is always
                        // `viewModel.classUid`, so the two can differ.
                        findNavController().safeNavigate(
                            AIMentorLoaderFragmentDirections.actionLoaderToQuiz(
                                goalId = viewModel.goalId,
                                goalSlug = viewModel.goalSlug,
                                lessonUid = clsUid,
                                topics = if (flow == ContextualFlow.CLASS_PLANNER_CARD.value) {
                                    null
                                } else {
                                    topicList
                                },
                                difficultyLevel = QuizLevel.MEDIUM.value,
                                quizFlow = QuizFlow.DEFAULT.value,
                                contextualFlow = flow,
                                isClassFeedbackFlow = viewModel.isClassFeedbackFlow,
                                planType = viewModel.planType,
                                dailyTalktime = viewModel.dailyTalktimeAvailable,
                                monthlyTalktime = viewModel.monthlyTalktimeAvailable,
                                monthlyMessages = viewModel.monthlyMessagesAvailable,
                                dailyClassSummaryAvailable = viewModel.dailyClassSummaryAvailable,
                                monthlyClassSummaryAvailable = viewModel.monthlyClassSummaryAvailable,
                                monthlyClassSummaryRequestAvailable = viewModel.monthlyClassSummaryRequestAvailable,
                                classUid = viewModel.classUid,
                                isPlus = viewModel.isPlusClass,
                                dailyMessages = viewModel.dailyMessagesAvailable,
                                isSpecial = viewModel.isSpecialClass,
                                lessonTitle = viewModel.lessonTitle,
                                educatorId = viewModel.educatorId,
                                educatorUsername = viewModel.educatorName,
                                educatorName = viewModel.educatorFullName,
                            ),
                            options,
                        )
                    }
                }

                "doubt" -> {
                    // The question and answer text, images and URLs are forwarded only when
                    // `askUna` is true; otherwise each is sent as an empty string. A null
                    // `isAIDoubtsFlow` is sent as false.
                    findNavController().safeNavigate(
                        AIMentorLoaderFragmentDirections.actionLoaderToDoubts(
                            dailyClassSummaryAvailable = viewModel.dailyClassSummaryAvailable,
                            monthlyClassSummaryAvailable = viewModel.monthlyClassSummaryAvailable,
                            monthlyClassSummaryRequestAvailable = viewModel.monthlyClassSummaryRequestAvailable,
                            goalSlug = viewModel.goalSlug,
                            goalId = viewModel.goalId,
                            questionText = if (viewModel.askUna) viewModel.questionText else "",
                            questionImage = if (viewModel.askUna) viewModel.questionImage else "",
                            noteType = viewModel.noteType,
                            noteUid = viewModel.noteUid,
                            noteTopic = viewModel.notesTopic,
                            noteTitle = viewModel.noteTitle,
                            questionImageUrl = if (viewModel.askUna) viewModel.questionImageUrl else "",
                            chosenAnswerImageUrl = if (viewModel.askUna) viewModel.chosenAnswerImageUrl else "",
                            correctAnswerImageUrl = if (viewModel.askUna) viewModel.correctAnswerImageUrl else "",
                            chosenAnswerText = if (viewModel.askUna) viewModel.chosenAnswerText else "",
                            chosenAnswerImage = if (viewModel.askUna) viewModel.chosenAnswerImage else "",
                            correctAnswerText = if (viewModel.askUna) viewModel.correctAnswerText else "",
                            correctAnswerImage = if (viewModel.askUna) viewModel.correctAnswerImage else "",
                            askuna = viewModel.askUna,
                            isClassSummaryFlow = viewModel.isClassSummaryFlow,
                            isAIDoubtsFlow = viewModel.isAIDoubtsFlow ?: false,
                            isFromTestDetailsPage = viewModel.isFromTestDetailsPage,
                            isFromNotesFlow = viewModel.isFromNotesFlow,
                            isDoubtsFromSummary = viewModel.isDoubtsFromSummary,
                            planType = viewModel.planType,
                            dailyTalktime = viewModel.dailyTalktimeAvailable,
                            monthlyTalktime = viewModel.monthlyTalktimeAvailable,
                            monthlyMessages = viewModel.monthlyMessagesAvailable,
                            dailyMessages = viewModel.dailyMessagesAvailable,
                            isOfflineClass = viewModel.isOfflineClass,
                            isSpecialClass = viewModel.isSpecialClass,
                        ),
                        options
                    )
                }

                else -> {
                    // Fallback to home
                    findNavController().safeNavigate(
                        AIMentorLoaderFragmentDirections.actionLoaderToHome(
                            goalSlug = viewModel.goalSlug,
                            goalId = viewModel.goalId
                        ),
                        options
                    )
                }
            }
        } catch (e: Exception) {
            // Any exception thrown in the `try` block sends the user to home with the same goal
            // arguments and pop options as the normal fallback.
            findNavController().safeNavigate(
                AIMentorLoaderFragmentDirections.actionLoaderToHome(
                    goalSlug = viewModel.goalSlug,
                    goalId = viewModel.goalId
                ),
                options
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no reference to a destroyed view while it stays
        // alive.
        binding = null
    }
}
