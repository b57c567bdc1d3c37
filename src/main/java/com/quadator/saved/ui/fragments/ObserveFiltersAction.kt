/*
 * Receives each new page of saved sessions. It stops the loader animation, then submits the data
 * inside the fragment's lifecycle scope, because submitData suspends.
 */
package com.quadator.saved.ui.fragments

import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData

import com.quadator.saved.data.remote.SavedSession

import kotlinx.coroutines.launch

class ObserveFiltersAction(
    private val fragment: SavedSessionsFragment
) : Function1<PagingData<SavedSession>, Unit> {
    override fun invoke(data: PagingData<SavedSession>) {
        fragment.binding?.loader?.stopAnimation()
        fragment.lifecycleScope.launch {
            fragment.controller.submitData(data)
        }
    }
}
