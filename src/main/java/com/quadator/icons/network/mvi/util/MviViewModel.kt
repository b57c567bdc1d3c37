package com.quadator.icons.network.mvi.util

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quadator.core.logger.UnLog
import com.quadator.icons.network.mvi.NoObserverAttachedException
import com.quadator.icons.network.mvi.getTAG

/**
 * Base of the icons view models: holds the current state and publishes every new one to
 * viewStates(), which BaseMviActivity and MviFragment observe. Subclasses set viewState (on the
 * main thread) and handle their events in process.
 */
open class MviViewModel<STATE : Any, EVENT : Any>(application: Application) :
    AndroidViewModel(application) {

    private val _viewStates: MutableLiveData<STATE> = MutableLiveData()

    fun viewStates(): LiveData<STATE> = _viewStates

    private var _viewState: STATE? = null

    /**
     * Reading it before the first assignment throws. Each assignment is delivered to the
     * observers, even when it equals the previous state.
     */
    protected var viewState: STATE
        get() = _viewState
            ?: throw UninitializedPropertyAccessException("\"viewState\" was queried before being initialized")
        set(value) {
            _viewState = value
            _viewStates.value = value
        }

    /**
     * An event sent before any screen observes the states would produce states nobody sees, so it
     * is refused.
     */
    open fun process(viewEvent: EVENT) {
        if (!viewStates().hasObservers()) {
            throw NoObserverAttachedException("No observer attached to the view states")
        }
        UnLog.d(getTAG(), "processing viewEvent: $viewEvent")
    }
}
