/*
 * Lets a fragment show the error sheet through its host, doing nothing if the host is absent or
 * not an AppCompatActivity.
 */
package com.quadator.consumption.setup.common.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

fun Fragment.showCertainErrorBottomSheet(data: NetworkResponse.ErrorData?, retry: (() -> Unit)?) {
    (activity as? AppCompatActivity)?.showCertainErrorBottomSheet(data, retry)
}
