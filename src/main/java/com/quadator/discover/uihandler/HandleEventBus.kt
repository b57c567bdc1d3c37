/*
 * Event-bus helpers for any fragment that check isRegistered first, so repeated register or
 * unregister calls do nothing extra.
 */
package com.quadator.discover.uihandler

import androidx.fragment.app.Fragment

import org.greenrobot.eventbus.EventBus

internal fun Fragment.registerEventBus() {
    if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
}

internal fun Fragment.unregisterEventBus() {
    if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
}
