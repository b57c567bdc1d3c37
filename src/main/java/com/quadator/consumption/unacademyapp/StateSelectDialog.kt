/*
 * Shows a bottom sheet listing states, passes the chosen state to a caller's listener, and then
 * closes. onCreateView inflates the layout, binds the list view, and attaches the adapter.
 * updateStateDetails fills the adapter with items, marks the selected state by its code, and
 * stores the listener. Each StateItem reports taps back through onStateSelect, because the dialog
 * passes itself to the items as their parent.
 */
package com.quadator.consumption.unacademyapp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.oldNetworkingModule.models.StateInfo
import com.quadator.consumption.unacademyapp.adapterItems.StateItem
import com.quadator.consumption.unacademyapp.views.WrapperRecyclerView

class StateSelectDialog : BaseBottomSheetDialogFragment(),
        StateItem.ParentInterface {
    @BindView(R.id.state_list_view)
    lateinit var stateListView: WrapperRecyclerView
    /**
     * Created on first use by either setUpStatesList or updateStateDetails, so both calls work
     * with the same adapter.
     */
    val fastAdapterStates: FastItemAdapter<StateItem> by lazy { FastItemAdapter() }
    private var onStateSelectListener: StateItem.ParentInterface? = null
    private var stateInfoList: List<StateInfo>? = null
    private var bsBehavior: BottomSheetBehavior<View>? = null
    private var bsCallback: BottomSheetBehavior.BottomSheetCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.state_select_bs, container, false)
        // Binding has to happen before render, because render reads stateListView.
        ButterKnife.bind(this, rootView)
        render()
        return rootView
    }

    fun render() {
        renderUi()
    }

    fun renderUi() {
        setUpStatesList()
    }

    fun setUpStatesList() {
        stateListView!!.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        stateListView!!.adapter = fastAdapterStates
    }

    fun updateStateDetails(states: List<StateInfo>, listener: StateItem.ParentInterface, selectedStateInfo: StateInfo?) {
        stateInfoList = states
        this.onStateSelectListener = listener
        val items: List<StateItem> = StateItem.convert(states, this, selectedStateInfo?.code)
        fastAdapterStates!!.clear()
        fastAdapterStates!!.add(items)
        fastAdapterStates!!.notifyAdapterDataSetChanged()
    }

    /**
     * Dismisses the dialog even when no listener was set, and passes a null stateInfo on
     * unchanged.
     */
    override fun onStateSelect(stateInfo: StateInfo?) {
        if (onStateSelectListener != null) {
            onStateSelectListener!!.onStateSelect(stateInfo)
        }
        dismiss()
    }
}
