@file:JvmName("DurationKt")

package com.quadator.livementorship.api.data.remote.response

// Only minute units get a label; the full unit name is kept when requested, else "min".
fun Duration.getUnitsText(useFullUnit: Boolean = false): String? =
    when (unit) {
        // Compares by exact string equality with the minutes unit value.
        DurationUnit.MINUTES.unit -> if (useFullUnit) unit else "min"
        else -> null
    }
