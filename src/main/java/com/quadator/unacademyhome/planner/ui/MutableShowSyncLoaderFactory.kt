/*
 * Supplies a fresh MutableLiveData for UIStates, which holds no value until one is set.
 */
package com.quadator.unacademyhome.planner.ui

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function0

object MutableShowSyncLoaderFactory : Function0<MutableLiveData<UIStates>> {
    override fun invoke(): MutableLiveData<UIStates> = MutableLiveData()
}
