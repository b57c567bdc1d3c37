/*
 * Implements BatchSessionBsInterface by building a BatchSessionBs bottom sheet from the given
 * session data and showing it on the caller's FragmentManager under the caller's tag.
 */
package com.quadator.unacademyhome.batch.BottomSheets

import androidx.fragment.app.FragmentManager
import com.quadator.batch.BottomSheets.BatchSessionBs
import com.quadator.batch.api.batches.BatchSessionBsInterface
import com.quadator.batch.api.data.BatchSessionData

class BatchSessionBsImplBatchModule: BatchSessionBsInterface {
    override fun show(
        data: BatchSessionData,
        manager: FragmentManager,
        tag: String
    ) {
        val bs = BatchSessionBs.newInstance(data)
        bs.show(manager, tag)
    }
}
