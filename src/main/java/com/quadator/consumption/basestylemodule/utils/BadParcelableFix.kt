package com.quadator.consumption.basestylemodule.utils

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/**
 * Saved state that holds the app's own Parcelables can fail to unmarshal when the framework reads
 * it with its own class loader. fixOutState stores each such value as marshalled bytes; before the
 * framework reads the state again, restoreEncodedState turns the bytes back into the values with
 * the app's class loader.
 */
object BadParcelableFix {

    private const val ENCODED_PREFIX = "bad_parcelable_fix:"

    private val appClassLoader: ClassLoader = BadParcelableFix::class.java.classLoader!!

    @JvmStatic
    fun fixOutState(outState: Bundle) {
        for (key in outState.keySet().toList()) {
            @Suppress("DEPRECATION")
            val value = outState.get(key)
            when {
                value is Bundle -> fixOutState(value)
                value is Parcelable && value.javaClass.classLoader == appClassLoader -> {
                    val parcel = Parcel.obtain()
                    try {
                        parcel.writeParcelable(value, 0)
                        outState.remove(key)
                        outState.putByteArray(ENCODED_PREFIX + key, parcel.marshall())
                    } finally {
                        parcel.recycle()
                    }
                }
            }
        }
    }

    @JvmStatic
    fun restoreEncodedState(state: Bundle) {
        state.classLoader = appClassLoader
        for (key in state.keySet().toList()) {
            if (key.startsWith(ENCODED_PREFIX)) {
                val bytes = state.getByteArray(key) ?: continue
                val parcel = Parcel.obtain()
                try {
                    parcel.unmarshall(bytes, 0, bytes.size)
                    parcel.setDataPosition(0)
                    @Suppress("DEPRECATION")
                    val value = parcel.readParcelable<Parcelable>(appClassLoader)
                    state.remove(key)
                    state.putParcelable(key.removePrefix(ENCODED_PREFIX), value)
                } finally {
                    parcel.recycle()
                }
            } else {
                @Suppress("DEPRECATION")
                val value = state.get(key)
                if (value is Bundle) restoreEncodedState(value)
            }
        }
    }
}
