package com.quadator.quadator_model.models;

public class OnBoardingVideoItem {

    public static final int VIDEO_TYPE_PLAYER = 1;
    public static final int VIDEO_TYPE_YOUTUBE = 2;

    public String cdn_url;
    public String embed_url;
    public float duration;
    public String thumbnail;

    public String url;
    public Integer type = VIDEO_TYPE_PLAYER;

    /**
     * A player URL gets a suffix only when autoPlay is false and cdn_url is non-null. A YouTube
     * URL gets "?c=false" when embed_url is non-null.
     */
    public String getVideoUrl(boolean autoPlay) {
        if (type == VIDEO_TYPE_PLAYER) {
            String video = cdn_url;
            if (!autoPlay && video != null) {
                // The suffix starts with '&', so cdn_url is assumed to already carry a query
                // string.
                video = video + "&autoPlay=false";
            }
            return video;
        } else if (type == VIDEO_TYPE_YOUTUBE) {
            return embed_url != null ? embed_url + "?c=false" : null;
        } else {
            return embed_url;
        }
    }

}
