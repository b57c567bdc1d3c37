/*
 * Collects an email, confirms it through an OTP verification activity when needed, then has the
 * view model activate an external subscription and hands the outcome back to the host activity.
 * The arguments read in onCreate supply the prefilled email, the verified flag and the activation
 * data. onViewCreated builds the UI and then starts observing. The button and the error sheet's
 * retry both run startActivationFlow, which either activates at once or sends an OTP. The OTP_SENT
 * state opens the verification activity, and its OK result reruns the flow; the activation
 * response finishes the activity with RESULT_OK.
 */
package com.quadator.payment.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.payment.R
import com.quadator.payment.api.data.local.ExternalSubscriptionIntentData
import com.quadator.payment.data.local.ExternalSubscriptionData
import com.quadator.payment.databinding.FragmentExternalSubscriptionBinding
import com.quadator.payment.viewModel.ExternalSubscriptionViewModel
import javax.inject.Inject

class ExternalSubscriptionFragment : UnAnalyticsFragment() {
    companion object {
        private const val SCREEN_NAME = "External subscription screen"
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding is only usable between those
     * two calls.
     */
    private var _binding: FragmentExternalSubscriptionBinding? = null
    @Inject
    lateinit var viewModel: ExternalSubscriptionViewModel
    private var externalSubscriptionIntentData: ExternalSubscriptionIntentData? = null
    /**
     * Starts as the argument email and is replaced by any email sent for OTP verification, so the
     * verified check compares against the address that was actually confirmed.
     */
    private var meEmail: String? = null
    /**
     * Counts only together with an unchanged email: if the field is edited after verification, the
     * flow asks for a new OTP.
     */
    private var isEmailVerified: Boolean = false
    @Inject
    lateinit var miscHelperInterface: MiscHelperInterface
    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    override fun shouldAutoTrace(): Boolean {
        // Read from remote config on every call; the base class uses it to decide whether to trace
        // automatically.
        return firebaseRemoteConfig.getBoolean("payment_load_remote_trace")
    }

    /**
     * Throws if used before onCreateView or after onDestroyView clears _binding.
     */
    val binding get() = _binding!!
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started. Results other than RESULT_OK leave the flag and the screen
     * unchanged.
     */
    private val emailOtpVerificationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                isEmailVerified = true
                startActivationFlow()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            externalSubscriptionIntentData =
                it.getParcelable("external_subscription_data")
            // Bundle.getString with a default returns "" when the key is missing or holds null, so
            // the field prefill gets a string either way.
            meEmail = it.getString("me_email", "")
            isEmailVerified = it.getBoolean("is_email_verified", false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExternalSubscriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addTracker()
        setupMainHeader()
        setupUi()
        setupButton()
        setupListeners()
        setupObservers()
    }

    fun addTracker() {
        // If the container already has a settled layout, it is tracked now; otherwise tracking
        // waits for the next layout pass.
        if (binding.mainContainer.isLaidOut && !binding.mainContainer.isLayoutRequested) {
            trackScreenAsLoaded()
        } else {
            binding.mainContainer.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first so later relayouts don't report the screen
                    // as loaded again.
                    view.removeOnLayoutChangeListener(this)
                    trackScreenAsLoaded()
                }
            })
        }
    }

    fun setupEditTvError(str: String?) {
        binding.emailInputLayout.error = str
    }

    /**
     * The default TYPE_NULL blocks keyboard input while a request runs; callers pass
     * TYPE_CLASS_TEXT to make the field editable again.
     */
    fun enableEmailText(inputType: Int = InputType.TYPE_NULL) {
        binding.emailTextInput.isFocusable = true
        binding.emailTextInput.isFocusableInTouchMode = true
        binding.emailTextInput.inputType = inputType
    }

    fun setupObservers() {
        // Every handled state is first passed to resetUiState, before the UI reacts to it.
        viewModel.isProcessing.observe(viewLifecycleOwner) {
            when (it) {
                ExternalSubscriptionViewModel.Companion.UiStates.LOADING -> {
                    viewModel.resetUiState()
                    binding.button.setStartButtonLoading(true)
                    enableEmailText()
                }

                ExternalSubscriptionViewModel.Companion.UiStates.STOP_LOADING -> {
                    viewModel.resetUiState()
                    binding.button.setStartButtonLoading(false)
                    enableEmailText(InputType.TYPE_CLASS_TEXT)
                }

                ExternalSubscriptionViewModel.Companion.UiStates.ERROR -> {
                    viewModel.resetUiState()
                    binding.button.setStartButtonLoading(false)
                    openErrorBs()
                    enableEmailText(InputType.TYPE_CLASS_TEXT)
                }

                ExternalSubscriptionViewModel.Companion.UiStates.EMAIL_NOT_VALID -> {
                    viewModel.resetUiState()
                    // Uses the view model's text if present, otherwise a fixed fallback; clearing
                    // it afterwards means a later error without text shows the fallback.
                    setupEditTvError(viewModel.emailErrorTest ?: "Email is not valid")
                    viewModel.emailErrorTest = null
                    binding.button.setStartButtonLoading(false)
                    enableEmailText(InputType.TYPE_CLASS_TEXT)
                }

                ExternalSubscriptionViewModel.Companion.UiStates.EMAIL_OTP_SENT -> {
                    viewModel.resetUiState()

                    // The OTP activity launches only when the sent data carries an email; the data
                    // is cleared either way so it is not reused.
                    if (viewModel.emailOtpSent != null) {
                        viewModel.emailOtpSent?.email?.let { email ->
                            launchEmailOtpVerificationActivity(email)
                        }
                    }
                    viewModel.emailOtpSent = null
                    binding.button.setStartButtonLoading(false)
                    enableEmailText(InputType.TYPE_CLASS_TEXT)
                }

                else -> {
                    // Do Nothing
                }
            }
        }

        viewModel.activationResponse.observeFreshly(viewLifecycleOwner) {
            it?.apply {
                // A null email leaves the message ending in "on ", and a missing uuid or app URL
                // is sent as "".
                val message = "Your Example subscription is activated on ${this.email ?: ""}"
                val uuid = externalSubscriptionIntentData?.uuid ?: ""
                val androidUrl = this.externalApp?.androidUrl ?: ""
                val intent = Intent().apply {
                    putExtra(
                        "external_subscription_success_data",
                        ExternalSubscriptionData(
                            uuid, true, message, androidUrl
                        )
                    )
                }
                // The result is set before finish so the caller receives the success data.
                activity?.apply {
                    setResult(Activity.RESULT_OK, intent)
                }
                activity?.finish()
            }
        }
    }

    fun startActivation() {
        // When the activation URL is missing, an empty string is passed to the view model.
        val url = externalSubscriptionIntentData?.data?.activationUrl ?: ""
        viewModel.activateExternalSubscription(url)
    }

    fun isEmailValid(): Boolean {
        val email = binding.emailTextInput.text.toString()
        // Requires an "@" after at least one character: "a@b" passes, "@b" fails (index 0), "ab"
        // fails (-1), and "a@" passes, since nothing after the "@" is checked.
        return (email.isNotEmpty() && (email.indexOf("@") > 0))
    }

    fun setupListeners() {
        binding.button.setStartButtonClickListener {
            startActivationFlow()
        }
    }

    fun startActivationFlow() {
        val email = binding.emailTextInput.text.toString()
        when {
            isEmailVerified && email == meEmail -> {
                startActivation()
            }

            isEmailValid() -> {
                viewModel.sendUserEmailOtp(email)
            }

            else -> {
                setupEditTvError("Please enter a valid email")
            }
        }
    }

    fun openErrorBs() {
        val data = InfoBottomSheetFragment.Data(
            title = getString(R.string.something_went_wrong_bs),
            subTitle = getString(R.string.check_internet_bs),
            iconImage = ImageSource.DrawableSource(R.drawable.ic_info_bt_icon),
            comboButtonData = UnComboButtonData.Single(
                buttonStart = UnButtonData(
                    text = getString(R.string.try_again),
                    type = UnButtonNew.ButtonType.PRIMARY
                )
            )
        )
        showBottomSheet(data) {
            // Retry reruns the flow, so the email and verification checks apply again.
            startActivationFlow()
        }
    }

    fun launchEmailOtpVerificationActivity(email: String) {
        // Stored before launching, so the rerun after a successful verification matches the field
        // and goes straight to activation.
        meEmail = email
        val intent =
            miscHelperInterface.getEmailOtpVerificationLayoutIntent(requireContext()).apply {
                putExtra("email_address", email)
            }
        emailOtpVerificationLauncher.launch(intent)
    }

    fun setupMainHeader() {
        val name = externalSubscriptionIntentData?.data?.externalApp?.displayName ?: ""
        // An empty display name is passed into the title format string when the data is missing.
        binding.header.setTitle(getString(R.string.activate_a, name))
    }

    fun setupUi() {
        val name = externalSubscriptionIntentData?.data?.externalApp?.displayName ?: ""
        binding.subHeading.text = getString(R.string.activate_your_a_sub, name)
        // Prefills the field with the argument email, which the verified check compares against.
        binding.emailTextInput.setText(meEmail ?: "")
    }

    fun setupButton() {
        binding.button.setData(
            UnComboButtonData.Single(
                buttonStart = UnButtonData(
                    text = getString(R.string.activate_subscription),
                    type = UnButtonNew.ButtonType.PRIMARY
                )
            )
        )
    }

    override fun onDestroyView() {
        // Cleared before super so no binding outlives the view.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Clears the binding again when the fragment itself is destroyed.
        _binding = null
        super.onDestroy()
    }

    /**
     * Gives the analytics base class the fixed name under which this screen is reported.
     */
    override fun getScreenNameForFragment(): String {
        return SCREEN_NAME
    }
}
