/*
 * Search bar callbacks, where onSearchInitiate is optional and does nothing by default.
 */
package com.quadator.consumption.basestylemodule

interface SearchBarListener {
    fun onCancelAction()
    fun onClearAction()
    fun onTextChanged(text: String)
    fun onSearchInitiate() {}
}
