/*
 * Turns raw replay-token JSON into an ordered list of VideoQuality download options.
 * getVideoQualities parses the JSON with Gson and picks one source list through
 * getSupportedFormats. cleanFormats then names each downloadable entry through
 * getVideoDisplayName, a single default entry fills in when nothing is left, and
 * removeSizeAnomalies drops size outliers. Every member sits in the companion object and keeps no
 * state between calls.
 */
package com.quadator.download.helper

import com.google.gson.Gson
import com.quadator.download.entity.LessonDownloadMetaData
import com.quadator.download.entity.ReplayTokenData
import com.quadator.download.entity.SupportedFormat
import com.quadator.download.entity.VideoQuality
import java.util.Locale

class VideoQualitiesHelper {
    companion object {
        private val TAG = VideoQualitiesHelper::class.java.simpleName
        /**
         * One "Medium" entry of 104,857,600 bytes (100 MiB), used when the metadata yields no
         * formats.
         */
        private val DEFAULT_FORMATS =
            listOf(VideoQuality("Medium", 1024 * 100 * 1024L, "output.mp4"), )
        fun removeSizeAnomalies(list: List<VideoQuality>): List<VideoQuality> {
            val resultList: ArrayList<VideoQuality> = arrayListOf()
            // Walks from the end and keeps an entry only if it is strictly smaller than the last
            // one kept, so the result rises in size and always ends with the input's last entry;
            // sizes 10, 30, 20, 40 give 10, 20, 40.
            list.asReversed().forEach {
                if(resultList.isEmpty()) {
                    resultList.add(it)
                } else {
                    if(it.size < resultList.last().size) {
                        resultList.add(it)
                    }
                }
            }
            return resultList.reversed()
        }

        fun getDisplayNameFromNumericString(value: String): String? {
            // Numbers are truncated, so "720.5" gives "720p"; non-numeric text gives null.
            return value.toDoubleOrNull()?.let {
                "${it.toInt()}p"
            }
        }

        fun capitalize(value: String): String {
            if (value.isEmpty()) return value
            // Strings starting with a digit, such as "4k", stay as they are.
            if (value.first().isDigit()) return value
            return value.replaceFirstChar {
                it.uppercase(Locale.ROOT)
            }
        }

        fun getVideoDisplayName(value: Any?, videoName: String?): String {
            if(!videoName.isNullOrEmpty()) return videoName
            // A null value also passes this check and yields "Download".
            if(value is String?) {
                if(value.isNullOrEmpty()) return "Download"
                return getDisplayNameFromNumericString(value) ?: capitalize(value)
            }

            value?.let {
                val convertedString = it.toString()
                // Other types, such as numbers, are shown only if their text parses as a number.
                return getDisplayNameFromNumericString(convertedString) ?: "Download"
            }
            return "Download"
        }

        // Webm formats unless isWebM is set, then the single webm file, then the regular formats.
        fun getSupportedFormats(data: LessonDownloadMetaData, isWebM: Boolean): List<VideoQuality> {
            val webmSupportedFormats = data.webm_supported_formats
            val supportedFormats = data.supported_formats
            val webmVideoFile = data.webm_video_file
            // Wrapping the single webm file in a list lets it go through cleanFormats like the
            // list fields.
            val webmVideoFiles: ArrayList<SupportedFormat> = arrayListOf()
            if (webmVideoFile != null) {
                webmVideoFiles.add(webmVideoFile)
            }
            return if (!isWebM && !webmSupportedFormats.isNullOrEmpty()) {
                cleanFormats(webmSupportedFormats)
            } else if (webmVideoFiles.isNotEmpty()) {
                cleanFormats(webmVideoFiles)
            } else if (!supportedFormats.isNullOrEmpty()) {
                cleanFormats(supportedFormats)
            } else {
                listOf()
            }
        }

        fun cleanFormats(list: List<SupportedFormat>): List<VideoQuality> {
            return buildList {
                for (format in list) {
                    // A missing is_downloadable flag counts as downloadable.
                    if (format.is_downloadable ?: true) {
                        add(
                            VideoQuality(
                                getVideoDisplayName(format.resolution, format.resolution_name),
                                format.size,
                                format.file
                            )
                        )
                    }
                }
            }
        }

        fun getExtremes(formats: List<VideoQuality>): List<VideoQuality> {
            // Two or fewer formats are returned unchanged; longer lists shrink to their first and
            // last entries.
            return if (formats.size < 3) {
                formats
            } else {
                listOf(formats.first(), formats.last())
            }
        }

        @JvmStatic
        fun getVideoQualities(rawJsonString: String?): List<VideoQuality> {

            if(rawJsonString == null) return listOf()

            // Gson throws on malformed JSON, so the exception reaches the caller.
            val tokenData = Gson().fromJson(
                rawJsonString, ReplayTokenData::class.java
            )
            val data: LessonDownloadMetaData = tokenData.meta_json
            // A class_type of 2 makes getSupportedFormats skip the webm_supported_formats list.
            val isWebM = data.class_type == 2
            val supportedVideoFormats = getSupportedFormats(data, isWebM)
            val qualities =
                supportedVideoFormats.ifEmpty { DEFAULT_FORMATS }
            return removeSizeAnomalies(qualities)
        }

        @JvmStatic
        fun toSupportedFormat(formats: List<VideoQuality>): List<SupportedFormat> {
            return formats.map { it.toSupportedFormat() }
        }
    }
}
