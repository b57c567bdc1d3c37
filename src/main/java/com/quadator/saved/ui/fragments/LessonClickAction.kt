/*
 * Handles a tap on a saved lesson. It opens the class redirection screen for the session and, in
 * search mode, logs a search click event carrying the tapped index.
 */
package com.quadator.saved.ui.fragments

import android.net.Uri

import com.quadator.consumption.entitiesModule.commonModels.ClassMetaData
import com.quadator.consumption.networkingModule.ListMode
import com.quadator.saved.SavedEvents
import com.quadator.saved.data.remote.SavedSession

class LessonClickAction(
    private val session: SavedSession,
    private val fragment: SavedSessionsFragment,
    private val index: Int
) : Function0<Unit> {
    override fun invoke() {
        // Navigation and logging share one try block, so an exception during navigation also skips
        // the event. Every exception here is only printed.
        try {
            // A null uid skips navigation, but the search event below can still be logged.
            session.uid?.let { uid ->
                val data = ClassMetaData("planner", null)
                // The metadata is serialised to JSON with the fragment's Moshi instance and
                // URI-encoded before it is passed as the last navigation argument.
                val jsonData = fragment.moshi
                    .adapter(ClassMetaData::class.java)
                    .toJson(data)
                fragment.navigationInterface.reactNativeNavigation.goToClassRedirectionScreen(
                    fragment.requireContext(), uid, null,
                    false, false,
                    null, Uri.encode(jsonData)
                )
            }
            // Only taps made in search mode are logged. The search text falls back to an empty
            // string when the binding or search bar is absent.
            if (fragment.viewModel.savedSessionListMode.value == ListMode.SEARCH) {
                val savedEvents: SavedEvents = fragment.savedEvents
                val currentGoal = fragment.savedViewModel.currentGoalLiveData.value
                val tapId = fragment.tapId
                val searchText = fragment.binding?.searchActionBar?.text ?: ""
                val sessionId = session.uid
                val documentId = session.author?.uid
                val authorName = session.author?.username
                savedEvents.searchLessonClicked(
                    currentGoal, tapId, index, searchText, sessionId, documentId,
                    authorName
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
