/*
 * Home screen of the test series, showing tabs over a view pager. The binding lives only from
 * `onCreateView` to `onDestroyView`. `viewModel` and `tabAdapter` are injected. `initUi` runs from
 * `onViewCreated`. It sets the title, fills the adapter with a bundle from
 * `getUserLanguageBundle`, attaches the adapter and links the tab layout to the pager.
 */
package com.quadator.testfeature.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.testfeature.R
import com.quadator.testfeature.adapter.GtpTestSeriesTabAdapter
import com.quadator.testfeature.databinding.FragmentTestSeriesHomeBinding
import com.quadator.testfeature.viewmodel.TestSeriesViewModel
import javax.inject.Inject

class GtpTestSeriesHomeFragment : UnAnalyticsFragment() {
    private var _binding: FragmentTestSeriesHomeBinding? = null
    /**
     * Throws a `NullPointerException` if read before `onCreateView` or after `onDestroyView`.
     */
    val binding: FragmentTestSeriesHomeBinding get() = _binding!!
    @Inject
    lateinit var viewModel: TestSeriesViewModel
    @Inject
    lateinit var tabAdapter: GtpTestSeriesTabAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without `container`; the fragment manager attaches the returned
        // root.
        _binding = FragmentTestSeriesHomeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    fun initUi() {
        binding.root.apply {
            setTitle(getString(R.string.test_feature_test))
        }

        binding.viewPager.apply {
            // Runs before the adapter is assigned, so the pager gets an adapter that is already
            // filled.
            tabAdapter.initializeFragments(getUserLanguageBundle())
            adapter = tabAdapter
            // Keeps two pages on each side of the current one alive instead of recreating them on
            // swipe.
            offscreenPageLimit = 2
            binding.root.tabLayout.setupWithViewPager(this)
        }
    }

    fun getUserLanguageBundle(): Bundle {
        // Always empty, so the tab fragments receive no language values from here.
        return bundleOf()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the reference releases the destroyed view
        // hierarchy.
        _binding = null
    }

    override fun getScreenNameForFragment(): String = "Test Series Home"
}
