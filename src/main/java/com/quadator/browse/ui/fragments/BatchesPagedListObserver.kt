/*
 * Handles each new PagedList of batch course data for BatchesFragment. It clears the header
 * loading state, reports the screen as loaded once the epoxy list has settled, and hands the list
 * to the fragment's controller on Epoxy's async background handler.
 */
package com.quadator.browse.ui.fragments

import android.view.View
import androidx.paging.PagedList
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.quadator.browse.data.remote.BatchCourseData

internal class BatchesPagedListObserver(private val fragment: BatchesFragment) :
    Function1<PagedList<BatchCourseData>, Unit> {
    override fun invoke(pagedList: PagedList<BatchCourseData>) {
        fragment.binding?.run {
            this.header.setLoading(false)
            // A laid-out list with no pending layout counts as settled, so it reports loaded now;
            // otherwise it waits for the next layout pass.
            if (this.epoxy.isLaidOut && !this.epoxy.isLayoutRequested) {
                fragment.trackScreenAsLoaded()
            } else {
                this.epoxy.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // Removing itself first means the loaded report fires once, not on every
                        // later layout.
                        v?.removeOnLayoutChangeListener(this)
                        fragment.trackScreenAsLoaded()
                    }
                })
            }
        }
        // This runs even when binding is null, so the controller still receives the list without a
        // view.
        EpoxyAsyncUtil.getAsyncBackgroundHandler().post {
            fragment.controller.submitList(pagedList)
        }
    }
}
