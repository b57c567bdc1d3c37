/*
 * Bottom sheet that shows a selectable list described by the view model's
 * genericPreferenceListData. onAttach injects the controller and view model. onCreateView inflates
 * the binding, and onViewCreated copies the title, list and current selection into the controller
 * before building its models into the recycler view. A tap dismisses the sheet and passes the
 * chosen item to viewModel.itemSelected. If either the binding or the list data is null, nothing
 * is set up and the sheet stays empty.
 */
package com.quadator.consumption.setup.addresscapture.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.consumption.setup.addresscapture.epoxy.AddressCollectionGenericListController
import com.quadator.consumption.setup.addresscapture.viewmodel.AddressCaptureViewModel
import com.quadator.consumption.setup.databinding.BottomSheetAddressCollectionGenericListBinding
import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class AddressCollectionGenericListBS : UnBaseBottomSheetFragment() {

  /**
   * Holds the view binding, which is non-null only between onCreateView and onDestroyView.
   */
  private var binding: BottomSheetAddressCollectionGenericListBinding? = null

  @Inject
  lateinit var controller: AddressCollectionGenericListController

  @Inject
  lateinit var viewModel: AddressCaptureViewModel

  override fun onAttach(context: Context) {
    // Injection runs before super.onAttach so that controller and viewModel are set before any
    // later lifecycle callback reads them.
    AndroidSupportInjection.inject(this)
    super.onAttach(context)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = BottomSheetAddressCollectionGenericListBinding.inflate(inflater)
    return binding?.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // A local copy of the mutable property lets the null check below smart-cast it.
    val binding = binding
    val genericPreferenceListData = viewModel.genericPreferenceListData
    if (binding != null && genericPreferenceListData != null) {
      binding.root.setTitle(genericPreferenceListData.title)
      controller.list = (
          genericPreferenceListData.list
      )
      // The selection is set before models are built so that the first build already reflects the
      // current choice.
      controller.selectedItem = genericPreferenceListData.selectedItem
      // The sheet dismisses first, then the chosen item is reported to the view model.
      controller.onItemClick = {
          selectedItem ->
        dismiss()
        viewModel.itemSelected(selectedItem)
      }
      // Hands the configured controller to the recycler view and builds its models from the list
      // set above.
      binding.recyclerView.setControllerAndBuildModels(controller)
    }
  }

  /**
   * Returns null once the view has been destroyed, because the binding is cleared then.
   */
  override fun getRoot(): UnBottomSheetLayout? {
    return binding?.root
  }

  override fun onDestroyView() {
    // Clearing the binding stops this fragment from keeping the destroyed view hierarchy alive.
    binding = null
    super.onDestroyView()
  }

  companion object {
    const val TAG = "AddressCollectionGenericListBS"
  }
}
