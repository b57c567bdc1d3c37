package com.quadator.notes.notepdp.ui.composables

import androidx.compose.runtime.MutableState

/**
 * Scope block: about block — expands description when tapped.
 */
internal class DescriptionExpandAction(
    private val isDescriptionExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // This only ever sets true; tapping again never collapses the description.
        isDescriptionExpanded.value = true
    }
}
