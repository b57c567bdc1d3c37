/*
 * A deep-link entry screen that opens an open house session by uid. onCreate checks storage and
 * login, records where the link came from, and hands the uid to fetchOHDetailsAndRedirect. That
 * method fetches the session info and the private user in parallel, then filters out sessions that
 * are too far in the future or have ended. startOHSession may first send the user home, then
 * starts the session with adapters built from the fetched pair. Subscriptions live in
 * compositeDisposable and are disposed in onDestroy.
 */
package com.quadator.consumption.unacademyapp

import com.mibezo.openhouse.IUserModel
import com.quadator.openhouse.models.UserDetails
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import android.widget.Toast.LENGTH_LONG
import com.bugsnag.android.Bugsnag
import com.mibezo.api.OpenHouseSessionManagerApi
import com.mibezo.openhouse.IOpenHouseLessonData
import com.mibezo.openhouse.OpenHouseSessionManager
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.applicationHelpers.isDarkModeOn
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import com.quadator.consumption.basestylemodule.navigation.HomeNavigationInterface
import com.quadator.consumption.basestylemodule.openHouse.OpenHouseExitConfirmBs
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.interfaces.URLConstantsInterface
import com.quadator.consumption.unacademyapp.models.SuccessViewSourceData
import com.quadator.consumption.unacademyapp.modules.LiveClassModule
import com.quadator.consumption.unacademyapp.react.UnReactInstanceManager
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication
import com.quadator.openhouse.models.OHInfoResponse
import com.quadator.openhouse.repos.OpenHouseService
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Adapts a UserDetails into the open house user interface with the given role; bio is always
 * empty, and subscription type and educator status are always null.
 */
fun UserDetails.toIUserModel(role: String) = object : IUserModel {
    override fun getUid(): String? {
        return uid
    }

    override fun getBio(): String? {
        return ""
    }

    override fun getUsername(): String? {
        return username
    }

    override fun getFirstName(): String? {
        return firstName
    }

    override fun getLastName(): String? {
        return lastName
    }

    override fun getAvatar(): String? {
        return avatar
    }

    override fun getSubscriptionType(): String? {
        return null
    }

    override fun isVerifiedEducator(): Boolean? {
        return null
    }

    override fun getRole(): String? {
        return role
    }
}

/**
 * Turns an ISO UTC time string into epoch milliseconds, returning -1 when parsing fails with
 * ParseException or yields no date.
 */
fun getTimestampFromMillisecondISODate(
    stringDate: String?
): Long {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.US)
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    val date = try {
        // The regex keeps only the first three fraction digits, so a fraction like .123456 becomes
        // .123 and is read as 123 milliseconds rather than 123456.
        dateFormat.parse(stringDate?.replace(Regex("(\\.\\d{3})\\d+"), "$1"))
    } catch (e: ParseException) {
        e.printStackTrace()
        return -1
    }
    return date?.time ?: -1
}

@WebDeepLink
class OHRedirectionActivity : BaseActivity() {

    /**
     * Holds the link_through extra; null and unknown values are both possible.
     */
    private var linkThrough: String? = null
    private val compositeDisposable = CompositeDisposable()

    @Inject
    lateinit var openHouseService: OpenHouseService

    @Inject
    lateinit var sharedPreferenceSingleton: SharedPreferenceSingleton

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var openHouseSessionManager: OpenHouseSessionManagerApi

    @Inject
    lateinit var unReactInstanceManager: UnReactInstanceManager

    @Inject
    lateinit var commonRepository: CommonRepository

    @Inject
    lateinit var urlConstants: URLConstantsInterface

