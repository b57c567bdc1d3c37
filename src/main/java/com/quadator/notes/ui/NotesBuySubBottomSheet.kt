/*
 * Shows a bottom sheet that offers a subscription. Its start button only closes the sheet. Its end
 * button opens the subscription pricing screen, logs an analytics event, then closes the sheet.
 * Dependencies are injected in onAttach, and the view binding exists only between onCreateView and
 * onDestroyView. The pricing screen gets the goal id from the navigation arguments, while the
 * event takes the goal id, name and user flag from the shared view model.
 */
package com.quadator.notes.ui

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout
import com.quadator.notes.databinding.NotesBuySubBottomSheetBinding
import com.quadator.notes.events.NotesEvents
import com.quadator.notes.viewmodel.NotesViewModel

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class NotesBuySubBottomSheet : UnBaseBottomSheetFragment() {

    private var _binding: NotesBuySubBottomSheetBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, because
     * _binding is null then.
     */
    val binding: NotesBuySubBottomSheetBinding get() = _binding!!

    val args by navArgs<NotesBuySubBottomSheetArgs>()

    @Inject
    lateinit var notesViewModel: NotesViewModel

    @Inject
    lateinit var navigationHelper: NavigationInterface

    @Inject
    lateinit var notesEvents: NotesEvents

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit fields are filled before any later
        // callback or click handler reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun getRoot(): UnBottomSheetLayout? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = NotesBuySubBottomSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy, so binding must not be used after
        // this point.
        _binding = null
    }

    fun initUi() {
        with(binding) {
            with(btnCombo) {
                setStartButtonClickListener {
                    dismiss()
                }
                setEndButtonClickListener {
                    // Read once so that the pricing screen and the analytics event get the same
                    // source value.
                    val clickSource = args.clickSource
                    navigationHelper.reactNativeNavigation.goToSubscriptionPricingScreen(
                        requireContext(),
                        args.goalUid,
                        clickSource,
                        false
                    )
                    notesEvents.getSubscriptionClicked(
                        notesViewModel.goalUid,
                        notesViewModel.goalName,
                        notesViewModel.privateUser,
                        clickSource
                    )
                    // Runs after requireContext() has already been used for navigation and after
                    // the event has been sent.
                    dismiss()
                }
            }
        }
    }
}
