/*
 * Bottom sheet showing an icon, a title, a subtitle and a two-button combo, all taken from a
 * Parcelable Data that make() puts into the fragment arguments. The two button listeners are plain
 * fields set by the caller and are not saved, so they would be null after recreation; onCreate
 * therefore closes any sheet restored from saved state. Each combo button runs its listener and
 * then dismisses the sheet. onDestroyView cancels the icon animation before dropping the binding
 * and the listeners.
 */
package com.quadator.designsystem.platform.bottomsheet

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quadator.designsystem.platform.databinding.FragmentInfoBottomSheetFramentBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.widget.UnLottieAnimationView
import com.quadator.designsystem.platform.widget.button.UnComboButtonData

class InfoBottomSheetFragment: BottomSheetDialogFragment() {
    companion object {
        /**
         * The Data travels as a Parcelable argument and is read back in onViewCreated.
         */
        fun make(data: Data) = InfoBottomSheetFragment().apply {
            val bundle = Bundle()
            bundle.putParcelable(DATA, data)
            arguments = bundle
        }

        const val TAG = "InfoBottomSheetFragment"

        private const val DATA = "data"
    }

    private var binding: FragmentInfoBottomSheetFramentBinding? = null
    /**
     * Sets [startButtonClickListener]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyStartButtonClickListener")
    fun setStartButtonClickListener(value: (() -> Unit)?) {
        startButtonClickListener = value
    }

    /**
     * Invoked before dismiss() when the start button is tapped; cleared in onDestroyView.
     */
    var startButtonClickListener: (() -> Unit)? = null
    /**
     * Sets [endButtonClickListener]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyEndButtonClickListener")
    fun setEndButtonClickListener(value: (() -> Unit)?) {
        endButtonClickListener = value
    }

    /**
     * Invoked before dismiss() when the end button is tapped; cleared in onDestroyView.
     */
    var endButtonClickListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dismiss when recreated from saved state
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FragmentInfoBottomSheetFramentBinding.inflate(inflater).apply {
            binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            // A missing argument or a value of another type gives null, and then the icon and
            // texts are left unset.
            val data = arguments?.get(DATA) as? Data
            data?.also {
                imgLogo.setImageSource(it.iconImage)
                tvTitle.text = it.title
                tvSubtitle.text = it.subTitle
                btnCombo.setData(it.comboButtonData)
            }
        }
        // The field is read at tap time rather than at registration, so a listener assigned after
        // the view exists is still used.
        binding?.btnCombo?.setStartButtonClickListener {
            startButtonClickListener?.invoke()
            dismiss()
        }
        binding?.btnCombo?.setEndButtonClickListener {
            endButtonClickListener?.invoke()
            dismiss()
        }
    }

    override fun onDestroyView() {
        // lottieView reads through binding, so the animation must be cancelled before binding is
        // set to null.
        lottieView?.cancelAnimation()
        binding = null
        startButtonClickListener = null
        endButtonClickListener = null
        super.onDestroyView()
    }

    /**
     * The same view as imgLogo, typed as an animation view; null whenever binding is null.
     */
    private val lottieView: UnLottieAnimationView?
        get() = binding?.imgLogo

    data class Data(
        val title: String,
        val subTitle: String,
        val iconImage: ImageSource,
        val comboButtonData: UnComboButtonData
    ): Parcelable {
        /**
         * Values are read in the order writeToParcel writes them: two strings, then the icon, then
         * the button data. A null string read from the parcel throws at the !!.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readParcelable(Data::class.java.classLoader) as ImageSource,
            parcel.readParcelable(Data::class.java.classLoader) as UnComboButtonData
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(subTitle)
            parcel.writeParcelable(iconImage, flags)
            parcel.writeParcelable(comboButtonData, flags)
        }

        override fun describeContents(): Int = 0

        /**
         * Named CREATOR so the Parcelable framework finds it as the class's static CREATOR field.
         */
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }
}
