/*
 * States of a special class; beyond ended, live and upcoming it adds LIVE_AT_CENTRE.
 */
package com.quadator.specialclass.data

enum class SpecialClassStatus {
    ENDED, LIVE, UPCOMING, LIVE_AT_CENTRE
}
