/*
 * Works out numbered download-state codes for one lesson and for a list of course items, reading
 * download records from the default Realm and writing the result into the
 * CombinedDownloadDialogState passed in. Each method returns a Single that does nothing until
 * subscribed. On subscription it opens its own Realm instance on the subscribing thread and closes
 * it in a finally block. The same state object is both filled and emitted, so callers can chain
 * the two Singles on one instance to fill both fields.
 */
package com.quadator.consumption.unacademyapp.helpers;

import com.quadator.consumption.unacademyapp.models.CombinedDownloadDialogState;
import com.quadator.consumption.unacademyapp.models.DownloadAllHelperCounts;
import com.quadator.course.entity.CourseItem;
import com.quadator.course.entity.Lesson;
import com.quadator.download.entity.DownloadLesson;
import com.quadator.download.helper.LessonFileHelper;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.realm.Realm;

import java.util.List;
import java.util.concurrent.Callable;

public class DownloadStateHelpers {
    /**
     * Changes only lessonDownloadState on the given object and emits that same object.
     */
    public static Single<CombinedDownloadDialogState> getLessonDownloadState(
            final Lesson lesson, final CombinedDownloadDialogState combinedDownloadDialogState) {
        return Single.fromCallable(new Callable<CombinedDownloadDialogState>() {
            @Override
            public CombinedDownloadDialogState call() throws Exception {
                Realm realm = Realm.getDefaultInstance();
                try {
                    DownloadLesson downloadLesson = LessonFileHelper.getDownloadLesson(realm,
                            lesson);
                    // Defaults to 1 when there is no record or no flag matches. The flags are
                    // tested in order, so a record that is downloading gets 2 even if another flag
                    // is also set.
                    int lessonDownloadState = 1;
                    if (downloadLesson != null) {
                        if (downloadLesson.isDownloading()) {
                            lessonDownloadState = 2;
                        } else if (downloadLesson.isDownloaded()) {
                            lessonDownloadState = 3;
                        } else if (downloadLesson.isCancelled()) {
                            lessonDownloadState = 4;
                        } else if (downloadLesson.isGettingCancelled()) {
                            lessonDownloadState = 5;
                        }
                    }
                    combinedDownloadDialogState.lessonDownloadState = lessonDownloadState;
                } finally {
                    realm.close();
                }
                return combinedDownloadDialogState;
            }
        });
    }

    public static Single<CombinedDownloadDialogState> getCourseDownloadState(
            final CombinedDownloadDialogState combinedDownloadDialogState,
            final List<CourseItem> courseItems) {
        return Single.fromCallable(new Callable<DownloadAllHelperCounts>() {
            @Override
            public DownloadAllHelperCounts call() throws Exception {
                Realm realm = Realm.getDefaultInstance();
                int downloadingLessonCount = 0;
                int downloadedLessonCount = 0;
                int notDownloadedLessonCount = 0;
                int gettingCancelledLessonCount = 0;
                int totalLessonCount = 0;
                try {
                    // Only items whose lesson can be downloaded count toward any total. The four
                    // flag checks are independent, so one record can raise more than one count,
                    // and a lesson with no record counts as not downloaded.
                    for (CourseItem courseItem : courseItems) {
                        if (courseItem.getLesson() != null && LessonFileHelper.canBeDownloaded(courseItem.getLesson())) {
                            DownloadLesson downloadLesson = LessonFileHelper.getDownloadLesson(realm, courseItem.getLesson());
                            if (downloadLesson != null) {
                                if (downloadLesson.isDownloading()) {
                                    ++downloadingLessonCount;
                                }
                                if (downloadLesson.isDownloaded()) {
                                    ++downloadedLessonCount;
                                }
                                if (downloadLesson.isCancelled()) {
                                    ++notDownloadedLessonCount;
                                }
                                if (downloadLesson.isGettingCancelled()) {
                                    ++gettingCancelledLessonCount;
                                }

                            } else {
                                ++notDownloadedLessonCount;
                            }
                            ++totalLessonCount;
                        }
                    }
                } finally {
                    realm.close();
                }
                return new DownloadAllHelperCounts(downloadingLessonCount,
                        downloadedLessonCount, notDownloadedLessonCount,
                        gettingCancelledLessonCount, totalLessonCount);
            }
        }).map(new Function<DownloadAllHelperCounts, CombinedDownloadDialogState>() {
            @Override
            public CombinedDownloadDialogState apply(DownloadAllHelperCounts downloadAllHelperCounts) throws Exception {
                int courseDownloadState;
                // Picks one code by priority: any lesson being cancelled gives 10, all counted
                // lessons downloaded gives 8, any lesson not downloaded gives 6, and anything else
                // gives 7. For example, 4 lessons with 2 downloaded and 2 downloading give 7. An
                // empty list has a total of 0, equal to the 0 downloaded, so it gives 8.
                if (downloadAllHelperCounts.gettingCancelled > 0) {
                    courseDownloadState = 10;
                }else if (downloadAllHelperCounts.totalCount == downloadAllHelperCounts.downloadedCount) {
                    courseDownloadState = 8;
                } else if (downloadAllHelperCounts.notDownloadedCount > 0) {
                    courseDownloadState = 6;
                } else {
                    courseDownloadState = 7;
                }
                combinedDownloadDialogState.courseDownloadState = courseDownloadState;
                return combinedDownloadDialogState;
            }
        });
    }
}
