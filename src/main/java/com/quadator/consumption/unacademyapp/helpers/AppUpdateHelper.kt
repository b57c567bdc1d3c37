/*
 * Asks the server whether this app version is supported and opens the support screen when an
 * update is available. The request is built and the skipped version is read before the
 * asynchronous call is made. The Retrofit callback then uses canBeSkipped() and the stored skipped
 * version to decide whether to navigate. When ALLOW_CHANGING_URL is true, two global preferences
 * can replace the server's answer with one built locally. Network failures are ignored.
 */
package com.quadator.consumption.unacademyapp.helpers

import android.content.Context
import com.quadator.consumption.basestylemodule.applicationHelpers.AppUpdateHelperInterface
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.oldNetworkingModule.models.DeviceSupportRequest
import com.quadator.consumption.oldNetworkingModule.models.DeviceSupportResponse
import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager
import com.quadator.consumption.unacademyapp.preference.GlobalSharedPreference
import com.quadator.consumption.unacademyapp.utils.BuildUtils
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AppUpdateHelper(
    val appSharedPreference: AppSharedPreference,
    val globalSharedPreference: GlobalSharedPreference,
    val navigationInterface: NavigationInterface
) :
    AppUpdateHelperInterface {

    override fun checkForSupportVersion(context: Context, isFromNewIntent: Boolean) {

        //Build the request Object
        val request = DeviceSupportRequest.get(
            5,
            197495
        )
        // The request version is turned into a string so it can be compared, ignoring case, with
        // the stored skipped_version.
        val apiVersion = request.version.toString()

        // This value is read once, before the request is sent, so the callback compares against
        // the value as it was at call time.
        val skippedVersion = appSharedPreference.getString(
            "skipped_version"
        )

        QuadatorModelManager.getInstance().apiService.supportedVersion(request)
            .enqueue(object : Callback<DeviceSupportResponse> {
                override fun onResponse(
                    call: Call<DeviceSupportResponse>,
                    response: Response<DeviceSupportResponse>
                ) {
                    // The body may be null, for example on a non-2xx response, and that null case
                    // falls through without navigating.
                    var response = response.body()
                    if (BuildUtils.ALLOW_CHANGING_URL) {
                        val updateInServerSideTestApplication =
                            globalSharedPreference.getStringOrEmpty("app_update")
                        val updateInServerSideTestApplicationIsForce =
                            globalSharedPreference.getStringOrEmpty("app_update_force")
                        // Only the exact text true, in any letter case, turns the override on; an
                        // empty or other value keeps the server's answer.
                        if (updateInServerSideTestApplication.isNotEmpty()
                            && updateInServerSideTestApplication.lowercase(
                                Locale.ROOT
                            ) == "true"
                        ) {
                            response = DeviceSupportResponse()
                            response.updateAvailable = true
                            // supported is false only when app_update_force is also true in any
                            // case, so with app_update=true and app_update_force=TRUE the local
                            // response reports an update that is not supported.
                            response.supported = (
                                !(updateInServerSideTestApplicationIsForce.isNotEmpty() && updateInServerSideTestApplicationIsForce.lowercase(
                                    Locale.ROOT
                                ) == "true")
                            )
                        }
                    }
                    if (response != null && response.isUpdateAvailable()) {
                        // When called from a new intent, only updates that cannot be skipped open
                        // the support screen, and the skipped version is not checked.
                        if (isFromNewIntent) {
                            if (!response.canBeSkipped()) {
                                navigationInterface.appNavigation.goToSupportActivity(
                                    context,
                                    response.canBeSkipped(),
                                    response.text ?: ""
                                )
                            }
                        } else {
                            // On the normal path, an update that cannot be skipped always opens
                            // the support screen. A skippable update opens it only if no version
                            // was skipped or the skipped version differs, so a stored
                            // skipped_version equal to apiVersion hides the skippable prompt.
                            if (!response.canBeSkipped()) {
                                navigationInterface.appNavigation.goToSupportActivity(
                                    context,
                                    response.canBeSkipped(),
                                    response.text ?: ""
                                )
                            } else if (skippedVersion == null || !apiVersion.equals(
                                    skippedVersion,
                                    ignoreCase = true
                                )
                            ) {
                                navigationInterface.appNavigation.goToSupportActivity(
                                    context,
                                    response.canBeSkipped(),
                                    response.text ?: ""
                                )
                            }
                        }
                    }
                }

                // A failure leaves the user where they are, with no retry and no message.
                override fun onFailure(call: Call<DeviceSupportResponse>, t: Throwable) {}
            })
    }
}
