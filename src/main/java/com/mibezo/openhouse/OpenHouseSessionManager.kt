/*
 * Keeps one open house session and the React Native host that runs it, all in the fields of a
 * single process-wide object. startOrResumeOpenHouseSession opens OpenHouseActivity with the
 * session data packed into Intent extras, and it moves NOT_RUNNING to INITIALIZING when it stores
 * that data. onSessionStarted then marks the session RUNNING, listens to call state, starts the
 * foreground OpenHouseService, broadcasts an update and takes audio focus. onSessionEnd undoes
 * these steps and rebuilds the React instance for the next session; endSession first tells JS to
 * leave. Commands to JS go out as device events, and several are sent only while a lesson is
 * stored.
 */
package com.mibezo.openhouse

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager

import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.facebook.react.ReactInstanceManager
import com.facebook.react.bridge.WritableMap
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.react.common.LifecycleState
import com.facebook.react.modules.core.DeviceEventManagerModule

object OpenHouseSessionManager {
    /**
     * NOT_RUNNING becomes INITIALIZING when a session is started, becomes RUNNING in
     * onSessionStarted, and goes back to NOT_RUNNING in cleanUp.
     */
    enum class State {
        INITIALIZING,
        RUNNING,
        NOT_RUNNING
    }

    /**
     * Built lazily and reused by buildRnInstance; cleanUp destroys it and builds a fresh one.
     */
    private var reactInstanceManager: ReactInstanceManager? = null /* cannot be lateinit */
    /**
     * Set only between onSessionStarted and cleanUp, and kept so that cleanUp can unregister the
     * same listener instance.
     */
    private var callListener: CallListener? = null
    var currentState = State.NOT_RUNNING
        private set
    private var accessToken: String? = null
    /**
     * Stored only when a start request arrives in NOT_RUNNING and cleared by cleanUp;
     * resumeSession relaunches the screen from these fields.
     */
    private var userData: IUserModel? = null
    private var lessonData: IOpenHouseLessonData? = null
    private var apiHost: String? = null
    /**
     * On O and above this is the request currently held, kept so it can be abandoned before a new
     * one is made or on release.
     */
    private var audioFocusRequest: AudioFocusRequest? = null
    private val afChangeListener =
        AudioManager.OnAudioFocusChangeListener { // Handle audio focus changes here if needed
        }
    /**
     * cleanUp does not clear it, so the last theme carries over into the next session.
     */
    private var theme: String? = "light"

    /**
     * Returns the cached instance if there is one. Otherwise it loads the bundled JS asset, picks
     * the main module path from the package name, adds any packages the application supplies
     * through OpenHousePackageProvider and turns developer support off.
     */
    fun buildRnInstance(application: Application): ReactInstanceManager {
        if (reactInstanceManager != null) {
            return reactInstanceManager!!
        }
        val builder =
            ReactInstanceManager.builder()
                .setApplication(application)
                .setBundleAssetName("index.android.bundle")
                .setJSMainModulePath(getOpenHouseIndexPath(application))

        if (application is OpenHousePackageProvider) {
            for (reactPackage in application.reactNativeModules) {
                builder.addPackage(reactPackage)
            }
        }

        val instance =
            builder
                .setUseDeveloperSupport(false)
                .setInitialLifecycleState(LifecycleState.BEFORE_CREATE)
                .build()
        // Starts building the React context in the background so it can be ready before the screen
        // needs it, and the check avoids starting that creation twice.
        if (instance?.hasStartedCreatingInitialContext() == false) {
            instance.createReactContextInBackground()
        }

        reactInstanceManager = instance
        return instance
    }

