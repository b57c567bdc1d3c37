/*
 * Shows a bottom sheet of tappable rows built from the view model's item list, with its view
 * model, navigation helper and analytics injected by Dagger when the fragment attaches. Rows are
 * created in onViewCreated and removed in onDestroyView, so the binding is only valid between
 * those two calls. A tap hands the item to the view model, records an analytics event and closes
 * the sheet.
 */
package com.quadator.planner.editplanner

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout
import com.quadator.planner.analytics.PlannerEvents
import com.quadator.planner.databinding.PlannerEditPlannerBottomSheetBinding

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class EditPlannerBottomSheet : UnBaseBottomSheetFragment() {

    private var _binding: PlannerEditPlannerBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null at those
     * times.
     */
    val binding get() = _binding!!

    override fun getRoot(): UnBottomSheetLayout? = null

    @Inject
    lateinit var viewModel: EditPlannerViewModel

    @Inject
    lateinit var navigationHelper: NavigationInterface

    @Inject
    lateinit var plannerEvents: PlannerEvents

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are already set when later
        // lifecycle calls use them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PlannerEditPlannerBottomSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Handle click event for each item
        viewModel.items.forEach { item: EditPlannerItemView.Data ->
            val itemView = EditPlannerItemView(requireContext())
            itemView.setData(item)
            // The listener captures this row's own item, so each row reports the data it was built
            // from.
            itemView.setOnClickListener { onItemClick(item) }
            binding.vgItemsContainer.addView(itemView)
        }
    }

    override fun onDestroyView() {
        binding.vgItemsContainer.removeAllViews()
        _binding = null
        super.onDestroyView()
    }

    fun onItemClick(data: EditPlannerItemView.Data) {
        viewModel.onItemClick(requireContext(), data)
        plannerEvents.onBrowseEducatorsToFollowClicked()
        dismiss()
    }


    companion object {
        const val TAG = "EditPlannerBottomSheetTag"
        fun newInstance(): EditPlannerBottomSheet {
            return EditPlannerBottomSheet()
        }
    }
}
