/*
 * Callbacks for leave feedback: edited free text and one chosen option, either possibly null.
 */
package com.quadator.groups.epoxy.listeners

interface GroupLeaveFeedbackListener {
    fun onTextChanged(text: String?)
    fun onSingleOptionSelected(option: String?)
}
