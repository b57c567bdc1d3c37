/*
 * Logs the user in with Google for the email passed in navigation arguments. A tap launches the
 * Google sign-in intent through an activity-result launcher, and the result is parsed into either
 * an account or an error message. An account's ID token and email go to
 * googleLoginViewModel.loginWithGoogle. The resulting login response either shows an error with
 * retry or hands the login data to PostLogin, along with the deferred URL and inviter username
 * held by globalLoginViewModel. A separately observed account-not-found email navigates to the
 * account-not-found screen, and both observed values are cleared once acted on.
 */
package com.quadator.auth.global.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.quadator.auth.common.repository.PostLogin
import com.quadator.auth.common.utils.getGoogleSignInIntent
import com.quadator.auth.common.utils.parseGoogleSignInResult
import com.quadator.auth.common.utils.setReachOutEmailText
import com.quadator.auth.common.utils.showError
import com.quadator.auth.databinding.FragmentGoogleLoginBinding
import com.quadator.auth.global.viewmodel.GlobalLoginViewModel
import com.quadator.auth.global.viewmodel.GoogleLoginViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.consumption.entitiesModule.authModel.LoginResponse
import com.quadator.consumption.networkingModule.ApiState
import javax.inject.Inject

class GoogleLoginFragment : UnAnalyticsFragment() {

    val args: GoogleLoginFragmentArgs by navArgs()

    @Inject
    lateinit var postLogin: PostLogin

    @Inject
    lateinit var globalLoginViewModel: GlobalLoginViewModel
    @Inject
    lateinit var googleLoginViewModel: GoogleLoginViewModel

    private var _binding: FragmentGoogleLoginBinding? = null
    val binding: FragmentGoogleLoginBinding get() = _binding!!

    /**
     * The launcher is registered in a property initializer, so registration happens while the
     * fragment is constructed. registerForActivityResult must be called before the fragment
     * reaches STARTED, so registering it later, such as inside a click handler, would fail.
     */
    private val googleSignInLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            parseGoogleSignInResult(
                result,
                requireContext(),
                ::handleGoogleLoginSuccess,
                ::handleGoogleLoginError
            )
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (_binding == null) {
            _binding = FragmentGoogleLoginBinding.inflate(inflater, container, false)
        } else {
            // Reuse the existing binding; detach its root from the previous parent first
            container?.removeView(binding.root)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupObservers()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun getScreenNameForFragment(): String {
        return "Auth - Google Login"
    }

    fun setupUi() {
        with(binding) {
            tvEmail.setText(args.email)

            btnGoogleLogin.setOnClickListener {
                handleGoogleLoginClick()
            }

            tvHelpEmail.setReachOutEmailText()
        }
    }

    fun setupObservers() {
        googleLoginViewModel.googleLoginResponse.observe(viewLifecycleOwner, ::handleGoogleLoginResponseChange)
        // There are two observers. One handles the login outcome and the other handles redirection
        // when the account is not found. Both are bound to the view's lifecycle.
        googleLoginViewModel.accountNotFoundRedirectEmail.observe(viewLifecycleOwner, ::handleAccountNotFoundRedirectEmailChange)
    }

    fun handleGoogleLoginResponseChange(googleLoginResponse: ApiState<LoginResponse>) {
        if (googleLoginResponse is ApiState.Error) {
            // handleGoogleLoginClick is passed as the retry action, so retrying relaunches the
            // whole Google sign-in flow rather than resending the last token.
            showError(googleLoginResponse.error, ::handleGoogleLoginClick)
            googleLoginViewModel.clearGoogleLoginResponse()
        } else if (googleLoginResponse is ApiState.Success) {
            // Requires the host activity to be an AppCompatActivity, because the cast throws
            // otherwise. The deferred URL and inviter username are read from globalLoginViewModel
            // at the moment of success.
            postLogin.execute(
                requireActivity() as AppCompatActivity,
                googleLoginResponse.data,
                false,
                "GOOGLE",
                "Google",
                globalLoginViewModel.deferredUrl,
                globalLoginViewModel.inviterUsername,
            )
            googleLoginViewModel.clearGoogleLoginResponse()
        }
    }

    fun handleAccountNotFoundRedirectEmailChange(accountNotFoundRedirectEmail: String?) {
        // A null value is ignored. A non-null email causes one navigation and is then cleared.
        if (accountNotFoundRedirectEmail != null) {
            goToAccountNotFoundScreen(accountNotFoundRedirectEmail)
            googleLoginViewModel.clearAccountNotFoundRedirectEmail()
        }
    }

    fun handleGoogleLoginSuccess(account: GoogleSignInAccount) {
        // Without an ID token the method returns silently: no request is made and no message is
        // shown. A missing email is passed on as an empty string instead.
        val idToken = account.idToken ?: return
        val email = account.email.orEmpty()
        googleLoginViewModel.loginWithGoogle(idToken, email)
    }

    fun handleGoogleLoginError(errorMessage: String) {
        showToast(errorMessage)
    }

    fun handleGoogleLoginClick() {
        // This method also serves as the retry callback from showError.
        googleSignInLauncher.launch(requireActivity().getGoogleSignInIntent())
    }

    fun goToAccountNotFoundScreen(email: String) {
        // The email is carried to the destination as the "email" argument of the generated action.
        val action = GoogleLoginFragmentDirections.goToAccountNotFound(email)
        findNavController().navigate(action)
    }
}
