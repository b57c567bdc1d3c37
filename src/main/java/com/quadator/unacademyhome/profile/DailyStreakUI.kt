/*
 * Groups four weekly lists of day entries with their week titles, current and longest streak and a
 * threshold. The private duration and dayToHighlight are used only by the generated equals,
 * hashCode, copy and toString.
 */
package com.quadator.unacademyhome.profile

data class DailyStreakUI(
    val week1List: List<DailyStreakModified>,
    val week2List: List<DailyStreakModified>,
    val week3List: List<DailyStreakModified>,
    val week4List: List<DailyStreakModified>,
    val weekTitleList: List<String>,
    val currentStreak: Int,
    private val duration: Int,
    val threshold: Int,
    private val dayToHighlight: Int,
    val longestStreak: Int
)
