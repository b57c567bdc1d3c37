/*
 * Shows the splash layout while it asks the Play update service for a flexible update, and
 * otherwise leaves through onBackPressed. onCreate injects dependencies from the application
 * component, then update() creates the AppUpdateManager, registers this activity as install-state
 * listener and queries update info asynchronously. When a flexible update is available, the update
 * flow starts with request code 24, and its result tells unReactInstanceManager before leaving. A
 * failed query, or no update, leaves at once. onDestroy unregisters the listener only if update()
 * created the manager.
 */
package com.quadator.consumption.unacademyapp

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle

import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.quadator.consumption.unacademyapp.react.UnReactInstanceManager
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication
import javax.inject.Inject

@SuppressLint("CustomSplashScreen")
class InAppUpdater : MainBaseActivity(), InstallStateUpdatedListener {

    @Inject
    lateinit var unReactInstanceManager: UnReactInstanceManager
    lateinit var appUpdateManager: AppUpdateManager
    lateinit var appUpdateInfoTask: Task<AppUpdateInfo>
    private val UPDATE_REQUEST_CODE = 24

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before onActivityResult can use unReactInstanceManager.
        QuadatorApplication.getInstance().appComponent.inject(this)

        setContentView(R.layout.activity_splash)
        update()
    }

    /**
     * in app update to get latest updates
     */
    fun update() {
        appUpdateManager = AppUpdateManagerFactory.create(this)
        // apply registers the listener as soon as the task is created, before its result arrives.
        appUpdateInfoTask = appUpdateManager.appUpdateInfo.apply {
            appUpdateManager.registerListener(this@InAppUpdater)
        }

        appUpdateInfoTask.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(
                    AppUpdateType.FLEXIBLE
                )
            ) {
                appUpdateManager.registerListener(this)
                appUpdateManager.startUpdateFlowForResult(
                    info, AppUpdateType.FLEXIBLE, this, UPDATE_REQUEST_CODE
                )
            } else {
                // if there are no updates change the activity
                onBackPressed()
            }
        }

        appUpdateInfoTask.addOnFailureListener { onBackPressed() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is ignored, so accepting, declining or failing the update all take the same
        // exit.
        if (requestCode == UPDATE_REQUEST_CODE) {
            unReactInstanceManager.onUpdateActivityResult()
            onBackPressed()
        }
    }

    override fun onStateUpdate(state: InstallState) {}

    override fun onDestroy() {
        // Reading the lateinit manager before update() assigns it would throw, hence the guard.
        if (::appUpdateManager.isInitialized) {
            appUpdateManager.unregisterListener(this)
        }
        super.onDestroy()
    }
}
