/*
 * Mirrors emitted data into the view model's TTU state.
 */
package com.quadator.notes.notepdp

import com.quadator.consumption.entitiesModule.ttuLmpData.TtuLmpData
import kotlinx.coroutines.flow.FlowCollector

class TtuDataCollector(
    private val viewModel: NoteDetailViewModel
) : FlowCollector<TtuLmpData?> {
    override suspend fun emit(value: TtuLmpData?) {
        // A null value or any other feature name clears the state. A TTU value with null data
        // stores a pair of nulls.
        if (value?.featureName == "TTU") {
            viewModel._ttuStatusLmpData.value = Pair(value.data, value.data?.ttuQuestions)
        } else {
            viewModel._ttuStatusLmpData.value = null
        }
    }
}
