/*
 * Passes each collected search string to the owning bar's listener, and drops it while the bar is
 * not visible.
 */
package com.quadator.consumption.basestylemodule

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class SearchTextCollector(private val owner: UnSearchBar) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (owner.visibility == View.VISIBLE) {
            owner.searchActionListener?.onTextChanged(value)
        }
    }
}
