/*
 * Receives updated pill counts as a sparse map from int keys to int values.
 */
package com.quadator.askadoubt.helper

import android.util.SparseIntArray

interface QuestionPillDataChangedListener {
    fun onDataUpdated(newPillCounts: SparseIntArray)
}
