/*
 * Shows one image, named by the "image_url" argument, with rounded corners, and routes its cancel
 * button to the hosting LMActivity's back handling. The view binding lives from onCreateView to
 * onDestroyView, and teardown also clears the view model's goToImagePreview flag.
 */
package com.quadator.livementorship.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.GlideLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.livementorship.databinding.FragmentImagePreviewBinding
import com.quadator.livementorship.viewmodels.LMViewModel
import javax.inject.Inject

class ImagePreviewFragment : UnAnalyticsFragment() {
    private var _binding: FragmentImagePreviewBinding? = null
    @Inject
    lateinit var lmViewModel: LMViewModel

    /**
     * Throws if read before onCreateView or after onDestroyView, while _binding is null.
     */
    val binding: FragmentImagePreviewBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentImagePreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setImagePreview()
        setCancelClickListener()
    }

    fun setImagePreview() {
        val imageUrl = arguments?.getString(URL)
        // With no URL the view stays empty and the screen is not reported as loaded.
        if (imageUrl != null) {
            val imageSource: Source = Source.UrlSource(imageUrl)
            GlideLoader.loadWithTransformations(
                imageSource,
                binding.imagePreview
            ) { it.transform(RoundedCorners(CORNER_RADIUS)) }
            trackScreenAsLoaded()
        }
    }

    fun setCancelClickListener() {
        // Requires the host activity to be LMActivity; the cast fails for any other host.
        binding.cancelButton.setOnClickListener { view: View? ->
            (requireActivity() as LMActivity).onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the flag that LMActivity.initCheck set from the "go_to_image_preview" extra.
        lmViewModel.goToImagePreview = false
        _binding = null
    }

    override fun getScreenNameForFragment(): String {
        return "LMP - Image Preview"
    }

    companion object {
        const val URL = "image_url"

        /**
         * Passed straight to Glide's RoundedCorners, which measures the radius in pixels.
         */
        private const val CORNER_RADIUS = 16
    }
}
