/*
 * Holds one page of saved tests and submits it to the fragment's controller when invoked. As a
 * suspend operator, it must be called from a coroutine.
 */
package com.quadator.saved.ui.fragments

import androidx.paging.PagingData

import com.quadator.saved.data.remote.ResultTest

class SavedTestPagingSubmitter(
    private val fragment: SavedTestFragment,
    private val data: PagingData<ResultTest>
) {
    suspend operator fun invoke() {
        fragment.controller.submitData(data)
    }
}
