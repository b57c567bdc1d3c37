/*
 * Shows a screen with two choices: cancel, which only pops back, or callback, which hands the
 * shared view model's goalUid to the navigator's gotoTalkToUA, logs a callback event and pops
 * back. Goal, session and language data come from the injected LmpSalesViewModel shared with the
 * rest of this flow, not from this fragment. A navigation argument read in onCreate decides
 * whether any pending session is cancelled first. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.quadator.livementorship.lmpsales

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quadator.livementorship.databinding.FragmentCounsellorsOccupiedBinding
import com.quadator.livementorship.lmpsales.event.LmpSalesEvents
import com.quadator.livementorship.lmpsales.navigator.LmpSalesNavigator
import com.quadator.livementorship.lmpsales.viewmodel.LmpSalesViewModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class CounsellorsOccupiedFragment : DaggerFragment() {
    val args: CounsellorsOccupiedFragmentArgs by navArgs()
    /**
     * Copied from the navigation arguments in onCreate and only read there.
     */
    private var shouldCallCancel = false

    private var _binding: FragmentCounsellorsOccupiedBinding? = null
    /**
     * Throws NullPointerException through the !! if read before onCreateView or after
     * onDestroyView.
     */
    val binding: FragmentCounsellorsOccupiedBinding
        get() = _binding!!

    @Inject
    lateinit var salesViewModel: LmpSalesViewModel
    @Inject
    lateinit var lmpSalesEvents: LmpSalesEvents
    @Inject
    lateinit var navigator: LmpSalesNavigator

    /**
     * Reads the arguments and, when they ask for it, cancels any pending session each time the
     * fragment is created, including recreation, before super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        shouldCallCancel = args.shouldCallCancel
        if (shouldCallCancel) {
            callCancelSession()
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater and no parent, so the passed inflater and
        // container are ignored.
        _binding = FragmentCounsellorsOccupiedBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cancel.setOnClickListener { onCancelClick() }
        binding.callBack.setOnClickListener {
            // A null goalUid makes the click do nothing; otherwise the event is logged before
            // popBackStack, while the fragment is still on the back stack.
            salesViewModel.goalUid?.let {
                navigator.gotoTalkToUA(it, salesViewModel.shouldReinitReact)
                getCallbackClickedEvent()
                findNavController().popBackStack()
            }
        }
    }

    fun onCancelClick() {
        findNavController().popBackStack()
    }

    // Cancels any pending session without asking for feedback
    fun callCancelSession() {
        val sessionUid = salesViewModel.sessionUid
        // A null or empty sessionUid skips the cancel call, so there is nothing to cancel before a
        // session exists.
        if (sessionUid?.isNotEmpty() == true) {
            salesViewModel.cancelSessionNoFeedback(sessionUid)
        }
    }

    /**
     * Gathers goal, locale, language and session fields from the shared view model at click time;
     * a null selectedLanguage sends a null name.
     */
    fun getCallbackClickedEvent() {
        val goalUid = salesViewModel.goalUid
        val goalName = salesViewModel.goalName
        val privateUserLocal = salesViewModel.privateUserLocal
        val preference = salesViewModel.selectedLanguage
        lmpSalesEvents.getCallbackClicked(
            goalUid,
            goalName,
            privateUserLocal,
            preference?.name,
            salesViewModel.sessionUid
        )
    }

    override fun onDestroyView() {
        // Drops the binding so the destroyed view hierarchy is not retained while the fragment
        // instance lives on.
        _binding = null
        super.onDestroyView()
    }
}
