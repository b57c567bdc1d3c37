/*
 * Callback that reports which saved section was tapped, by its SavedType.
 */
package com.quadator.saved.epoxy.listeners

import com.quadator.saved.helper.SavedType

interface SaveHomeClickListener {
    fun onSaveSectionClicked(type: SavedType)
}
