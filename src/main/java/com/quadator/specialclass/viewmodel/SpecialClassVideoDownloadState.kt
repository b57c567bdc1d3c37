/*
 * Lists the states a special class video download can be in; only ReadyToDownload carries data,
 * the download options to offer.
 */
package com.quadator.specialclass.viewmodel

import com.quadator.download.LessonDownloadOptions

sealed class SpecialClassVideoDownloadState {
    class Downloaded: SpecialClassVideoDownloadState()
    class Downloading: SpecialClassVideoDownloadState()
    class Error: SpecialClassVideoDownloadState()
    class NotDownloaded: SpecialClassVideoDownloadState()
    class ReadyToDownload(val lessonDownloadOptions: LessonDownloadOptions): SpecialClassVideoDownloadState()
    class Undefined: SpecialClassVideoDownloadState()
}
