/*
 * Supplies a fresh MutableLiveData for the start-sync flag, which is empty until a value is set.
 */
package com.quadator.unacademyhome.planner.ui

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function0

object MutableStartSyncFactory : Function0<MutableLiveData<Int>> {
    override fun invoke(): MutableLiveData<Int> = MutableLiveData()
}
