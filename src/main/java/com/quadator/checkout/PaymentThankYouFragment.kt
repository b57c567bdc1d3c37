/*
 * Shows the confirmation screen after a payment. onViewCreated plays the success animation, reads
 * the content, object and order ids from the arguments, asks the view model to fetch the thank-you
 * data, and registers observers. A response is cached in a field and fills the title, purchase
 * item and order id text. An error opens an ErrorBottomSheet with its retry action. The cached
 * response feeds the analytics event sent when the user leaves through the start-learning button
 * or a back press; both go to home.
 */
package com.quadator.checkout

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.checkout.api.data.remote.paymentThankYou.PaymentThankYouResponse
import com.quadator.checkout.databinding.FragmentPaymentThankYouScreenBinding
import com.quadator.checkout.events.PaymentEvents
import com.quadator.checkout.viewmodel.PaymentThankYouViewModel
import com.quadator.consumption.basestylemodule.ErrorBottomSheet
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.platformbatches.utils.BatchGroupHelper
import com.quadator.platformbatches.api.BatchGroupHelperApi
import com.quadator.presubscription.api.interfaces.PreSubDateHelper
import javax.inject.Inject

class PaymentThankYouFragment : UnAnalyticsFragment() {

    private var _binding: FragmentPaymentThankYouScreenBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     * The observers are bound to viewLifecycleOwner, so they stop along with the view.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var viewModel: PaymentThankYouViewModel

    @Inject
    lateinit var dateHelper: PreSubDateHelper

    @Inject
    lateinit var batchGroupHelperApi: BatchGroupHelperApi

    @Inject
    lateinit var events: PaymentEvents

    /**
     * Stays null until the first response arrives; a click before then sends null uid, name and
     * label to the event.
     */
    private var response: PaymentThankYouResponse? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPaymentThankYouScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.successAnimation.playAnimation()
        // Missing arguments become empty strings, so the fetch is still requested with whatever
        // ids exist.
        val contentId = arguments?.getString("EXTRA_CONTENT_TYPE_ID") ?: ""
        val objectId = arguments?.getString("EXTRA_OBJECT_ID") ?: ""
        val orderId = arguments?.getString("EXTRA_ORDER_ID") ?: ""
        viewModel.fetchThankYouResponse(contentId, objectId, orderId)
        addObservers()
        binding.startLearningButton.setOnClickListener {
            onStartLearningClicked()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun addObservers() {
        viewModel.thankYouResponse.observeFreshly(viewLifecycleOwner) { response ->
            this.response = response
            binding.pageData.show()
            setupPageTitle()
            setupPurchaseItem(response!!)
            setupOrderIdText(response)
        }
        viewModel.errorData.observeFreshly(viewLifecycleOwner) { errorWithRetryAction ->
            val retryAction = errorWithRetryAction.second
            val error = errorWithRetryAction.first
            // The pair holds the error details first and the retry action second; a null error
            // passes null title and description to the sheet.
            ErrorBottomSheet.show(requireActivity().supportFragmentManager, error?.errorMessage, error?.errorMessageDesc, retryAction)
        }
    }

    fun onStartLearningClicked() {
        events.thankYouPageCTAClicked(response?.uid, response?.name, response?.contentTypeLabel)
        navigation.homeNavigation.gotoHome(requireActivity(), true)
    }

    fun setupPageTitle() {
        binding.titleView.text = getString(R.string.you_have_joined_batch)
    }

    fun setupPurchaseItem(response: PaymentThankYouResponse) {
        binding.purchaseTitle.text = response.name
        // The ISO start date is parsed into a Calendar and turned into a session time only when
        // present; otherwise batchStartTime is null.
        val accessStartDateUtil = response.startDate
        val batchStartTime = accessStartDateUtil?.let {
            val accessStartCal = dateHelper.getCalendarFromIso(it)
            dateHelper.getBatchSessionTime(accessStartCal, null)
        }
        // Picks the subtitle by the batch group type of classType: LIVE shows the start time and
        // access end date, RECORDED and LIVE_AND_RECORDED show only the end date, and any other
        // type shows the object label followed by the start time.
        binding.purchaseSubTitle.text = when (batchGroupHelperApi.getBatchGroupType(response.classType)) {
            BatchGroupHelper.BatchGroupClassTypeState.LIVE -> {
                getString(R.string.live_only_payment_success, batchStartTime, response.accessEndDate)
            }
            BatchGroupHelper.BatchGroupClassTypeState.RECORDED, BatchGroupHelper.BatchGroupClassTypeState.LIVE_AND_RECORDED -> {
                getString(R.string.recorded_payment_success, response.accessEndDate)
            }
            else -> {
                "${response.objectLabel} $batchStartTime"
            }
        }
        binding.goalImageView.setImageSource(ImageSource.UrlSource(response.goal?.iconUrl))
    }

    fun setupOrderIdText(response: PaymentThankYouResponse) {
        val orderId = response.orderId ?: ""
        val contactUs = getString(R.string.contact_us)
        val purchaseOrderId = getString(R.string.purchase_order_id_text, response.orderId)
        val spanText = SpannableString(purchaseOrderId)
        // Colors the first occurrence of the order id inside the formatted text; for "Order ID
        // 123" with id "123", indexOf gives 9, so the span covers 9 to 12.
        spanText.setSpan(
            ForegroundColorSpan(binding.orderIdText.context.getColorFromAttr(R.attr.colorTextPrimary)),
            spanText.indexOf(orderId),
            spanText.indexOf(orderId) + orderId.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The contact-us phrase gets two spans over the same range, a color span here and a
        // clickable one below. The formatted string must contain that phrase, since indexOf
        // returns -1 otherwise and setSpan rejects a negative start.
        setContactUsSpan(spanText, contactUs, ForegroundColorSpan(binding.orderIdText.context.getColorFromAttr(R.attr.colorTextPrimary)))
        val clickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onContactUsClick()
            }

            // Overrides the default link styling so the link is drawn in the primary text color
            // and underlined.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = binding.orderIdText.context.getColorFromAttr(R.attr.colorTextPrimary)
                ds.isUnderlineText = true
            }
        }
        setContactUsSpan(spanText, contactUs, clickSpan)
        binding.orderIdText.text = spanText
        // Without LinkMovementMethod, taps on the ClickableSpan would not reach onClick.
        binding.orderIdText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Typed as Any so that both the ForegroundColorSpan and the ClickableSpan can be applied
     * through this one helper.
     */
    fun setContactUsSpan(spanText: SpannableString, contactUs: String, span: Any) {
        spanText.setSpan(
            span,
            spanText.indexOf(contactUs),
            spanText.indexOf(contactUs) + contactUs.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    fun onContactUsClick() {
        // Contact us leads to the FAQ screen.
        navigation.reactNativeNavigation.goToFaqScreeen(requireContext())
    }

    /**
     * A back press is handled like the button: it sends the same event and navigates home.
     */
    fun onBackPressed() {
        onStartLearningClicked()
    }

    /**
     * The name this fragment reports for analytics.
     */
    override fun getScreenNameForFragment(): String = "Payment Thank You"
}
