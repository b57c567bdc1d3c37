/*
 * Shows a note's details in a bottom sheet whose whole content is one Compose view. The details
 * arrive as navigation arguments read lazily through navArgs and are handed to NoteDetailData on
 * each composition. Injection runs in onAttach before the base class's own attach code.
 */
package com.quadator.notes.notepdp.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.navArgs
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.notes.notepdp.ui.composables.NoteDetailData
import dagger.android.support.AndroidSupportInjection

/**
 * Bottom sheet opened from the note detail page's "see all details" on a physical note: it shows
 * the [NoteDetailBottomSheetFragmentArgs.details] of that note.
 */
class NoteDetailBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * Resolved on first access from the fragment's arguments, and reading it while the arguments
     * bundle is null throws.
     */
    private val args: NoteDetailBottomSheetFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        // Called before super.onAttach so that injected members already hold their values when the
        // base class's attach code runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, which
            // ties it to the fragment's view rather than to window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NoteDetailData(details = args.details)
            }
        }
    }
}
