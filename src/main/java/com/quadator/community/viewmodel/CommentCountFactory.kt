/*
 * Supplies a fresh MutableLiveData for an Int count, left without an initial value.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.MutableLiveData

internal object CommentCountFactory : Function0<MutableLiveData<Int>> {
    override fun invoke(): MutableLiveData<Int> = MutableLiveData()
}
