/*
 * Groups four weekly lists of per-day streak entries with week titles and streak counts; nothing
 * here ties the list sizes or the title count together.
 */
package com.quadator.profile.data.local

data class DailyStreakUI(
    val week1List : List<DailyStreakModified>,
    val week2List : List<DailyStreakModified>,
    val week3List : List<DailyStreakModified>,
    val week4List : List<DailyStreakModified>,
    val weekTitleList : List<String>,
    val currentStreak : Int,
    val duration : Int,
    val threshold : Int,
    val dayToHighlight : Int,
    val longestStreak: Int,
    val questionThreshold : Int
)
