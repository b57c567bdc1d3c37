/*
 * Runs a live voice conversation over a websocket: it opens the socket, streams microphone audio
 * up as binary frames, plays base64 audio replies and counts down talk time while reporting usage
 * to the server. setArgument must run before start or connectWebSocket, because the URL, mode and
 * initial payload all come from wsArgs. Server status messages drive the session: "1" sends the
 * initial request and checks quota, "2" starts recording and the countdown, "3" interrupts
 * playback and "4" rechecks quota. A message carrying topics or a difficulty ends the session and
 * opens a quiz sheet, whose generateQuiz validates topics through the repository before emitting a
 * navigation event. The flags isConnected, pausedByInterruption and isInterrupted are shared by
 * pause, resume, stop and the socket callbacks to gate recording, playback and reconnection.
 */
package com.quadator.aimentor.viewmodel

import android.content.Context
import android.util.Base64
import androidx.lifecycle.viewModelScope
import com.quadator.aimentor.data.DailyLimitSheetData
import com.quadator.aimentor.data.LimitExceededCtaDetails
import com.quadator.aimentor.data.QuotaDetails
import com.quadator.aimentor.data.QuotaInfo
import com.quadator.aimentor.data.UsageDetail
import com.quadator.aimentor.data.ValidateQuizRequest
import com.quadator.aimentor.data.WebSocketArgs
import com.quadator.aimentor.data.WebSocketMode
import com.quadator.aimentor.helper.AudioTrackPlayer
import com.quadator.aimentor.helper.AudioVoiceManager
import com.quadator.aimentor.helper.IWebSocketManager
import com.quadator.aimentor.helper.SocketMessage
import com.quadator.aimentor.helper.WebSocketCallback
import com.quadator.aimentor.repository.AimRepository
import com.quadator.aimentor.utils.calculateLimitDetails
import com.quadator.consumption.basestylemodule.BaseViewModel
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds connection, recording, countdown and quiz-sheet state for one session; the UI observes the
 * exposed flows and drives start, pause, resume and stop.
 */
