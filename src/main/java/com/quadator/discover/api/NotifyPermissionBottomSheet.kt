/*
 * Bottom sheet that shows a title and subtitle taken from its arguments and closes after its
 * button is tapped. Callers build it with make, which puts a Parcelable Data into the arguments
 * bundle, then set onButtonClick and show it. onViewCreated reads that Data back and wires the
 * button, and onDestroyView releases the binding.
 */
package com.quadator.discover.api

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quadator.discover.api.databinding.NotifyPermissionBottomSheetBinding
import kotlinx.parcelize.Parcelize

class NotifyPermissionBottomSheet : BottomSheetDialogFragment() {

    private var binding: NotifyPermissionBottomSheetBinding? = null
    /**
     * Plain property, not stored in arguments, so nothing here sets it again on a recreated
     * instance.
     */
    var onButtonClick: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet restored from saved state closes itself straight away.
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.binding =
            NotifyPermissionBottomSheetBinding
                .inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            (arguments?.get(DATA) as? Data)?.let {
                titlePermission.text = it.title
                tvSubTitlePermissionCard.text = it.subTitle
            }
        }
        binding?.run {
            btnAllowNotification.setOnClickListener {
                // The callback runs before dismiss, while the fragment is still attached.
                onButtonClick?.invoke()
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        // Clears the listener and the binding so no view is held after the view is destroyed.
        binding?.btnAllowNotification?.setOnClickListener(null)
        binding = null
        super.onDestroyView()
    }

    @Parcelize
    data class Data(
        val title: String,
        val subTitle: String
    ) : Parcelable

    companion object {
        const val TAG = "NotifyPermissionBottomSheet"
        private const val DATA = "data"
        fun make(
            data: Data
        ): NotifyPermissionBottomSheet {
            return NotifyPermissionBottomSheet().apply {
                arguments = bundleOf(DATA to data)
            }
        }
    }
}