    /**
     * Uses voice-communication attributes on O and above and the voice-call stream below it. Any
     * exception is swallowed, so a failure leaves the app without focus instead of crashing.
     */
    fun requestAudioFocus(context: Context) {
        try {
            // Initialize AudioManager
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

            // Check the device SDK version and handle audio focus accordingly
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Each call builds a new request, so the old one is abandoned first to keep at
                // most one held.
                if (audioFocusRequest != null) {
                    audioManager.abandonAudioFocusRequest(audioFocusRequest!!)
                    audioFocusRequest = null
                }

                val builder = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                val audioAttributes =
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build()
                builder.setAudioAttributes(audioAttributes)
                audioFocusRequest = builder.build()
                audioManager.requestAudioFocus(audioFocusRequest!!)
            } else {
                // Devices before O use the listener-based audio focus API
                audioManager.abandonAudioFocus(afChangeListener)
                audioManager.requestAudioFocus(
                    afChangeListener,
                    AudioManager.STREAM_VOICE_CALL,
                    AudioManager.AUDIOFOCUS_GAIN
                )
            }
        } catch (e: Exception) {
            // do nothing
        }
    }

    fun releaseAudioFocus(context: Context) {
        try {
            // Initialize AudioManager
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Puts the audio mode back to MODE_NORMAL whether or not focus is currently held.
            audioManager.mode = AudioManager.MODE_NORMAL

            // Check the device SDK version and handle audio focus accordingly
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (audioFocusRequest != null) {
                    audioManager.abandonAudioFocusRequest(audioFocusRequest!!)
                    audioFocusRequest = null;
                }
            } else {
                // Devices before O use the listener-based audio focus API
                audioManager.abandonAudioFocus(afChangeListener)
            }
        } catch (e: Exception) {
            // do nothing
        }
    }

    /**
     * One exact package name and one package prefix map to "index", and every other package gets
     * "index.educate".
     */
    private fun getOpenHouseIndexPath(context: Application): String {
        return when (context.getPackageName()) {
            "com.example" -> "index"
            else -> if (context.getPackageName().startsWith("com.unacademyapp")) {
                "index"
            } else {
                "index.educate"
            }
        }
    }

    /**
     * Lesson and user are flattened into Bundles under fixed string keys, with the module name
     * chosen from the package.
     */
    private fun newIntent(
            context: Context,
            accessToken: String,
            lessonData: IOpenHouseLessonData,
            user: IUserModel,
            theme: String,
            apiHost: String
    ): Intent {
        val intent = Intent(context, OpenHouseActivity::class.java)
        intent.putExtra("accessToken", accessToken)
        intent.putExtra("lessonData", getLessonDataBundle(lessonData))
        intent.putExtra("user", getUserBundle(user))
        intent.putExtra("theme", theme)
        intent.putExtra("apiHost", apiHost)
        intent.putExtra("moduleName", getModuleName(context))
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)

        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // startActivity throws.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return intent
    }

    /**
     * The branches are checked in order, so the first matching prefix wins, and any other package
     * falls back to "example".
     */
    private fun getModuleName(context: Context): String {
        return when {
            context.getPackageName().startsWith("com.unacademyapp") -> "QuadatorNativeAndroid"
            context.getPackageName().startsWith("com.quadator") -> "QuadatorEducate"
            else -> "example"
        }
    }

    val sessionDetails: IOpenHouseLessonData?
        get() = lessonData

    /**
     * A null isVerifiedEducator is stored as false, and the string fields are stored as given,
     * including null.
     */
    private fun getUserBundle(user: IUserModel): Bundle {
        val userBundle = Bundle()
        userBundle.putString("firstName", user.firstName)
        userBundle.putString("lastName", user.lastName)
        userBundle.putString("avatar", user.avatar)
        userBundle.putString("uid", user.uid)
        userBundle.putString("role", user.role)
        userBundle.putString("username", user.username)
        userBundle.putBoolean("isVerifiedEducator", user.isVerifiedEducator ?: false)
        userBundle.putString("subscriptionType", user.subscriptionType)
        userBundle.putString("bio", user.bio)
        return userBundle
    }

    private fun getLessonDataBundle(lessonData: IOpenHouseLessonData): Bundle {
        val lessonDataBundle = Bundle()
        lessonDataBundle.putString("title", lessonData.title)
        lessonDataBundle.putString("uid", lessonData.uid)
        lessonDataBundle.putString("description", lessonData.description)
        // Each educator becomes a user Bundle, and since Bundle is Parcelable the list is stored
        // in its original order.
        lessonDataBundle.putParcelableArrayList(
            "educator",
            ArrayList(lessonData.educator.map { getUserBundle(it) })
        )
        lessonDataBundle.putInt("duration", lessonData.duration)
        lessonDataBundle.putString("startTime", lessonData.startTime)
        lessonDataBundle.putString("id", lessonData.id)
        lessonDataBundle.putString("goalUid", lessonData.goalUid)
        lessonDataBundle.putString("goalName", lessonData.goalName)
        return lessonDataBundle
    }

    /**
     * The screen is always launched and the theme always updated, but session data is stored only
     * from NOT_RUNNING. If lesson A is initializing or running and lesson B is requested, the
     * screen gets B's extras while lessonData, the token and the user stay A's.
     */
    fun startOrResumeOpenHouseSession(
        context: Context,
        accessToken: String,
        lesson: IOpenHouseLessonData,
        user: IUserModel,
        theme: String,
        apiHost: String
    ) {
        context.startActivity(newIntent(context, accessToken, lesson, user, theme, apiHost))
        this.theme = theme

        if (currentState == State.NOT_RUNNING) {
            currentState = State.INITIALIZING
            userData = user
            lessonData = lesson
            this.apiHost = apiHost
            this.accessToken = accessToken
        }

        // Passing 0 and 0 removes the transition animation, matching the
        // FLAG_ACTIVITY_NO_ANIMATION set on the intent.
        if (context is Activity) {
            context.overridePendingTransition(
                0,
                0
            )
        }
    }

    /**
     * Every side effect started here is undone by onSessionEnd and cleanUp.
     */
    fun onSessionStarted(context: Context) {
        currentState = State.RUNNING
        callListener = CallListener(context)

        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        telephonyManager.listen(callListener, PhoneStateListener.LISTEN_CALL_STATE)
        maximizeSheet()

        val serviceIntent = Intent(context, OpenHouseService::class.java)
        serviceIntent.putExtra("title", lessonData?.title)

        // Educators (first "A", last "B") and (first "C", blank last name) give "by A B, C". An
        // empty educator list gives just "by ", and no stored lesson gives "".
        val desc = lessonData?.educator
            ?.joinToString(separator = ", ", prefix = "by ") { getEducatorName(it) }
            ?: ""

        serviceIntent.putExtra("desc", desc)
        ContextCompat.startForegroundService(context, serviceIntent)
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("open_house_session_update"))
        requestAudioFocus(context)
    }

    /**
     * A null or blank last name is left out, so only the first name is shown.
     */
    private fun getEducatorName(educator: IUserModel): String {
        return if (educator.lastName.isNullOrBlank()) {
            "${educator.firstName}"
        } else {
            "${educator.firstName} ${educator.lastName}"
        }
    }

    /**
     * The service is stopped and the state cleared before the broadcast, so receivers see
     * NOT_RUNNING, and audio focus is released last.
     */
    fun onSessionEnd(context: Context) {
        val serviceIntent = Intent(context, OpenHouseService::class.java)
        context.stopService(serviceIntent)
        cleanUp(context)
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("open_house_session_update"))
        releaseAudioFocus(context)
    }

    /**
     * Clears all session fields except theme, resets the root view before the instance is
     * destroyed, and unregisters the call listener with LISTEN_NONE.
     */
    private fun cleanUp(context: Context) {
        currentState = State.NOT_RUNNING
        lessonData = null
        userData = null
        accessToken = null
        apiHost = null


        OpenHouseActivity.resetReactRootView()

        if (null != callListener) {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            telephonyManager.listen(callListener, PhoneStateListener.LISTEN_NONE)
            callListener = null
        }

        // Destroying and rebuilding gives the next session a fresh JS context. Only LinkageError
        // is caught, so any other exception from the build reaches the caller of onSessionEnd.
        reactInstanceManager?.destroy()
        reactInstanceManager = null
        // rebuild instance; where React Native's native libraries can't load, the next session's
        // screen tries again and says so.
        try {
            buildRnInstance(context.applicationContext as Application)
        } catch (e: LinkageError) {
        }
    }

    /**
     * The lesson uid serves as the "session active" check that gates events; it is null whenever
     * no lesson is stored.
     */
    fun currentSession(): String? {
        return lessonData?.uid
    }

    fun maximizeSheet() {
        sendEvent("Maximize")
    }

    /**
     * The theme is always stored, but it is forwarded to JS only while a lesson is stored.
     */
    fun updateTheme(theme: String) {
        if (null != currentSession()) {
            val params = WritableNativeMap()
            params.putString("theme", theme)
            sendEvent("UpdateTheme", params)
        }
        this.theme = theme
    }

    fun getCurrentTheme(): String? {
        return theme
    }

    /**
     * Does nothing when there is no instance or its context is not created yet, so such events are
     * dropped rather than queued.
     */
    private fun sendEvent(eventName: String, params: WritableMap? = null) {
        val reactContext = reactInstanceManager?.currentReactContext
        reactContext?.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)?.emit(eventName, params)
    }

    fun leaveStage() {
        if (null != currentSession()) {
            sendEvent("LeaveStage")
        }
    }

    fun muteIncomingStream() {
        if (null != currentSession()) {
            sendEvent("MuteIncomingStream")
        }
    }

    fun unmuteIncomingStream() {
        if (null != currentSession()) {
            sendEvent("UnmuteIncomingStream")
        }
    }

    /**
     * LeaveSession is sent before teardown because onSessionEnd destroys the instance, after which
     * sendEvent would find no context.
     */
    fun endSession(context: Context) {
        sendEvent("LeaveSession")
        onSessionEnd(context)
    }

    fun resumeSession(context: Context) {
        // Relaunches only when a token, lesson and user are stored; theme and apiHost are also
        // read from the stored fields.
        if (currentSession() != null && accessToken != null && userData != null) {
            context.startActivity(
                newIntent(context, accessToken!!, lessonData!!, userData!!, theme!!, apiHost!!)
            )
        }
    }
}
