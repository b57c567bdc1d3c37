/*
 * Bottom sheet that lets the user pick one BatchTimeFilter from a list drawn by
 * TimeFilterController. make stores a parcelable Data in the arguments. onViewCreated reads it
 * back to set the title, the list, the preselected filter and the sticky buttons. The controller
 * reports taps through onTimeSelected, which updates selectedFilter. sendResult passes that value
 * to onPositiveClick and then dismisses the sheet. By default the dismissal is delayed 300 ms
 * through a main-looper handler, and onDestroyView cancels a dismissal that is still pending.
 */
package com.quadator.browse.ui.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.quadator.browse.databinding.FragmentBottomSheetTimeBinding
import com.quadator.browse.epoxy.controller.TimeFilterController
import com.quadator.browse.utils.TimeFilterListener
import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout
import com.quadator.designsystem.platform.databinding.LayoutBottomSheetStickyBtnBinding
import com.quadator.designsystem.platform.utils.showFullBottomSheetContent
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButton
import com.quadator.designsystem.platform.widget.button.UnComboButtonData

class TimeFilterBottomSheetDialogFragment : UnBaseBottomSheetFragment(), TimeFilterListener {

    private var binding: FragmentBottomSheetTimeBinding? = null
    private var buttonBinding: LayoutBottomSheetStickyBtnBinding? = null
    lateinit var controller : TimeFilterController
    var onNegativeClick: (() -> Unit)? = null

    var onPositiveClick: ((BatchTimeFilter) -> Unit)? = null

    override fun getRoot(): UnBottomSheetLayout? =
        binding?.root

    override fun getBottomStickyView(): UnComboButton? =
        buttonBinding?.root

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBottomSheetTimeBinding.inflate(inflater)
        // The sticky button layout is inflated on its own and never attached here; the base class
        // gets it through getBottomStickyView.
        buttonBinding = LayoutBottomSheetStickyBtnBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller = TimeFilterController(this)
        binding?.run {
            rvSelection.isNestedScrollingEnabled = false
            rvSelection.setController(controller)
            // Resolves to null if the arguments or the key are missing or hold another type, and
            // then the title, items and preselection are all skipped.
            val data = arguments?.get(DATA) as? Data
            data?.run {
                root.setTitle(title)
                controller.filters = items
                this@TimeFilterBottomSheetDialogFragment.setShowFullScreenBs(false)
                // The value is -1 when there is no preselection, so the controller starts with no
                // row selected.
                controller.selectedFilterInt = preSelection?.filterInt ?: -1
                // Seeding selectedFilter means that pressing Apply without tapping a row still
                // returns the preselected filter.
                selectedFilter = preSelection
            }
            (arguments?.get(DATA) as? Data)?.run {
                // With singleCTA the combo shows a single "Apply" button whose start click sends
                // the result. Otherwise the start button cancels and the end button sends the
                // result.
                if (singleCTA) {
                    buttonBinding?.root?.run {
                        setData(
                            UnComboButtonData.Single(
                                UnButtonData(
                                    "Apply",
                                    UnButtonNew.ButtonType.PRIMARY
                                )
                            )
                        )
                        setStartButtonClickListener {
                            sendResult()
                        }
                    }
                } else {
                    buttonBinding?.root?.run {
                        setStartButtonClickListener {
                            onNegativeClick?.invoke()
                            // The negative path closes the sheet at once and skips
                            // onPositiveClick.
                            this@TimeFilterBottomSheetDialogFragment.dismiss()
                        }
                        setEndButtonClickListener {
                            sendResult()
                        }
                    }
                }
            }
        }
        showFullBottomSheetContent(this)
    }

    override fun onDestroyView() {
        binding = null
        buttonBinding = null
        // Removes a delayed dismiss still waiting in the handler queue, so it cannot fire after
        // the view has been torn down.
        handler.removeCallbacks(dismissRunnable)
        super.onDestroyView()
    }

    private val handler = Handler(Looper.getMainLooper())
    private val dismissRunnable = Runnable { dismissAllowingStateLoss() }
    /**
     * The callback is called only when a filter is selected, but the sheet is dismissed either
     * way. For example, sendResult() with nothing chosen just closes the sheet after 300 ms,
     * through dismissAllowingStateLoss so a state save in between does not block it.
     */
    fun sendResult(addDelay: Boolean = true) {
        selectedFilter?.run {
            onPositiveClick?.invoke(this)
        }
        if (addDelay) {
            handler.postDelayed(dismissRunnable, 300)
        } else {
            dismiss()
        }
    }

    private var selectedFilter: BatchTimeFilter? = null

    /**
     * The controller calls this because it was built with this fragment as its listener; the
     * latest tap replaces any earlier choice.
     */
    override fun onTimeSelected(filter: BatchTimeFilter) {
        selectedFilter = filter
    }

    /**
     * preSelection has no default, so callers must pass it, even if only as null.
     */
    class Data(val title: String, val items: List<BatchTimeFilter> = emptyList(),val preSelection: BatchTimeFilter?, val singleCTA: Boolean = false): Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            // The count is written before the items so createFromParcel knows how many to read;
            // fields must be read back in exactly this order.
            parcel.writeInt(items.size)
            items.forEach {
                parcel.writeParcelable(it, flags)
            }
            parcel.writeParcelable(preSelection, flags)
            parcel.writeInt(if (singleCTA) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): Data {
                val title = parcel.readString()
                val size = parcel.readInt()
                val items = ArrayList<BatchTimeFilter?>(size)
                for (i in 0 until size) {
                    items.add(parcel.readParcelable(Data::class.java.classLoader))
                }
                val preSelection = parcel.readParcelable<BatchTimeFilter>(Data::class.java.classLoader)
                val singleCta = parcel.readInt() != 0

                // title!! throws if the parcel held a null title. The list is cast without
                // checking, so null entries read from the parcel would pass through.
                return Data(title!!, items as List<BatchTimeFilter>, preSelection, singleCta)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }

    }

    companion object {
        const val TAG = "SelectionBottomSheetDialogFragment"
        private const val DATA = "data"

        /**
         * Use this factory rather than the constructor so that Data reaches onViewCreated through
         * the arguments.
         */
        fun make(
            data: Data,
        ) = TimeFilterBottomSheetDialogFragment().apply {
            arguments = bundleOf(
                DATA to data
            )
        }
    }
}
