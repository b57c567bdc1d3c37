/*
 * Handles each new PagedList of course data for CoursesFragment. It reports the screen as loaded
 * once the epoxy list has settled, clears the header loading state, and submits the list to the
 * controller on Epoxy's async background handler.
 */
package com.quadator.browse.ui.fragments

import android.view.View
import androidx.paging.PagedList
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.quadator.browse.data.remote.BatchCourseData

internal class CoursesPagedListObserver(private val fragment: CoursesFragment) :
    Function1<PagedList<BatchCourseData>, Unit> {
    override fun invoke(pagedList: PagedList<BatchCourseData>) {
        fragment.binding?.run {
            // A laid-out list with no pending layout reports loaded immediately; otherwise a
            // one-shot layout listener does it.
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
                        // Detaching first keeps the loaded report to a single call.
                        v?.removeOnLayoutChangeListener(this)
                        fragment.trackScreenAsLoaded()
                    }
                })
            }
            this.header.setLoading(false)
        }
        // This is posted even when binding is null.
        EpoxyAsyncUtil.getAsyncBackgroundHandler().post {
            fragment.controller.submitList(pagedList)
        }
    }
}
