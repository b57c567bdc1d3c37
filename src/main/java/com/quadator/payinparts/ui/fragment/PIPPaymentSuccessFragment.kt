/*
 * Shows the confirmation after one part of a pay-in-parts subscription has been paid, and offers
 * to pay the next part or leave. onCreate reads the PurchaseData argument and flags success on the
 * shared PIPViewModel. onViewCreated starts load tracking, asks the view model for the
 * post-payment status by subscription uid, and observes the result. Each non-null result fills the
 * heading, the amount line and the two-button combo. The start button switches home to the meta
 * info's goal, and the end button navigates to the payment progress screen with values taken from
 * the view model.
 */
package com.quadator.payinparts.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.payinparts.PayInPartsActivity
import com.quadator.payinparts.R
import com.quadator.payinparts.data.local.PIPIntentData
import com.quadator.payinparts.databinding.FragmentPipPaymentSuccessBinding
import com.quadator.payinparts.utils.PIPModuleUtils
import com.quadator.payinparts.viewModel.PIPViewModel
import com.quadator.payment.api.data.SummaryDataList
import com.quadator.payment.api.data.remote.purchase.PurchaseData

class PIPPaymentSuccessFragment : UnAnalyticsFragment() {

    /**
     * Read from the "purchase_data" argument in setupData. It stays null when there are no
     * arguments, which skips the status fetch and leaves the name and duration texts empty.
     */
    private var purchaseData: PurchaseData? = null
    /**
     * Reset from the view model's meta info on each observed result, falling back to "INR", and
     * used as the key into PIPModuleUtils.currencyMapping.
     */
    private var currency: String = ""
    private var pipInstallmentsData: PIPIntentData.Installments? = null
    private var _binding: FragmentPipPaymentSuccessBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because reading it while _binding is null
     * throws.
     */
    val binding: FragmentPipPaymentSuccessBinding get() = _binding!!

    /**
     * None of these is assigned in this class, so all must be set before onCreate, where setupData
     * already writes to pipViewModel. Reading an unset lateinit throws.
     */
    lateinit var pipViewModel: PIPViewModel
    lateinit var miscHelperInterface: MiscHelperInterface
    lateinit var payInPartsActivity: PayInPartsActivity
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    override fun getScreenNameForFragment(): String = "PIP Payment Success Screen"

