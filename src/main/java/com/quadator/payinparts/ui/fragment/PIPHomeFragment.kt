/*
 * Shows the pay-in-parts introduction screen and hands off to part selection. onCreate reads the
 * method data, subscription uid and summary from the fragment arguments, reads event data from the
 * host activity's intent, and asks the view model to load FAQs. onViewCreated then fills the
 * header, up to three feature rows and a continue button. If the method data is missing, it shows
 * an error toast and finishes the activity instead. Continue navigates onward with the same three
 * values. The FAQ text opens a bottom sheet and sends an analytics event, but only once the view
 * model holds FAQ entries.
 */
package com.quadator.payinparts.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.navigation.fragment.findNavController

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.designsystem.platform.template.featureintro.UnFeatureWelcomeFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.payinparts.PayInPartsActivity
import com.quadator.payinparts.R
import com.quadator.payinparts.data.local.PIPIntentData
import com.quadator.payinparts.data.remote.FAQQAndAData
import com.quadator.payinparts.databinding.FragmentPipHomeBinding
import com.quadator.payinparts.ui.bottomSheets.FAQBottomSheet
import com.quadator.payinparts.viewModel.PIPHomeViewModel
import com.quadator.payment.api.data.SummaryDataList
import com.quadator.payment.api.data.local.EventSpecificData
import com.quadator.payment.api.interfaces.PaymentEventsInterface

