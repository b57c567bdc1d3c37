/*
 * Bottom sheet that shows a user header and a list of either reward details or no-reward reasons,
 * both carried in a Data parcel. make stores Data in the fragment arguments, and onViewCreated
 * reads it back, chooses an adapter, fills the header and closes the sheet when the start button
 * is tapped. The binding exists only between onCreateView and onDestroyView. Data writes its
 * fields in a fixed order, and Creator must read them back in that same order.
 */
package com.quadator.referral

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.referral.databinding.RewardsBottomSheetBinding
import com.quadator.referral.datamodel.RewardsDetails

class RewardsDetailsBottomSheetFragment : UnBaseBottomSheetFragment() {

    private var _binding: RewardsBottomSheetBinding? = null
    /**
     * Throws IllegalStateException when read before onCreateView or after onDestroyView, because
     * _binding is null then.
     */
    val binding: RewardsBottomSheetBinding get() = checkNotNull(_binding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = RewardsBottomSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        // The safe cast turns a missing or wrongly typed argument into null, which skips the whole
        // block and leaves the views with their layout defaults.
        val data = arguments?.get(DATA) as? Data
        data?.apply {
            // rewardItemList wins whenever it is non-null, even when it is empty. If both lists
            // are null, the adapter is set to null and no rows are shown.
            rewardItemList?.let {
                binding.rvSelection.adapter = RewardAdapter(it)
            } ?: run {
                binding.rvSelection.adapter = noRewardItemList?.let { NoRewardAdapter(it) }
            }
            binding.userImg.setImageSource(ImageSource.UrlSource(iconUrl, cornerRadius = CornerRadius.RADIUS_50_PERCENT))
            binding.userName.text = title
            binding.userSubTitle.text = subTitle
            binding.section.text = section
            binding.btnCombo.setStartButtonClickListener {
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        // Dropping the binding here keeps the fragment from holding on to the destroyed view
        // hierarchy.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Goes through binding, so calling this outside the view lifetime throws.
     */
    override fun getRoot(): UnBottomSheetLayout {
        return binding.root
    }

    data class Data(
        val title: String,
        val subTitle: String,
        val iconUrl: String,
        val section: String,
        val noRewardItemList: List<String>? = null,
        val rewardItemList: List<RewardsDetails>? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.title)
            parcel.writeString(this.subTitle)
            parcel.writeString(this.iconUrl)
            parcel.writeString(this.section)
            // A null list is written with a marker that createStringArrayList reads back as null,
            // so null and empty stay distinct.
            parcel.writeStringList(this.noRewardItemList)
            // A leading 0 or 1 flag separates null from a list. For example, a two-item list
            // writes 1, then 2, then each item in turn.
            if (this.rewardItemList == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this.rewardItemList.size)
                this.rewardItemList.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }

        class Creator : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                val title = parcel.readString()
                val subTitle = parcel.readString()
                val iconUrl = parcel.readString()
                val section = parcel.readString()
                // Reads follow writeToParcel's order exactly, and a mismatch would shift every
                // field read after it.
                val noRewardList = parcel.createStringArrayList()
                val rewardList = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<RewardsDetails>(size).apply {
                        // (1..size).count() equals size, and it is 0 when size is 0, so an empty
                        // list reads no items.
                        repeat((1..size).count()) {
                            add(RewardsDetails.CREATOR.createFromParcel(parcel))
                        }
                    }
                }

                // The !! operators throw NullPointerException if any of the four strings reads
                // back as null.
                return Data(
                    title!!, subTitle!!, iconUrl!!,
                    section!!, noRewardList, rewardList
                )
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = Creator()
        }
    }

    companion object {
        const val TAG = "RewardsBottomSheetFragment"
        private const val DATA = "data"

        /**
         * Builds the fragment with its Data in the arguments. An instance created without
         * arguments shows an empty, unfilled sheet.
         */
        fun make(data: Data): RewardsDetailsBottomSheetFragment {
            return RewardsDetailsBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(DATA, data)
                }
            }
        }
    }
}
