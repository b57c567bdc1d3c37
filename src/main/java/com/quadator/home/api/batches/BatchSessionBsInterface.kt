/*
 * Shows a BatchSessionData using the given FragmentManager under a tag.
 */
package com.quadator.home.api.batches

import androidx.fragment.app.FragmentManager
import com.quadator.home.api.data.BatchSessionData

interface BatchSessionBsInterface {
    fun show(data: BatchSessionData, manager: FragmentManager, tag: String)
}
