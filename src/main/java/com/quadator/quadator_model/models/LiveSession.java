/*
 * Describes a live session's user, stream URLs, state and timestamps, alongside a set of integer
 * status codes.
 */
package com.quadator.quadator_model.models;

import java.util.Date;

@SuppressWarnings({"PointlessBooleanExpression", "UnusedDeclaration"})
public class LiveSession {

    // Codes run CREATED -1 and LIVE 0, then FINISHED, NO_FILE, FILE_UPLOADED and
    // TRANSCODE_COMPLETE from 10 to 40 in steps of ten.
    public static int CREATED = -1;
    public static int LIVE = 0;

    public static int FILE_UPLOADED = 30;
    public static int FINISHED = 10;

    public static int NO_FILE = 20;

    public static int TRANSCODE_COMPLETE = 40;

    public PublicUser user;
    public String live_key;
    public String rtmp_url;
    public String live_url;
    public int state;
    public Date created_at;
    public Date finished_at;

    public Channel channel;
}
