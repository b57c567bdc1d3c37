/*
 * Builds a lesson's playback data from parsed event records: media clips keyed by index, and
 * image, draw, scale and scroll events kept in arrival order, each stamped with its t value parsed
 * as a float. Image URLs get the lesson uuid appended when they are registered, and image events
 * take their URL from those clips. The lookups therefore need this order: setUuid, then
 * addImageClip, then addImageEvent. The getters return the live lists, so callers see later
 * additions and can change the lists.
 */
package com.quadator.unacademyplayer.model;

import android.util.SparseArray;

import com.quadator.unacademyplayer.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class LessonData {
    private String uuid;
    private float duration;
    private float audioSwitchTime = 0;
    /**
     * Each SparseArray maps an int index to a clip, and putting the same index again replaces the
     * earlier clip.
     */
    private final SparseArray<String> audioClips = new SparseArray<>();
    private final SparseArray<String> videoClips = new SparseArray<>();
    private final SparseArray<String> imageClips = new SparseArray<>();
    private final List<ImageEventData> imageEvents = new ArrayList<>();
    private final List<PointEventData> pointEvents = new ArrayList<>();
    private final List<ClearEventData> clearEvents = new ArrayList<>();
    private final List<BaseEventData> drawEvents = new ArrayList<>();
    private final List<ScaleEventData> scaleEvents = new ArrayList<>();
    private final List<ScrollEventData> scrollEvents = new ArrayList<>();
    private String thumbnailUrl;

    public LessonData() {
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public float getDuration() {
        return duration;
    }

    public void setDuration(double duration) {
        // Narrowed to float, so very long or very precise values lose digits.
        this.duration = (float) duration;
    }

    public void addAudioClip(int index, String clip) {
        audioClips.put(index, clip);
    }

    public String getAudioClip(int index) {
        return audioClips.get(index);
    }

    public void addVideoClip(int index, String clip) {
        videoClips.put(index, clip);
    }

    public String getVideoClip(int index) {
        return videoClips.get(index);
    }

    public boolean hasVideoClips() {
        return videoClips.size() > 0;
    }

    public void addImageClip(int index, String url) {
        // Uses uuid as it is at the time of the call; before setUuid, the text null is appended.
        // For example, url a.png and uuid u1 give a.png, a question mark, ImageLoader.UUID, an
        // equals sign, then u1.
        url += "?" + ImageLoader.UUID + "=" + uuid;
        imageClips.put(index, url);
    }

    public void addImageEvent(LessonEventData lessonEventData) {
        // An index with no registered clip gets a null URL, because SparseArray.get returns null
        // for missing keys. A t that is null or not a number makes Float.parseFloat throw.
        imageEvents.add(new ImageEventData(Float.parseFloat(lessonEventData.t), imageClips.get(lessonEventData.i), lessonEventData.i));
    }

    public void addDrawEvent(LessonEventData lessonEventData) {
        // Unknown action strings add nothing, and a null action throws, as any switch on a null
        // String does.
        switch (lessonEventData.a) {
            case "clear_draw":
                drawEvents.add(new ClearEventData(Float.parseFloat(lessonEventData.t)));
                // falls through: a clear is also recorded as an undo event
            case "undo":
                drawEvents.add(new UndoEventData(Float.parseFloat(lessonEventData.t)));
                break;
            // start, move and end all read the record's point p, which must be set for these
            // actions.
            case "start":
                drawEvents.add(new PointEventData(Float.parseFloat(lessonEventData.t), lessonEventData.p.x, lessonEventData.p.y, PointEventData.TYPE_START));
                break;
            case "move":
                drawEvents.add(new PointEventData(Float.parseFloat(lessonEventData.t), lessonEventData.p.x, lessonEventData.p.y, PointEventData.TYPE_MOVE));
                break;
            case "end":
                drawEvents.add(new PointEventData(Float.parseFloat(lessonEventData.t), lessonEventData.p.x, lessonEventData.p.y, PointEventData.TYPE_END));
                break;
            case "color_change":
                drawEvents.add(new ColorEventData(Float.parseFloat(lessonEventData.t), lessonEventData.c));
                break;
            case "brush_change":
                drawEvents.add(new BrushEventData(Float.parseFloat(lessonEventData.t), lessonEventData.b));
                break;
        }
    }

    public List<ImageEventData> getImageEvents() {
        return imageEvents;
    }

    public List<PointEventData> getPointEvents() {
        return pointEvents;
    }

    public List<ClearEventData> getClearEvents() {
        return clearEvents;
    }

    public List<BaseEventData> getDrawEvents() {
        return drawEvents;
    }

    public List<ScaleEventData> getScaleEvents() {
        return scaleEvents;
    }

    public List<ScrollEventData> getScrollEvents() {
        return scrollEvents;
    }

    public float getAudioSwitchTime() {
        return audioSwitchTime;
    }

    public void setAudioSwitchTime(float audioSwitchTime) {
        this.audioSwitchTime = audioSwitchTime;
    }

    public void addScaleEvent(LessonEventData eventData) {
        scaleEvents.add(new ScaleEventData(Float.parseFloat(eventData.t), eventData.s, eventData.x, eventData.y));
    }

    public void addScrollEvent(LessonEventData eventData) {
        scrollEvents.add(new ScrollEventData(Float.parseFloat(eventData.t), eventData.dx, eventData.dy));
    }
}
