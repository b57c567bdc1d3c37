/*
 * Shows a vertical list of plan comparisons taken from the screen's navigation argument.
 * onCreateView inflates the binding. onViewCreated then attaches the injected controller to the
 * RecyclerView and afterwards hands it the data and asks it to build its models. The binding is
 * cleared when the view is destroyed, so all view access must stay between those two callbacks.
 */
package com.quadator.subscriptions.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.subscriptions.databinding.FragmentSubscriptionComparePlanSelectionBinding
import com.quadator.subscriptions.epoxy.controllers.SubscriptionComparePlansController
import javax.inject.Inject

class SubscriptionComparePlanSelectionFragment : UnAnalyticsFragment() {
   private var _binding: FragmentSubscriptionComparePlanSelectionBinding? = null
   
   /**
    * Must be injected before onViewCreated runs; reading it unset throws
    * UninitializedPropertyAccessException.
    */
   @Inject
   lateinit var controller: SubscriptionComparePlansController
   /**
    * Parsed from the fragment's arguments on first access through
    * SubscriptionComparePlanSelectionFragmentArgs.fromBundle.
    */
   val args: SubscriptionComparePlanSelectionFragmentArgs by navArgs()
   
   /**
    * This throws if read before onCreateView or after onDestroyView has cleared _binding.
    */
   val binding: FragmentSubscriptionComparePlanSelectionBinding get() = _binding!!
   
   override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?
   ): View {
      _binding =
         FragmentSubscriptionComparePlanSelectionBinding.inflate(inflater, container, false)
      // Passing false for attachToParent leaves adding the root view to the container to the
      // fragment manager.
      return binding.root
   }
   
   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      setController()
      setEpoxyData()
   }
   
   fun setEpoxyData() {
      // A missing argument or a null inner list passes null straight to the controller.
      controller.epoxyData = args.data?.data
      controller.requestModelBuild()
   }
   
   fun setController() {
      // Relies on _binding being set, so it must run after onCreateView.
      binding.epoxyRv.apply {
         layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
         setController(controller)
      }
   }
   
   override fun onDestroyView() {
      // Cleared because the fragment can outlive its view, for example on the back stack, and must
      // not keep references to destroyed views.
      _binding = null
      super.onDestroyView()
   }
   
   override fun onDestroy() {
      _binding = null
      super.onDestroy()
   }
   
   override fun getScreenNameForFragment(): String = "Subscription Compare Plan Selection Screen"
}
