/*
 * Plain holder for a live session's keys, URLs, channel, times, user and state. The state codes
 * run from CREATED at -1 and LIVE at 0, then upward in steps of ten.
 */
package com.quadator.course.entity;

import java.util.Date;

public class LiveSession {

    public static int CREATED = -1;
    public static int LIVE = 0;
    public static int FINISHED = 10;
    public static int NO_FILE = 20;
    public static int FILE_UPLOADED = 30;
    public static int TRANSCODE_COMPLETE = 40;

    public String live_key;
    public String live_url;
    public Channel channel;
    public Date created_at;
    public Date finished_at;
    public int state;
    public PublicUser user;
    public String rtmp_url;


}
