/*
 * Returns the content type of the item at a given list index.
 */
package com.quadator.askadoubt.ui

private class AIChatScreenItemLookup(
    val contentType: (Any?) -> Any?,
    val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
