/*
 * Suspend callback that adds to the shared mutable set the uid of each enrolled free class in the
 * current state; its scope argument goes unused.
 */
package com.quadator.educatorprofile.v2

import androidx.compose.runtime.State
import com.quadator.educatorprofile.v2.states.EducatorProfileState
import kotlinx.coroutines.CoroutineScope

class EducatorProfileNotificationCollector(
    private val state: State<EducatorProfileState>,
    private val notificationStates: MutableSet<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val freeClassList = state.value.freeClassData
        // A null list adds nothing.
        freeClassList?.forEach { freeClass ->
            if (freeClass.isEnrolled) {
                notificationStates.add(freeClass.uid)
            }
        }
    }
}
