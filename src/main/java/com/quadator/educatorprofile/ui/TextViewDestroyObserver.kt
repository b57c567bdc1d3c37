/*
 * Clears an EduExpandableTextView's moreClickListener when the observed lifecycle is destroyed,
 * first unregistering itself from that lifecycle.
 */
package com.quadator.educatorprofile.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class TextViewDestroyObserver(
    private val lifecycle: Lifecycle,
    private val textView: EduExpandableTextView
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        lifecycle.removeObserver(this)
        textView.apply {
            moreClickListener = null
        }
    }
}
