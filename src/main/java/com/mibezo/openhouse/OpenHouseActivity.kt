/*
 * Hosts a React Native open house room in a native screen. onCreate builds the React instance
 * through OpenHouseSessionManager. On Android 12 and above it asks for phone-state permission
 * before showing the view; on older versions it shows the view at once. The React root view is
 * kept in a companion-held weak reference, so a later instance of this activity reuses the same
 * running view: its MutableContextWrapper points at whichever activity hosts it and goes back to
 * the application context on destroy. Lifecycle, back, key, permission and activity-result events
 * are forwarded to the React instance manager.
 */
package com.mibezo.openhouse

import android.Manifest
import android.content.Intent
import android.content.MutableContextWrapper
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.app.ActivityCompat
import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactRootView
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.facebook.react.modules.core.PermissionAwareActivity
import com.facebook.react.modules.core.PermissionListener
import com.imagepicker.permissions.OnImagePickerPermissionsCallback
import com.mibezo.R
import java.lang.ref.WeakReference

class OpenHouseActivity : AppCompatActivity(), DefaultHardwareBackBtnHandler,
    PermissionAwareActivity, OnImagePickerPermissionsCallback {
    /**
     * Null when building failed or after onSessionEnd; while null, back presses use the platform
     * default and the host lifecycle calls are skipped.
     */
    var reactInstanceManager: ReactInstanceManager? = null
    /**
     * Last listener handed over by React Native; it gets every permission result before this
     * activity handles request 100.
     */
    var listener: PermissionListener? = null
    var progressDialog: AlertDialog? = null

    companion object {
        /**
         * Shared by every instance of this activity; being weak, it does not keep the view alive
         * once nothing else references it.
         */
        var reactRootView: WeakReference<ReactRootView> = WeakReference(null)

        fun resetReactRootView() {
            reactRootView = WeakReference(null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The loader shows only while the session is still initializing, and only if this activity
        // has not shown it before; onSaveInstanceState stores hasSeenLoader, so a recreated
        // activity skips it.
        if (OpenHouseSessionManager.currentState == OpenHouseSessionManager.State.INITIALIZING && (savedInstanceState == null || !savedInstanceState.getBoolean(
                "hasSeenLoader"
            ))
        ) {
            startDialog()
        }

        reactInstanceManager = try {
            OpenHouseSessionManager.buildRnInstance(application)
        } catch (e: LinkageError) {
            // React Native's native libraries can't load on this install: the room never starts,
            // and the screen says that it can't load.
            removeProgressDialog()
            showReactUnavailableMessage()
            return
        }

        //change the status bar color for claxopenhouse screen
        if (intent.getStringExtra("theme") == "dark") {
            window.statusBarColor = Color.parseColor("#202022")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Clearing the light-status-bar flag gives light icons on the dark bar color.
                window.decorView.systemUiVisibility =
                    window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }

        // On Android 12 and above the view is set only after a granted result for request code 100
        // arrives in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ActivityCompat.requestPermissions(
                this,
                listOf(Manifest.permission.READ_PHONE_STATE).toTypedArray(),
                100
            )
        } else {
            startReactApplication()
        }
    }

    override fun onStart() {
        super.onStart()
        // With no current session there is nothing to show, so the screen closes at once.
        if (OpenHouseSessionManager.currentSession() == null) {
            finish()
        }
    }

    fun startDialog() {
        // No loader for the com.example package name; getLocalPropsForCLX marks the same case with
        // isLocal.
        if (packageName == "com.example") {
            return
        }

        progressDialog = AlertDialog.Builder(this, if (isDark()) {
            androidx.appcompat.R.style.Theme_AppCompat_Dialog_Alert
        } else androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert)
            .setView(R.layout.progress_dialog)
            .create()
        progressDialog?.setCancelable(false)
        progressDialog?.window?.attributes?.windowAnimations =
            R.style.Theme_FullScreenDialogAnimatedFade
        progressDialog?.show()
        // Half dimming plus a transparent background leaves only the progress_dialog layout
        // visible over the screen.
        progressDialog?.window?.setDimAmount(0.5f)
        progressDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }


    /**
     * OK ends the session that was never started, so no minimized room stays behind, and closes
     * the screen.
     */
    private fun showReactUnavailableMessage() {
        AlertDialog.Builder(ContextThemeWrapper(this, R.style.myDialog))
            .setTitle(R.string.settings2_screen_unavailable_title)
            .setMessage(R.string.settings2_screen_unavailable_message)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                OpenHouseSessionManager.onSessionEnd(applicationContext)
                finish()
            }
            .setCancelable(false).show()
    }

    /**
     * Dropping the manager stops forwarding of lifecycle events and makes back presses use the
     * default handling.
     */
    fun onSessionEnd() {
        removeProgressDialog()
        reactInstanceManager = null
    }

    fun onSessionStarted() {
        removeProgressDialog()
    }

    fun isDark(): Boolean {
        return intent.getStringExtra("theme") == "dark"
    }

    /**
     * A view that still has a parent can't be added to another one, so it is removed before it is
     * set as content again.
     */
    fun detachFromParent(v: View){
        if(v.parent != null){
            (v.parent as ViewGroup).removeView(v)
        }
    }

    /**
     * The first call creates the root view and starts the module named by the moduleName extra
     * with the local props. Later calls, while the weak reference still holds, reuse the running
     * view and only repoint its context at this activity, so the React app is not restarted.
     */
    fun initReactView(): ReactRootView {
        val existing = reactRootView.get()
        val view = if (existing == null) {
            val mView = ReactRootView(MutableContextWrapper(this))
            mView.startReactApplication(
                reactInstanceManager,
                intent.getStringExtra("moduleName"),
                getLocalPropsForCLX()
            )
            reactRootView = WeakReference(mView)
            mView
        } else {
            (existing.context as MutableContextWrapper).baseContext = this
            existing
        }
        detachFromParent(view)
        return view
    }

    fun getLocalPropsForCLX(): Bundle {
        val props = Bundle()

        val context = applicationContext
        // isLocal is set only for the com.example package; every other prop is copied from intent
        // extras, and absent extras are stored as null.
        if (context.packageName == "com.example") {
            props.putBoolean("isLocal", true)
        }
        props.putString("accessToken", intent.getStringExtra("accessToken"))
        props.putBundle("lessonData", intent.getBundleExtra("lessonData"))
        props.putBundle("user", intent.getBundleExtra("user"))
        props.putString("theme", intent.getStringExtra("theme"))
        props.putString("apiHost", intent.getStringExtra("apiHost"))
        props.putString("flowtype", "openhouse")

        return props
    }

    override fun invokeDefaultOnBackPressed() {
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        reactInstanceManager?.onHostPause(this)
    }

    override fun onResume() {
        super.onResume()
        // Passing this as the back handler lets React Native fall back to
        // invokeDefaultOnBackPressed when the app does not handle a back press.
        reactInstanceManager?.onHostResume(this, this)
        OpenHouseSessionManager.maximizeSheet()
        OpenHouseSessionManager.requestAudioFocus(applicationContext)
    }

    fun removeProgressDialog() {
        // Any exception from dismiss is swallowed and the reference is kept, so later calls only
        // check isShowing again.
        try {
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog?.dismiss()
            }
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Only the activity that currently owns the shared view hands it back to the application
        // context and detaches it; a newer activity that has taken the view over is left alone,
        // and the view stops holding the destroyed activity as its context.
        val view = reactRootView.get()
        if(view != null)
        {

            with (view.context as MutableContextWrapper) {
                if(baseContext == this@OpenHouseActivity)
                {
                    setBaseContext(applicationContext)
                    detachFromParent(view)
                }
            }

        }
    }

    override fun setIntent(intent: Intent?) {
        super.setIntent(intent)
        OpenHouseSessionManager.maximizeSheet()
    }

    override fun onBackPressed() {
        // React Native gets the press first; its fallback, invokeDefaultOnBackPressed, calls the
        // platform handler directly, which avoids looping back into this override.
        if (reactInstanceManager != null) {
            reactInstanceManager?.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // The menu key opens the React Native developer menu and is reported as handled even when
        // there is no manager.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            reactInstanceManager?.showDevOptionsDialog()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun requestPermissions(
        permissions: Array<out String>,
        requestCode: Int,
        listener: PermissionListener
    ) {
        // The listener is kept until the next request and receives the outcome in
        // onRequestPermissionsResult.
        this.listener = listener
        requestPermissions(permissions, requestCode)
    }

    override fun setPermissionListener(listener: PermissionListener) {
        this.listener = listener
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        listener?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            100 -> {
                // An empty result array, as when the request is interrupted, leads to nothing, and
                // the screen stays without content.
                if (grantResults.isNotEmpty()) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        startReactApplication()
                    } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                        // When the user has chosen not to be asked again, no prompt can appear, so
                        // a toast explains and app settings open. In both denied cases the shared
                        // view is dropped and the screen closes.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                                this, Manifest.permission.READ_PHONE_STATE)) {
                            Toast.makeText(
                                this,
                                "Openhouse requires the permission to manage your phone calls",
                                Toast.LENGTH_LONG
                            )
                                .show()
                            startActivity(Intent(ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts(
                                "package", packageName, null
                            )))
                        }
                        resetReactRootView()
                        finish()
                    }
                }
            }
        }
    }

    fun startReactApplication() {
        setContentView(initReactView())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        reactInstanceManager?.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Marks the loader as already shown, so onCreate skips it after recreation.
        outState.putBoolean("hasSeenLoader", true)
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        outState.putBoolean("hasSeenLoader", true)
    }

    override fun finish() {
        super.finish()
        // Zero animations make the screen close with no transition.
        overridePendingTransition(0, 0)
    }

}
