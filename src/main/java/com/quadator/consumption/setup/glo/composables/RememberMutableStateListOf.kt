/*
 * Keeps a SnapshotStateList across recomposition and saved-state restoration by pairing
 * rememberSaveable with a list saver. Saving copies the state list into a plain list, and
 * restoring rebuilds a state list from it. The vararg elements seed the list only when there is no
 * saved state to restore.
 */
package com.quadator.consumption.setup.glo.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList

@Composable
fun <T : Any> rememberMutableStateListOf(vararg elements: T): SnapshotStateList<T> {
    return rememberSaveable(
        saver = listSaver(
            save = {
                if (!it.isEmpty()) {
                    // Only the first element is tested with the saver scope's canBeSaved. An empty
                    // list skips the check and saves as an empty list.
                    val first = it.first()
                    if (!canBeSaved(first)) {
                        throw IllegalStateException("${first::class} cannot be saved. By default only types which can be stored in the Bundle class can be saved.")
                    }
                }
                it.toList()
            },
            restore = { it.toMutableStateList() }
        )
    ) {
        elements.toList().toMutableStateList()
    }
}
