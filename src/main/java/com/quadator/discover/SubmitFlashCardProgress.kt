/*
 * Launches an asynchronous submission of flashcard progress, pairing the given flashcard uid with
 * an item uid and index fixed at construction.
 */
package com.quadator.discover

import com.quadator.discover.flashcards.data.remote.FlashCardProgressModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class SubmitFlashCardProgress(
    private val scope: CoroutineScope,
    private val viewModel: DiscoveryHomeTabViewModel,
    private val itemUid: String,
    private val index: Int
) : Function1<String, Unit> {
    /**
     * Returns at once; the submission runs in a coroutine on the given scope, so the caller gets
     * no result from it.
     */
    override fun invoke(it: String) {
        scope.launch {
            // A null itemUid passed to the helper below arrives here as an empty string.
            viewModel.discoveryRepository.submitProgress(
                FlashCardProgressModel(
                    it,
                    this@SubmitFlashCardProgress.itemUid,
                    this@SubmitFlashCardProgress.index
                )
            )
        }
    }
}

// Submits the stored progress of the flashcard uid on the view model's IO scope
internal fun DiscoveryHomeTabViewModel.handleFlashCardProgressContent(uid: String, itemUid: String?, index: Int) =
    SubmitFlashCardProgress(viewModelIOScope, this, itemUid.orEmpty(), index)(uid)
