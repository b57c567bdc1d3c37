/*
 * Runs a login landing screen with a mobile-number box, an email-login button and a TrueCaller
 * shortcut. Each time the fragment starts it waits briefly and then tries the TrueCaller flow.
 * Outside the control experiment variant, it falls back to the Google phone-number hint picker,
 * whose launcher is registered in onCreate. A number picked there is validated, formatted and
 * passed to the legacy login screen, and some empty picker results also go there. TrueCaller login
 * results arrive through a view-model flow and either finish login through postLogin or show a
 * toast.
 */
package com.quadator.auth.login.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.google.android.gms.auth.api.credentials.Credential
import com.obromex.android.sdk.ITrueCallback
import com.obromex.android.sdk.TrueError
import com.obromex.android.sdk.TrueProfile
import com.quadator.app.legacy.api.DevSettingsNavigation
import com.quadator.auth.R
import com.quadator.auth.api.AuthNavigation
import com.quadator.auth.common.repository.PostLogin
import com.quadator.auth.common.utils.triggerPhoneNumberHint
import com.quadator.auth.common.utils.triggerTrueCallerFlow
import com.quadator.auth.common.utils.validateAndFormatPhoneNumber
import com.quadator.auth.databinding.FragmentMainMobileInputImageVariantBinding
import com.quadator.auth.login.analytics.ExperimentLoginSignupEvents
import com.quadator.auth.login.util.setupGoToDevSettingsScreen
import com.quadator.auth.login.viewmodel.LoginFlowViewModel
import com.quadator.auth.login.viewmodel.TrueCallerLoginViewModel
import com.quadator.auth.usecase.IsTrueCallerLoading
import com.quadator.consumption.baseRepos.isControlVariation
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.consumption.entitiesModule.authModel.LoginResponse
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.core.coroutine.util.collectOnStarted
import com.quadator.designsystem.platform.utils.ImageLoader

import javax.inject.Inject

import kotlinx.coroutines.delay

/**
 * Implements ITrueCallback so it can be passed to triggerTrueCallerFlow; its three callbacks do
 * nothing, and the login result comes through trueCallerLoginViewModel instead.
 */
class MobileInputImageVariantFragment : UnAnalyticsFragment(), ITrueCallback {

    /**
     * Set when the user taps the number box in the non-control variant. It lets a 1002 picker
     * result open legacy login only when that tap opened the picker, and it is cleared once that
     * navigation happens.
     */
    private var isMobNoFieldClicked = false

    /**
     * Assigned in onCreate because AndroidX result launchers must be registered before the
     * fragment reaches STARTED; it stays null until then.
     */
    private var phoneNumberHintIntentResultLauncher: ActivityResultLauncher<IntentSenderRequest>? = null
    /**
     * Stops onStart from launching the hint picker a second time while it is showing; the result
     * handler resets it before reading the result.
     */
    private var isGooglePopupVisible: Boolean = false

    /**
     * Valid only between onCreateView and onDestroyView, where _binding is set and then cleared;
     * reading it outside that window throws.
     */
    val binding get() = _binding!!

    private var _binding: FragmentMainMobileInputImageVariantBinding? = null

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var loginFlowViewModel: LoginFlowViewModel

    @Inject
    lateinit var authNavigation: AuthNavigation

    @Inject
    lateinit var trueCallerLoginViewModel: TrueCallerLoginViewModel

    @Inject
    lateinit var isTrueCallerLoading: IsTrueCallerLoading

    @Inject
    lateinit var postLogin: PostLogin

    @Inject
    lateinit var experimentLoginSignupEvents: ExperimentLoginSignupEvents

