/*
 * Tracks, for each date, which lessons of a daily learning path were watched, in the
 * "DLP_SHARED_PREF" file. A date's lesson ids are stored as a string set under "dlp_date_<date>".
 * Each watched lesson is a boolean under "dlp_date_<date>_<lessonId>", and the feedback flag is
 * "dlp_date_<date>_feedback". addNewLearningPath must run first for a date: until that set exists,
 * updating does nothing and the count and index methods return 0. Registering a new date clears
 * the whole file, so only one day's data survives.
 */
package com.quadator.consumption.unacademyapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class DailyLearningPathLessonWatchStorage {

    public static final String DATE_KEY_PREFIX = "dlp_date_";

    public static void addNewLearningPath(String date, ArrayList<String> lessonIds){
        String key = DATE_KEY_PREFIX + date;
        Set<String> tempLessonIds = getStringSetPreference(key);
        // Only the first registration for a date stores ids, and later calls with another list are
        // ignored. Clearing first removes every earlier date's set, watched flags and feedback
        // flag.
        if(tempLessonIds == null){
            clearSharedPreference();
            tempLessonIds = new HashSet<>();
            tempLessonIds.addAll(lessonIds);
            setStringSetPreference(key, tempLessonIds);
        }

    }
    public static void updateLessonWatchedForDLP(String date, String lessonId){
        String key = DATE_KEY_PREFIX + date;
        Set<String> tempLessonIds = getStringSetPreference(key);
        // Lessons not in the registered set are never marked, so an id from another day's list is
        // ignored.
        if(tempLessonIds != null && tempLessonIds.contains(lessonId)){
            setBooleanPreference(key + "_" + lessonId, true);
        }
    }

    public static boolean isDLPFeedBackScreenShown(String date){
        String key = DATE_KEY_PREFIX + date;
        // False until setDLPFeedBackScreenShown runs for this date. It returns to false after a
        // new date is registered, because that clears the file.
        return getBooleanPreference(key + "_feedback", false);
    }

    public static void setDLPFeedBackScreenShown(String date){
        String key = DATE_KEY_PREFIX + date;
        setBooleanPreference(key + "_feedback", true);
    }

    /**
     * Counts the flagged members of the stored set. For example, set {a, b, c} with a and c
     * watched gives 2. An unregistered date gives 0.
     */
    public static int lessonsCompletedInDLP(String date){
        int lessonsCompleted = 0;
        String key = DATE_KEY_PREFIX + date;
        Set<String> tempLessonIds = getStringSetPreference(key);
        if(tempLessonIds != null ){
            for(String lessonId : tempLessonIds){
                if(getBooleanPreference(key + "_" + lessonId, false)){
                    lessonsCompleted ++;
                }
            }
        }
        return lessonsCompleted;
    }

    /**
     * Returns an index into the caller's list, not the stored set. For example, list [a, b, c]
     * with a watched returns 1, and ids outside the set are skipped.
     */
    public static int getFirstUnWatchedlesson(String date, ArrayList<String> lessonIds){
        String key = DATE_KEY_PREFIX + date;
        Set<String> tempLessonIds = getStringSetPreference(key);
        if(tempLessonIds != null ) {
            for (int index = 0; index < lessonIds.size(); index++) {
                if(tempLessonIds.contains(lessonIds.get(index))) {
                    if (!getBooleanPreference(key + "_" + lessonIds.get(index), false)) {
                        return index;
                    }
                }
            }
        }
        // The same 0 is returned when everything is watched or the date is unregistered, which
        // looks the same as the first lesson being unwatched.
        return 0;

    }

    public static void setBooleanPreference(String key ,boolean value) {
        SharedPreferences.Editor editor = getSharedPreference(
                QuadatorApplication.getInstance().getApplicationContext()).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * Returns null when the key is missing, and the other methods treat that as "date not
     * registered".
     */
    public static Set<String> getStringSetPreference(String key) {
        return getSharedPreference(
                QuadatorApplication.getInstance().getApplicationContext()).getStringSet(key, null);
    }

    public static boolean getBooleanPreference(String key, boolean defaultVal) {
        return getSharedPreference(
                QuadatorApplication.getInstance().getApplicationContext()).getBoolean(key, defaultVal);
    }

    public static SharedPreferences getSharedPreference(Context context) {
        return context.getSharedPreferences("DLP_SHARED_PREF", Context.MODE_PRIVATE
        );
    }

    public static void clearSharedPreference() {
        getSharedPreference(
                QuadatorApplication
                        .getInstance()
                        .getApplicationContext())
                .edit().clear().apply();
    }

    public static void setStringSetPreference(String key , Set<String> lessonids) {
        SharedPreferences.Editor editor = getSharedPreference(
                QuadatorApplication.getInstance().getApplicationContext()).edit();
        editor.putStringSet(key, lessonids);
        editor.apply();
    }
}
