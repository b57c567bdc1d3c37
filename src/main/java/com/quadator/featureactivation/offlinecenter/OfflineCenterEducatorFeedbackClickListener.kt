/*
 * Callbacks for an educator's feedback choice and for the item becoming visible.
 */
package com.quadator.featureactivation.offlinecenter

interface OfflineCenterEducatorFeedbackClickListener {
    operator fun invoke(position: Int, id: String?)
    fun onVisibilityChange(position: Int, id: String)
}
