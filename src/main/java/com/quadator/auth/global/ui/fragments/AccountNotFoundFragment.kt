/*
 * Screen shown when no account matches an entered email. It shows a message built from the email
 * navigation argument, a help-email text, and a sign-up button that navigates to sign-up. The
 * binding is kept after the first inflation and returned again by onCreateView. onViewCreated
 * reruns setupUi each time, so the texts and the click listener are set again on the same views.
 */
package com.quadator.auth.global.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quadator.auth.common.utils.setAccountNotExistsText
import com.quadator.auth.common.utils.setReachOutEmailText
import com.quadator.auth.databinding.FragmentAccountNotFoundBinding
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment

class AccountNotFoundFragment : UnAnalyticsFragment() {

    /**
     * Nothing in this class sets this back to null, so the first inflated view is reused whenever
     * the view is recreated.
     */
    private var binding: FragmentAccountNotFoundBinding? = null
    val args: AccountNotFoundFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return when (binding == null) {
            true -> FragmentAccountNotFoundBinding.inflate(inflater, container, false)
                .also { binding = it }
                .root
            else -> binding!!.root.also { container?.removeView(binding?.root) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
    }

    fun setupUi() {
        // The !! holds because onCreateView always assigns the binding before onViewCreated calls
        // this.
        binding!!.run {
            tvInfo.setAccountNotExistsText(args.email)
            btnSignUp.setOnClickListener { handleSignUpClick() }
            tvHelpEmail.setReachOutEmailText()
        }
    }

    fun handleSignUpClick() {
        val directions = AccountNotFoundFragmentDirections.goToSignup()
        findNavController().navigate(directions)
    }

    /**
     * Fixed screen name returned to the base fragment.
     */
    override fun getScreenNameForFragment(): String = "Auth - Account Not Found"
}
