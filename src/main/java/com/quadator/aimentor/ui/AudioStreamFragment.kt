/*
 * Runs a voice session screen. It first checks microphone and phone-state permissions, plus
 * Bluetooth-connect on API 31 and later, then requests audio focus, and only after both succeed
 * calls viewModel.start. onResume drives this through tryStartAudioFlow. Window focus changes, the
 * interruption handler and the focus callbacks either pause the view model or post safeResume,
 * which resumes only while the fragment is attached and its window has focus. State flows from
 * AudioStreamViewModel feed a Compose TalkToUnaScreen and three collectors, which navigate to a
 * quiz, show a limit bottom sheet or close on a socket error. Close paths pair clearResources with
 * closeFragmentOrFinishActivity, and onDestroy repeats the teardown.
 */
package com.quadator.aimentor.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quadator.aimentor.data.ActivityType
import com.quadator.aimentor.data.ContextualFlow
import com.quadator.aimentor.data.PlanType
import com.quadator.aimentor.data.QuizLevel
import com.quadator.aimentor.data.WebSocketMode
import com.quadator.aimentor.events.AIMentorEvents
import com.quadator.aimentor.helper.AudioDeviceManager
import com.quadator.aimentor.helper.AudioFocusManager
import com.quadator.aimentor.helper.InterruptionHandler
import com.quadator.aimentor.utils.PermissionUtil
import com.quadator.aimentor.viewmodel.AimViewModel
import com.quadator.aimentor.viewmodel.AudioStreamViewModel
import com.quadator.aimentoruna.databinding.FragmentAiVoiceAssistantBinding
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.core.designsystem.component.una.common.UnaLoadingScreenWithTexts
import com.quadator.core.designsystem.component.una.talk.DifficultyLevel
import com.quadator.core.designsystem.component.una.talk.TalkToUnaScreen
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.launch

class AudioStreamFragment : Fragment() {

    @Inject
    lateinit var audioFocusManager: AudioFocusManager

    @Inject
    lateinit var audioDeviceManager: AudioDeviceManager

    @Inject
    lateinit var interruptionHandler: InterruptionHandler

    @Inject
    lateinit var aiMentorEvents: AIMentorEvents

    @Inject
    lateinit var viewModel: AudioStreamViewModel

    @Inject
    lateinit var aimViewModel: AimViewModel

