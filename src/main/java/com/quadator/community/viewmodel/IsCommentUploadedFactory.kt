/*
 * Supplies a new MutableLiveData Boolean with no initial value, unlike the factories here that
 * start at false.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.MutableLiveData

internal object IsCommentUploadedFactory : Function0<MutableLiveData<Boolean>> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData()
}
