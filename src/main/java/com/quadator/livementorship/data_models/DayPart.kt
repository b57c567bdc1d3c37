/*
 * Three named parts of the day with no attached values.
 */
package com.quadator.livementorship.data_models

enum class DayPart {
    MORNING,
    AFTERNOON,
    EVENING,
}
