/*
 * Base activity that checks connectivity at creation and watches it while resumed. onCreate calls
 * checkInternet, which either shows NoInternetDialog or runs the subclass's init(false). Between
 * onResume and onPause, a fresh ConnectivityManager callback flips internetConnected and shows a
 * long-lived snackbar on each change. The dialog and snackbar actions come back through
 * onTryAgainClick, which reruns init(true) once a network is present, or through
 * onViewDownloadsClick. It also offers EventBus registration helpers and the open house exit
 * sheet.
 */
package com.quadator.consumption.basestylemodule

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar
import com.mibezo.api.OpenHouseExitProvider
import com.mibezo.api.OpenHouseSessionManagerApi
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.openHouse.OpenHouseExitConfirmBs
import com.quadator.consumption.basestylemodule.utils.BadParcelableFix
import com.quadator.consumption.basestylemodule.utils.CommonUtils

import org.greenrobot.eventbus.EventBus

abstract class BaseActivity : UnAnalyticsAppCompatActivity(), NoInternetDialogCallback, OpenHouseExitProvider {

    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    /**
     * Holds the last known state, so repeated onAvailable or onLost callbacks show a snackbar only
     * on a real change; it stays false when onCreate found no network.
     */
    private var internetConnected: Boolean = false
    private var noInternetScreen: NoInternetDialog? = null
    private var snackbar: Snackbar? = null
    /**
     * Snackbar durations are in milliseconds, so the status bar stays up for 432 seconds unless it
     * is dismissed or replaced.
     */
    private val SNACKBAR_TIME = 432_000

    /**
     * Must be assigned before showOpenHouseAbandonDialog runs, or reading it throws.
     */
    lateinit var openHouseSessionManager: OpenHouseSessionManagerApi
    abstract fun getNavigator(): NavigationInterface

    abstract fun init(isRetry: Boolean)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate so the bundle is handled before the framework reads it; it
        // pairs with fixOutState on save.
        savedInstanceState?.let {
            BadParcelableFix.restoreEncodedState(it)
        }

        super.onCreate(savedInstanceState)
        checkInternet()
        CommonUtils.setDsComponentInspectionIfEnabled(this, findViewById(android.R.id.content))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Runs after super so it sees the state the framework has already written.
        BadParcelableFix.fixOutState(outState)
    }

    fun checkInternet() {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            showNoInternetScreen()
        } else {
            internetConnected = true
            init(false)
        }
    }

    open fun onNetworkLost() {
        if(internetConnected) {
            internetConnected = false
            showInternetStatusSnackbar(R.string.internet_disconnected, R.string.view_downloads_caps) { onViewDownloadsClick() }
        }
    }

    /**
     * Because the flag starts false when offline, regaining a network after the dialog offers the
     * go-online action, which leads to init(true) through onTryAgainClick.
     */
    open fun onNetworkAvailable() {
        if(!internetConnected) {
            internetConnected = true
            showInternetStatusSnackbar(R.string.internet_connected, R.string.go_online) { onTryAgainClick() }
        }
    }

    fun initializeNetworkCallback() {
        // A new callback is built on every resume, and onPause unregisters only the one currently
        // held.
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // Callbacks arrive off the main thread, so the UI work is posted to it.
                runOnUiThread { onNetworkAvailable() }
            }

            override fun onLost(network: Network) {
                runOnUiThread { onNetworkLost() }
            }
        }
    }

    fun registerForNetworkCallback() {
        initializeNetworkCallback()
        val mgr = NetworkUtil.getConnectivityManager(this)

        // API 24 and up follows only the default network. Older releases watch any network with
        // internet capability, so onLost there can fire while another network remains.
        if (Build.VERSION.SDK_INT >= 24) {
            networkCallback?.let {
                mgr.registerDefaultNetworkCallback(it)
            }
        } else {
            networkCallback?.let {
                val request = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
                mgr.registerNetworkCallback(request, it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        registerForNetworkCallback()
    }

    fun unregisterFromNetworkCallback() {
        networkCallback?.let {
            val mgr = NetworkUtil.getConnectivityManager(this)
            mgr.unregisterNetworkCallback(it)
        }
    }

    override fun onPause() {
        // Unregistering before super.onPause stops status changes from reaching a paused activity.
        unregisterFromNetworkCallback()
        super.onPause()
    }

    open fun getSnackbarBottomMargin(): Float = 0f

    fun showInternetStatusSnackbar(@StringRes messageText: Int, @StringRes actionText: Int, callback: () -> Unit) {
        if (window.decorView is ViewGroup) {
            // Each call replaces the held snackbar, so onTryAgainClick can only dismiss the latest
            // one; the subclass margin shifts it vertically.
            snackbar = Snackbar.make(window.decorView as ViewGroup, getString(messageText), Snackbar.LENGTH_LONG).apply {
                view.translationY = getSnackbarBottomMargin()
            }
            snackbar!!.setDuration(SNACKBAR_TIME)
                .setAction(getString(actionText)) { callback() }
                .setBackgroundTint(ContextCompat.getColor(this, R.color.light_base_fill))
                .setActionTextColor(ContextCompat.getColor(this, R.color.green))
                .show()
        }
    }

    fun showNoInternetScreen() {
        // getInstance may return null, in which case nothing is shown and noInternetScreen is
        // cleared.
        noInternetScreen = NoInternetDialog.getInstance()?.apply {
            show(supportFragmentManager, NoInternetDialog.TAG)
        }
    }

    override fun onTryAgainClick() {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            // Still offline: the dialog and snackbar stay, and the user is only told.
            Toast.makeText(this, getString(R.string.not_connected_to_internet), Toast.LENGTH_LONG).show()
        } else {
            // close snackbar if open
            if(snackbar?.isShown.orFalse()) {
                snackbar?.dismiss()
            }
            // close the no-internet dialog if visible
            if(noInternetScreen?.isVisible.orFalse()) {
                noInternetScreen?.dismiss()
            }
            // isRetry true lets subclasses tell a recovery apart from the first load.
            init(true)
        }
    }

    override fun onViewDownloadsClick() {
        getNavigator().appNavigation.gotoDownloadActivity(this)
    }

    override fun onCancel() {
        // Cancelling the no-internet dialog finishes this activity and those below it in the task
        // with the same affinity.
        finishAffinity()
    }

    fun registerEvent() {
        // Guarded because EventBus refuses to register the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun unregisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            // The toolbar up button behaves like back.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun showOpenHouseAbandonDialog(onLeave: () -> Unit, onStartClick: (() -> Unit)?) {
        OpenHouseExitConfirmBs.make(OpenHouseExitConfirmBs.Data(openHouseSessionManager.getEducatorAvatar()))
            .apply {
                setEndButtonClickListener(onLeave)
                // onStartClick may be null and is passed through as is.
                setStartButtonClickListener(onStartClick)
                show(supportFragmentManager, OpenHouseExitConfirmBs::class.java.simpleName)
            }
    }
}
