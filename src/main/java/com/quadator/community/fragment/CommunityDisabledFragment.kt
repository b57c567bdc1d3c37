/*
 * Shows the community-disabled layout as a static screen. It inflates the binding in onCreateView,
 * then hides the toolbar, turns loading off and reports the screen as loaded for analytics in
 * onViewCreated. The binding is dropped again in onDestroyView.
 */
package com.quadator.community.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quadator.community.databinding.FragmentCommunityDisabledBinding
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.designsystem.platform.utils.hide

class CommunityDisabledFragment : UnAnalyticsFragment() {

    private var _binding: FragmentCommunityDisabledBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView; reading it outside that window
     * throws a NullPointerException.
     */
    val binding: FragmentCommunityDisabledBinding
        get() = _binding!!

    override fun getScreenNameForFragment(): String {
        return "Community Disabled"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This uses the fragment's own layoutInflater rather than the inflater parameter, and does
        // not attach to the container.
        _binding = FragmentCommunityDisabledBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
    }


    fun setupUI() {
        binding.container.toolbarBinding?.root?.hide()
        binding.container.setLoading(false)
        trackScreenAsLoaded()
    }

    override fun onDestroyView() {
        // The binding is cleared before super so it does not keep views alive after the view is
        // destroyed.
        _binding = null
        super.onDestroyView()
    }
}
