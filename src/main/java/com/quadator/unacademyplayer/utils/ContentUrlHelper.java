/*
 * Builds media and image addresses from a base URL, a screencast base path and a stream name. A
 * base that starts with "file" marks offline content, which is joined as base plus "/" plus
 * stream. Remote content puts the screencast path between the base and the stream.
 */
package com.quadator.unacademyplayer.utils;

import android.net.Uri;

public class ContentUrlHelper {

    public static Uri getVideoUri(String baseUrl, String screenCastBaseUrl, String streamUrl) {
        if (baseUrl.startsWith("file")) {
            return getAudioVideoUri(baseUrl, screenCastBaseUrl, streamUrl);
        } else {
            // Remote video ignores both base values. It uses the stream URL alone with a w=480
            // query parameter added.
            return Uri.parse(streamUrl).buildUpon().appendQueryParameter("w", "480").build();
        }
    }

    public static Uri getAudioUri(String baseUrl, String screenCastBaseUrl, String streamUrl) {
        return getAudioVideoUri(baseUrl, screenCastBaseUrl, streamUrl);
    }

    public static Uri getAudioVideoUri(String baseUrl, String screenCastBaseUrl, String streamUrl) {
        if (baseUrl.startsWith("file")) {
            return Uri.parse(baseUrl + "/" + streamUrl);
        } else {
            return Uri.parse(baseUrl + screenCastBaseUrl + "/" + streamUrl);
        }
    }

    public static String getImagePath(String baseUrl, String path) {
        return baseUrl + path;
    }

    public static String getImageBasePath(String screenCastPath, String screenCastBaseUrl) {
        return screenCastPath + screenCastBaseUrl + "/";
    }
}
