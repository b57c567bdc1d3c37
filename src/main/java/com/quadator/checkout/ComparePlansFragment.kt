/*
 * Shows a feature comparison for a goal's subscription. It can also compare against an external
 * app. Everything comes from navigation arguments read in onCreate and kept in fields. When the
 * view is created, the header subtitle is set from the goal name. The fields are then handed to
 * the injected Epoxy controller, which builds the rows.
 */
package com.quadator.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadator.checkout.data.remote.subscriptionListingData.Goal
import com.quadator.checkout.databinding.FragmentComparePlansBinding
import com.quadator.checkout.epoxycontrollers.ComparePlansController
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.entitiesModule.goalFeaturesData.GoalFeaturesData
import com.quadator.designsystem.platform.widget.header.NavigationIconType
import javax.inject.Inject

class ComparePlansFragment : UnAnalyticsFragment() {
    private var goalDetails: Goal? = null
    private var goalFeatures: GoalFeaturesData? = null
    private var externalSubscriptionName: String? = null
    private var externalAppFeatures: GoalFeaturesData? = null

    /**
     * The goal data, features, external app features and external app name all come from these
     * arguments.
     */
    val args: ComparePlansFragmentArgs by navArgs()
    private var _binding: FragmentComparePlansBinding? = null
    val binding: FragmentComparePlansBinding
        get() = _binding!!

    @Inject
    lateinit var controller: ComparePlansController

    override fun getScreenNameForFragment(): String = "Checkout Compare Plan"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Arguments are copied before super.onCreate, so the fields are filled before any later
        // lifecycle step reads them.
        goalDetails = args.goalData
        goalFeatures = args.features
        externalAppFeatures = args.externalAppFeatures
        externalSubscriptionName = args.externalAppName
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentComparePlansBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rootUn.setNavigationIconType(NavigationIconType.CROSS)
        // For a goal named "Physics" the subtitle becomes "Physics subscription". With no goal or
        // no name, the subtitle keeps its layout value.
        goalDetails?.name?.run {
            binding.rootUn.subTitle = "$this subscription"
        }
        setupEpoxy()
    }

    fun setupEpoxy() {
        // The layout manager and controller are attached before the data is set, so the list is
        // ready when the model build runs.
        binding.epoxyRv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.epoxyRv.setController(controller)
        controller.data = goalFeatures
        // Lists and name may be null, for example when there is no external app. The controller
        // receives whatever was passed, and requestModelBuild rebuilds the rows from all three
        // values.
        controller.apply {
            items = goalFeatures?.features
            externalAppFeatures = this@ComparePlansFragment.externalAppFeatures?.features
            externalAppName = externalSubscriptionName
            requestModelBuild()
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
