/*
 * Shows session data through the given fragment manager under a tag.
 */
package com.quadator.batch.api.batches

import androidx.fragment.app.FragmentManager

import com.quadator.batch.api.data.BatchSessionData

interface BatchSessionBsInterface {
    fun show(batchSessionData: BatchSessionData, fragmentManager: FragmentManager, tag: String)
}
