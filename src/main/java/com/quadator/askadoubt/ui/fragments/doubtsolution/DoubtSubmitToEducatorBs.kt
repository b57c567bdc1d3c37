/*
 * Shows a bottom sheet with a title, description, image and a two-button combo, all taken from a
 * parcelable Data object. make stores that Data in the fragment arguments under the "data" key,
 * and onViewCreated reads it back and binds it to the inflated views. Each combo button runs its
 * caller-set listener and then dismisses the sheet. The listener properties are not kept in the
 * arguments, and onCreate dismisses any sheet that is recreated from saved state.
 */
package com.quadator.askadoubt.ui.fragments.doubtsolution

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quadator.askadoubt.databinding.FragmentDoubtSubmitToEducatorBsBinding
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.widget.button.UnComboButtonData

import kotlinx.parcelize.Parcelize

class DoubtSubmitToEducatorBs : BaseBottomSheetDialogFragment() {

    companion object {
        const val TAG = "DoubtSubmitToEducatorBs"
        private const val DATA = "data"
        /**
         * Putting Data in the arguments instead of a field means it is still there when the
         * fragment instance is rebuilt by the framework.
         */
        fun make(
            data: Data
        ): DoubtSubmitToEducatorBs {
            val dialog = DoubtSubmitToEducatorBs()
            val bundle = Bundle()
            bundle.putParcelable(DATA, data)
            dialog.arguments = bundle
            return dialog
        }
    }

    @Parcelize
    data class Data(
        val title: String,
        val description: String,
        val imageSource: ImageSource,
        val comboButtonData: UnComboButtonData
    ) : Parcelable

    private var binding: FragmentDoubtSubmitToEducatorBsBinding? = null

    /**
     * Set by the caller after make; while null, a button press only dismisses the sheet.
     */
    var startButtonClickListener: (() -> Unit)? = null
    var endButtonClickListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null saved state means this instance was restored, and it is closed at once.
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The also block and the outer assignment both store the same inflated binding.
        binding = FragmentDoubtSubmitToEducatorBsBinding.inflate(inflater).also {
            binding = it
        }
        return binding?.root
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            val data = arguments?.get(DATA) as? Data
            data?.let {
                binding.tvUicTitle.text = it.title
                binding.tvUicDescription.text = it.description
                binding.imgUic.setImageSource(it.imageSource)
                binding.btnCombo.setData(it.comboButtonData)
            }
            // The caller's callback runs before dismiss, so it sees the sheet still attached.
            this@DoubtSubmitToEducatorBs.binding?.btnCombo?.setStartButtonClickListener {
                startButtonClickListener?.invoke()
                dismiss()
            }
            this@DoubtSubmitToEducatorBs.binding?.btnCombo?.setEndButtonClickListener {
                endButtonClickListener?.invoke()
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        // Clearing the binding stops the fragment from holding destroyed views; later lookups
        // through binding give null.
        binding = null
        super.onDestroyView()
    }
}
