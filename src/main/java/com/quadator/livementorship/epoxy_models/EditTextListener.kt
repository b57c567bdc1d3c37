/*
 * Declares a callback contract through which an AppCompatEditText is passed to an observer.
 */
package com.quadator.livementorship.epoxy_models

import androidx.appcompat.widget.AppCompatEditText

interface EditTextListener {
    fun observedEditText(editText: AppCompatEditText)
}
