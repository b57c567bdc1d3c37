/*
 * Shows a vertical Epoxy list that compares plan features, for a goal passed in through navigation
 * arguments. The fragment copies the goal, its feature data and the external-app feature data from
 * ComparePlansFragmentArgs into fields in onCreate. After the view exists, it sets a close icon
 * and an optional subtitle on the header, then hands the feature lists to the injected
 * ComparePlansController and asks it to build models. The view binding lives only between
 * onCreateView and onDestroyView.
 */
package com.quadator.unacademyhome.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.entitiesModule.goalFeaturesData.GoalFeaturesData
import com.quadator.consumption.entitiesModule.subscriptionListingData.Goal
import com.quadator.designsystem.platform.widget.header.NavigationIconType
import com.quadator.unacademyhome.checkout.epoxyControllers.ComparePlansController
import com.quadator.unacademyhome.databinding.FragmentComparePlansBinding
import javax.inject.Inject

class ComparePlansFragment : UnAnalyticsFragment() {
    private var _binding: FragmentComparePlansBinding? = null
    val binding
        get() = _binding!!

    @Inject
    lateinit var controller: ComparePlansController
    private var goalDetails: Goal? = null
    private var goalFeatures: GoalFeaturesData? = null
    private var externalAppFeatures: GoalFeaturesData? = null
    /**
     * Built lazily from the fragment's arguments bundle the first time it is read. Reading it
     * fails if any of the three argument keys is missing.
     */
    val args:ComparePlansFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Each field may be null, because the arguments accept null values. Code that reads them
        // later handles null through safe calls.
        goalDetails = args.goalData
        goalFeatures = args.features
        externalAppFeatures = args.externalAppFeatures
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentComparePlansBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rootUn.setNavigationIconType(NavigationIconType.CROSS)
        // A null goal or name leaves the subtitle unset. A goal named "Maths", for example, gets
        // the subtitle "Maths subscription".
        goalDetails?.name?.let {
            binding.rootUn.setSubTitle("$it subscription")
        }
        setupEpoxy()
    }

    /**
     * Must run only while the binding is non-null. The controller is attached to the RecyclerView
     * before it receives its data.
     */
    fun setupEpoxy() {
        with(binding.epoxyRv) {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            setController(controller)
        }
        // The feature data is passed both through setData and as the items list. The external-app
        // list is assigned too, so all inputs are in place before requestModelBuild builds the
        // models.
        controller.setData(goalFeatures)
        controller.items = goalFeatures?.features
        controller.externalAppFeatures = externalAppFeatures?.features
        controller.requestModelBuild()
    }

    override fun onDestroyView() {
        // Cleared because the view can be destroyed while the fragment lives on. This prevents the
        // binding from holding the old view.
        _binding = null
        super.onDestroyView()
    }

    override fun getScreenNameForFragment(): String {
        return "Checkout Compare Plan"
    }
}
