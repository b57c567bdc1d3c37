/*
 * Supplies a new MutableLiveData for the comment posting state, starting at
 * CommentPostingState.DEFAULT so observers get a value at once.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.MutableLiveData

import com.quadator.community.utils.CommentPostingState

internal object CommentingStatusFactory : Function0<MutableLiveData<CommentPostingState>> {
    override fun invoke(): MutableLiveData<CommentPostingState> =
        MutableLiveData(CommentPostingState.DEFAULT)
}
