/*
 * Shows a dialog of tips for capturing a doubt: it inflates a view binding, clears the dialog
 * window's background, loads a header drawable through Glide with rounded top corners, and closes
 * when the button is tapped. onViewCreated runs the three setup steps after the view exists. The
 * binding is held only between onCreateView and onDestroyView, so any binding access outside that
 * span fails.
 */
package com.quadator.aimentor.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.quadator.aimentoruna.databinding.FragmentTipsCaptureDoubtUnaBinding
import com.quadator.askadoubt.R
import com.quadator.consumption.basestylemodule.extensions.GlideLoader
import com.quadator.consumption.basestylemodule.extensions.Source

import dagger.android.support.DaggerDialogFragment

class TipsToCaptureDoubtUnaFragment : DaggerDialogFragment() {
    private var _binding: FragmentTipsCaptureDoubtUnaBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    val binding: FragmentTipsCaptureDoubtUnaBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment attaches the returned root view itself.
        _binding = FragmentTipsCaptureDoubtUnaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setDialogBackgroundAsTransparent()
        setHeaderIcon()
        setGotItClickListener()
    }

    fun setDialogBackgroundAsTransparent() {
        // Swapping the default window background for a transparent one lets the layout's own
        // background and shape show; the ?. chain does nothing when there is no dialog or window.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setHeaderIcon() {
        GlideLoader.loadWithTransformations(
            Source.DrawableSource(R.drawable.aad_capture_doubt_header_icon),
            binding.dialogHeaderImage,
            { requestBuilder ->
                requestBuilder.transform(
                    GranularRoundedCorners(
                        resources.getDimension(R.dimen.spacing_8),
                        resources.getDimension(R.dimen.spacing_8),
                        0f,
                        0f,
                    ),
                )
            },
        )
    }

    fun setGotItClickListener() {
        binding.gotItButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy while the
        // fragment instance lives on.
        _binding = null
    }
}
