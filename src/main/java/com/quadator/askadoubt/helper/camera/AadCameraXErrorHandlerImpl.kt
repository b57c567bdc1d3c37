/*
 * Turns camera exceptions into a user-facing title and message, and logs unexpected ones to
 * BugSnag and Crashlytics. Dispatch starts on the exception's own type. For an ExecutionException
 * it looks at the cause, and for an InitializationException at that cause's cause, where it
 * chooses strings by the CameraUnavailableException reason code. All text comes from Android
 * string resources through the injected Context. The optional callback receives the pair only on
 * branches that set both values; the remaining paths just log.
 */
package com.quadator.askadoubt.helper.camera

import android.content.Context
import androidx.camera.core.CameraUnavailableException
import androidx.camera.core.InitializationException
import com.quadator.askadoubt.R
import com.quadator.askadoubt.exception.camera.AadCameraXCaptureException
import com.quadator.askadoubt.exception.camera.AadCameraXUseCaseBindException
import com.quadator.core.applicatonHelpers.BugSnagInterface
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface
import java.util.concurrent.ExecutionException

/**
 * Both reporting interfaces are injected, so this class decides only what to log and at which
 * severity, not how the reports are sent.
 */
class AadCameraXErrorHandlerImpl(
    private val context: Context,
    private val bugSnagInterface: BugSnagInterface,
    private val crashlyticsInterface: FirebaseCrashlyticsInterface
) : AadCameraXErrorHandler {
    /**
     * Runs synchronously on the caller's thread, and the callback is invoked at most once per
     * call.
     */
    override fun handleCameraException(exception: Exception, function: ((title: String, message: String) -> Unit)?) {
        // These are declared without initialisers, so Kotlin's definite-assignment check forces
        // every branch that reaches an invoke below to set both; a new branch that forgets one
        // will not compile.
        val title: String
        val message: String
        // Used as a statement, so it need not be exhaustive: an exception of any type other than
        // the three matched here is neither logged nor passed to the callback.
        when (exception) {
            is ExecutionException -> {
                // There was some problem with CameraX library
                when (val cause = exception.cause) {
                    is InitializationException -> {
                        // Problem while initialising CameraX, show user according message
                        when (val subCause = cause.cause ?: Throwable()) {
                            is CameraUnavailableException -> {
                                // Matches the raw integer reason. Codes 4 and 5 produce the same
                                // text, and code 3 produces the same text as any unlisted code in
                                // the else branch.
                                when (subCause.reason) {
                                    1 -> {
                                        // Camera disabled, e.g. by device policy
                                        title = context.getString(R.string.aad_title_your_camera_is_disabled)
                                        message = context.getString(R.string.aad_camera_disabled_on_policy)
                                    }
                                    2 -> {
                                        // Camera disconnected
                                        title = context.getString(R.string.aad_title_camera_is_unavailable)
                                        message = context.getString(R.string.aad_camera_disconnect_message)
                                    }
                                    3 -> {
                                        // Generic camera error
                                        title = context.getString(R.string.aad_title_camera_is_unavailable)
                                        message = context.getString(R.string.aad_default_error_camera)
                                    }
                                    4 -> {
                                        // Camera already in use
                                        title = context.getString(R.string.aad_title_camera_already_in_use_title)
                                        message = context.getString(R.string.aad_close_other_apps_and_try_again)
                                    }
                                    5 -> {
                                        // Maximum number of cameras already in use
                                        title = context.getString(R.string.aad_title_camera_already_in_use_title)
                                        message = context.getString(R.string.aad_close_other_apps_and_try_again)
                                    }
                                    6 -> {
                                        // Camera unavailable because do not disturb mode is enabled;
                                        // the user has to turn it off manually.
                                        title = context.getString(R.string.aad_title_switch_off_dnd_mode)
                                        message = context.getString(R.string.aad_turn_off_dnd_camera)
                                    }
                                    else -> {
                                        title = context.getString(R.string.aad_title_camera_is_unavailable)
                                        message = context.getString(R.string.aad_default_error_camera)
                                    }
                                }
                            }
                            else -> {
                                // Also reached when the InitializationException has no cause,
                                // because a bare Throwable replaces null above. The wrapper
                                // shadows the outer exception parameter and is sent to BugSnag as
                                // a warning and to Crashlytics.
                                Exception(context.getString(R.string.aad_some_other_camera_initialisation_exception), subCause).let { exception ->
                                    bugSnagInterface.logWarningException(exception)
                                    title = context.getString(R.string.aad_title_camera_is_unavailable)
                                    message = context.getString(R.string.aad_default_error_camera)
                                    crashlyticsInterface.logException(exception)
                                }
                            }
                        }
                        // Only the InitializationException path reaches this call; an
                        // ExecutionException with any other cause is logged to BugSnag alone, and
                        // the user sees nothing.
                        function?.invoke(title, message)
                    }
                    else -> {
                        // Something went wrong something to do with CameraX Library
                        // log exception to our servers
                        Exception(context.getString(R.string.aad_some_other_camera_execution_exception), exception).let { bugSnagException ->
                            bugSnagInterface.logWarningException(bugSnagException)
                        }
                    }
                }
            }
            is AadCameraXCaptureException -> {
                // Error occurred while capturing the image
                Exception(context.getString(R.string.aad_camera_exception_taking_picture), exception).let { bugSnagException ->
                    bugSnagInterface.logErrorException(bugSnagException)
                    // Capture failures are reported at error severity to both services, unlike the
                    // initialisation fallback, which BugSnag records as a warning.
                    crashlyticsInterface.logException(bugSnagException)
                }
                title = context.getString(R.string.aad_title_camera_is_unavailable)
                message = context.getString(R.string.aad_default_error_camera)
                // With a null callback, this branch only logs.
                function?.invoke(title, message)
            }
            is AadCameraXUseCaseBindException -> {
                // Error occurred while binding one or more use cases to lifecycle owner
                Exception(context.getString(R.string.aad_camera_exception_binding_use_cases), exception).let {
                    // Follows the same pattern as capture failures: one wrapped exception goes to
                    // both services, then the generic unavailable text is chosen.
                    bugSnagInterface.logErrorException(it)
                    crashlyticsInterface.logException(it)
                }
                title = context.getString(R.string.aad_title_camera_is_unavailable)
                message = context.getString(R.string.aad_default_error_camera)
                function?.invoke(title, message)
            }
        }
    }
}