class AudioStreamViewModel(
    private val audioVoiceManager: AudioVoiceManager,
    private val webSocketManager: IWebSocketManager,
    private val mediaPlayerUtil: AudioTrackPlayer,
    private val sharedPreferenceSingleton: SharedPreferenceSingleton,
    private val aimRepository: AimRepository
) : BaseViewModel() {

    /**
     * The running countdown coroutine; startTalktimeTracking cancels any previous one before
     * replacing it, so at most one countdown runs.
     */
    private var talktimeJob: Job? = null
    /**
     * Set by setArgument and sent as a contextual_data JSON array by sendInitialRequest when
     * non-empty.
     */
    private var topics: List<String>? = emptyList()

    /**
     * Seconds budget for the current countdown; startTalktimeTracking overwrites it before its
     * loop reads it.
     */
    private var totalTalktimeSec: Int = 3333

    /**
     * Written only through setArgument.
     */
    var quizFlow: Int = 1
        private set

    /**
     * Seconds counted since the current countdown began; reset to zero on each start and added to
     * each talktime usage's used count in handleQuotaDetails.
     */
    private var usedTalktimeSec: Int = 0

    /**
     * Guards connectWebSocket against a second connect; set before connecting and cleared on
     * socket error, close, disconnectWebSocket and stop.
     */
    private var isConnected = false

    /**
     * Set by status "3" and stop(), cleared by status "2"; while set, isRecordingActive reports
     * false.
     */
    private var isInterrupted = false

    /**
     * Last status "1" message that carried quota_details; read by extractQuotaUsage on status "2"
     * and rechecked when the talk-time budget runs out.
     */
    private var quotaDetails: JSONObject? = null

    /**
     * Set by pause and cleared by resume; while set, incoming audio is not played and microphone
     * buffers are not sent.
     */
    private var pausedByInterruption = false

    /**
     * Supplies mode, contextual flow, user details, session id and fallback quota; while null,
     * connectWebSocket returns without connecting.
     */
    private var wsArgs: WebSocketArgs? = null

    /**
     * Raw speaking flag from the recorder; setMuted copies it back into isUserSpeaking on unmute.
     */
    private val _isSpeech = MutableStateFlow(false)

    /**
     * Limit-exceeded sheet content, written by handleQuotaDetails only when a limit is exceeded
     * and cleared by resetLimitCheckData.
     */
    private val _bottomSheetData =
        MutableStateFlow(ExceededSheetResponse())
    val bottomSheetData: StateFlow<ExceededSheetResponse> = _bottomSheetData

    /**
     * Starts true, so the session begins muted until setMuted(false) is called.
     */
    private val _isMuted = MutableStateFlow(true)
    val isMuted: StateFlow<Boolean> = _isMuted

    /**
     * True once reply audio is handed to the player; false again on playback end, status "3" and
     * stop.
     */
    private val _isUnaSpeaking = MutableStateFlow(false)
    val isUnaSpeaking: StateFlow<Boolean> = _isUnaSpeaking

    private val _isUserSpeaking = MutableStateFlow(false)
    val isUserSpeaking: StateFlow<Boolean> = _isUserSpeaking

    /**
     * Holds -1 until a countdown starts, then the seconds remaining.
     */
    private val _timeLeftInSeconds = MutableStateFlow(-1)

    val timeLeftInSeconds: StateFlow<Int> = _timeLeftInSeconds

    /**
     * Mirrors wsArgs.mode once setArgument runs.
     */
    private val _unaMode = MutableStateFlow<WebSocketMode?>(WebSocketMode.VOICE)
    val unaMode: StateFlow<WebSocketMode?> = _unaMode

    // Quiz navigation event
    private val _navigateToQuiz = MutableSharedFlow<Pair<List<String>, Int?>>()
    /**
     * Has no replay, so a navigation event reaches only collectors active when generateQuiz emits
     * it.
     */
    val navigateToQuiz: SharedFlow<Pair<List<String>, Int?>> = _navigateToQuiz.asSharedFlow()

    // Bottom sheet visibility and data
    private val _isBottomSheetVisible = MutableStateFlow(false)
    /**
     * Opened when a message lists at least one topic; while open, resume does nothing.
     */
    val isBottomSheetVisible: StateFlow<Boolean> = _isBottomSheetVisible

    private val _bottomSheetTopics = MutableStateFlow<List<String>>(emptyList())
    val bottomSheetTopics: StateFlow<List<String>> = _bottomSheetTopics

    private val _bottomSheetDifficulty = MutableStateFlow<Int?>(null)
    val bottomSheetDifficulty: StateFlow<Int?> = _bottomSheetDifficulty

    private val _wsError = MutableStateFlow(false)
     /**
      * Set true by onErrorMessage and back to false by the next incoming text message.
      */
     val wsError = _wsError.asSharedFlow()

    private val _isLoading = MutableStateFlow(false)
    /**
     * True from start until status "2" arrives or connectWebSocket finds a connection already
     * open.
     */
    val isLoading: StateFlow<Boolean> = _isLoading

    // Quiz validation states
    private val _isValidatingQuiz = MutableStateFlow(false)
    /**
     * True only while generateQuiz awaits the repository's validation call.
     */
    val isValidatingQuiz: StateFlow<Boolean> = _isValidatingQuiz

    private val _validationError = MutableStateFlow<String?>(null)
    /**
     * Message shown under the topic input; null means no error.
     */
    val validationError: StateFlow<String?> = _validationError

    /**
     * Connects only when both an access token and a uid are stored; otherwise nothing is
     * attempted.
     */
    fun start(context: Context) {
        _isLoading.value = true
        val accessToken = sharedPreferenceSingleton.getAccessToken()?.accessToken
        val userId = sharedPreferenceSingleton.getPrivateUser()?.userId
        val uid = sharedPreferenceSingleton.getPrivateUser()?.uid

        if (accessToken != null && uid != null) {
            connectWebSocket(
                context = context,
                accessToken = accessToken,
                userId = userId.toString(),
                uid = uid
            )
        }

    }

    /**
     * The flag is set first so audio arriving during teardown is dropped; a player failure is
     * swallowed so the socket is still closed and the countdown still stops.
     */
    fun pause() {
        pausedByInterruption = true
        audioVoiceManager.pauseRecording()
        try {
            mediaPlayerUtil.interrupt()
        } catch (_: Throwable) {
        }
        disconnectWebSocket()
        stopTalktimeTracking()
    }

    /**
     * Undoes only a pending pause(); when the quiz sheet is open it returns before clearing the
     * flag, so a later resume can still reconnect. A fresh connect restarts the countdown on the
     * next status "2".
     */
    fun resume(context: Context) {
        // Don't resume if bottom sheet is visible
        if (_isBottomSheetVisible.value) return

        if (!pausedByInterruption) return
        pausedByInterruption = false

        audioVoiceManager.resumeRecording()

        try {
            mediaPlayerUtil.resume()
        } catch (_: Throwable) {
        }
        reconnectWebSocket(context)
    }

    /**
     * Reads total and used from quota_details.quota_details.talktime_details.usages[0] of the
     * stored message; missing keys give zeros. For example total 600 and used 120 return (600,
     * 120), giving a 480 second countdown.
     */
    private fun extractQuotaUsage(jsonObject: JSONObject?, details: QuotaDetails?): Pair<Int, Int> {
        var total = 0
        var used = 0

        try {
            val quotaDetails = jsonObject?.optJSONObject("quota_details")
            val innerQuotaDetails = quotaDetails?.optJSONObject("quota_details")
            val talktimeDetails = innerQuotaDetails?.optJSONObject("talktime_details")
            val usages = talktimeDetails?.optJSONArray("usages")
            val firstUsage = usages?.optJSONObject(0)

            if (firstUsage != null) {
                total = firstUsage.optInt("total", 0)
                try {
                    used = firstUsage.optInt("used", 0)
                } catch (_: Exception) {
                    // Ignore parsing issues
                }
            }
        } catch (_: Exception) {
            // Ignore parsing issues
        }

        // Falls back to the quota passed in with the arguments only when both values are zero, so
        // total 0 with used 5 is kept as read.
        if (total == 0 && used == 0) {
            total = details?.talktimeDetails?.usages?.getOrNull(0)?.total ?: 0
            used = details?.talktimeDetails?.usages?.getOrNull(0)?.used ?: 0
        }

        return total to used
    }


    /**
     * Returns early when already connected; otherwise marks the connection before looking up the
     * URL so a second call during connecting also returns early.
     */
    fun connectWebSocket(
        context: Context,
        accessToken: String,
        userId: String,
        uid: String
    ) {
        if (isConnected) {
            _isLoading.value = false
            return
        }
        isConnected = true

        // The path depends on the mode; with no arguments set, nothing connects.
        val urlString = getUrl(wsArgs?.mode?: return)?: return
        webSocketManager.connect(
            urlString,
            accessToken,
            userId,
            uid,
            callback = object : WebSocketCallback {
                // Installs the playback-end callback each time the socket opens.
                override fun onOpen() {
                    setAudioEndCallback()
                }

                override fun onConnecting() {
                }

                // Only text starting with "{" is parsed; anything else is ignored, and a parse or
                // decode error is swallowed after wsError has already been cleared.
                override fun onMessage(text: String) {
                    try {
                        _wsError.value = false
                        val trimmed = text.trim()
                        if (trimmed.startsWith("{")) {
                            val json = JSONObject(trimmed)
                            if (json.has("status")) {
                                when (json.getString("status")) {
                                    "1" -> {
                                        // Status "1" acts only in VOICE mode: it keeps the message
                                        // if it carries quota, sends the opening payload and
                                        // checks limits.
                                        if (wsArgs?.mode == WebSocketMode.VOICE) {
                                            if (json.has("quota_details"))
                                                quotaDetails = json
                                            sendInitialRequest()
                                            handleQuotaDetails(json, context)
                                        }
                                    }

                                    "2" -> {
                                        // Status "2" means the server is ready: loading ends,
                                        // recording starts and, in VOICE mode, the countdown gets
                                        // total minus used, floored at zero, so total 300 and used
                                        // 350 give 0.
                                        _isLoading.value = false
                                        isInterrupted = false
                                        startRecording(context)
                                        if (wsArgs?.mode == WebSocketMode.VOICE) {
                                            val details = extractQuotaUsage(quotaDetails, wsArgs?.quotaDetails)
                                            val totalTalktimeSec = details.first
                                            val usedTalktimeSec = details.second
                                            startTalktimeTracking(
                                                totalTalktimeSec = (totalTalktimeSec - usedTalktimeSec).coerceAtLeast(
                                                    0
                                                ),
                                                context = context
                                            )
                                        }
                                    }

                                    "3" -> {
                                        // Interrupted: stop the current playback
                                        isInterrupted = true
                                        // Clears the speaking flag before the player is
                                        // interrupted, so the UI stops showing reply audio at
                                        // once.
                                        _isUnaSpeaking.value = false
                                        mediaPlayerUtil.interrupt()
                                    }

                                    "4" -> {
                                        // Status "4" only rechecks limits against the quota in
                                        // this message.
                                        handleQuotaDetails(json, context)
                                    }
                                }
                            }

                            // Any topics or difficulty key ends the session through stop(), even
                            // with an empty topic list; the sheet opens only when at least one
                            // topic came. Without difficulty_level, the previous sheet difficulty
                            // stays.
                            if (json.has("topics") || json.has("difficulty_level")) {
                                val topicsList = mutableListOf<String>()
                                if (json.has("topics")) {
                                    val topicsArray = json.getJSONArray("topics")
                                    for (i in 0 until topicsArray.length()) {
                                        topicsList.add(topicsArray.getString(i))
                                    }
                                }

                                val difficulty = if (json.has("difficulty_level")) {
                                    json.getInt("difficulty_level")
                                } else null

                               stop()
                                if (topicsList.isNotEmpty()) {
                                    webSocketManager.setCloseInterrupt(true)
                                    _bottomSheetTopics.value = topicsList
                                    if (difficulty != null) {
                                        _bottomSheetDifficulty.value = difficulty
                                    }
                                    _isBottomSheetVisible.value = true
                                }
                            }

                            // Runs after status and topic handling of the same message; an empty
                            // audio field is skipped.
                            if (json.has("audio")) {
                                val audioBase64 = json.optString("audio", "")
                                if (audioBase64.isNotEmpty()) {
                                    playNormal(audioBase64, context)
                                }
                            }
                        }
                    } catch (_: Exception) {
                    }
                }

                override fun onBinaryMessage(bytes: ByteArray) {
                }

                // Clearing the connected flag lets a later reconnect try again.
                override fun onErrorMessage(msg: String) {
                    isConnected = false
                    _wsError.value = true
                }

                // A closed socket stops the countdown so no more usage messages are sent.
                override fun onClosed() {
                    isConnected = false
                    stopTalktimeTracking()
                }
            })
    }


    /**
     * True only while connected, not paused and not interrupted.
     */
    fun isRecordingActive(): Boolean = isConnected && !pausedByInterruption && !isInterrupted

    /**
     * Rebuilds a QuotaDetails from the message (plan and quota type from the outer wrapper,
     * talktime and message usages from the inner one, plus the CTA list) and lets
     * calculateLimitDetails decide. Sheet data is only ever set here, never cleared; any exception
     * leaves it unchanged.
     */
    fun handleQuotaDetails(jsonObject: JSONObject, context: Context) {
        try {
            val quotaWrapper = jsonObject.optJSONObject("quota_details")
            val planType = quotaWrapper?.optInt("plan_type", 0)
            val quotaType = quotaWrapper?.optInt("quota_type", 0)
            val innerWrapper = quotaWrapper?.optJSONObject("quota_details")

            // Stays null unless both the outer and inner quota_details objects exist.
            val nestedQuotaDetails = if (quotaWrapper != null && innerWrapper != null) {
                val talktimeObj = innerWrapper.optJSONObject("talktime_details")
                val talktimeDetails = talktimeObj?.let { arrayJson ->
                    val usagesArray = arrayJson.optJSONArray("usages")
                    QuotaInfo(
                        header = arrayJson.optString("header", ""),
                        quotaType = arrayJson.optInt("quota_type"),
                        usages = usagesArray?.let { arr ->
                            List(arr.length()) { i ->
                                val usageObj = arr.optJSONObject(i)
                                // Talktime used adds the seconds counted locally since the
                                // countdown began: server used 120 plus 480 local seconds gives
                                // 600, which is what the end-of-budget recheck relies on.
                                UsageDetail(
                                    freqText = usageObj.optString("freq_text", ""),
                                    total = usageObj.optInt("total", 0),
                                    used = usageObj.optInt("used", 0)+usedTalktimeSec,
                                    unit = usageObj.optString("unit", ""),
                                    displayText = usageObj.optString(
                                        "display_text",
                                        ""
                                    ),
                                    freqType = usageObj.optInt("freq_type")
                                )
                            }
                        } ?: emptyList()
                    )
                }

                // Extract message_details
                val messageDetailsObj =
                    innerWrapper.optJSONObject("message_details")
                val messageDetails = messageDetailsObj?.let { arrayJson ->
                    val usagesArray = arrayJson.optJSONArray("usages")
                    QuotaInfo(
                        header = arrayJson.optString("header", ""),
                        quotaType = arrayJson.optInt("quota_type"),
                        usages = usagesArray?.let { arr ->
                            List(arr.length()) { i ->
                                val usageObj = arr.optJSONObject(i)
                                // Message usages are taken exactly as the server sent them.
                                UsageDetail(
                                    freqText = usageObj.optString("freq_text", ""),
                                    total = usageObj.optInt("total", 0),
                                    used = usageObj.optInt("used", 0),
                                    unit = usageObj.optString("unit", ""),
                                    displayText = usageObj.optString(
                                        "display_text",
                                        ""
                                    ),
                                    freqType = usageObj.optInt("freq_type")
                                )
                            }
                        } ?: emptyList()
                    )
                }

                QuotaDetails(
                    talktimeDetails = talktimeDetails,
                    messageDetails = messageDetails
                )
            } else null

            // Parse CTA details if present
            val ctaArray = quotaWrapper?.optJSONArray("limit_exceeded_cta_details")
            // Null when the message has no CTA array.
            val ctaList: List<LimitExceededCtaDetails>? = ctaArray?.let {
                List(it.length()) { i ->
                    val obj = it.optJSONObject(i)
                    LimitExceededCtaDetails(
                        header = obj.optString("header", ""),
                        body = obj.optString("body", ""),
                        ctaText = obj.optString("cta_text", ""),
                        icon = obj.optString("icon", ""),
                        quotaType = obj.optInt("quota_type")
                    )
                }
            }

            val result = calculateLimitDetails(planType, quotaType, nestedQuotaDetails, ctaList)

            // Published only when the limit is exceeded; missing text fields become empty strings
            // and a missing duration becomes "".
            if (result.isLimitExceeded) {
                _bottomSheetData.value = ExceededSheetResponse(
                    data = DailyLimitSheetData(
                        header = result.data?.header ?: "",
                        body = result.data?.body ?: "",
                        ctaText = result.data?.ctaText ?: "",
                        icon = result.data?.icon ?: ""
                    ),
                    isLimitExceeded = true,
                    planType = planType,
                    durationLimit = result.durationLimit ?: ""
                )
            }
        } catch (_: Exception) {
        }
    }


    /**
     * Replaces the player's end callback; the flag is cleared inside viewModelScope.
     */
    fun setAudioEndCallback() {
        mediaPlayerUtil.onPlaybackEnd = {
            viewModelScope.launch {
                _isUnaSpeaking.value = false
            }
        }
    }


    /**
     * Dropped while paused; Base64.DEFAULT decoding throws on malformed input, which onMessage's
     * catch absorbs. The player is resumed before the bytes are queued.
     */
    fun playNormal(
        audioBase64: String,
        context: Context
    ) {
        if (pausedByInterruption) return
        val bytes = Base64.decode(audioBase64, Base64.DEFAULT)
        mediaPlayerUtil.resume()
        handleIncomingAudio(bytes, context)
    }


    /**
     * Returns a relative path for each of the two modes and never null.
     */
    fun getUrl(mode: WebSocketMode): String? {
        return when (mode) {
            WebSocketMode.VOICE -> "api/v1/albus/audio/converse/"
            WebSocketMode.QUIZ -> "api/v1/albus/audio/quiz-converse/"
        }
    }

    /**
     * Must run before start; the mode is also published through unaMode.
     */
    fun setArgument(wsArgs: WebSocketArgs, topics: Array<String>?, quizFlow: Int) {
        this.wsArgs = wsArgs
        this.topics = topics?.asList()
        _unaMode.value = wsArgs.mode
        this.quizFlow = quizFlow
    }


    /**
     * Writing a null contextual flow leaves that key out. When user details are present they
     * replace the topic array under contextual_data, since put overwrites the key.
     */
    fun sendInitialRequest() {
        val initialPayload = JSONObject()
        initialPayload.put("contextual_flow", wsArgs?.contextualFlow)
        if (topics?.isNotEmpty() == true) {
            initialPayload.put("contextual_data", JSONArray(topics))
        }
        wsArgs?.userDetails?.takeIf { it.isNotEmpty() }?.let {
            initialPayload.put("contextual_data", JSONObject(it))
        }
        wsArgs?.sessionId?.takeIf { it.isNotEmpty() }?.let {
            initialPayload.put("session_id", it)
        }
        webSocketManager.send(SocketMessage.Text(initialPayload.toString()))

    }

    /**
     * Every recorder buffer is sent as a binary frame unless paused; isUserSpeaking shows speech
     * only while unmuted, but the buffer is sent either way from here.
     */
    fun startRecording(context: Context) {
        audioVoiceManager.startRecording(
            scope = viewModelScope,
            context = context,
            onSpeech = { _, isSpeaking, audioBuffer ->
                _isSpeech.value = isSpeaking

                if (audioBuffer != null) {
                    if (!pausedByInterruption) {
                        _isUserSpeaking.value = isSpeaking && !_isMuted.value
                        webSocketManager.send(SocketMessage.Binary(audioBuffer))
                    }
                }
            }
        )
    }


    /**
     * Unmuting restores isUserSpeaking from the last raw speaking flag; muting clears both flags.
     */
    fun setMuted(muted: Boolean) {
        audioVoiceManager.setMuted(muted)
        _isMuted.value = muted

        if (muted) {
            _isUserSpeaking.value = false
            _isSpeech.value = false
        } else {
            _isUserSpeaking.value = _isSpeech.value
        }
    }

    /**
     * Restarting cancels the previous countdown and resets the local count. With a budget of 10,
     * ticks 3, 6 and 9 send usage 3 each and tick 10 sends 1 with close_connection true, reporting
     * 10 seconds in all; a budget of 0 skips the loop.
     */
    fun startTalktimeTracking(totalTalktimeSec: Int, context: Context) {
        this.totalTalktimeSec = totalTalktimeSec
        this.usedTalktimeSec = 0
        _timeLeftInSeconds.value = totalTalktimeSec
        talktimeJob?.cancel()
        talktimeJob = viewModelScope.launch {
            while (isActive && usedTalktimeSec < this@AudioStreamViewModel.totalTalktimeSec) {
                delay(1000L)
                usedTalktimeSec += 1
                _timeLeftInSeconds.value = this@AudioStreamViewModel.totalTalktimeSec - usedTalktimeSec
                // Usage is reported in blocks of 3 seconds, one message every third tick, each
                // claiming 3 seconds of quota_type 2. The last tick reports any remaining seconds.
                val budgetSpent = usedTalktimeSec >= this@AudioStreamViewModel.totalTalktimeSec
                // With a budget of 9, tick 9 is both a multiple of 3 and the last tick, so it
                // sends 3 with close_connection true.
                if( usedTalktimeSec % 3 ==0 || budgetSpent){
                    val jsonMessage = JSONObject()
                    jsonMessage.put("quota_type", 2)
                    jsonMessage.put("usage", if (usedTalktimeSec % 3 == 0) 3 else usedTalktimeSec % 3)
                    jsonMessage.put("close_connection", usedTalktimeSec >= this@AudioStreamViewModel.totalTalktimeSec)
                    webSocketManager.send(SocketMessage.Text(jsonMessage.toString()))
                }
                // At the end, limits are rechecked against the stored quota message, whose used
                // counts now include the local seconds, then the loop exits.
                if (usedTalktimeSec >= this@AudioStreamViewModel.totalTalktimeSec) {
                    quotaDetails?.let {
                        handleQuotaDetails(it, context)
                    }
                    break
                }
            }
        }
    }

    /**
     * Safe to call with no countdown running; the job is dropped so a later start begins fresh.
     */
    fun stopTalktimeTracking() {
        talktimeJob?.cancel()
        talktimeJob = null
    }

    /**
     * Dropped while paused; the recorder's current audio session id goes to the player together
     * with the bytes.
     */
    fun handleIncomingAudio(bytes: ByteArray, context: Context) {
        if (pausedByInterruption) return
        _isUnaSpeaking.value = true
        mediaPlayerUtil.playBytes(bytes, context, audioVoiceManager.currentAudioSessionId)
    }

    /**
     * Unlike stop, recording and the player are left untouched; only the socket and countdown end.
     */
    fun disconnectWebSocket() {
        try {
            webSocketManager.disconnect()
        } catch (_: Exception) {
        }
        isConnected = false
        stopTalktimeTracking()
    }

    /**
     * Repeats start's credential lookup but leaves the loading flag alone.
     */
    fun reconnectWebSocket(context: Context) {
        val accessToken = sharedPreferenceSingleton.getAccessToken()?.accessToken
        val user =sharedPreferenceSingleton.getPrivateUser()?.userId
        val uid = sharedPreferenceSingleton.getPrivateUser()?.uid

        if (accessToken != null && uid != null) {
            connectWebSocket(
                context = context,
                accessToken = accessToken,
                userId = user.toString(),
                uid = uid
            )
        }
    }

    /**
     * Full teardown: marks the session interrupted, clears every speaking flag, stops recording,
     * socket and player, and swallows socket and player errors so the connected flag and countdown
     * are still reset.
     */
    fun stop() {
        isInterrupted = true
        _isSpeech.value = false
        _isUserSpeaking.value = false
        _isUnaSpeaking.value = false
        audioVoiceManager.stopRecording()
        try {
            webSocketManager.disconnect()
        } catch (_: Exception) {
        }
        try {
            mediaPlayerUtil.stop()
        } catch (_: Exception) {
        }
        isConnected = false
        stopTalktimeTracking()
    }

    fun resetLimitCheckData() {
        // Hides the limit sheet and resets the plan type to 1.
        _bottomSheetData.value = ExceededSheetResponse(data = null, isLimitExceeded = false, planType = 1)
    }

    /**
     * Tears the session down when the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        stop()
    }

    // Quiz-related methods
    fun generateQuiz(topics: List<String>, difficultyLevel: Int?) {
        // On a valid result the sheet closes before the navigation event is emitted; an invalid
        // result or a thrown error sets a message and keeps the sheet open. The validating flag
        // clears in finally on every path.
        viewModelScope.launch {
            _isValidatingQuiz.value = true
            _validationError.value = null

            try {

                // Validate topics
                val response = aimRepository.validateQuiz(ValidateQuizRequest(topics))

                if (response.isValid) {
                    // Validation succeeded - close bottom sheet and navigate
                    dismissBottomSheet()
                    _navigateToQuiz.emit(Pair(topics, difficultyLevel))
                } else {
                    // Validation failed - show error but keep bottom sheet open
                    _validationError.value = "Please type a relevant topic"
                }
            } catch (_: Exception) {
                // Network or other error
                _validationError.value = "Please type a relevant topic."
            } finally {
                _isValidatingQuiz.value = false
            }
        }
    }

    /**
     * Resets every sheet field to its empty state; the closed voice session is not restarted here.
     */
    fun dismissBottomSheet() {
        _isBottomSheetVisible.value = false
        _bottomSheetTopics.value = emptyList()
        _bottomSheetDifficulty.value = null
        _validationError.value = null
    }

    fun clearValidationError() {
        _validationError.value = null
    }

    /**
     * Lets the UI edit the topics before generateQuiz is called.
     */
    fun updateBottomSheetTopics(topics: List<String>) {
        _bottomSheetTopics.value = topics
    }

    /**
     * Lets the UI change or clear the difficulty passed on to generateQuiz.
     */
    fun updateBottomSheetDifficulty(difficulty: Int?) {
        _bottomSheetDifficulty.value = difficulty
    }


}
