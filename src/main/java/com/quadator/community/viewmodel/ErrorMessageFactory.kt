/*
 * Supplies a new, unset MutableLiveData that carries an error message string.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.MutableLiveData

internal object ErrorMessageFactory : Function0<MutableLiveData<String>> {
    override fun invoke(): MutableLiveData<String> = MutableLiveData()
}
