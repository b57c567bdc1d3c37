/*
 * Forwards pushed requests, the result collector and resets to one UiRequestResolver built with
 * viewModelScope and the class name.
 */
package com.quadator.consumption.basestylemodule

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

open class BaseViewModel: ViewModel() {
    private var collect: (suspend (tag:String, data:Any?)-> Unit)? = null

    /**
     * Built on first use rather than with the ViewModel.
     */
    val asyncRequestResolver by lazy { UiRequestResolver(viewModelScope, javaClass.name) }

    fun push(tag: String, distinct: Boolean = true, resolve: suspend () -> Any?) {
        asyncRequestResolver.push(tag, distinct, resolve)
    }

    fun setCollect(collect: (suspend (tag:String, data:Any?) -> Unit)?) {
        this.collect = collect
        asyncRequestResolver.setCollect(this.collect)
    }

    fun resetRequests() {
        asyncRequestResolver.reset()
    }
}
