package com.quadator.unacademyplayer.model;

// Field names match the keys of the lesson event data they are read from.
public class LessonEventData {
    public String t;
    public String a;

    public int i;

    /**
     * p is read only for start, move and end. c and b are read only for color and brush changes.
     */
    public Point p;
    public String c;
    public int b;

    public float s;
    public float x;
    public float y;

    public float dx;
    public float dy;

    public static class Point {
        public float x;
        public float y;
    }
}
