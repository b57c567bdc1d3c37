/*
 * Shows a screen for when counsellors are busy, letting the user go back or ask for a callback.
 * When the navigation argument asks for it, onCreate cancels the current session through the
 * injected view model before any view exists. The view binding lives only between onCreateView and
 * onDestroyView. The callback button uses the view model's goal uid to open the talk flow through
 * the navigator, logs a sales event and then pops this screen.
 */
package com.quadator.unacademyhome.lmp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quadator.unacademyhome.databinding.FragmentCounsellorsOccupiedBinding
import com.quadator.unacademyhome.lmp.event.LmpSalesEvents
import com.quadator.unacademyhome.lmp.viewModel.LmpViewModel
import com.quadator.unacademyhome.presubscription.navigation.PreSubscriptionNavigator
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class CounsellorsOccupiedFragment : DaggerFragment() {

    @Inject
    lateinit var viewModel: LmpViewModel

    @Inject
    lateinit var navigator: PreSubscriptionNavigator

    @Inject
    lateinit var lmpSalesEvents: LmpSalesEvents

    val args: CounsellorsOccupiedFragmentArgs by navArgs()
    private var shouldCallCancel = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The flag comes from the navigation arguments. When it is false, which is the default, no
        // cancel request is made.
        shouldCallCancel = args.shouldCallCancel
        if (shouldCallCancel) {
            callCancelSession()
        }

        super.onCreate(savedInstanceState)
    }

    private var _binding: FragmentCounsellorsOccupiedBinding? = null
    /**
     * This non-null accessor is valid only between onCreateView and onDestroyView. Reading it
     * outside that window throws.
     */
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCounsellorsOccupiedBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            cancel.setOnClickListener {
                onCancelClick()
            }
            callBack.setOnClickListener {
                // A tap does nothing when goalUid is null. Otherwise navigation, event logging and
                // popping the back stack happen in that order.
                viewModel.goalUid?.also { goalUid ->
                    navigator.gotoTalkToUA(goalUid, viewModel.getShouldReinitReact())
                    getCallbackClickedEvent()
                    findNavController().popBackStack()
                }
            }
        }
    }


    fun onCancelClick() {
        findNavController().popBackStack()
    }

    fun callCancelSession() {
        viewModel.sessionUid?.also {
            // A null or empty session uid skips the cancel request.
            if (it.isNotEmpty()) {
                viewModel.cancelSessionNoFeedback(it)
            }
        }
    }


    fun getCallbackClickedEvent() {
        val goalUid = viewModel.goalUid
        val goalName = viewModel.getGoalName()
        val privateUserId = viewModel.getPrivateUserLocal()
        // The language is sent by its name, or as null when none is selected.
        val language = viewModel.getSelectedLanguage()?.name
        lmpSalesEvents.getCallbackClicked(
            goalUid,
            goalName,
            privateUserId,
            language,
            sessionId = viewModel.sessionUid
        )
    }

    override fun onDestroyView() {
        // Clearing the binding drops the reference to the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }
}
