/*
 * A bottom sheet that asks for a mobile number under an icon, title and subtitle, with a
 * two-button combo below. make puts a Parcelable Data into the fragment arguments, and
 * onViewCreated reads it back to fill the views. It then wires the combo buttons to the caller's
 * callbacks. The start button always closes the sheet. The end button closes it only after the
 * number passes validation, otherwise it shows an error on the input layout and stays open. The
 * callbacks live only in memory, so a sheet recreated from saved state dismisses itself in
 * onCreate.
 */
package com.quadator.consumption.unacademyapp.views

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quadator.consumption.unacademyapp.R
import com.quadator.consumption.unacademyapp.databinding.FragmentEditTextBottomSheetBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.widget.button.UnComboButtonData

import kotlinx.parcelize.Parcelize

class EditTextBottomSheet : BottomSheetDialogFragment() {

    /**
     * Callers assign these before the user taps. A null callback just means the matching button
     * only dismisses.
     */
    var startButtonClickListener : (() -> Unit)? = null
    var endButtonClickListener : (() -> Unit)? = null

    /**
     * Sets [startButtonClickListener]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyStartButtonClickListener")
    fun setStartButtonClickListener(value: (() -> Unit)?) {
        // The JVM name is changed because the var's generated setter already has the JVM signature
        // setStartButtonClickListener, and the two would clash.
        startButtonClickListener = value
    }

    /**
     * Sets [endButtonClickListener]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyEndButtonClickListener")
    fun setEndButtonClickListener(value: (() -> Unit)?) {
        endButtonClickListener = value
    }

    /**
     * Non-null only between onCreateView and onDestroyView. Every access goes through ?. so calls
     * outside that window do nothing instead of crashing.
     */
    private var binding : FragmentEditTextBottomSheetBinding? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // A non-null bundle means the fragment was recreated, and the lambda callbacks were lost
        // with the old instance, so the sheet closes instead of showing without them.
        if(bundle != null)
            dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding  = FragmentEditTextBottomSheetBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { viewBinding ->
            arguments?.get(DATA).let {
                (it as? Data)?.apply {
                    viewBinding.imgLogo.setImageSource(this.iconImage)
                    viewBinding.tvTitle.text = this.title
                    viewBinding.tvSubtitle.text = this.subTitle
                    viewBinding.btnCombo.setData(this.comboButtonData)
                }

            }

            // The callback runs before dismiss, so it can still read the input through
            // getMobileNumberInputText while the binding exists.
            viewBinding.btnCombo.setStartButtonClickListener {
                startButtonClickListener ?.invoke()
                dismiss()
            }

            viewBinding.btnCombo.setEndButtonClickListener {
                //valid form check
                if(isValidMobileNumber()) {
                    endButtonClickListener?.invoke()
                    dismiss()
                }
            }
        }
    }

    fun getMobileNumberInputText() : String {
        // Surrounding whitespace is dropped, e.g. " 9876543210 " becomes "9876543210", but inner
        // spaces stay and later fail validation.
        return binding?.editMobileNumber?.text.toString().trim()
    }

    /**
     * Empty input and badly formed input get different error messages. The return statements
     * inside the inline apply block return from this function itself.
     */
    fun isValidMobileNumber(): Boolean {
        val mobileNumberInputText = getMobileNumberInputText()
        binding?.inputMobileNumber.apply {
            when {
                mobileNumberInputText.isEmpty() -> {
                    this?.error = getString(R.string.mobile_number_cannot_be_empty)
                    return false
                }

                !validateMobileNumber(mobileNumberInputText) -> {
                    this?.error = getString(R.string.enter_a_valid_mobile_number)
                    return false
                }
                else-> return true
            }
        }
    }

    fun validateMobileNumber(number : String): Boolean {
        // The number must be exactly 10 characters, all of them digits 0-9. For example, "9876543210"
        // passes and "98765 4321" fails.
        return number.length == 10 && number.all { it in '0'..'9' }
    }

    @Parcelize
    data class Data(
        val title : String,
        val subTitle : String,
        val iconImage : ImageSource,
        val comboButtonData: UnComboButtonData
    ) : Parcelable

    override fun onDestroyView() {
        // Clearing the binding drops the references to the destroyed view hierarchy, because the
        // fragment instance can outlive its view.
        binding = null
        super.onDestroyView()
    }

    companion object {

        const val TAG = "EditTextBottomSheet"

        private const val DATA = "data"

        /**
         * Data goes through the arguments Bundle rather than a constructor, because fragments are
         * recreated with the no-argument constructor.
         */
        fun make(data: Data): EditTextBottomSheet {
            return EditTextBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(DATA, data)
                }
            }
        }

    }
}
