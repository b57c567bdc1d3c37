/*
 * Fragment counterpart of the MVI base activity: it observes the view model's viewStates and
 * forwards each logged state to renderViewState, which subclasses implement along with providing
 * the view model.
 */
package com.quadator.icons.network.mvi.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.quadator.core.logger.UnLog
import com.quadator.icons.base.IconsBaseFragment
import com.quadator.icons.network.mvi.util.MviViewModel

abstract class MviFragment<STATE : Any, EVENT : Any, ViewModel : MviViewModel<STATE, EVENT>> :
    IconsBaseFragment() {
    private val BASE_TAG = "MviFragment"

    // viewState observer
    private val viewStateObserver = Observer<STATE> { state ->
        UnLog.d(BASE_TAG, "observed viewState : $state")
        renderViewState(state)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses viewLifecycleOwner, so delivery follows the view's lifecycle rather than the
        // fragment's; this subscription is made again on every onCreateView.
        viewModel.viewStates()
            .observe(viewLifecycleOwner, viewStateObserver)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    abstract val viewModel: ViewModel

    abstract fun renderViewState(state: STATE)
}