class PIPHomeFragment : UnAnalyticsFragment() {
    /**
     * Backing field for binding; it is non-null only while the view exists.
     */
    private var _binding: FragmentPipHomeBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView, because _binding is nulled in
     * onDestroyView.
     * Reading it outside that window throws a NullPointerException.
     */
    val binding: FragmentPipHomeBinding get() = _binding!!
    /**
     * Must be assigned before onCreate, because onCreate calls fetchFAQData through it; otherwise
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var pipHomeViewModel: PIPHomeViewModel
    private var pipMethodData: PIPIntentData? = null
    private var subscriptionUid: String? = null
    private var summaryBsData: SummaryDataList? = null
    /**
     * Filled by initFeatureInfoData; setDataInList displays at most its first three entries.
     */
    private var featureInfoList: List<UnFeatureWelcomeFragment.FeatureTitle> = emptyList()
    /**
     * Used only when the FAQ sheet is opened.
     */
    lateinit var paymentEvents: PaymentEventsInterface
    /**
     * Read by shouldAutoTrace to decide on automatic tracing.
     */
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig
    /**
     * Stays null when the intent has no such extra; every event field sent from it is then null.
     */
    private var eventData: EventSpecificData? = null
    /**
     * Read in onCreate, so it must be set before the fragment is created.
     */
    lateinit var pipActivity: PayInPartsActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle, all three values stay null, and onViewCreated then finishes
        // the activity.
        arguments?.let {
            pipMethodData = it.getParcelable<PIPIntentData?>("pip_method_data")
            subscriptionUid = it.getString("subscription_uid")
            summaryBsData = it.getParcelable("summary_data")
        }
        eventData = pipActivity.intent.getParcelableExtra("event_intent_data")
        // Starting the FAQ load here, before the view exists, gives it time to finish before a
        // click; clicks before then do nothing.
        fetchFAQData()
    }

    override fun shouldAutoTrace(): Boolean {
        return firebaseRemoteConfig.getBoolean("part_payment_load_remote_trace")
    }

    override fun getScreenNameForFragment(): String {
        return "PIP home screen"
    }

    /**
     * Reports the screen as loaded only after svContent has a finished layout. If layout is still
     * pending, a one-shot listener waits for the next pass and removes itself, so each call tracks
     * once.
     */
    fun addTracker() {
        val scrollView = binding.svContent
        if (!scrollView.isLaidOut || scrollView.isLayoutRequested) {
            scrollView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    v?.removeOnLayoutChangeListener(this) // Remove the listener to avoid multiple calls
                    trackScreenAsLoaded()
                }
            })
        } else {
            trackScreenAsLoaded()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentPipHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tracking is set up before the null check, so it runs on the error path as well.
        addTracker()
        if(pipMethodData != null){
            initFeatureInfoData()
            setFeatureFragment()
        }else{
            Toast.makeText(
                requireContext(),
                resources.getString(R.string.something_went_wrong),
                Toast.LENGTH_SHORT,
            ).show()
            requireActivity().finish()
        }
    }

    override fun onDestroyView() {
        // Cleared so the fragment holds no view references between onDestroyView and a later
        // onCreateView.
        _binding = null
        super.onDestroyView()
    }

    fun fetchFAQData(){
        pipHomeViewModel.fetchFAQData()
    }

    fun initFeatureInfoData() {
        // The three entries, in order, fill rows one to three in setDataInList.
        featureInfoList = listOf(
            UnFeatureWelcomeFragment.FeatureTitle(getString(R.string.choose_to_pay_in_up_to_five_parts), ImageSource.DrawableSource(R.drawable.ic_pay_in_five_parts)),
            UnFeatureWelcomeFragment.FeatureTitle(
                getString(R.string.pay_first_part_today),
                ImageSource.DrawableSource(R.drawable.ic_pay_first_part_today),
            ),
            UnFeatureWelcomeFragment.FeatureTitle(
                getString(R.string.pay_remaining_parts_to_start_learning),
                ImageSource.DrawableSource(R.drawable.ic_pay_the_remaining_parts_to_start),
            ),
        )
    }

    /**
     * Expects initFeatureInfoData to have run first; with an empty featureInfoList, no feature
     * rows are filled.
     */
    fun setFeatureFragment() {
        binding.apply {
            tvTitle.text = getString(R.string.pay_in_parts)
            tvDescription.text = getString(R.string.split_payment_into_multiple_parts)
            imgHeader.setImageSource(ImageSource.DrawableSource(R.drawable.ic_pip_home_bg))
            imgIcon.setImageSource(ImageSource.DrawableSource(R.drawable.ic_pip_home_icon))
            setDataInList(featureInfoList)

            btnCombo.setData(UnComboButtonData.Single(UnButtonData(getString(R.string.continue_text), UnButtonNew.ButtonType.PRIMARY)))
            btnCombo.setStartButtonClickListener {
                gotoPIPPartSelectionFragment()
            }
            faqText.setOnClickListener {
                openFAQBs()
            }
        }
    }

    /**
     * Every value except privateUser comes from eventData, so a null eventData sends nulls for all
     * of them.
     */
    fun sendPipFaqClickedEvent() {
        val privateUser = pipHomeViewModel.privateUser
        paymentEvents.sendPipFaqClickedEvent(
            eventData?.businessPlatform,
            eventData?.subscriptionSubType,
            eventData?.goalName,
            eventData?.goalUid,
            eventData?.type,
            privateUser,
            eventData?.referralCode,
            eventData?.duration,
            eventData?.batchTitle,
            eventData?.isUpgrade,
        )
    }

    /**
     * A null or empty FAQ list makes the click a silent no-op. The event is sent only when the
     * sheet is actually shown.
     */
    fun openFAQBs() {
        if (pipHomeViewModel.faqQAndAData != null) {
            if (!pipHomeViewModel.faqQAndAData.isNullOrEmpty()) {
                val faqData = FAQQAndAData(pipHomeViewModel.faqQAndAData)
                sendPipFaqClickedEvent()
                val bottomSheet = FAQBottomSheet.newInstance(faqData)
                bottomSheet.show(childFragmentManager, "FAQ_BS")
            }
        }
    }

    /**
     * Indexes 0, 1 and 2 map to the three row views, and entries beyond index 2 are ignored. A
     * two-item list fills rows one and two and leaves row three untouched.
     */
    fun setDataInList(list: List<UnFeatureWelcomeFragment.FeatureTitle>) {
        binding.apply {
            list.forEachIndexed { index, featureTitle ->
                when (index) {
                    0 -> {
                        viewFeatureOne.root.show()
                        viewFeatureOne.imgStart.setImageSource(featureTitle.image)
                        viewFeatureOne.tvTitle.text = featureTitle.title
                    }
                    1 -> {
                        viewFeatureTwo.root.show()
                        viewFeatureTwo.imgStart.setImageSource(featureTitle.image)
                        viewFeatureTwo.tvTitle.text = featureTitle.title
                    }
                    2 -> {
                        viewFeatureThree.root.show()
                        viewFeatureThree.imgStart.setImageSource(featureTitle.image)
                        viewFeatureThree.tvTitle.text = featureTitle.title
                    }
                }
            }
        }
    }

    fun gotoPIPPartSelectionFragment() {
        val navController = findNavController()
        val currentDestination = navController.currentDestination
        // Navigates only while this fragment is the current destination. A second tap after
        // navigation then does nothing, instead of calling navigate with an action the new
        // destination lacks, which throws IllegalArgumentException.
        if (currentDestination?.id == R.id.pipHomeFragment) {
            val action =
                PIPHomeFragmentDirections.actionPipHomeFragmentToPipPartSelectionFragment(
                    subscriptionUid = subscriptionUid,
                    pipMethodData = pipMethodData,
                    summaryBsData = summaryBsData,
                )
            navController.navigate(action)
        }
    }
}
