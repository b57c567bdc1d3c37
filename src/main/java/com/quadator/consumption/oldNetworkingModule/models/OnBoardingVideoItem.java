package com.quadator.consumption.oldNetworkingModule.models;

public class OnBoardingVideoItem {
    public String embed_url;
    public String cdn_url;
    public String url;
    public String thumbnail;
    public float    duration;
    /**
     * Boxed type, so comparing it with the int constants unboxes it, and a null type throws
     * NullPointerException.
     */
    public Integer type = VIDEO_TYPE_PLAYER;

    public static final int VIDEO_TYPE_PLAYER = 1;
    public static final int VIDEO_TYPE_YOUTUBE = 2;

    public OnBoardingVideoItem() {
    }

    /**
     * Player videos use cdn_url, with "&autoPlay=false" appended only when autoplay is off.
     * YouTube videos use embed_url + "?c=false", or null when embed_url is null.
     */
    public String getVideoUrl(boolean autoPlay) {
        if(type == VIDEO_TYPE_PLAYER) {
            String url;

            // A null cdn_url returns null rather than "null&autoPlay=false".
            if(!autoPlay && cdn_url != null) {
                url = cdn_url + "&autoPlay=false";
            }else {
                url = cdn_url;
            }

            return url;
        }else if(type == VIDEO_TYPE_YOUTUBE){
            return embed_url != null ? embed_url + "?c=false" : null;
        } else {
            return embed_url;
        }

    }
}
