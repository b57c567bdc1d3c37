/*
 * Shows a dialog of tips for capturing a doubt, with a transparent window background and a header
 * image rounded only at its top corners. Tapping the got-it button stores false under
 * "show_tool_tip_aad_camera" in the injected preferences and then dismisses the dialog. The view
 * binding exists only between onCreateView and onDestroyView.
 */
package com.quadator.askadoubt.ui.fragments.camera

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.quadator.askadoubt.R
import com.quadator.askadoubt.databinding.FragmentTipsCaptureDoubtBinding
import com.quadator.consumption.basestylemodule.extensions.GlideLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

class TipsToCaptureDoubtFragment : DaggerDialogFragment() {

    @Inject
    lateinit var appSharedPreference: AppSharedPreference

    private var _binding: FragmentTipsCaptureDoubtBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null then.
     */
    val binding: FragmentTipsCaptureDoubtBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTipsCaptureDoubtBinding.inflate(
            inflater,
            container,
            false
        )
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDialogBackgroundAsTransparent()
        setHeaderIcon()
        setGotItClickListener()
    }

    fun setDialogBackgroundAsTransparent() {
        // If the dialog or its window is null, the call does nothing and the default background
        // stays.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setHeaderIcon() {
        GlideLoader.loadWithTransformations(
            Source.DrawableSource(R.drawable.aad_capture_doubt_header_icon),
            binding.dialogHeaderImage
        ) {
            // Both top radii come from spacing_8 as pixels; the bottom corners are passed 0 and
            // stay square.
            it.transform(
                GranularRoundedCorners(
                    resources.getDimension(R.dimen.spacing_8), // top left
                    resources.getDimension(R.dimen.spacing_8), // top right
                    0f, // bottom right
                    0f // bottom left
                )
            )
        }
    }

    fun setGotItClickListener() {
        binding.gotItButton.setOnClickListener {
            // The preference is written before dismiss, so the stored value does not depend on the
            // dialog still being shown.
            appSharedPreference.setBoolean("show_tool_tip_aad_camera", false)
            this.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
    }
}
