package com.quadator.consumption.setup.offlineCentre.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.setup.databinding.OfflineCentreGloLoaderFragmentBinding

/**
 * The GLO pager's first page while the offline centre experiment and the preferences load: only a
 * progress indicator. GLOQuestionAdapter removes it once the real pages are added.
 */
class OfflineCentreGLOLoaderFragment : UnAnalyticsFragment() {

    private var _binding: OfflineCentreGloLoaderFragmentBinding? = null
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = OfflineCentreGloLoaderFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getScreenNameForFragment(): String {
        return "Offline Centre - GLO Loader"
    }
}
