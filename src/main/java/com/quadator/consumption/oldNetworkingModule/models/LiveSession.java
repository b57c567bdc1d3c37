/*
 * Plain holder for a streaming session: channel, user, creation and finish dates, live and RTMP
 * URLs, and a state matching the static codes below.
 */
package com.quadator.consumption.oldNetworkingModule.models;

import java.util.Date;

public class LiveSession {

    public Channel channel;
    public PublicUser user;
    public Date created_at;
    public Date finished_at;
    public int state;
    public String live_url;
    public String live_key;

    public String rtmp_url;

    public static int CREATED = -1, LIVE = 0, FINISHED = 10, NO_FILE = 20,
        FILE_UPLOADED = 30, TRANSCODE_COMPLETE = 40;

}
