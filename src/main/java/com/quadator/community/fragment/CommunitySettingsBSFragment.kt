/*
 * Shows a bottom sheet of community settings: a mute toggle tied to the injected
 * CommunityPostsViewModel, plus two menu rows whose taps are handed to callbacks set by the host.
 * Injection runs in onAttach, onCreateView inflates the binding, and onViewCreated wires the click
 * handlers before observing the community details that set the toggle and mark the screen as
 * loaded. The binding lives only between onCreateView and onDestroyView, so every use goes through
 * a safe call and does nothing once the view is gone.
 */
package com.quadator.community.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.community.R
import com.quadator.community.analytics.CommunityEvents
import com.quadator.community.databinding.FragmentCommunitySettingsBottomSheetBinding
import com.quadator.community.viewmodel.CommunityPostsViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsBaseBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.hide
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class CommunitySettingsBSFragment : UnAnalyticsBaseBottomSheetFragment() {

    override fun getScreenNameForPerformanceMetrics(): String {
        return "Community Setting BottomSheet"
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so the view model and events fields are filled
        // before setupUi and setupViewModel read them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    private var _binding: FragmentCommunitySettingsBottomSheetBinding? = null
    fun getBinding() = _binding

    companion object {
        const val TAG = "CommunitySettingsBSFragment"
        fun make(): CommunitySettingsBSFragment {
            return CommunitySettingsBSFragment()
        }
    }

    @Inject
    lateinit var communityPostsViewModel: CommunityPostsViewModel

    @Inject
    lateinit var event: CommunityEvents

    /**
     * The host assigns these after make(). While they are null, tapping the matching row does
     * nothing.
     */
    var onViewProfileClick: (() -> Unit)? = null
    var onShareLinkClick: (() -> Unit)? = null

    override fun getRoot(): UnBottomSheetLayout? {
        return _binding?.root
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentCommunitySettingsBottomSheetBinding.inflate(inflater)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupViewModel()
    }

    fun setupUi() {
        _binding?.let { binding ->
            binding.root.setTitle(getString(R.string.community))
            binding.root.divider.hide()
            // The id comes from whatever details the view model holds at tap time. The toggle's
            // state after the tap is passed along unchanged, so the mute request always matches
            // what the user now sees.
            binding.toggleUpdates.setOnClickListener {
                val communityId: String =
                    communityPostsViewModel.getCommunityDetails().value?.uid ?: ""
                communityPostsViewModel.muteCommunity(
                    communityId,
                    binding.toggleUpdates.isChecked,
                )
            }
            binding.viewShareLinkMenuItem.addTapEffect()
            binding.viewShareLinkMenuItem.setOnClickListener {
                onShareLinkClick?.invoke()
            }
            binding.viewEducatorProfileMenuItem.addTapEffect()
            binding.viewEducatorProfileMenuItem.setOnClickListener {
                onViewProfileClick?.invoke()
            }
        }
    }

    fun setupViewModel() {
        communityPostsViewModel.getCommunityDetails().observe(viewLifecycleOwner) { response ->
            response?.let {
                // Checked means not muted. isMuted of true unchecks the toggle, while false or
                // null checks it. A null response leaves the toggle as it is and skips tracking.
                _binding?.toggleUpdates?.setChecked(it.isMuted != true, false)
                trackScreenAsLoaded()
            }
        }
    }
    override fun onDestroyView() {
        // The fragment can outlive its view, so the binding is dropped here. Later safe calls on
        // it then become no-ops instead of touching a dead view.
        _binding = null
        super.onDestroyView()
    }
}
