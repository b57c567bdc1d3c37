/*
 * Shows a subscription item layout as a header within the MVI base fragment. onCreateView lets the
 * base class run first, then inflates the binding without attaching it and returns its root. The
 * view model is taken from the activity scope, so its state is shared with other fragments there.
 */
package com.quadator.icons.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.quadator.icons.databinding.ItemAnyfeedSubscriptionBinding
import com.quadator.icons.network.mvi.IconsViewEvent
import com.quadator.icons.network.mvi.IconsViewModel
import com.quadator.icons.network.mvi.IconsViewState
import com.quadator.icons.network.mvi.base.MviFragment

class PrePurchaseHeaderFragment : MviFragment<IconsViewState, IconsViewEvent, IconsViewModel>() {
    lateinit var binding: ItemAnyfeedSubscriptionBinding
    private val viewModelLazy = activityViewModels<IconsViewModel> { factory }
    /**
     * Resolved lazily on first access, after the fragment is attached to its activity.
     */
    override val viewModel: IconsViewModel
        get() = viewModelLazy.value
    private val TAG: String = "PrePurHeaderFragment"

    companion object {

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = ItemAnyfeedSubscriptionBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun renderViewState(viewState: IconsViewState) {

    }


}
