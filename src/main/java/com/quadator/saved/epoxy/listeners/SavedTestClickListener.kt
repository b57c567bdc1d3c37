/*
 * Callbacks for a saved test tap or its more action; the test may be null.
 */
package com.quadator.saved.epoxy.listeners

import com.quadator.saved.data.remote.ResultTest

interface SavedTestClickListener {
    fun onClick(resultTest: ResultTest?, position: Int)
    fun onMoreClick(resultTest: ResultTest?)
}
