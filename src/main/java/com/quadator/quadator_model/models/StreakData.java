/*
 * Holds streak progress and, once setup() runs, builds a seven-day label list rotated so the
 * weekday sits at the streak's position. The transient fields are skipped by Gson and exist only
 * after setup(), so weekArray() needs setup() first. equals and hashCode use the same scalar
 * fields plus weekday, leaving out date and the derived lists.
 */
package com.quadator.quadator_model.models;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StreakData {

    public int duration;
    public int days;
    public String date;
    public String weekday;
    public int multiplier;
    public int percentage_completed;
    public boolean is_completed;
    public int threshold;
    public int credits_to_earn;
    public transient List<String> week;
    public transient List<String> weekArr;
    public transient int weekIndex;

    /**
     * Computes the rotation only while weekArr is empty, then returns the cached list on later
     * calls.
     */
    public List<String> weekArray() {

        if (weekArr.size() == 0) {
            // Rotate the week so that it starts at the first day of the current streak
            int idiff = ((week.size() - (weekIndex - week.indexOf(weekday))) % 7 + 7) % 7;
            final List<String> weekArrSuffixList = week.subList(0, idiff % 7);
            final List<String> weekArrPrefixList = week.subList(idiff % 7, week.size());

            weekArr = new ArrayList<String>() {
                {
                    addAll(weekArrPrefixList);
                    addAll(weekArrSuffixList);
                }
            };

        }

        return weekArr;
    }

    public void setup() {
        week = Arrays.asList("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat");
        weekArr = new ArrayList<>();
        weekIndex = -1;
        // The weekday's slot in the streak: days itself while is_completed is false, days - 1 once
        // it is true; e.g. days 3 and not completed gives 3.
        weekIndex = days + ((!is_completed)?1:0) - 1;
        weekArray();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StreakData)) return false;
        StreakData that = (StreakData) o;
        if (this.duration != that.duration) return false;
        if(this.days != that.days) return false;
        if(this.multiplier != that.multiplier) return false;
        if(this.percentage_completed != that.percentage_completed) return false;
        if(this.is_completed != that.is_completed) return false;
        if(this.threshold != that.threshold) return false;
        if(this.credits_to_earn != that.credits_to_earn) return false;
        return weekday != null ? weekday.equals(that.weekday) : that.weekday == null;
    }

    @Override
    public int hashCode() {
        int result = duration;
        result = 31 * result + days;
        result = 31 * result + multiplier;
        result = 31 * result + percentage_completed;
        result = 31 * result + (is_completed ? 1 : 0);
        result = 31 * result + threshold;
        result = 31 * result + credits_to_earn;
        result = 31 * result + (weekday != null ? weekday.hashCode() : 0);
        return result;
    }
}
