/*
 * Shows a home-screen greeting: the view is inflated from its binding, then a coroutine on the
 * activity-wide profile view model writes the private user's first name into the hello text. The
 * text is set only when that user has an avatar; otherwise the layout's own text stays.
 */
package com.quadator.icons.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.icons.R
import com.quadator.icons.base.IconsBaseFragment
import com.quadator.icons.databinding.FragmentNameHeaderBinding
import com.quadator.icons.profile.IconsProfileViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

class NameHeaderFragment : IconsBaseFragment() {
    lateinit var binding: FragmentNameHeaderBinding
    /**
     * Scoped to the activity, so it holds the same profile state as other fragments of that
     * activity.
     */
    val profileViewModel: IconsProfileViewModel by activityViewModels { factory }

    @Inject
    lateinit var userRepository: UserRepository

    companion object {
        fun newInstance(): NameHeaderFragment {
            val fragment = NameHeaderFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentNameHeaderBinding.inflate(inflater, container, false)
        // Runs after binding is assigned, because the launched coroutine writes to it.
        setContent()

        return binding.root
    }

    fun setContent() {
        profileViewModel.viewModelScope.launch {
            if (profileViewModel.privateUser?.avatar != null) {
                binding.txtHello.text =
                    getString(R.string.hello_home, profileViewModel.privateUser?.firstName)
            }
        }
    }

}
