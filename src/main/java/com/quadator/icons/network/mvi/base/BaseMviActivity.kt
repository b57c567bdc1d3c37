/*
 * Base activity that, in onCreate, observes the view model's viewStates with the activity as
 * lifecycle owner and hands each logged state to renderViewState.
 */
package com.quadator.icons.network.mvi.base

import android.os.Bundle
import androidx.lifecycle.Observer
import com.quadator.core.logger.UnLog
import com.quadator.icons.base.IconsBaseActivity
import com.quadator.icons.network.mvi.util.MviViewModel

abstract class BaseMviActivity<STATE : Any, EVENT : Any, ViewModel : MviViewModel<STATE, EVENT>> :
    IconsBaseActivity() {

    // viewState observer
    private val viewStateObserver = Observer<STATE> { state ->
        UnLog.d(BASE_ACT_TAG, "observed viewState : $state")
        renderViewState(state)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // observe viewState
        viewModel.viewStates()
            .observe(this, viewStateObserver)
    }

    /**
     * Read in onCreate right after super.onCreate, so a subclass must have it available by then.
     */
    abstract val viewModel: ViewModel

    // viewState
    abstract fun renderViewState(state: STATE)
}
