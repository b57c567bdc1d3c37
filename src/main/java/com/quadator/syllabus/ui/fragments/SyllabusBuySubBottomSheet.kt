/*
 * Shows a bottom sheet that asks the user to buy a subscription, with header and sub-header texts
 * chosen by the forNotes navigation argument. The end button opens the subscription pricing screen
 * for args.goalUid, logs a subscription-click event with the current goal and private-user values
 * from mainViewModel, and then dismisses; the start button only dismisses. The binding lives only
 * between onCreateView and onDestroyView, and initUi runs inside that window because it is called
 * from onViewCreated.
 */
package com.quadator.syllabus.ui.fragments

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
import com.quadator.syllabus.R
import com.quadator.syllabus.databinding.SyllabusBuySubBottomSheetBinding
import com.quadator.syllabus.event.SyllabusEvents
import com.quadator.syllabus.viewmodel.SyllabusMainViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class SyllabusBuySubBottomSheet : UnBaseBottomSheetFragment() {

    @Inject
    lateinit var navigationHelper: NavigationInterface

    @Inject
    lateinit var syllabusEvents: SyllabusEvents

    @Inject
    lateinit var mainViewModel: SyllabusMainViewModel

    /**
     * The navigation component reads this lazily from the fragment arguments, and accessing it
     * throws if no arguments were supplied.
     */
    val args by navArgs<SyllabusBuySubBottomSheetArgs>()
    private var _binding: SyllabusBuySubBottomSheetBinding? = null
    val binding: SyllabusBuySubBottomSheetBinding
        get() = _binding!!

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun getRoot(): UnBottomSheetLayout? = null

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = SyllabusBuySubBottomSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not held while the fragment itself lives on.
        _binding = null
    }

    fun initUi() {
        binding.apply {
            // True selects the notes texts and false the syllabus texts; nothing else differs
            // between the two modes.
            if (args.forNotes) {
                tvHeader.text =
                    requireContext().getString(R.string.notes_buy_subscription_header)
                tvSubHeader.text =
                    requireContext().getString(R.string.notes_buy_subscription_sub_header)
            } else {
                tvHeader.text =
                    requireContext().getString(R.string.syllabus_buy_subscription_header)
                tvSubHeader.text =
                    requireContext().getString(R.string.syllabus_buy_subscription_sub_header)
            }

            btnCombo.apply {
                setStartButtonClickListener {
                    dismiss()
                }
                setEndButtonClickListener {
                    navigationHelper.reactNativeNavigation.goToSubscriptionPricingScreen(
                        requireContext(), args.goalUid, args.clickSource
                    )
                    // The live data values may still be null if nothing has been published yet;
                    // they are passed on as null.
                    syllabusEvents.getSubscriptionClicked(
                        mainViewModel.currentGoalLiveData.value?.uid,
                        mainViewModel.currentGoalLiveData.value?.name,
                        mainViewModel.privateUserLiveData.value,
                        args.clickSource
                    )
                    // Called last so that requireContext and args are read while the sheet is
                    // still attached.
                    dismiss()
                }
            }
        }
    }
}
