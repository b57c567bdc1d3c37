/*
 * Shows one image, loaded from the URL passed in the navigation arguments, and times that load
 * with a named performance trace. onViewCreated starts the trace and the load. Either the failure
 * or the success callback counts one metric and stops the trace. The cancel button pops the back
 * stack, or finishes the activity if nothing is left to pop. The binding exists only between
 * onCreateView and onDestroyView, and onDestroyView also removes the trace.
 */
package com.quadator.askadoubt.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.quadator.askadoubt.databinding.FragmentAadImagePreviewBinding
import com.quadator.askadoubt.ui.fragments.base.AadBaseAnalyticsFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource

class AadImagePreviewFragment : AadBaseAnalyticsFragment() {

    private var _binding: FragmentAadImagePreviewBinding? = null
    /**
     * Throws if read before onCreateView sets _binding or after onDestroyView clears it, so any
     * code that touches the view must run between those two calls.
     */
    val binding get() = _binding!!
    val args: AadImagePreviewFragmentArgs by navArgs()

    override fun getScreenNameForFragment(): String {
        return "AAD - Image Preview"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentAadImagePreviewBinding.inflate(inflater, container, false).also {
            _binding = it
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setImagePreview()
        setCancelClickListener()
    }

    /**
     * The same trace name is used for start, both metrics, stop and removal; if one of these
     * strings is changed alone, the calls no longer refer to the same trace.
     */
    fun setImagePreview() {
        appPerformanceTraces.startTrace("AAD Image preview screen load duration")
        binding.imagePreview.setImageSource(
            source = ImageSource.UrlSource(url = args.imageUrl),
            onLoadFailed = {
                appPerformanceTraces.incrementMetric(
                    traceName = "AAD Image preview screen load duration",
                    metricName = "AAD Image preview load failure",
                    1L
                )
                appPerformanceTraces.stopTrace("AAD Image preview screen load duration")
            },
            onLoadComplete = {
                appPerformanceTraces.incrementMetric(
                    traceName = "AAD Image preview screen load duration",
                    metricName = "AAD Image preview load success",
                    1L
                )
                appPerformanceTraces.stopTrace("AAD Image preview screen load duration")
            }
        )
    }

    fun setCancelClickListener() = with(binding) {
        cancelButton.setOnClickListener {
            // Close the host activity when there is nothing left to pop
            if (!findNavController().popBackStack()) {
                requireActivity().finish()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling the binding keeps the fragment from holding the destroyed view hierarchy while
        // the fragment instance itself lives on.
        _binding = null
        // Runs whether or not a load callback has already stopped the trace, for example when the
        // screen is left before the image finishes loading.
        appPerformanceTraces.removeTrace("AAD Image preview screen load duration")
    }
}