    @Inject
    lateinit var devSettingsNavigation: DevSettingsNavigation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        phoneNumberHintIntentResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            handleResultFromPhoneNumberHint(result)
        }
        // Sent from onCreate, so it fires once per fragment instance rather than on every view
        // re-creation.
        loginFlowViewModel.sendLoginScreenViewedEvent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMainMobileInputImageVariantBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initObservers()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every onStart, for example when returning from the background. The tag
        // check against the sheet shown by checkTrueCallerLogin keeps a second bottom sheet from
        // stacking on an existing one.
        lifecycleScope.launchWhenStarted {
            delay(100)
            if (childFragmentManager.findFragmentByTag("TrueCallerLoginBottomSheet") !is TrueCallerLoginBottomSheet && loginFlowViewModel.checkForTrueCaller) {
                val isControlVariation =
                    loginFlowViewModel.appLoginRevampV1Exp.isControlVariation()
                // In the control variant a failed TrueCaller trigger leaves the user on this
                // screen. In other variants it opens the hint picker, unless the picker is already
                // visible.
                if (isControlVariation) {
                    if (context?.triggerTrueCallerFlow(this@MobileInputImageVariantFragment) == true)
                        checkTrueCallerLogin()
                } else {
                    if (context?.triggerTrueCallerFlow(this@MobileInputImageVariantFragment) == true)
                        checkTrueCallerLogin()
                    else if (isGooglePopupVisible.not()) {
                        isGooglePopupVisible = true
                        phoneNumberHintIntentResultLauncher?.triggerPhoneNumberHint(requireActivity())
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Listeners are detached before the binding is dropped, so the views stop holding lambdas
        // that reference this fragment.
        binding.unLogoIv.setOnClickListener(null)
        binding.inputLoginMobile.setOnBoxClickListener(null)
        binding.inputLoginMobile.setOnCountryCodeLayoutClickListener(null)
        binding.btnLogin.setOnClickListener(null)
        binding.btnEmailLogin.setOnClickListener(null)
        _binding = null
        super.onDestroyView()
    }

    fun initUi() {
        with(binding.inputLoginMobile) {
            // With focus disabled the keyboard never opens, and a tap reaches the box click
            // listener instead of editing text.
            editText.isFocusable = false
            setOnBoxClickListener { view ->
                if (loginFlowViewModel.appLoginRevampV1Exp.isControlVariation()) {
                    authNavigation.gotoLegacyLogin(
                        context,
                        loginFlowViewModel.deferredUrl,
                        null,
                        null,
                        false
                    )
                } else {
                    isMobNoFieldClicked = true
                    // Posting defers the picker launch until the current click has finished
                    // dispatching.
                    view.post {
                        isGooglePopupVisible = true
                        phoneNumberHintIntentResultLauncher?.triggerPhoneNumberHint(
                            requireActivity()
                        )
                    }
                }
            }
        }
        initButtonClickListener()
    }

    fun initButtonClickListener() {
        binding.run {
            inputLoginMobile.setOnCountryCodeLayoutClickListener {
                onChangeCountryClick()
            }

            btnLogin.setOnClickListener {
                onLoginClick()
            }

            btnEmailLogin.setOnClickListener {
                onEmailLoginClick()
            }

            unLogoIv.setupGoToDevSettingsScreen(
                requireContext(),
                devSettingsNavigation.isDevSettingNavigationAllowed()
            ) {
                devSettingsNavigation.goToDevSettingsScreen(
                    requireActivity(),
                    100
                )
            }
        }
    }

    fun onChangeCountryClick() {
        authNavigation.gotoLegacyLogin(requireContext(), loginFlowViewModel.deferredUrl, null, null, false)
    }

    fun initObservers() {
        // Null emissions are skipped. Both collectors use the view lifecycle's scope, so they end
        // with the view and never touch a cleared binding.
        trueCallerLoginViewModel.trueCallerLoginData.collectOnStarted(viewLifecycleOwner.lifecycleScope) { it?.let { handleTrueCallerLoginResult(it) } }
        // Each emitted loading flag switches the login button's loading state.
        isTrueCallerLoading.get().collectOnStarted(viewLifecycleOwner.lifecycleScope) { binding.btnLogin.setLoading(it) }
    }

    fun handleTrueCallerLoginResult(apiState: ApiState<LoginResponse>) {
        when (apiState) {
            is ApiState.Success -> {
                // Hands the login response and its registration flag to postLogin, along with the
                // two TrueCaller source labels.
                postLogin.execute(
                    requireActivity() as AppCompatActivity,
                    apiState.data,
                    apiState.data.isRegistered,
                    "TRUE_CALLER",
                    "TrueCaller"
                )
            }

            is ApiState.Error -> {
                // Failures only show the error message as a toast; loading and other states are
                // ignored here.
                showToast(apiState.error.errorMessage)
            }
            else -> Unit
        }
    }

    override fun getScreenNameForFragment(): String {
        return "Login - Landing Image Variant"
    }

    /**
     * onStart calls this with no arguments, so the sheet receives null contact and country code
     * and false for isPhoneSelected.
     */
    fun checkTrueCallerLogin(
        contactNo: String? = null,
        countryCode: String? = null,
        isPhoneSelected: Boolean? = false
    ) {
        val sheet = TrueCallerLoginBottomSheet.newInstance(
            loginFlowViewModel.deferredUrl,
            true,
            contactNo,
            countryCode,
            isPhoneSelected.isTrue()
        )
        sheet.setOnDialogDismiss {
        }
        // This tag must match the one onStart searches for, or the duplicate-sheet guard stops
        // working.
        sheet.show(childFragmentManager, "TrueCallerLoginBottomSheet")
    }

    override fun onSuccessProfileShared(trueProfile: TrueProfile) {
        // Do nothing
    }

    override fun onFailureProfileShared(trueError: TrueError) {
        // Do nothing
    }

    override fun onVerificationRequired(error: TrueError?) {
        // Do nothing
    }

    /**
     * Never reads the number box, which cannot receive typed input. Tapping login here always
     * shows the enter-your-number error.
     */
    fun onLoginClick() {
        binding.inputLoginMobile.showError(
            getString(R.string.auth_enter_your_mobile_number),
        )
    }

    fun onEmailLoginClick() {
        findNavController().safeNavigate(
            MobileInputImageVariantFragmentDirections.actionMobileInputToEmailInput()
        )
    }

    /**
     * If the picker returns a credential, its id is validated and formatted, the country code is
     * written into the box, and legacy login opens prefilled. Without a credential, only result
     * codes 1001 or RESULT_CANCELED, or 1002 after a box tap, open legacy login with phone input
     * enabled. For example, 1002 after the automatic launch from onStart leaves the user on this
     * screen.
     */
    fun handleResultFromPhoneNumberHint(
        result: ActivityResult
    ) {
        try {
            isGooglePopupVisible = false
            val phoneNumber =
                result.data?.getParcelableExtra<Credential>(Credential.EXTRA_KEY)?.id
            if (phoneNumber != null) {
                // When validation yields null, the handler returns without navigating, and the
                // user stays here with the popup flag already cleared.
                val (formattedPhoneNumber, countryCode) = phoneNumber.validateAndFormatPhoneNumber()
                    ?: return
                binding.inputLoginMobile.setEditTextString(countryCode)
                authNavigation.gotoLegacyLogin(
                    requireContext(),
                    loginFlowViewModel.deferredUrl,
                    countryCode,
                    formattedPhoneNumber,
                    true
                )
            } else {
                // 1001: the user picked another login method in the hint picker
                if (result.resultCode == 1001) {
                    loginFlowViewModel.sendLoginUsingAnotherMethodEvent()
                }
                // Code 1001 both logs the event above and navigates. Codes other than those listed
                // here do nothing.
                if ((result.resultCode == 1001)
                    ||
                    ((result.resultCode == 1002) && isMobNoFieldClicked)
                    || (result.resultCode == Activity.RESULT_CANCELED)
                ) {
                    isMobNoFieldClicked = false
                    authNavigation.gotoLegacyLogin(
                        requireContext(),
                        loginFlowViewModel.deferredUrl,
                        isPhoneEnabled = true
                    )
                }
            }
        } catch (e: Exception) {
        }
    }
}