    @Inject
    lateinit var homeNavigationInterface: HomeNavigationInterface

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QuadatorApplication.getInstance().appComponent.inject(this)
        // After the storage-full crash flag is set, only the message is shown; the activity is not
        // finished here.
        if (QuadatorApplication.getInstance().realmNoSpaceLeftCrashHappened) {
            ApplicationHelper.showInsufficientStorageMessage(this)
        } else {
            val appAccessToken = sharedPreferenceSingleton.getAccessToken()
            // Without a stored access token nothing is fetched, because startOHSession needs the
            // token to start a session.
            if (appAccessToken?.accessToken == null) {
                finish()
            } else {
                // The url extra wins, and deep_link_uri is read only when url is absent.
                var deepLinkUri = intent.getStringExtra("url")
                if (deepLinkUri == null) deepLinkUri = intent.getStringExtra("deep_link_uri")
                linkThrough = intent.getStringExtra("link_through")
                // A missing link_through counts as a marketing deep link, while values other than
                // the two listed leave the source data unchanged.
                when (linkThrough) {
                    null, "marketing_sdk_deep_link" -> {
                        SuccessViewSourceData.updateLastPrimarySourceData(
                            "Deeplink",
                            true
                        )
                        SuccessViewSourceData.updateSourceMeta(deepLinkUri)
                    }
                    "notification_deep_link" -> {
                        SuccessViewSourceData.updateLastPrimarySourceData(
                            "Push Notification",
                            true
                        )
                        SuccessViewSourceData.updateSourceMeta(deepLinkUri)
                    }
                }
                Bugsnag.leaveBreadcrumb("Deep Link Url: $deepLinkUri")

                val isDeepLinkFlag = intent.getBooleanExtra("is_deep_link_flag", false)
                // Only intents flagged as deep links with a non-blank uid go on to the fetch;
                // every other path closes the screen.
                if (isDeepLinkFlag) {
                    val uid = intent.extras!!.getString("uid", "")
                    if (uid.isNullOrBlank()) {
                        finish()
                    } else {
                        fetchOHDetailsAndRedirect(uid)
                    }
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * Zips the session info and the current user into one Pair; the main-thread callback handles
     * that pair, and any failure that reaches the error callback finishes the activity.
     */
    fun fetchOHDetailsAndRedirect(uid: String) {
        compositeDisposable.add(
            Single.zip(
                openHouseService.fetchOpenHouseInfo(uid)
                    .onErrorResumeNext {
                        // Reads error_code from the HTTP error body; any cast or parse failure is
                        // swallowed, so only the E19017 code produces a toast.
                        try {
                            val code =
                                JSONObject((it as HttpException).response()?.errorBody()?.string()!!).getString(
                                    "error_code"
                                )
                            if (code == "E19017") {
                                // Posted to the main looper because this error callback runs on
                                // the io scheduler chosen by subscribeOn.
                                Handler(Looper.getMainLooper()).post {
                                    Toast.makeText(this, R.string.oh_user_not_authorised, LENGTH_LONG).show()
                                }
                            }
                        } catch (e: Exception) {
                            // No action
                        }
                        Single.just(null)
                    },
                Single.fromCallable {
                    // runBlocking bridges the repository call into the blocking callable, which
                    // also runs on the io scheduler.
                    runBlocking {
                        userRepository.getPrivateUser()
                    }
                }.onErrorResumeNext {
                    Single.just(null)
                },
                { ohInfo: OHInfoResponse, user: PrivateUser ->
                    Pair(ohInfo, user)
                }
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.first == null || it.second == null) {
                        finish()
                    } else if (try {
                            // 300000 ms is five minutes, so a session starting ten minutes from
                            // now gives 600000 > 300000 and is rejected; a failed parse gives -1
                            // minus now, which is negative and lets the session through.
                            getTimestampFromMillisecondISODate(it.first!!.start_time) - System.currentTimeMillis() > 300000
                        } catch (e: Exception) {
                            false
                        }) {
                        Toast.makeText(this, R.string.oh_session_in_future, LENGTH_LONG).show()
                        finish()
                    } else if (it.first!!.status == 15 || it.first!!.status == 25) {
                        Toast.makeText(this, R.string.oh_session_ended, LENGTH_LONG).show()
                        finish()
                    } else {
                        // When a different session is already active, the user must confirm
                        // leaving it; on confirm only startOHSession runs, and the screen is not
                        // finished on that path.
                        if (!OpenHouseSessionManager.currentSession()
                                .isNullOrEmpty() && OpenHouseSessionManager.currentSession() != it.first!!.uid
                        ) {
                            OpenHouseExitConfirmBs.show(supportFragmentManager,
                                openHouseSessionManager,
                                { startOHSession(it) },
                                { finish() })
                        } else {
                            startOHSession(it)
                            finish()
                        }
                    }
                }, {
                    finish()
                })
        )
    }

    /**
     * Requires both halves of the pair to be non-null, which the caller checks before calling.
     */
    fun startOHSession(it: Pair<OHInfoResponse?, PrivateUser?>) {
        // The first topology's uid becomes the goal uid, or an empty string when there is none.
        val topologyUid = it.first!!.topologies.getOrNull(0)?.topology?.uid ?: ""
        // True when any live React context reports a lesson playing through its LiveClassModule.
        val isLessonPlaying =
            unReactInstanceManager.getCurrentAliveReactContexts().any { reactContext ->
                reactContext?.getNativeModule(
                    LiveClassModule::class.java
                )?.plusLessonPlaying == true
            }

        // A new non-empty goal is stored as the default before going home; going home for a
        // playing lesson is checked only when the goal did not change. The session starts in every
        // case.
        if ((topologyUid == "").not() && commonRepository.getDefaultGoalId() != topologyUid) {
            commonRepository.setDefaultGoalId(topologyUid)
            gotoHomeActivity()
        } else if (isLessonPlaying) {
            gotoHomeActivity()
        }

        OpenHouseSessionManager.startOrResumeOpenHouseSession(
            this,
            sharedPreferenceSingleton.getAccessToken()!!.accessToken!!,
            object : IOpenHouseLessonData {
                override fun getUid(): String {
                    return it.first!!.uid
                }

                override fun getTitle(): String? {
                    return it.first!!.title
                }

                override fun getStartTime(): String {
                    return it.first!!.start_time
                }

                override fun getDuration(): Int {
                    return it.first!!.duration
                }

                override fun getDescription(): String? {
                    return it.first!!.description
                }

                override fun getEducator(): List<IUserModel?> {
                    // Every listed user is exposed as an educator with the publisher role.
                    return it.first!!.users.map { u -> u.user.toIUserModel("publisher") }
                }

                override fun getGoalUid(): String {
                    return topologyUid
                }

                override fun getGoalName(): String {
                    return it.first!!.topologies.getOrNull(0)?.topology?.name ?: ""
                }

                override fun getId(): String {
                    return ""
                }
            },
            object : IUserModel {
                override fun getUid(): String? {
                    return it.second!!.uid
                }

                override fun getUsername(): String? {
                    return it.second!!.username
                }

                override fun getFirstName(): String? {
                    return it.second!!.firstName
                }

                override fun getLastName(): String? {
                    return it.second!!.lastName
                }

                override fun getBio(): String? {
                    return it.second!!.bio
                }

                override fun getAvatar(): String? {
                    return it.second!!.avatar
                }

                override fun getRole(): String? {
                    return "listener"
                }

                override fun getSubscriptionType(): String? {
                    return null
                }

                override fun isVerifiedEducator(): Boolean? {
                    return null
                }
            },
            if (isDarkModeOn(this)) "dark" else "light",
            urlConstants.baseApiUrl
        )
    }

    fun gotoHomeActivity() {
        // Taking user to home activity
        val intent = homeNavigationInterface.getHomeIntent(this).apply {
            // CLEAR_TOP with SINGLE_TOP brings an existing home instance forward and removes the
            // activities above it instead of stacking a new one.
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        }
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops pending callbacks from showing toasts or calling finish on a destroyed
        // activity.
        compositeDisposable.dispose()
    }
}
