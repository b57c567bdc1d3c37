/*
 * Registers and unregisters the fragment's updateBroadcastReceiver with the app-local
 * LocalBroadcastManager, using the open-house-session update action from string resources.
 */
package com.quadator.discover.uihandler

import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.quadator.discover.DiscoveryTabHomeFragment
import com.quadator.discover.R

internal fun DiscoveryTabHomeFragment.registerOpenHouseSessionUpdateBroadcast() {
    LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
        updateBroadcastReceiver,
        IntentFilter(getString(R.string.open_house_session_update_intent_filter))
    )
}

/**
 * Pair this with the register call, since the same receiver instance is registered there.
 */
internal fun DiscoveryTabHomeFragment.unregisterOpenHouseSessionUpdateBroadcast() {
    LocalBroadcastManager.getInstance(requireContext())
        .unregisterReceiver(updateBroadcastReceiver)
}
