/*
 * Supplies a new MutableLiveData holding a comment list, left unset so observers receive nothing
 * until a list is assigned.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.MutableLiveData

import com.quadator.community.datamodel.Comment

internal object CommentListFactory : Function0<MutableLiveData<List<Comment>>> {
    override fun invoke(): MutableLiveData<List<Comment>> = MutableLiveData()
}
