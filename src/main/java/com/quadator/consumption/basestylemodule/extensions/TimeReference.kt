/*
 * Three plain constants whose ordinals put PAST before TODAY before FUTURE.
 */
package com.quadator.consumption.basestylemodule.extensions

enum class TimeReference {
    PAST,
    TODAY,
    FUTURE
}
