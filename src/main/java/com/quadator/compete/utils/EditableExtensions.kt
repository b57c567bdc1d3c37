package com.quadator.compete.utils

import android.text.Editable

/**
 * The text as an Editable, for setting it on an EditText.
 */
fun String.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this)
