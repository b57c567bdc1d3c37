/*
 * Supplies ViewModel creation extras, preferring the optional producer and otherwise using the
 * host activity's defaults.
 */
package com.quadator.presubscription.offlineCentre.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        // A null producer and a producer returning null both fall back here; requireActivity
        // throws if the fragment is detached.
        return extras ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