    /**
     * This is null below API 31, where BLUETOOTH_CONNECT is not a runtime permission. Every check
     * in this class treats a null value as granted, and the permission request leaves it out
     * entirely.
     */
    private val bluetoothPermission: String? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Manifest.permission.BLUETOOTH_CONNECT
        } else {
            null
        }
    /**
     * Assigned in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists; code outside that window must use the safe call.
     */
    private var binding: FragmentAiVoiceAssistantBinding? = null
    /**
     * Read from the fragment arguments through navArgs. onViewCreated parses its own local copy
     * with fromBundle, which shadows this property inside that method and its lambdas, while the
     * event helper methods use this property.
     */
    val args: AudioStreamFragmentArgs by navArgs()

    /**
     * Registered in onCreate, because result launchers must be registered before the fragment is
     * created. The permission callback launches it, so it has to be ready by then.
     */
    private lateinit var appSettingsLauncher: ActivityResultLauncher<Intent>

    /**
     * Kept so onPause can detach exactly the listener added by the latest onResume. It is null
     * between a pause and the next resume.
     */
    private var windowFocusListener: ViewTreeObserver.OnWindowFocusChangeListener? = null

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires. The
     * callback decides between starting the session, closing the screen and sending the user to
     * app settings.
     */
    private val requestPermissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val audioGranted = permissions[Manifest.permission.RECORD_AUDIO] ?: false
            val phoneGranted = permissions[Manifest.permission.READ_PHONE_STATE] ?: false
            val bluetoothGranted = bluetoothPermission?.let { permissions[it] ?: false } ?: true

            if (audioGranted && phoneGranted && bluetoothGranted) {
                // Audio focus is requested before starting. The first callback posts safeResume to
                // the view, and the second pauses the view model. If the request is refused,
                // neither the allowed event nor the start happens, and the screen stays open.
                val accepted = audioFocusManager.request(
                    { view?.post { safeResume() } },
                    { viewModel.pause() }
                )
                if (accepted) {
                    sendMicrophonePermissionAllowedEvent()
                    viewModel.start(requireContext())
                }
            } else {
                // The screen closes only when the rationale check passes for all three
                // permissions; Bluetooth counts as passing when it is null. If any single check
                // fails, the user is sent to app settings instead, and the screen stays open for
                // now.
                val shouldShowAudio = PermissionUtil.shouldShowRationale(this, Manifest.permission.RECORD_AUDIO)
                val shouldShowPhone = PermissionUtil.shouldShowRationale(this, Manifest.permission.READ_PHONE_STATE)
                val shouldShowBluetooth = bluetoothPermission?.let {
                    PermissionUtil.shouldShowRationale(this, it)
                } ?: true
                if (
                    shouldShowAudio &&
                    shouldShowPhone &&
                    shouldShowBluetooth
                ) {
                    sendMicrophonePermissionDeniedEvent()
                    Toast.makeText(requireContext(), "Mic permission denied", Toast.LENGTH_SHORT).show()
                    clearResources()
                    closeFragmentOrFinishActivity()
                } else {
                    // This is set before settings opens, so a tryStartAudioFlow from onResume that
                    // runs while the settings result is still pending returns without closing the
                    // screen. The settings launcher callback later sets hasHandledSettingsResult
                    // and runs the check again.
                    shouldRedirectToSettings = true
                    PermissionUtil.launchAppSettings(
                        requireContext(),
                        appSettingsLauncher
                    )
                }
            }
        }

    /**
     * Three flags: this one marks a trip to app settings, hasRequestedPermission allows the system
     * dialog to launch at most once per fragment instance, and hasHandledSettingsResult marks that
     * the settings screen has returned. None of them is saved in instance state, so all three
     * reset when the fragment is recreated.
     */
    private var shouldRedirectToSettings = false
    private var hasRequestedPermission = false
    private var hasHandledSettingsResult = false

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit fields are set before any
        // lifecycle callback or result callback can read them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any return from settings, whatever its result code, marks the result as handled and
        // rechecks permissions. If permissions are still missing and a settings trip is on record,
        // tryStartAudioFlow then shows a toast and closes the screen.
        appSettingsLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                hasHandledSettingsResult = true
                tryStartAudioFlow()
            }

        // The callback is bound to this fragment's lifecycle, so it goes away with the fragment.
        // Back runs the same teardown as the close button: resources cleared, session stopped,
        // screen closed, but no close event is sent.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            clearResources()
            viewModel.stop()
            closeFragmentOrFinishActivity()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAiVoiceAssistantBinding.inflate(inflater, container, false)
        // Non-null here because it was assigned on the line above.
        return binding!!.root
    }

    /**
     * Starts device detection once for each view creation. The callback forwards the
     * external-device flag to handleAudioDeviceChange, and clearResources and onDestroy call
     * cleanup on the same manager.
     */
    fun initializeAudioRouting() {
        // Initialize audio device detection
        audioDeviceManager.initialize { hasExternalDevice ->
            handleAudioDeviceChange(hasExternalDevice)
        }
    }

    fun handleAudioDeviceChange(hasExternalDevice: Boolean) {
        // Only update playback routing while recording is active
        if (viewModel.isRecordingActive()) {
            updatePlaybackRouting(hasExternalDevice)
        }
    }

    /**
     * Only the no-external-device case changes anything: it forces voice playback to the built-in
     * speaker. When an external device is present, routing is left to the system.
     */
    fun updatePlaybackRouting(hasExternalDevice: Boolean) {
        val audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager

        if (!hasExternalDevice) {
            // No external device - ensure we use built-in speaker
            try {
                // API 31 added setCommunicationDevice and deprecated the speakerphone flag, so the
                // newer call is used there. If no built-in speaker is listed among the
                // communication devices, nothing is changed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // For Android 12+ (API 31+)
                    val speaker = audioManager.availableCommunicationDevices.find {
                        it.type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER
                    }
                    speaker?.let { audioManager.setCommunicationDevice(it) }
                } else {
                    // For Android 11 and below
                    audioManager.isSpeakerphoneOn = true
                }
            } catch (e: Exception) {
                // Routing failures are ignored
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps the display awake for as long as this view is attached, so the screen does not
        // time out during a conversation.
        view.keepScreenOn = true

        val args = AudioStreamFragmentArgs.fromBundle(requireArguments())
        // The talk-started event is skipped when the screen is opened from the quiz flow.
        if (!args.isFromQuizFlow) {
            sendTalkToUnaStartedEvent()
        }
        // The arguments reach the view model here, before onResume can call start, because
        // onViewCreated always runs before onResume.
        viewModel.setArgument(
            args.wsArgs,
            args.topics,
            args.quizFlow
        )
        initializeAudioRouting()
        // The collectors run only while the view is at least STARTED. They are cancelled when it
        // stops and launched again on the next start, so navigation, sheets and closing happen
        // only while the screen is visible.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Each emission is a pair of a topic list and an optional difficulty; a null
                    // difficulty falls back to the value of QuizLevel.MEDIUM. quizFlow comes from
                    // the view model, the contextual flow is fixed to HOME, and the other
                    // arguments pass through unchanged.
                    viewModel.navigateToQuiz.collect { topics ->
                        findNavController().safeNavigate(
                            AudioStreamFragmentDirections
                                .actionAiTtuToQuizFragment(
                                    goalSlug = args.goalSlug,
                                    isFromUnaHome = args.isFromUnaHome,
                                    goalId = args.goalId,
                                    topics = topics.first.toTypedArray(),
                                    difficultyLevel = topics.second ?: QuizLevel.MEDIUM.value,
                                    quizFlow = viewModel.quizFlow,
                                    contextualFlow = ContextualFlow.HOME.value,
                                    isFromQuizFlow = args.isFromQuizFlow,
                                    isFromPracticeFlow = args.isFromPracticeFlow,
                                    planType = args.planType,
                                    dailyTalktime = args.dailyTalktime,
                                    monthlyTalktime = args.monthlyTalktime,
                                    monthlyMessages = args.monthlyMessages,
                                    dailyClassSummaryAvailable = args.dailyClassSummaryAvailable,
                                    monthlyClassSummaryAvailable = args.monthlyClassSummaryAvailable,
                                    monthlyClassSummaryRequestAvailable = args.monthlyClassSummaryRequestAvailable,
                                    dailyMessages = args.dailyMessages,
                                )
                        )
                    }
                }

                launch {
                    // Only emissions with isLimitExceeded set act; any other emission is ignored.
                    viewModel.bottomSheetData.collect {

                        if (it.isLimitExceeded) {
                            // Any plan type other than PRO, null included, gets the
                            // subscription-expiry sheet built from the argument quotas. PRO gets
                            // the daily-limit sheet, whose texts come from the emitted data, with
                            // each missing field becoming an empty string.
                            if (it.planType == null || it.planType != PlanType.PRO.value) {
                                val bottomSheet = UnaSubscriptionExpireBottomSheet(
                                    false,
                                    {},
                                    "Ask AI Talk to UNA",
                                    args.dailyTalktime,
                                    args.dailyMessages,
                                    args.monthlyTalktime,
                                    args.monthlyMessages,
                                    args.dailyClassSummaryAvailable,
                                    args.monthlyClassSummaryAvailable
                                )
                                // Reports Paid only when planType is 1 and leaves the plan out for
                                // the practice flow. The monthly class-summary request count is
                                // sent only for PRO. Unlike the other events, targetGoal here
                                // takes goalId rather than goalSlug.
                                aiMentorEvents.limitReached(
                                    unaProSubscriptionPlan = if (args.isFromPracticeFlow) null else {
                                        if (args.planType == 1) "Paid" else "Free"
                                    },
                                    daysLeftInUnaProSubscriptionPlan = null,
                                    dailyTalktimeAvailable = args.dailyTalktime,
                                    dailyMessagesAvailable = args.dailyMessages,
                                    monthlyTalktimeAvailable = args.monthlyTalktime,
                                    monthlyMessagesAvailable = args.monthlyMessages,
                                    targetGoal = args.goalId,
                                    selectedLanguage = args.selectedLanguage,
                                    durationLimit = it.durationLimit,
                                    limitType = "TalkTime",
                                    dailyClassSummaryAvailable = args.dailyClassSummaryAvailable,
                                    monthlyClassSummaryAvailable = args.monthlyClassSummaryAvailable,
                                    monthlyClassSummaryRequestAvailable = if (args.planType == PlanType.PRO.value) {
                                        args.monthlyClassSummaryRequestAvailable
                                    } else null,
                                )
                                // The sheet is attached to the parent fragment manager rather than
                                // this fragment's child manager, so closing this fragment just
                                // after does not take the sheet with it.
                                bottomSheet.show(
                                    parentFragmentManager,
                                    "UnaSubscriptionExpireBottomSheet"
                                )
                            } else {
                                val subscriptionBottomSheet = DailyLimitExceededBottomSheet(
                                    header = it.data?.header ?: "",
                                    body = it.data?.body ?: "",
                                    icon = it.data?.icon ?: "",
                                    ctaText = it.data?.ctaText ?: ""
                                )
                                subscriptionBottomSheet.show(
                                    parentFragmentManager,
                                    "DailyLimitExceededBottomSheet"
                                )
                            }
                            // Teardown after showing the sheet. closeFragmentOrFinishActivity
                            // reads bottomSheetData again, so on PRO it pops the back stack
                            // instead of opening the feedback screen.
                            clearResources()
                            viewModel.stop()
                            closeFragmentOrFinishActivity()
                        }
                    }
                }
                launch {
                    // Any true value ends the session with the full teardown; false values are
                    // ignored.
                    viewModel.wsError.collect { error ->
                        if (error) {
                            clearResources()
                            viewModel.stop()
                            closeFragmentOrFinishActivity()
                        }
                    }
                }
            }
        }

        // Each collectAsState subscription recomposes the content when its flow changes. While
        // isLoading is true, only the loading screen is shown and TalkToUnaScreen is not composed.
        binding?.composeView?.setContent {
            BlendiarmusTheme(false) {
                val isMuted by viewModel.isMuted.collectAsState()
                val isUnaSpeaking by viewModel.isUnaSpeaking.collectAsState()
                val isUserSpeaking by viewModel.isUserSpeaking.collectAsState()
                val timeLeftInSeconds by viewModel.timeLeftInSeconds.collectAsState()
                val unaMode by viewModel.unaMode.collectAsState()
                val isLoading by viewModel.isLoading.collectAsState()
                val isBottomSheetVisible by viewModel.isBottomSheetVisible.collectAsState()
                val bottomSheetTopics by viewModel.bottomSheetTopics.collectAsState()
                val bottomSheetDifficulty by viewModel.bottomSheetDifficulty.collectAsState()
                val validationError by viewModel.validationError.collectAsState()
                val isValidatingQuiz by viewModel.isValidatingQuiz.collectAsState()

                if (isLoading) UnaLoadingScreenWithTexts()
                else {
                    // The timer shows only in VOICE mode and for values of -1 or more: for
                    // example, 30 shows it and -5 hides it. Closing sends the close event with the
                    // current mode name, then tears down and stops.
                    TalkToUnaScreen(
                        initialTimeInSeconds = timeLeftInSeconds,
                        isUnaSpeaking = isUnaSpeaking,
                        isMicMuted = isMuted,
                        isUserSpeaking = isUserSpeaking,
                        showTimer = unaMode == WebSocketMode.VOICE && timeLeftInSeconds >= -1,
                        showBottomSheet = isBottomSheetVisible,
                        isQuizLoading = isValidatingQuiz,
                        topics = bottomSheetTopics,
                        difficultyLevel = bottomSheetDifficulty,
                        validationError = validationError,
                        onMicToggle = { viewModel.setMuted(isMuted.not()) },
                        onClose = {
                            aiMentorEvents.closedTalkToUna(
                                aiMentorSource = if (args.isFromTestAnalysis) {
                                    "Test Analysis"
                                } else if (args.isFromTestDetailsPage) {
                                    "Test Details"
                                } else if (args.isFromPracticeFlow) {
                                    "Practice"
                                } else {
                                    "Ask AI Floater"
                                },
                                unaMode = unaMode?.name,
                                unaProSubscriptionPlan = if (args.isFromPracticeFlow) null else {
                                    // planType 1 reports as Paid and any other value as Free. The
                                    // practice flow sends no plan value at all.
                                    if (args.planType == 1) "Paid" else "Free"
                                },
                                daysLeftInUnaProSubscriptionPlan = null,
                                dailyTalktimeAvailable = args.dailyTalktime,
                                dailyMessagesAvailable = args.dailyMessages,
                                monthlyTalktimeAvailable = args.monthlyTalktime,
                                monthlyMessagesAvailable = args.monthlyMessages,
                                targetGoal = args.goalSlug,
                                selectedLanguage = args.selectedLanguage,
                                dailyClassSummaryAvailable = args.dailyClassSummaryAvailable,
                                monthlyClassSummaryAvailable = args.monthlyClassSummaryAvailable,
                                monthlyClassSummaryRequestAvailable = if (args.planType == PlanType.PRO.value) args.monthlyClassSummaryRequestAvailable else null,
                            )
                            clearResources()
                            viewModel.stop()
                            closeFragmentOrFinishActivity()

                        },
                        onTimeUp = {},
                        onStartQuiz = { topics, difficulty ->
                            val difficultyText = when (difficulty) {
                                // Difficulty 1 maps to Easy and 2 to Medium; 3 and any other value
                                // report as Difficult. In the practice flow every quota field is
                                // sent as null, and on the FREE plan the monthly summary request
                                // count is null as well.
                                1 -> "Easy"
                                2 -> "Medium"
                                else -> "Difficult"
                            }
                            aiMentorEvents.clickedQuizGenerate(
                                aiMentorSource = if (args.isFromPracticeFlow) "Practice" else "Ask AI Floater",
                                unaProSubscriptionPlan = if (args.planType == 1) "Paid" else "Free",
                                daysLeftInUnaProSubscriptionPlan = null,
                                dailyTalktimeAvailable = if (args.isFromPracticeFlow) null else args.dailyTalktime,
                                dailyMessagesAvailable = if (args.isFromPracticeFlow) null else args.dailyMessages,
                                monthlyTalktimeAvailable = if (args.isFromPracticeFlow) null else args.monthlyTalktime,
                                monthlyMessagesAvailable = if (args.isFromPracticeFlow) null else args.monthlyMessages,
                                targetGoal = args.goalSlug,
                                selectedLanguage = args.selectedLanguage,
                                goalName = args.goalSlug,
                                goalUid = args.goalId,
                                quizTopic = topics.joinToString(", "),
                                quizDifficultyLevel = difficultyText,
                                dailyClassSummaryAvailable = if (args.isFromPracticeFlow) null else args.dailyClassSummaryAvailable,
                                monthlyClassSummaryAvailable = if (args.isFromPracticeFlow) null else args.monthlyClassSummaryAvailable,
                                monthlyClassSummaryRequestAvailable = if (args.isFromPracticeFlow || args.planType == PlanType.FREE.value) null else args.monthlyClassSummaryRequestAvailable,
                            )
                            viewModel.generateQuiz(topics, difficulty)
                        },
                        onDismissBottomSheet = {
                            viewModel.dismissBottomSheet()
                        },
                        onClearValidationError = {
                            viewModel.clearValidationError()
                        },
                        onTopicChange = { topics ->
                            val topicList = topics.split(",").map { it.trim().toString() }.filter { it.isNotEmpty() }
                            viewModel.updateBottomSheetTopics(topicList)
                        },
                        onDifficultyChange = { difficulty ->
                            val difficultyInt = when (difficulty) {
                                // Maps the selector back to the 1 to 3 scale that onStartQuiz
                                // reads. The when has no else branch, so adding a DifficultyLevel
                                // value means adding a case here.
                                DifficultyLevel.EASY -> 1
                                DifficultyLevel.MEDIUM -> 2
                                DifficultyLevel.DIFFICULT -> 3
                            }
                            viewModel.updateBottomSheetDifficulty(difficultyInt)
                        }
                    )
                }
            }
        }
    }

    /**
     * The source is picked in a fixed order: test analysis, then test details, then practice, with
     * the Ask AI floater as the default. When several flags are true, the first one in that order
     * wins.
     */
    fun sendTalkToUnaStartedEvent() {
        aiMentorEvents.selectedTalkToUna(
            aiMentorSource = if (args.isFromTestAnalysis) {
                "Test Analysis"
            } else if (args.isFromTestDetailsPage) {
                "Test Details"
            } else if (args.isFromPracticeFlow) {
                "Practice"
            } else {
                "Ask AI Floater"
            },
            unaProSubscriptionPlan = if (args.isFromPracticeFlow) null else {
                if (args.planType == 1) "Paid" else "Free"
            },
            daysLeftInUnaProSubscriptionPlan = null,
            dailyTalktimeAvailable = args.dailyTalktime,
            dailyMessagesAvailable = args.dailyMessages,
            monthlyTalktimeAvailable = args.monthlyTalktime,
            monthlyMessagesAvailable = args.monthlyMessages,
            targetGoal = args.goalSlug,
            selectedLanguage = args.selectedLanguage,
            dailyClassSummaryAvailable = args.dailyClassSummaryAvailable,
            monthlyClassSummaryAvailable = args.monthlyClassSummaryAvailable,
            monthlyClassSummaryRequestAvailable = if (args.planType == PlanType.PRO.value) args.monthlyClassSummaryRequestAvailable else null,
        )
    }

    /**
     * Unlike the talk-started event, this one sends the monthly class-summary count only for PRO,
     * while the request count is always sent.
     */
    fun sendMicrophonePermissionAllowedEvent() {
        aiMentorEvents.microphonePermissionAllowed(
            aiMentorSource = if (args.isFromTestAnalysis) {
                "Test Analysis"
            } else if (args.isFromTestDetailsPage) {
                "Test Details"
            } else if (args.isFromPracticeFlow) {
                "Practice"
            } else {
                "Ask AI Floater"
            },
            unaProSubscriptionPlan = if (args.isFromPracticeFlow) null else {
                if (args.planType == 1) "Paid" else "Free"
            },
            daysLeftInUnaProSubscriptionPlan = null,
            dailyTalktimeAvailable = args.dailyTalktime,
            dailyMessagesAvailable = args.dailyMessages,
            monthlyTalktimeAvailable = args.monthlyTalktime,
            monthlyMessagesAvailable = args.monthlyMessages,
            targetGoal = args.goalSlug,
            selectedLanguage = args.selectedLanguage,
            dailyClassSummaryAvailable = args.dailyClassSummaryAvailable,
            monthlyClassSummaryAvailable = if (args.planType == PlanType.PRO.value) args.monthlyClassSummaryAvailable else null,
            monthlyClassSummaryRequestAvailable = args.monthlyClassSummaryRequestAvailable,
        )
    }

    /**
     * Follows the same field rules as the allowed event. It is sent only from the permission
     * callback, when every rationale check passes, just before the screen closes.
     */
    fun sendMicrophonePermissionDeniedEvent() {
        aiMentorEvents.microphonePermissionDenied(
            aiMentorSource = if (args.isFromTestAnalysis) {
                "Test Analysis"
            } else if (args.isFromTestDetailsPage) {
                "Test Details"
            } else if (args.isFromPracticeFlow) {
                "Practice"
            } else {
                "Ask AI Floater"
            },
            unaProSubscriptionPlan = if (args.isFromPracticeFlow) null else {
                if (args.planType == 1) "Paid" else "Free"
            },
            daysLeftInUnaProSubscriptionPlan = null,
            dailyTalktimeAvailable = args.dailyTalktime,
            dailyMessagesAvailable = args.dailyMessages,
            monthlyTalktimeAvailable = args.monthlyTalktime,
            monthlyMessagesAvailable = args.monthlyMessages,
            targetGoal = args.goalSlug,
            selectedLanguage = args.selectedLanguage,
            dailyClassSummaryAvailable = args.dailyClassSummaryAvailable,
            monthlyClassSummaryAvailable = if (args.planType == PlanType.PRO.value) args.monthlyClassSummaryAvailable else null,
            monthlyClassSummaryRequestAvailable = args.monthlyClassSummaryRequestAvailable,
        )
    }

    /**
     * Detaches the focus listener added in onResume so each resume starts from no listener, then
     * pauses. The interruption handler stays registered until clearResources or onDestroy.
     */
    override fun onPause() {
        super.onPause()
        windowFocusListener?.let {
            requireActivity().window.decorView.viewTreeObserver.removeOnWindowFocusChangeListener(it)
        }
        windowFocusListener = null
        viewModel.pause()
    }

    /**
     * Reached through view.post, so it runs on a later main-thread pass. It resumes only if the
     * fragment is still attached and the activity window has focus, because a focus or
     * interruption callback can arrive after the user has moved away.
     */
    fun safeResume() {
        val activity = activity ?: return
        if (!isAdded || !activity.hasWindowFocus()) return
        context?.let { viewModel.resume(it) }
    }

    override fun onResume() {
        super.onResume()

        // Route the hardware volume keys to the voice call stream
        requireActivity().volumeControlStream = AudioManager.STREAM_VOICE_CALL

        // Registered on every resume. Interruptions pause and resume through the same view model
        // calls that focus changes use.
        interruptionHandler.register(
            onPause = { viewModel.pause() },
            onResume = { view?.post { safeResume() } }
        )

        val observer = requireActivity().window.decorView.viewTreeObserver
        // Gaining focus while attached resumes through a posted safeResume; losing focus, or
        // gaining it while detached, pauses.
        val listener = ViewTreeObserver.OnWindowFocusChangeListener { hasFocus ->
            if (hasFocus && isAdded) {
                view?.post { safeResume() }
            } else {
                viewModel.pause()
            }
        }
        windowFocusListener = listener
        observer.addOnWindowFocusChangeListener(listener)

        // Permissions are checked on every resume, so returning from the system dialog or from
        // settings runs the flow again. The device check then runs on each resume.
        tryStartAudioFlow()
        audioDeviceManager.checkCurrentDevices()
    }

    /**
     * When everything is granted, it requests focus and starts. When something is missing and a
     * settings trip has returned, it closes. When something is missing and no request has been
     * made yet, it launches the system dialog once. After a request with no settings trip, it
     * closes, and while a settings trip is pending, it waits.
     */
    fun tryStartAudioFlow() {
        val isAudioPermissionGranted =
            PermissionUtil.isPermissionGranted(requireContext(), Manifest.permission.RECORD_AUDIO)
        val isPhoneStatePermissionGranted =
            PermissionUtil.isPermissionGranted(
                requireContext(),
                Manifest.permission.READ_PHONE_STATE
            )

        val isBluetoothPermissionGranted =
            bluetoothPermission?.let { PermissionUtil.isPermissionGranted(requireContext(), it) }
                ?: true

        if (isAudioPermissionGranted && isPhoneStatePermissionGranted && isBluetoothPermissionGranted) {
            val accepted = audioFocusManager.request(
                { view?.post { safeResume() } },
                { viewModel.pause() }
            )

            // A refused focus request leaves the session unstarted, but the screen stays open.
            if (accepted) {
                viewModel.start(requireContext())
            }
        } else if (
            (isAudioPermissionGranted && isPhoneStatePermissionGranted && isBluetoothPermissionGranted) ||
            (shouldRedirectToSettings && hasHandledSettingsResult)
        ) {
            Toast.makeText(requireContext(), "Mic permission not granted", Toast.LENGTH_SHORT)
                .show()
            clearResources()
            closeFragmentOrFinishActivity()
        } else if (!isAudioPermissionGranted || !isPhoneStatePermissionGranted || !isBluetoothPermissionGranted) {
            // The resume that follows the system dialog lands here. It closes only when no
            // settings trip is in progress; otherwise it returns and leaves the decision to the
            // settings result.
            if (hasRequestedPermission) {
                if (!shouldRedirectToSettings) {
                    // permission was actually denied, close the screen!
                    Toast.makeText(requireContext(), "Mic permission not granted", Toast.LENGTH_SHORT)
                        .show()
                    clearResources()
                    closeFragmentOrFinishActivity()
                }
                return
            }
            // Set before launching, so the resume after the dialog does not launch it a second
            // time.
            hasRequestedPermission = true
            val permissionsToRequest = mutableListOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE
            )
            bluetoothPermission?.let { permissionsToRequest.add(it) }
            requestPermissionsLauncher.launch(permissionsToRequest.toTypedArray())
        }
    }


    /**
     * Undoes what onResume set up: the volume keys go back to the default stream, focus is
     * abandoned, device tracking is cleaned up, the session is paused but not stopped, and the
     * handler is unregistered. Callers that end the session call viewModel.stop themselves.
     */
    fun clearResources() {
        requireActivity().volumeControlStream = AudioManager.USE_DEFAULT_STREAM_TYPE
        audioFocusManager.abandon()
        audioDeviceManager.cleanup()
        viewModel.pause()
        interruptionHandler.unregister()
    }

    /**
     * When a limit is exceeded on PRO, it only pops the back stack, and if nothing was popped, it
     * finishes the activity. In every other case it loads feedback data for the current mode into
     * AimViewModel and then opens the feedback screen.
     */
    fun closeFragmentOrFinishActivity() {
        val navController = findNavController()
        if(viewModel.bottomSheetData.value.isLimitExceeded && viewModel.bottomSheetData.value.planType == PlanType.PRO.value) {
            val fromtestDetails = navController.popBackStack()
            if (!fromtestDetails) {
                requireActivity().finish()
            }
            return
        }
        // Any mode other than VOICE, null included, loads quiz-mode feedback.
        if (viewModel.unaMode.value == WebSocketMode.VOICE) {
            aimViewModel.loadFeedBackBottomSheetData(ActivityType.VOICEMODE)
        } else {
            aimViewModel.loadFeedBackBottomSheetData(ActivityType.QUIZMODE)
        }
        navController.safeNavigate(AudioStreamFragmentDirections.actionTtuToFeedbackScreen(args.isFromUnaHome))
    }

    /**
     * binding is dropped before super so the destroyed view is no longer referenced from here.
     * resetLimitCheckData runs on every view teardown, including those where the fragment itself
     * stays alive.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
        viewModel.resetLimitCheckData()
    }

    /**
     * The session is stopped, focus released, device tracking stopped and the handler unregistered
     * even when the fragment is destroyed without passing through a close path.
     */
    override fun onDestroy() {
        // Runs even when a close path has already torn things down, so on those paths stop,
        // abandon, cleanup and unregister are each reached a second time.
        viewModel.stop()
        audioFocusManager.abandon()
        audioDeviceManager.cleanup()
        interruptionHandler.unregister()
        super.onDestroy()
    }
}
