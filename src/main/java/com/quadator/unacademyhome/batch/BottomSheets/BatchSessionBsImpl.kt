/*
 * Implements BatchSessionBsInterface by building a BatchSessionBs from the given session data and
 * showing it on the given FragmentManager under the given tag.
 */
package com.quadator.unacademyhome.batch.BottomSheets

import androidx.fragment.app.FragmentManager

import com.quadator.home.api.batches.BatchSessionBsInterface
import com.quadator.home.api.data.BatchSessionData

@Suppress("unused")
class BatchSessionBsImpl : BatchSessionBsInterface {
    override fun show(data: BatchSessionData, manager: FragmentManager, tag: String) =
        BatchSessionBs
            .newInstance(data).show(manager, tag)
}
