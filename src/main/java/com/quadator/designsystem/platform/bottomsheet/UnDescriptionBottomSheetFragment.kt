/*
 * A bottom sheet that shows a title and a description, set up from a Parcelable Data passed
 * through getInstance. getInstance stores the Data in the fragment arguments, onCreateView
 * inflates the binding, and onViewCreated reads the Data back and applies the text, color and
 * base-class options. The binding exists only between onCreateView and onDestroyView, and getRoot
 * hands its root layout to the base class during that span.
 */
package com.quadator.designsystem.platform.bottomsheet

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import com.google.android.material.color.MaterialColors
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.databinding.UnDescriptionBottomsheetBinding
import kotlinx.parcelize.Parcelize

class UnDescriptionBottomSheetFragment : UnBaseBottomSheetFragment() {
    private var binding: UnDescriptionBottomsheetBinding? = null
    companion object {
        const val TAG = "UnDescriptionBottomSheetFragment"
        private const val DATA = "data"
        fun getInstance(bottomSheetData: Data): UnDescriptionBottomSheetFragment {
            val frag = UnDescriptionBottomSheetFragment()
            val bundle = Bundle()
            bundle.putParcelable(DATA, bottomSheetData)
            frag.arguments = bundle

            return frag
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = UnDescriptionBottomsheetBinding.inflate(LayoutInflater.from(requireContext()))
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument or one of another type gives null, and then none of the block below
        // runs, so the layout stays as inflated.
        val data = (arguments?.get(DATA)) as? Data
        data?.let { bottomSheetData ->
            val localBinding = binding?: return@let
            // descriptionColor is a theme attribute, resolved against the text view's own context,
            // so the color follows the current theme.
            localBinding.tvDescription.setTextColor(MaterialColors.getColor(localBinding.tvDescription, bottomSheetData.descriptionColor))
            setShowFullScreenBs(bottomSheetData.showFullScreenBs)
            setCancelable(true)
            setDisableTopDivider(false)
            localBinding.root.setTitle(bottomSheetData.title)
            localBinding.tvDescription.text = bottomSheetData.description
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no views after they are destroyed; getRoot
        // returns null from this point on.
        binding = null
        super.onDestroyView()
    }

    override fun getRoot(): UnBottomSheetLayout? {
        return binding?.root
    }

    @Parcelize
    data class Data(val title: String,
                    val description: String,
                    @AttrRes val descriptionColor: Int = R.attr.colorTextPrimary,
                    val showFullScreenBs: Boolean = true): Parcelable
}
