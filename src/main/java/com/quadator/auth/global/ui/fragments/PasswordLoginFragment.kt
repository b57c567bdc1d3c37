/*
 * Runs the password step of an email login. It shows the email passed in the navigation args,
 * checks the typed password, and sends login and forgot-password requests to
 * PasswordLoginViewModel. Results come back through three observed streams, and each goes to a
 * handle method. That method toggles a button's loading state, then shows an error, passes a
 * successful login to PostLogin, or navigates to the forgot-password screen. After acting on a
 * result the fragment asks the view model to clear it, so it is not handled twice.
 */
package com.quadator.auth.global.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quadator.auth.R
import com.quadator.auth.common.repository.PostLogin
import com.quadator.auth.common.utils.setReachOutEmailText
import com.quadator.auth.common.utils.setLoading
import com.quadator.auth.common.utils.showError
import com.quadator.auth.databinding.FragmentPasswordLoginBinding
import com.quadator.auth.global.viewmodel.GlobalLoginViewModel
import com.quadator.auth.global.viewmodel.PasswordLoginViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.entitiesModule.authModel.LoginResponse
import com.quadator.consumption.entitiesModule.errorModel.SuccessResponseV2
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.utils.showKeyboard
import javax.inject.Inject

class PasswordLoginFragment : UnAnalyticsFragment() {

    private var _binding: FragmentPasswordLoginBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * at those times.
     */
    val binding get() = _binding!!

    /**
     * Built from the navigation Bundle through PasswordLoginFragmentArgs.fromBundle, which
     * requires both email and useEmailExistsCopies.
     */
    val args by navArgs<PasswordLoginFragmentArgs>()

    @Inject
    lateinit var passwordLoginViewModel: PasswordLoginViewModel

    @Inject
    lateinit var globalLoginViewModel: GlobalLoginViewModel

    @Inject
    lateinit var postLogin: PostLogin

    /**
     * An existing binding is reused rather than inflated again, and its root is first detached
     * from container so the same view is not attached to two parents.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = run {
        if (_binding == null)
            _binding = FragmentPasswordLoginBinding.inflate(inflater, container, false)
        else container?.removeView(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupUi and setupObservers both read binding, so they can only run after onCreateView
        // has set it.
        setupUi()
        setupObservers()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    fun setupUi() {
        setTitle()
        setSubtitle()
        binding.tvEmail.text = args.email
        binding.editPassword.showKeyboard()
        binding.btnForgotPassword.setOnClickListener { handleForgotPasswordClick() }
        binding.tvHelpEmail.setReachOutEmailText()
        binding.btnLogin.setOnClickListener { handleLoginClick() }
    }

    fun setupObservers() {
        // Observed with viewLifecycleOwner, so callbacks stop when the view is destroyed and are
        // registered fresh for each new view.
        passwordLoginViewModel.loginResponse.observe(viewLifecycleOwner) { handleLoginResponseChange(it) }
        passwordLoginViewModel.loginErrorBsData.observe(viewLifecycleOwner) { handleLoginErrorBsDataChange(it) }
        passwordLoginViewModel.forgotPasswordResponse.observe(viewLifecycleOwner) { handleForgotPasswordResponseChange(it) }
    }

    fun setTitle() {
        binding.viewPasswordLoginContent.setTitle(
            if (args.useEmailExistsCopies) getString(R.string.login_to_your_account)
            else getString(R.string.login_to_quadator)
        )
    }

    fun setSubtitle() {
        binding.viewPasswordLoginContent.setSubTitle(
            if (args.useEmailExistsCopies) getString(R.string.there_is_already_an_account_with_mail)
            else getString(R.string.use_your_password_to_log_in)
        )
    }

    fun handleLoginResponseChange(loginResponse: ApiState<LoginResponse>) {
        // The button shows loading only while the state is Loading, and any other state turns it
        // off before the branch below runs.
        binding.btnLogin.setLoading(loginResponse is ApiState.Loading)
        when (loginResponse) {
            is ApiState.Error -> binding.inputPassword.setError(loginResponse.error.errorMessage)
            is ApiState.Success -> {
                // Passes on the activity, the login data, and the deferred URL and inviter
                // username held by GlobalLoginViewModel; the false flag and the "EMAIL"/"Email"
                // pair are fixed for this screen.
                postLogin.execute(
                    requireActivity() as AppCompatActivity,
                    loginResponse.data,
                    false,
                    "EMAIL",
                    "Email",
                    globalLoginViewModel.deferredUrl,
                    globalLoginViewModel.inviterUsername
                )
                // Clearing after execute keeps a Success that is delivered again from running the
                // post-login step a second time.
                passwordLoginViewModel.clearLoginResponse()
            }
            else -> {}
        }
    }

    fun handleLoginErrorBsDataChange(errorData: NetworkResponse.ErrorData?) {
        // A null value means there is nothing to show; otherwise the error is shown with
        // handleLoginClick as the retry action, then cleared.
        errorData?.let {
            showError(it, this::handleLoginClick)
            passwordLoginViewModel.clearLoginErrorBsData()
        }
    }

    fun handleForgotPasswordResponseChange(forgotPasswordResponse: ApiState<SuccessResponseV2>) {
        binding.btnForgotPassword.setLoading(forgotPasswordResponse is ApiState.Loading)
        // Unlike login, both Error and Success are cleared here, and errors go to showError with
        // handleForgotPasswordClick as the retry action instead of onto the password field.
        when (forgotPasswordResponse) {
            is ApiState.Error -> {
                showError(forgotPasswordResponse.error, this::handleForgotPasswordClick)
                passwordLoginViewModel.clearForgotPasswordResponse()
            }
            is ApiState.Success -> {
                goToForgotPasswordScreen()
                passwordLoginViewModel.clearForgotPasswordResponse()
            }
            else -> {}
        }
    }

    fun handleForgotPasswordClick() {
        passwordLoginViewModel.forgotPassword(args.email)
    }

    fun handleLoginClick() {
        // Sends nothing when validation fails; the email always comes from args, and only the
        // password is typed.
        if (validateFields()) {
            val password = getPasswordInputText()
            passwordLoginViewModel.login(args.email, password)
        }
    }

    fun goToForgotPasswordScreen() {
        findNavController().navigate(
            PasswordLoginFragmentDirections.goToForgotPassword(
                email = args.email
            )
        )
    }

    fun validateFields(): Boolean {
        // Checks the trimmed text, so a password of only spaces, such as "   ", counts as empty
        // and shows the error.
        if (getPasswordInputText().isEmpty()) {
            binding.inputPassword.setError(getString(R.string.enter_a_correct_password))
            return false
        } else return true
    }

    /**
     * Leading and trailing whitespace is dropped both for validation and for the value sent to
     * login.
     */
    fun getPasswordInputText(): String = binding.editPassword.text.toString().trim()

    override fun getScreenNameForFragment(): String = "Auth - Password Login"
}
