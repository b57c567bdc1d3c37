/*
 * Three constants, DEFAULT, START and END, carrying no data or behavior.
 */
package com.quadator.profile.customviews

enum class DayType {
    DEFAULT, START, END
}
