/*
 * Hands a page of planner items to the Epoxy controller and reports the screen as loaded when the
 * first item view attaches to the list.
 */
package com.quadator.planner.ui

import android.view.View

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView

import com.quadator.planner.api.data.local.PlannerItem

import kotlinx.coroutines.DelicateCoroutinesApi

@ExperimentalPagingApi
@DelicateCoroutinesApi
internal class PlannerPagingDataSubmitter(
    private val fragment: PlannerFragment,
    private val data: PagingData<PlannerItem>
) {
    internal suspend fun submit() {
        // Marks the screen as loaded once the first item view is attached
        var attachListener: RecyclerView.OnChildAttachStateChangeListener? = null
        // With no binding or list, no listener is added and only the submission below runs.
        val recyclerView = fragment._plannerBinding?.plannerRecyclerview?.apply {
            addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {
                    // Removing itself first makes the loaded report fire at most once per
                    // submission.
                    removeOnChildAttachStateChangeListener(this)
                    fragment.trackScreenAsLoaded()
                }

                override fun onChildViewDetachedFromWindow(view: View) = Unit
            }.also { attachListener = it })
        }
        try {
            fragment.epoxyController.submitData(data)
        } finally {
            // Runs whether submitData returns or throws. If no item attached by then, the one-shot
            // listener is dropped so it cannot fire later.
            attachListener?.let { recyclerView?.removeOnChildAttachStateChangeListener(it) }
        }
    }
}
