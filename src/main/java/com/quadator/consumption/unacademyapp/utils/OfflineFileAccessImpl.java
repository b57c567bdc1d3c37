/*
 * Serves files of downloaded lessons to the player library. The constructor fills
 * lessonFileAccessHelper from the application's component, so the helper is set before any
 * getFileStream call.
 */
package com.quadator.consumption.unacademyapp.utils;

import com.quadator.download.entity.DownloadLesson;
import com.quadator.download.helper.LessonFileAccessHelper;
import com.quadator.download.helper.LessonFileHelper;
import com.quadator.download.helper.LessonFiles;
import com.quadator.unacademyplayer.interfaces.OfflineFileAccessInterface;

import java.io.InputStream;
import javax.inject.Inject;

public class OfflineFileAccessImpl implements OfflineFileAccessInterface {
    @Inject public LessonFileAccessHelper lessonFileAccessHelper;

    public OfflineFileAccessImpl(){
        QuadatorApplication.getInstance().getAppComponent().inject(this);
    }
    @Override
    public InputStream getFileStream(String lessonUid, String fileUid) {
        // Returns null both when the lesson has no download record and when opening the file
        // throws, so callers cannot tell these cases apart.
        DownloadLesson downloadLesson = LessonFileHelper.getDownloadLesson(lessonUid);
        if (downloadLesson == null) {
            return null;
        }
        try {
            LessonFiles lessonFiles = new LessonFiles(downloadLesson.realmGet$lesson(), downloadLesson);
            return lessonFileAccessHelper.getFile(lessonFiles, fileUid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean printLogs() {
        return BuildUtils.LOG_PLAYER_DEBUG_EVENTS || BuildUtils.PRINT_LOGS;
    }
}
