/*
 * Hosts the community navigation graph inside a home tab. On the first creation only, it places a
 * NavHostFragment in the tab container, passes the tab's own arguments as the graph's start
 * arguments, and marks the host as the primary navigation fragment.
 */
package com.quadator.community.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.NavHostFragment

import com.quadator.community.R
import com.quadator.community.databinding.FragmentCommunityTabBinding
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsTabFragment
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface

import javax.inject.Inject

/**
 * The home screen's community tab: hosts the community graph (intro, home, disabled) in a child
 * NavHostFragment, as CommunityActivity does for the same graph.
 */
class CommunityTabFragment : UnAnalyticsTabFragment() {

    @Inject
    lateinit var navigation: NavigationInterface

    /**
     * Valid only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentCommunityTabBinding? = null
    val binding: FragmentCommunityTabBinding
        get() = _binding!!

    override fun getScreenNameForFragment(): String {
        return "Community Tab"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCommunityTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On a re-creation the child fragment manager restores the host itself.
        if (savedInstanceState == null) {
            // arguments may be null, in which case the start destination gets no arguments.
            val host = NavHostFragment.create(R.navigation.navigation_community, arguments)
            childFragmentManager.beginTransaction()
                .replace(R.id.community_tab_container, host)
                .setPrimaryNavigationFragment(host)
                .commit()
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Sets no arguments, so a tab created this way starts the graph without any.
         */
        fun newInstance(): CommunityTabFragment = CommunityTabFragment()
    }
}
