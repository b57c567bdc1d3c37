/*
 * Returns a new Boolean LiveData whose value starts as true each time.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.MutableLiveData

object HasMoreMessagesAtTopLazy : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData(true)
    }
}
