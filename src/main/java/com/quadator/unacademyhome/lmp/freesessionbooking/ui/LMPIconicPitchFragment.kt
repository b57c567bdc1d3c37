/*
 * Shows a pitch screen for the iconic subscription. When the view is created, the injected view
 * model is asked to fetch benefits and values for the current goal. The screen then builds a
 * two-column grid driven by a controller, and wires the back and subscription buttons. Each
 * emission of iconicValuesLiveData is copied into the controller, together with any Session from
 * the host activity's intent, and the controller then rebuilds its models. setupUI must run before
 * addObservers, because the observer writes to the lateinit controller that setupUI creates.
 */
package com.quadator.unacademyhome.lmp.freesessionbooking.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.livementorship.api.LivementorshipApi
import com.quadator.livementorship.api.data.enum_.LMPSessionType
import com.quadator.livementorship.api.data.remote.response.Session
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.LmpIconicPitchFragmentBinding
import com.quadator.unacademyhome.lmp.freesessionbooking.epoxy.LMPIconicPitchController
import com.quadator.unacademyhome.lmp.freesessionbooking.viewmodel.LMPFreeSessionViewModel
import javax.inject.Inject

class LMPIconicPitchFragment : UnAnalyticsFragment() {

    /**
     * Set in onCreateView and only read through safe calls, so any use while it is null does
     * nothing.
     */
    private var binding: LmpIconicPitchFragmentBinding? = null
    @Inject
    lateinit var navigationHelper: NavigationInterface
    @Inject
    lateinit var commonRepository: CommonRepository
    @Inject
    lateinit var livementorshipApi: LivementorshipApi
    @Inject
    lateinit var viewModel: LMPFreeSessionViewModel
    /**
     * Created in setupUI; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var controller: LMPIconicPitchController

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LmpIconicPitchFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fetch starts before the observer is attached. If the result is published through
        // iconicValuesLiveData, LiveData hands the latest value to the new observer, so an early
        // result is still shown.
        viewModel.fetchIconicSubscriptionBenefitsAndValues(commonRepository.currentGoalFlow.value?.uid.orEmpty())
        setupUI()
        addObservers()
    }

    fun setupUI() {
        // A new controller is built on each call, so a recreated view never reuses the previous
        // view's controller.
        controller = LMPIconicPitchController(requireContext())
        binding?.let { layout ->
            layout.header.setOnBackPress {
                requireActivity().finish()
            }
            // This must match the GridLayoutManager's column count below. The controller's
            // spanSizeLookup decides how many of these columns each item takes, so both numbers
            // have to change together.
            controller.spanCount = 2
            let {
                val layoutManager = GridLayoutManager(requireContext(), 2)
                layoutManager.spanSizeLookup = controller.spanSizeLookup
                layout.iconicPitchListView.layoutManager = layoutManager
                layout.iconicPitchListView.setController(controller)
            }
            // The same label is used as the checkout event source and as the pricing screen's
            // analytics source, so both carry one value.
            val analyticsSubText = "${LMPSessionType.ICONIC_GROWTH.value} Card"
            layout.getSubscriptionBtn.setOnClickListener {
                val currentGoal = commonRepository.currentGoalFlow.value
                // The checkout event is sent on every click, before either navigation branch runs.
                livementorshipApi.sendCheckoutEvent(
                    currentGoal = currentGoal,
                    user = commonRepository.privateUser,
                    source = "$analyticsSubText"
                )
                // Goals flagged as iconic-available open the pricing screen directly. Every other
                // case takes the alias route, which receives the goal uid explicitly.
                if (currentGoal?.isIconicAvailable.orFalse()) {
                    // The pricing screen takes the current goal from the app's state, not as an argument.
                    navigationHelper.reactNativeNavigation.goToSubscriptionPricingScreen(
                        context = requireContext(),
                        analyticsSource = analyticsSubText,
                    )
                } else {
                    navigationHelper.reactNativeNavigation.goToSubscriptionPricingScreenAlias(
                        requireContext(),
                        currentGoal?.uid.orEmpty(),
                        true,
                        false,
                        analyticsSubText
                    )
                }
            }
        }
    }

    fun addObservers() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and resume for a
        // new view.
        viewModel.iconicValuesLiveData.observe(viewLifecycleOwner) {
            controller.data = it
            // The session is re-read on every emission. It only replaces controller.session when
            // present, so an earlier session stays if the extra is absent.
            val session = requireActivity().intent.getParcelableExtra<Session>(SESSION)
            session?.let {
                controller.session = it
            }
            binding?.tvIconicJoinedTxt?.text = getString(R.string.iconic_joined_count , it?.iconicJoinersCount.toString())
            // Called last so that the rebuild sees both the new data and the session.
            controller.requestModelBuild()
        }
    }

    override fun getScreenNameForFragment(): String {
        return "LMP Iconic Pitch Fragment"
    }

    companion object {
        /**
         * Intent extra key that addObservers reads the Session from.
         */
        const val SESSION = "session"
        const val TAG = "LMPIconicPitchFragment"
    }
}
