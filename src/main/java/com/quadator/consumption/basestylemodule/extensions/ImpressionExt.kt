package com.quadator.consumption.basestylemodule.extensions

import android.net.Uri
import androidx.core.net.toUri
import com.quadator.core.util.replaceQueryParameter

// Event 5 runs the action once per key; event 6 clears the key so it can fire again.
inline fun MutableSet<String?>.triggerImpressionViewedEvent(
    key: String?,
    event: Int,
    action: () -> Unit
) {
    // Any event other than 5 or 6 is ignored. A null key is tracked like any other key.
    when (event) {
        5 -> {
            if (!contains(key)) {
                add(key)
                action()
            }
        }
        6 -> {
            remove(key)
        }
    }
}

fun getUriWithLpss(url: String, lpss: String?): Uri {
    // A null or empty lpss returns the parsed url unchanged.
    return url.toUri().let { uri ->
        lpss?.takeIf { it.isNotEmpty() }?.let { uri.replaceQueryParameter("lpss", it) } ?: uri
    }
}
