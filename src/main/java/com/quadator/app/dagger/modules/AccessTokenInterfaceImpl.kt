/*
 * Backs the networking layer's token interface with values kept in SharedPreferenceSingleton:
 * stored access, JWT, search and stargate tokens, plus device-limit settings from the stored
 * constant info. refreshToken sends the stored refresh token to RefreshService and saves the new
 * token when the call succeeds. When the server answers 400 or 401,
 * logoutAndGoToLoginScreenIfNeeded reports the failure and hands off to onRefreshFail.
 * onRefreshFail wipes local state, logs out, ends the OpenHouse session and relaunches the app
 * from a fresh task.
 */
package com.quadator.app.dagger.modules

import android.app.Application
import android.content.Intent
import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Severity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mibezo.openhouse.OpenHouseSessionManager
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.entitiesModule.authModel.AccessToken
import com.quadator.consumption.networkingModule.apiServices.RefreshService
import com.quadator.consumption.networkingModule.interfaces.QuadatorApiAccessTokenInterface
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.consumption.unacademyapp.modelInterfaceImpl.ConstantsInterfaceImpl
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication

class AccessTokenInterfaceImpl(
    private val application: Application,
    private val sharedPreference: SharedPreferenceSingleton,
    private val refreshService: RefreshService
) : QuadatorApiAccessTokenInterface {
    /**
     * These client credentials go with every refresh request, together with the "refresh_token"
     * grant type.
     */
    private val CLIENT_ID = "YOUR_CLIENT_ID"
    private val CLIENT_SECRET =
        "YOUR_CLIENT_SECRET"

    override fun getAccessToken(): AccessToken? {
        return sharedPreference.getAccessToken()
    }

    /**
     * The refresh token is null when nothing is stored, and it is still sent. Success replaces the
     * stored token. Unknown and server errors go through the 400/401 check. Every other response
     * type changes nothing, and the method returns true whichever branch ran.
     */
    override suspend fun refreshToken(): Boolean {
        val accessToken = sharedPreference.getAccessToken()
        when (val response = refreshService.fetchToken(
            "refresh_token",
            accessToken?.refreshToken, CLIENT_ID, CLIENT_SECRET
        )) {
            is NetworkResponse.Success -> {
                sharedPreference.setAccessToken(response.body)
            }
            is NetworkResponse.UnknownError -> {
                logoutAndGoToLoginScreenIfNeeded(response.code, response.error.message)
            }
            is NetworkResponse.ServerError -> {
                logoutAndGoToLoginScreenIfNeeded(response.code, response.body?.message)
            }
            else -> {}
        }
        return true
    }

    override fun getJwtToken(): String? {
        return sharedPreference.getJwtToken()
    }

    override fun getSearchJwtToken(): String? {
        return sharedPreference.getSearchJwtToken()
    }

    override fun getStarGateToken(): String? {
        return sharedPreference.getStarGateToken()
    }

    /**
     * Falls back to 500 when no constant info or no timeout is stored.
     */
    override fun getDeviceLimitApiTimeout(): Long {
        val constantInfo = sharedPreference.getConstantInfo()
        return constantInfo?.timeout ?: 500
    }

    override fun getStargateUrl(): String {
        val constantInfo = sharedPreference.getConstantInfo()
        // Falls back to the built-in device limitation server when no stargate domain is stored.
        return constantInfo?.url?.let { "https://$it/" } ?: ConstantsInterfaceImpl.DEVICE_LIMITATION_SERVER
    }

    /**
     * Acts only on 400 or 401. Any other code, including null, is ignored. The same message goes
     * to Bugsnag and to Crashlytics before local state is wiped.
     */
    fun logoutAndGoToLoginScreenIfNeeded(code: Int?, message: String?) {
        if (code == 400 || code == 401) {
            Bugsnag.notify(Exception("Message : $message code : $code")) { event ->
                event.severity = Severity.INFO
                // Returning true keeps the Bugsnag event so it is sent, now with INFO severity.
                true
            }
            FirebaseCrashlytics.getInstance()
                .recordException(Exception("Message : $message code : $code"))
            onRefreshFail()
        }
    }

    /**
     * Cleanup exceptions are caught and printed, so the relaunch below still runs even if a
     * cleanup step throws.
     */
    fun onRefreshFail() {
        try {
            sharedPreference.clear()
            sharedPreference.resetCache()
            QuadatorApplication.getInstance().logout(null)
            OpenHouseSessionManager.endSession(application)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Nothing launches if the package has no launch intent. NEW_TASK is needed because the
        // start comes from the Application context, and CLEAR_TASK drops the existing back stack.
        application.packageManager.getLaunchIntentForPackage(application.packageName)?.apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            application.startActivity(this)
        }
    }

    override fun isAppInReadOnlyMode(): Boolean {
        return sharedPreference.isAppInReadOnlyMode()
    }

    override fun getJwtProxyToken(): String {
        return "YOUR_JWT_PROXY_TOKEN"
    }
}
