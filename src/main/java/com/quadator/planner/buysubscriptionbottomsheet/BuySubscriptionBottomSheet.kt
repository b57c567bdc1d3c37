/*
 * Shows a bottom sheet that offers a subscription for one goal. newInstance stores the goal uid in
 * the arguments, onAttach reads it back after injection, and initUi wires the two combo buttons.
 * The start button only closes the sheet, while the end button opens the subscription pricing
 * screen for that goal and then closes the sheet.
 */
package com.quadator.planner.buysubscriptionbottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout
import com.quadator.planner.databinding.PlannerBuySubscriptionBottomSheetBinding

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class BuySubscriptionBottomSheet : UnBaseBottomSheetFragment() {

    companion object {
        const val GOAL_UID = "gaol_uid"

        /**
         * The uid goes into the arguments bundle under GOAL_UID, so onAttach reads it back from
         * there rather than from a field set by the caller.
         */
        fun newInstance(goalUid: String) = BuySubscriptionBottomSheet().apply {
            arguments = bundleOf(GOAL_UID to goalUid)
        }
    }

    private var _binding: PlannerBuySubscriptionBottomSheetBinding? = null
    val binding get() = _binding!!

    @Inject
    lateinit var navigationHelper: NavigationInterface

    lateinit var goalUid: String

    override fun getRoot(): UnBottomSheetLayout? = null

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so navigationHelper is set before the view is
        // built and the buttons can use it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // If the arguments or the key are missing, goalUid becomes an empty string, so it is
        // always initialized once attach has run.
        goalUid = arguments?.getString(GOAL_UID) ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PlannerBuySubscriptionBottomSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    override fun onDestroyView() {
        // Once the binding is cleared, reading binding throws until onCreateView inflates a new
        // one.
        _binding = null
        super.onDestroyView()
    }

    fun initUi() {
        binding.btnCombo.apply {
            setStartButtonClickListener {
                dismiss()
            }
            setEndButtonClickListener {
                if (this@BuySubscriptionBottomSheet::goalUid.isInitialized) {
                    navigationHelper.reactNativeNavigation.goToSubscriptionPricingScreen(
                        requireContext(),
                        goalUid
                    )
                }
                dismiss()
            }
        }
    }
}