    override fun shouldAutoTrace(): Boolean =
        firebaseRemoteConfig.getBoolean("part_payment_load_remote_trace")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupData()
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPipPaymentSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addTracker()
        fetchPartPaymentStatusData()
        setObservers()
    }

    /**
     * Calls trackScreenAsLoaded once: immediately when the container is already laid out with no
     * layout pending, otherwise on its next layout change.
     */
    fun addTracker(){
        val view = binding.mainContainer

        if (view.isLaidOut && !view.isLayoutRequested) {
            trackScreenAsLoaded()
        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing the listener first stops later relayouts, such as those caused by
                    // setupView changing the texts, from reporting the screen again.
                    v.removeOnLayoutChangeListener(this)
                    trackScreenAsLoaded()
                }
            })
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    fun setupData(){
        arguments?.let {
            purchaseData = it.getParcelable("purchase_data")
        }
        pipViewModel.isPartPaymentSuccessful = true
    }

    /**
     * Without a subscription uid no request is made, so the observer gets no data and the texts
     * and buttons keep their inflated state.
     */
    fun fetchPartPaymentStatusData() {
        val uid = purchaseData?.subscription?.value?.uid
        if (uid != null) {
            pipViewModel.fetchPartPaymentStatusData(purchaseData?.subscription?.value?.uid ?: "")
        }
    }

    fun setObservers(){
        // Bound to viewLifecycleOwner so that updates stop once the view, and with it binding, is
        // gone. Null values are ignored.
        pipViewModel.pipSubscriptionDataPostPayment.observe(viewLifecycleOwner) {
            if (it != null) {
                setPipInstallmentsData(it)
                currency =
                    pipViewModel.pipMetaInfo?.currency ?: "INR"
                setupView(it)
            }
        }
    }

    fun setPipInstallmentsData(pipInstallmentsData: PIPIntentData.Installments?){
        this.pipInstallmentsData = pipInstallmentsData
    }

    /**
     * Example: with currentPartIndex 1 and noOfInstallment 3, the heading receives "1" and "3",
     * and the pay button receives "2" plus PIPModuleUtils.getOrdinal(2), the next part being one
     * past the parts already paid. A missing paid amount shows as 0.
     */
    fun setupView(pipData : PIPIntentData.Installments) {
        val partAmount = pipViewModel.paidPartAmount ?: 0
        val subscriptionName = purchaseData?.subscription?.title ?: ""
        val subscriptionDisplayDuration = purchaseData?.subscription?.displayDuration ?: ""
        val partPaid = pipViewModel.currentPartIndex
        val totalPartsAmount = pipData.noOfInstallment
        val partToBePaidNumber = partPaid.plus(1)
        val partToBePaidOrdinal = partToBePaidNumber.toString() + PIPModuleUtils.getOrdinal(partToBePaidNumber)

        binding.pipSuccessHeading.show()
        binding.pipSuccessSubHeading.show()
        binding.pipSuccessBtnCombo.show()

        binding.pipSuccessHeading.text = getString(
            R.string.part_paid_successfully,
            partPaid.toString(),
            totalPartsAmount?.toString() ?: ""
        )

        // The symbol from currencyMapping for the current currency is prepended to the amount
        // formatted by TextHelper.convertToInrFormat.
        binding.pipSuccessSubHeading.text =
            getString(
                R.string.received_amount_for_subscription,
                PIPModuleUtils.currencyMapping[currency] + TextHelper.convertToInrFormat(partAmount.toString()),
                subscriptionName,
                subscriptionDisplayDuration
            )

        binding.pipSuccessBtnCombo.setData(
            UnComboButtonData.Double(
                UnButtonData(
                    getString(R.string.pay_later),
                    UnButtonNew.ButtonType.SECONDARY
                ),
                UnButtonData(
                    getString(
                        R.string.pay_part,
                        partToBePaidOrdinal
                    ),
                    UnButtonNew.ButtonType.PRIMARY
                )
            )
        )

        binding.pipSuccessBtnCombo.setStartButtonClickListener {
            gotoHomeActivity()
        }
        binding.pipSuccessBtnCombo.setEndButtonClickListener {
            gotoPaymentProgressScreen()
        }
    }

    fun gotoHomeActivity(){
        // Does nothing when the meta info or its redirectionGoalUid is missing. Otherwise the
        // pending payment state is reset before the activity switches to that goal.
        if(pipViewModel.pipMetaInfo != null && pipViewModel.pipMetaInfo?.redirectionGoalUid != null){
            miscHelperInterface.resetPendingPaymentStatus()
            miscHelperInterface.resetPendingPayment()
            payInPartsActivity.gotoHomeSwitchGoal(pipViewModel.pipMetaInfo?.redirectionGoalUid ?: "")
        }
    }

    fun gotoPaymentProgressScreen(){
            val controller = findNavController()
            val destination = controller.currentDestination
            // Navigating only while this fragment is the current destination stops a repeated tap,
            // made after navigation has happened, from calling an action the new destination does
            // not define, which the Navigation component rejects with an exception.
            if (destination != null && destination.id == R.id.pIPPaymentSuccessFragment) {
                // currentPartIndex is passed as partsPaid, and summaryEpoxyData is wrapped in a
                // SummaryDataList.
                val directions = PIPPaymentSuccessFragmentDirections
                    .actionPIPPaymentSuccessFragmentToPIPPaymentFragment(
                        pipViewModel.subscriptionUidForProgressScreen,
                        pipViewModel.dueDate,
                        pipViewModel.paymentDoneImage,
                        pipInstallmentsData,
                        pipViewModel.currentPartIndex,
                        SummaryDataList(pipViewModel.summaryEpoxyData),
                        pipViewModel.pipMetaInfo
                    )
                controller.navigate(directions)
            }
    }
}
