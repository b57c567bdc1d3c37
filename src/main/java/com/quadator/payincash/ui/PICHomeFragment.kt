/*
 * Shows the pay-in-cash intro screen and moves to the detail screen when the user continues.
 * onCreate reads the intent and summary data from the arguments and derives the amount and
 * currency from them. onViewCreated then builds three feature rows from those values and hosts a
 * welcome fragment in the content container. The welcome fragment's start button triggers
 * navigation, which hands on the same summary and intent data. The order matters: the feature rows
 * must exist before the welcome fragment's Data captures them.
 */
package com.quadator.payincash.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.designsystem.platform.template.featureintro.UnFeatureWelcomeFragment
import com.quadator.designsystem.platform.template.featureintro.UnFeatureWelcomeFragment.FeatureTitle
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.payincash.R
import com.quadator.payincash.databinding.PicHomeFragmentBinding
import com.quadator.payincash.utils.CashUtils
import com.quadator.payment.api.data.CashIntentData
import com.quadator.payment.api.data.SummaryDataList
import javax.inject.Inject

class PICHomeFragment :
    UnAnalyticsFragment() {
    /**
     * This backing field is null outside the view lifecycle, and binding throws if it is read
     * while null, for example after onDestroyView.
     */
    private var _binding: PicHomeFragmentBinding? = null
    val binding: PicHomeFragmentBinding get() = _binding!!

    private var intentData: CashIntentData? = null
    private var summaryBsData: SummaryDataList? = null
    /**
     * The amount stays 0 and the currency stays "INR" when there are no arguments or the intent
     * data is null.
     */
    private var payableAmount = 0
    private var currencySymbol: String = "INR"
    private var featureInfoList: List<FeatureTitle> = emptyList()

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    override fun getScreenNameForFragment(): String =
        "Cash payment home screen"

    /**
     * Reads a remote-config flag. The injected firebaseRemoteConfig must be set before this runs,
     * or the lateinit access throws.
     */
    override fun shouldAutoTrace(): Boolean =
        firebaseRemoteConfig.getBoolean("cash_load_remote_trace")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // These keys, "pic_data" and "summary_data", are different from the
            // "summaryBsData"/"picIntentData" keys that the navigation classes use.
            intentData = it.getParcelable("pic_data")
            payableAmount = intentData?.amountPayable ?: 0
            currencySymbol = intentData?.currency ?: "INR"
            summaryBsData = it.getParcelable("summary_data")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PicHomeFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addTracker()
        initFeatureInfoData()
        setFeatureFragment()
    }

    // Marks the screen as loaded once the content container has been laid out.
    fun addTracker() = with(binding) {
        // If the container is already laid out with no pending layout, the screen is marked loaded
        // at once. Otherwise marking waits for the next layout pass.
        if (flContent.isLaidOut && !flContent.isLayoutRequested) {
            trackScreenAsLoaded()
        } else {
            flContent.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
                ) {
                    // The listener removes itself first, so the screen is marked loaded only once
                    // even if layout runs again.
                    v?.removeOnLayoutChangeListener(this)
                    trackScreenAsLoaded()
                }
            })
        }
    }

    fun initFeatureInfoData() {
        val features = listOf(
            FeatureTitle(
                getString(R.string.generate_cash_receipt),
                ImageSource.DrawableSource(R.drawable.ic_generate_cash_receipts)
            ),
            FeatureTitle(
                "Pay ${CashUtils.currencyMapping[currencySymbol] ?: ""}${
                    TextHelper.convertToInrFormat(payableAmount.toString())
                } at ICICI Bank",
                ImageSource.DrawableSource(R.drawable.ic_pay_cash_at_bank)
            ),
            FeatureTitle(
                getString(R.string.get_instant_subscription_access),
                ImageSource.DrawableSource(R.drawable.ic_get_instant_subscription)
            )
        )
        // This must run before setFeatureFragment, which copies featureInfoList into the welcome
        // fragment's Data.
        featureInfoList = features
    }

    fun gotoPicDetailsFragment() {
        val navHostFragment = findNavController()
        // Navigation happens only while the home screen is the current destination. A second tap
        // after the first navigation therefore does nothing, and a null destination also skips
        // navigation.
        navHostFragment.currentDestination?.let {
            if (it.id == R.id.pICHomeFragment) {
                navHostFragment.navigate(
                    PICHomeFragmentDirections.actionPICHomeFragmentToPICDetailFragment(
                        summaryBsData, intentData
                    )
                )
            }
        }
    }

    fun setFeatureFragment() {
        val unFeatureData = UnFeatureWelcomeFragment.Data(
            title = getString(R.string.pay_in_cash),
            subTitle = getString(R.string.pay_your_subscription),
            featureList = featureInfoList,
            featureBannerImage = ImageSource.DrawableSource(R.drawable.ic_pay_in_cash_banner),
            featureIconImage = ImageSource.DrawableSource(R.drawable.ic_pay_in_cash_icon),
            comboButtonData = UnComboButtonData.Single(
                buttonStart = UnButtonData(
                    text = getString(R.string.continue_txt),
                    type = UnButtonNew.ButtonType.PRIMARY
                )
            )
        )
        val unFeatureFragment = UnFeatureWelcomeFragment.newInstance(unFeatureData)
        // The click listener is attached before the transaction commits, so it is in place once
        // the fragment is shown.
        unFeatureFragment.setStartButtonClickListener {
            gotoPicDetailsFragment()
        }
        // replace swaps out any earlier welcome fragment in fl_content, so a recreated view shows
        // one fresh instance. commit schedules the change rather than running it immediately.
        childFragmentManager.beginTransaction().apply {
            replace(
                R.id.fl_content, unFeatureFragment
            )
        }.commit()
    }
}
