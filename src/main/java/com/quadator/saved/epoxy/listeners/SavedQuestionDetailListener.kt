/*
 * Callbacks for the remove action and for a report carrying a message.
 */
package com.quadator.saved.epoxy.listeners

interface SavedQuestionDetailListener {
    fun onRemoveClick()
    fun onReportClick(message: String)
}
