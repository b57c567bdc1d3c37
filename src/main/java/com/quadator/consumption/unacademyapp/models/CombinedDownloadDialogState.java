/*
 * Mutable holder for lesson and course download state codes, plus a credit count that starts at
 * zero.
 */
package com.quadator.consumption.unacademyapp.models;

public class CombinedDownloadDialogState {
    public int lessonDownloadState;
    public int courseDownloadState;
    public int userCredits = 0;
}
