/*
 * Runs for each new paged question list. It marks the screen as loaded, either at once or after
 * the recycler view's next layout. Then it passes the list to the Epoxy controller.
 */
package com.quadator.saved.ui.fragments

import androidx.core.view.ViewCompat
import androidx.paging.PagedList
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.quadator.saved.data.remote.QuestionResult

class SavedQuestionsListObserver(private val fragment: SavedQuestionsFragment) : (PagedList<QuestionResult>) -> Unit {
    override fun invoke(list: PagedList<QuestionResult>) {
        fragment.binding?.recyclerView?.let {
            // A view that is laid out but has a pending layout request still waits for the
            // listener.
            if (ViewCompat.isLaidOut(it) && !it.isLayoutRequested) {
                fragment.trackScreenAsLoaded()
            } else {
                it.addOnLayoutChangeListener(SavedQuestionsLayoutListener(fragment))
            }
        }
        // submitList is posted to Epoxy's async background handler rather than run on the calling
        // thread.
        val handler = EpoxyAsyncUtil.getAsyncBackgroundHandler()
        handler.post {
            fragment.controller.submitList(list)
        }
    }
}
