/*
 * Holds one drawn element of a sketch canvas: a freehand stroke, a two-point geometric shape, a
 * bitmap image, or a shape backed by an SVG or by JSON data. It also holds that element's paint,
 * path, bounds and the eraser strokes attached to it. Points arrive through the constructors or
 * addPoint, which rebuild or extend mPath and recompute bounds and center. Transforms build up in
 * the inherited matrices, and apply bakes them into the path or points, then resets the pending
 * matrix. draw renders the element directly, or, when erasers are attached, into a scratch bitmap
 * that the erasers clear before it is composited back.
 */
package com.dranenia.rnsketchcanvas;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Picture;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.caverock.androidsvg.SVG;
import com.facebook.crypto.Crypto;
import com.facebook.react.bridge.ReadableArray;
import com.dranenia.rnsketchcanvas.shapes.USLShape;

import java.io.File;
import java.util.ArrayList;

/**
 * Relies on inherited state (mode, transformMatrix, consolidatedTransformMatrix, isSelected) and
 * inherited transform methods, which the overrides below wrap so attached eraser strokes follow
 * the element.
 */
public class SketchData extends Transformable {
    /**
     * Modes treated as shapes defined by a start and an end point. checkForShapeMode matches
     * against this list ignoring case, while requiresPath and addPoint compare exactly. The list
     * is public, static and mutable, so adding to it changes those checks for every instance.
     */
    public static ArrayList<String> SHAPES_ALLOWED = new ArrayList<String>() {
        {
            add("circle");
            add("rectangle");
            add("arrow");
            add("line");
            add("dashed-line");
        }
    };

    /**
     * originalPoints keeps every point as it was added. points is the working list: apply replaces
     * it with transformed copies, and addPoint or apply may shorten it to two points for shapes
     * and arrows.
     */
    public ArrayList<PointF> originalPoints = new ArrayList<>();
    public ArrayList<PointF> points = new ArrayList<>();
    public int strokeColor;
    public float strokeWidth;
    public boolean isShifted;
    /**
     * Built lazily by getPaint and then cached, so later changes to strokeColor, strokeWidth or
     * mode do not reach an already built paint. scaleV2 is the exception: it updates the width for
     * eraser and marker-h paints.
     */
    public Paint mPaint;
    /**
     * Stays null for elements made by the image/shape constructors; those derive bounds from
     * points instead of from a path.
     */
    public Path mPath;
    public Bitmap imageBmp = null;
    public Picture svgPicture = null;
    public String imgSrc;
    /**
     * Running box of all points of a translucent or transformable freehand stroke. addPoint grows
     * it and pads it by strokeWidth to report the area to repaint.
     */
    public RectF mDirty = null;
    public PointF center = new PointF();
    public RectF bounds = new RectF();
    /**
     * Dash intervals for DashPathEffect; used only in dashed-line mode and only when it holds at
     * least two entries.
     */
    public float[] dashConfig = null;
    public String id;
    public boolean oldPartialErase = false;
    /**
     * Eraser strokes attached to this element. Transforms are forwarded to them, apply is repeated
     * on them, and draw renders them into the erased canvas, where their CLEAR paint removes
     * pixels.
     */
    public ArrayList<SketchData> eraserPaths = null;

    /**
     * Receives onImageLoad once the bitmap or SVG is ready, and is set to null right after that
     * call.
     */
    public CanvasDelegate delegate;
    public boolean isTranslucent;
    /**
     * True for the stroke constructors and false for the image/shape ones. Together with
     * isTranslucent and the shape modes it selects the whole-path branch in draw and in addPoint.
     */
    public boolean isTransformable;

    public USLShape mShape;
    public ReadableArray shapeObjects;

    /**
     * Rebuilds a recorded stroke or shape. The points are copied into both lists and mPath is
     * first built as a smoothed freehand curve. For shape modes, addPoint then replays every
     * point, appending each one a second time, and rebuilds the path from the first and the latest
     * point.
     */
    public SketchData(String id, int strokeColor, float strokeWidth, ArrayList<PointF> points, String mode, boolean isShifted, ArrayList<SketchCanvasManager.TransformData> transformData, float[] dashConfig, ArrayList<SketchData> eraserPaths) {
        this.id = id;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.originalPoints.addAll(points);
        this.points.addAll(points);
        this.mode = mode;
        this.isShifted = isShifted;
        // Alpha is the top byte: 0x80FF0000 shifts to a sign-extended negative value and & 0xff
        // gives 128, so the stroke is translucent. 0xFFFF0000 gives 255, so it is opaque.
        // Color.TRANSPARENT (0) is excluded explicitly.
        this.isTranslucent = ((strokeColor >> 24) & 0xff) != 255 && strokeColor != Color.TRANSPARENT;
        this.isTransformable = true;
        this.dashConfig = dashConfig;
        this.mPath = evaluatePath();
        if(checkForShapeMode()) {
            for(int i = 0; i<points.size(); i++)
                addPoint(points.get(i));
        }

        // Must be assigned before applyTransform, because apply iterates eraserPaths after every
        // step; a null list would fail there.
        this.eraserPaths = eraserPaths;
        this.applyTransform(transformData);
        if(this.mPath != null) this.calculateBoundsAndSetCenter();
        else this.setBoundsFromPoints();
    }

    /**
     * Starts an empty stroke that grows through addPoint. The path and the eraser list are created
     * fresh so that addPoint, apply and draw can use them at once.
     */
    public SketchData(String id, int strokeColor, float strokeWidth, String mode, boolean isShifted, ArrayList<SketchCanvasManager.TransformData> transformData, float[] dashConfig) {
        this.id = id;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.mode = mode;
        this.isShifted = isShifted;
        this.isTranslucent = ((strokeColor >> 24) & 0xff) != 255 && strokeColor != Color.TRANSPARENT;
        this.dashConfig = dashConfig;
        this.isTransformable = true;
        this.mPath = new Path();
        this.eraserPaths = new ArrayList<>();
        this.applyTransform(transformData);
        if(this.mPath != null) this.calculateBoundsAndSetCenter();
        else this.setBoundsFromPoints();
    }

    /**
     * Leaves every field but id, mode and the eraser list at defaults; copy fills in the rest.
     */
    public SketchData(String id) {
        this.id = id;
        this.eraserPaths = new ArrayList<>();
        this.mode = "image";
    }

    /**
     * Builds an image or shape element loaded from imgSrc. mPath is never created here, so bounds
     * come from points. In shape mode the points go through addPoint, which keeps only the first
     * and the latest point. mode must be non-null, and in shape mode imgSrc must be non-null too,
     * because isUSLShape reads it.
     */
    public SketchData(String id, ArrayList<PointF> points, String mode, ArrayList<SketchCanvasManager.TransformData> transformData, String imgSrc, CanvasDelegate delegate, int strokeColor, float strokeWidth, boolean isShifted, ArrayList<SketchData> eraserPaths, Crypto crypto) {
        this.id = id;
        this.isTranslucent = false;
        this.isTransformable = false;
        this.isShifted = isShifted;
        this.mode = mode;
        this.imgSrc = imgSrc;
        this.delegate = delegate;

        if(mode.equals("shape")) {
            if(isUSLShape()) {
                mShape = new USLShape(this.imgSrc, this.delegate, crypto);
            }
            for(int i = 0; i<points.size(); i++)
                addPoint(points.get(i));
        } else {
            this.originalPoints.addAll(points);
            this.points.addAll(points);
        }
        this.eraserPaths = eraserPaths;
        this.applyTransform(transformData);
        // Set after the transforms but before fetchImageBmp, which passes strokeColor to the SVG
        // decoder as a color option.
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        // Loading starts only when a delegate was passed in; with a null delegate, imageBmp and
        // svgPicture stay null and nothing is drawn for images.
        this.fetchImageBmp();
        if(this.mPath != null) this.calculateBoundsAndSetCenter();
        else this.setBoundsFromPoints();
    }

    /**
     * Same as the previous constructor. When shapeObjects is non-empty, the shape is built from
     * those objects rather than from imgSrc.
     */
    public SketchData(String id, ArrayList<PointF> points, String mode, ArrayList<SketchCanvasManager.TransformData> transformData, String imgSrc, CanvasDelegate delegate, int strokeColor, float strokeWidth, boolean isShifted, ArrayList<SketchData> eraserPaths, Crypto crypto, ReadableArray shapeObjects) {
        this.id = id;
        this.isTranslucent = false;
        this.isTransformable = false;
        this.isShifted = isShifted;
        this.mode = mode;
        this.imgSrc = imgSrc;
        this.delegate = delegate;
        this.shapeObjects = shapeObjects;

        if(mode.equals("shape")) {
            if(isUSLShape()) {
                if(shapeObjects.size() > 0) {
                    mShape = new USLShape(shapeObjects, this.delegate, crypto);
                } else 
                    mShape = new USLShape(this.imgSrc, this.delegate, crypto);
            }

            for(int i = 0; i<points.size(); i++)
                addPoint(points.get(i));
        } else {
            this.originalPoints.addAll(points);
            this.points.addAll(points);
        }
        this.eraserPaths = eraserPaths;
        this.applyTransform(transformData);
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.fetchImageBmp();
        if(this.mPath != null) this.calculateBoundsAndSetCenter();
        else this.setBoundsFromPoints();
    }

    /**
     * Exact-case test; true for the geometric modes, "shape", "image" and "marker-h".
     */
    public static boolean requiresPath(String mode) {
        return SHAPES_ALLOWED.contains(mode) || "shape".equals(mode) || "image".equals(mode) || "marker-h".equals(mode);
    }

    /**
     * True in shape mode when imgSrc names a .json resource or shape objects were supplied.
     * imgSrc.contains is evaluated first, so imgSrc must be non-null whenever mode is "shape".
     */
    public boolean isUSLShape() {
        return mode.equals("shape") && (imgSrc.contains(".json") || (shapeObjects != null && shapeObjects.size() > 0));
    }

    /**
     * The delegate field is replaced only while neither a bitmap nor an SVG picture has loaded,
     * since a finished load has already cleared it. A USL shape receives the new delegate in every
     * case.
     */
    public void setDelegate(CanvasDelegate delegate) {
        if(this.imageBmp == null && this.svgPicture == null) {
            this.delegate = delegate;
        }

        if(this.mShape != null) {
            this.mShape.setDelegate(delegate);
        }
    }

    /**
     * Builds the shaft from start to the end point, snapped when shifted, plus two head strokes of
     * length 3 × strokeWidth at ±45° around the reversed shaft direction. Example: start (0,0),
     * end (10,0), width 2: angle = π, and the heads end at (5.76, 4.24) and (5.76, -4.24).
     */
    public Path getArrowPath(PointF start, PointF end) {
        Path path = new Path();
        PointF deltas = getShiftedDeltasForLine(start.x, start.y, end.x, end.y, this.isShifted);
        PointF shiftedPoint = new PointF(start.x + deltas.x, start.y + deltas.y);

        path.moveTo(start.x, start.y);
        path.lineTo(shiftedPoint.x, shiftedPoint.y);

        float length = this.strokeWidth * 3;
        // atan only covers -90° to 90°, so π is added when the shaft points right or is vertical;
        // this turns the heads back toward the start. A zero-length shaft uses angle 0 instead of
        // dividing 0 by 0.
        float angle = (shiftedPoint.x == start.x && shiftedPoint.y == start.y) ? 0 : (float) Math.atan((shiftedPoint.y - start.y) / (shiftedPoint.x - start.x));
        if(start.x < shiftedPoint.x || Math.abs(start.x - shiftedPoint.x) < 0.001) {
            angle += Math.PI;
        }

        // Arrow head: two strokes at 45 degrees on either side of the line
        path.moveTo(shiftedPoint.x, shiftedPoint.y);
        path.lineTo((float)(shiftedPoint.x + length * Math.cos(angle - (float) (Math.PI / 4))), (float)(shiftedPoint.y + length * Math.sin(angle - (float) (Math.PI / 4))));

        path.moveTo(shiftedPoint.x, shiftedPoint.y);
        path.lineTo((float)(shiftedPoint.x + length * Math.cos(angle + (float) (Math.PI / 4))), (float)(shiftedPoint.y + length * Math.sin(angle + (float) (Math.PI / 4))));
        return path;
    }

    /**
     * Creates the path when it is null, as for image/shape elements, and otherwise empties it in
     * place.
     */
    public final void resetPath() {
        if(this.mPath == null) this.mPath = new Path();
        else this.mPath.reset();
    }

    /**
     * Appends a point and updates the path, bounds and center. It returns the integer area to
     * repaint for freehand modes, and null for geometric and shape modes, which rebuild their
     * whole path from the first and newest point. Example, rectangle shifted: start (10,10), point
     * (40,20) gives deltas (30,30), so the rect is (10,10)-(40,40).
     */
    public Rect addPoint(PointF point) {
        Rect rect = null;
        originalPoints.add(point);
        points.add(point);
        int nPoints = points.size();
        if(mode.contentEquals("circle")) {
            this.resetPath();
            PointF start = points.get(0);
            PointF deltas = getShiftedDeltasForRect(start.x, start.y, point.x, point.y, this.isShifted);
            mPath.addOval(getProperRect(start, deltas), Path.Direction.CW);
            this.calculateBoundsAndSetCenter();
        } else if(mode.contentEquals("rectangle")) {
            this.resetPath();

            PointF start = points.get(0);
            PointF deltas = getShiftedDeltasForRect(start.x, start.y, point.x, point.y, this.isShifted);
            mPath.addRect(getProperRect(start, deltas), Path.Direction.CW);
            this.calculateBoundsAndSetCenter();
        } else if(mode.contentEquals("arrow")) {
            mPath = getArrowPath(points.get(0), point);
            this.calculateBoundsAndSetCenter();
        } else if(mode.contentEquals("line") || mode.contentEquals("dashed-line")) {
            this.resetPath();
            PointF start = points.get(0);
            PointF deltas = getShiftedDeltasForLine(start.x, start.y, point.x, point.y, this.isShifted);

            mPath.moveTo(start.x, start.y);
            mPath.lineTo(start.x + deltas.x, start.y + deltas.y);
            this.calculateBoundsAndSetCenter();
        } else if(mode.equals("shape")) {
            // Keeps the working list at start plus latest point: when a third arrives, the
            // previous end is dropped. originalPoints still holds every point.
            if(points.size() == 3) points.remove(1);
            this.setBoundsFromPoints();
        } else {
            RectF dirty;

            // These strokes grow mPath by one quadratic segment per point, running from the
            // midpoint of the last two points, through the previous point, to the midpoint toward
            // the new one. With two points both leading arguments are the first point; a single
            // point gives a degenerate segment at that point.
            if(this.isTranslucent || this.isTransformable) {
                if (nPoints >= 3) {
                    addPointToPath(mPath, points.get(nPoints - 3), points.get(nPoints - 2), point);
                } else if (nPoints >= 2) {
                    addPointToPath(mPath, points.get(0), points.get(0), point);
                } else {
                    addPointToPath(mPath, point, point, point);
                }

                this.calculateBoundsAndSetCenter();

                float x = point.x;
                float y = point.y;

                // The first point starts a 1-pixel box. Each later point grows mDirty, and the
                // returned area is the whole box so far padded by strokeWidth.
                if (this.mDirty == null) {
                    this.mDirty = new RectF(x, y, x + 1, y + 1);
                    dirty = new RectF(x - this.strokeWidth, y - this.strokeWidth, x + this.strokeWidth, y + this.strokeWidth);
                } else {
                    this.mDirty.union(x, y);
                    dirty = new RectF(this.mDirty.left - this.strokeWidth, this.mDirty.top - this.strokeWidth, this.mDirty.right + this.strokeWidth, this.mDirty.bottom + this.strokeWidth);
                }
            } else {
                // Opaque strokes report only the newest segment, which runs from mid1 through p1
                // to mid2. This is exactly what draw(canvas, i) paints for that point.
                if (nPoints >= 3) {
                    PointF p0 = points.get(nPoints - 3);
                    PointF p1 = points.get(nPoints - 2);
                    PointF p2 = point;

                    PointF mid1 = midPoint(p0, p1);
                    PointF mid2 = midPoint(p1, p2);

                    dirty = new RectF(mid1.x, mid1.y, mid1.x, mid1.y);
                    dirty.union(p1.x, p1.y);
                    dirty.union(mid2.x, mid2.y);
                } else if (nPoints >= 2) {
                    PointF p0 = points.get(nPoints - 2);
                    PointF p1 = point;

                    PointF mid = midPoint(p0, p1);

                    dirty = new RectF(p0.x, p0.y, p0.x, p0.y);
                    dirty.union(mid.x, mid.y);
                } else {
                    dirty = new RectF(point.x, point.y, point.x, point.y);
                }

                // A negative inset grows the rect; point (50,50) with strokeWidth 4 gives
                // (42,42)-(58,58).
                dirty.inset(-2 * this.strokeWidth, -2 * this.strokeWidth);

                this.setBoundsFromPoints();
            }

            rect = new Rect();
            // roundOut floors left/top and ceils right/bottom, so the integer rect covers the
            // whole float area.
            dirty.roundOut(rect);
        }

        return rect;
    }

    /**
     * Empties only the working points and the path; originalPoints, bounds and center keep their
     * old values.
     */
    public void clearPath() {
        points.clear();
        if(mPath != null) mPath.reset();
    }

    /**
     * Recomputes bounds from the path geometry and puts center at its middle. Bounds
     * (10,20)-(50,60) give center (30,40). With a null path, nothing changes.
     */
    public void calculateBoundsAndSetCenter() {
        if(mPath != null) {
            bounds = new RectF();
            mPath.computeBounds(bounds, true);

            center.x = bounds.left + (float) ((bounds.right - bounds.left) * 0.5);
            center.y = bounds.top + (float) ((bounds.bottom - bounds.top) * 0.5);
        }
    }

    /**
     * Replays recorded transforms in order. Each step is passed with called = true so the
     * overrides do not forward it to erasers; apply then bakes it into the path or points and
     * repeats apply on every eraser. transformData must be non-null whenever there is a path or
     * the mode is image or shape.
     */
    public void applyTransform(ArrayList<SketchCanvasManager.TransformData> transformData) {
        if(mPath != null || mode.equals("image") || mode.equals("shape")) {
            for (int i = 0; i < transformData.size(); i += 1) {
                SketchCanvasManager.TransformData data = transformData.get(i);

                String type = data.type;
                if (type.equals("scale"))
                    scale(data.sx, data.sy, new PointF(data.cx, data.cy), true);
                if (type.equals("scaleV2"))
                    scaleV2(data.dx, data.dy, data.sx, data.sy, data.shx, data.shy, true);
                else if (type.equals("translate"))
                    translate(new PointF(data.dx, data.dy), true);
                else if (type.equals("rotate"))
                    rotate(data.dg, new PointF(data.cx, data.cy), true);
                else if (type.equals("paste"))
                    setValues(new float[]{ data.sx, data.shx, data.dx, data.shy, data.sy, data.dy, 0, 0, 1 }, true);

                apply();
            }
        }
    }

    /**
     * Flattens the points into x,y pairs, maps them through the matrix in one call, and returns
     * new PointF objects. The input list is left as it was; an empty list yields an empty list.
     */
    public ArrayList<PointF> getTransformedPoints(ArrayList<PointF> points, Matrix matrix) {
        int npoints = points.size();
        float[] morigPoints = new float[npoints * 2];
        int i = 0;
        for(int j=0; j<npoints; j++) {
            PointF point = points.get(j);
            morigPoints[i++] = point.x;
            morigPoints[i++] = point.y;
        }
        matrix.mapPoints(morigPoints);
        ArrayList<PointF> transformedPoints = new ArrayList<>();
        i = 0;
        for(int j=0; j<npoints; j++) {
            float x = morigPoints[i++];
            float y = morigPoints[i++];
            transformedPoints.add(new PointF(x,y));
        }
        return transformedPoints;
    }

    /**
     * Bakes the pending transformMatrix into the geometry and resets it, so a second call does
     * nothing more. Arrows are rebuilt from their two transformed end points, which keeps the head
     * length and the 45° angle instead of scaling or skewing them. This needs at least one point,
     * and it cuts points to two.
     */
    public void apply() {
        if(mPath != null) {
            if(mode.equals("arrow")) {
                PointF p0 = points.get(0);
                PointF p1 = points.get(points.size() - 1);
                points.clear();
                points.add(p0);
                points.add(p1);
                points = getTransformedPoints(points, transformMatrix);
                p0 = points.get(0);
                p1 = points.get(points.size() - 1);
                mPath = getArrowPath(p0, p1);
            } else { 
                mPath.transform(transformMatrix);
            }
            transformMatrix.reset();
            this.calculateBoundsAndSetCenter();
        } else if (mode.equals("image") || mode.equals("shape")) {
            points = getTransformedPoints(points, transformMatrix);
            transformMatrix.reset();
            this.setBoundsFromPoints();
        }
        // Every attached eraser bakes its own pending matrix too; eraserPaths must be non-null
        // here.
        for(int i=0; i<this.eraserPaths.size(); i++) this.eraserPaths.get(i).apply();
    }

    /**
     * Uses only the first and last points, which suits two-point elements; an empty or null list
     * leaves bounds unchanged.
     */
    public final void setBoundsFromPoints() {
        if(points != null && points.size() > 0) {
            bounds = new RectF();
            bounds.top = Math.min(points.get(0).y, points.get(points.size() - 1).y);
            bounds.left = Math.min(points.get(0).x, points.get(points.size() - 1).x);
            bounds.right = Math.max(points.get(0).x, points.get(points.size() - 1).x);
            bounds.bottom = Math.max(points.get(0).y, points.get(points.size() - 1).y);
        }
    }

    /**
     * Orders the corners so the RectF's left ≤ right and its top field ≤ bottom. Example: start
     * (40,40) with deltas (-30,-10) gives (10,30)-(40,40).
     */
    public final RectF getProperRect(PointF start, PointF deltas) {
        float left = Math.min(start.x, start.x + deltas.x);
        float right = Math.max(start.x, start.x + deltas.x);
        float bottom = Math.min(start.y, start.y + deltas.y);
        float top = Math.max(start.y, start.y + deltas.y);

        return new RectF(left, bottom, right, top);
    }

    /**
     * When shifted, forces a square: the smaller delta takes the larger one's size and keeps its
     * own sign. Example: dx 30, dy -10 gives dy -30. A zero delta takes the negative sign, so dx
     * 5, dy 0 gives dy -5.
     */
    public static PointF getShiftedDeltasForRect(float x1, float y1, float x2, float y2, boolean isShifted) {
        float dx = x2 - x1;
        float dy = y2 - y1;
        if (isShifted) {
            if (Math.abs(dx) > Math.abs(dy)) {
                dy = Math.abs(dx) * (dy > 0 ? 1 : -1);
            } else {
                dx = Math.abs(dy) * (dx > 0 ? 1 : -1);
            }
        }
        return new PointF(dx, dy);
    }

    // When shifted, snaps the line to a diagonal if it is close to one, otherwise to the nearer axis
    public static PointF getShiftedDeltasForLine(float x1, float y1, float x2, float y2, boolean isShifted) {
        float dx = x2 - x1;
        float dy = y2 - y1;
        if (isShifted) {
            // True when |dx| and |dy| differ by less than half of each, i.e. near 45°. dx 10, dy
            // 8: the difference 2 is under 5 and 4, so dy becomes 10. dx 10, dy 3: the difference
            // 7 is not under 5, so dy becomes 0.
            boolean nearHorizontalOrVerticalLine = Math.abs(Math.abs(dx) - Math.abs(dy)) < Math.abs(dx) * 0.5 && Math.abs(Math.abs(dx) - Math.abs(dy)) < Math.abs(dy) * 0.5;

            if (nearHorizontalOrVerticalLine) {
                if (Math.abs(dx) > Math.abs(dy)) {
                    dy = Math.abs(dx) * (dy > 0 ? 1 : -1);
                } else {
                    dx = Math.abs(dy) * (dx > 0 ? 1 : -1);
                }
            } else {
                if (Math.abs(dx) > Math.abs(dy)) {
                    dy = 0;
                } else {
                    dx = 0;
                }
            }
        }
        return new PointF(dx, dy);
    }

    /**
     * Paints only the segment that ends at the newest point, matching the area addPoint reported;
     * does nothing when there are no points.
     */
    public void drawLastPoint(Canvas canvas) {
        int np = this.points.size();

        if(np < 1) {
            return;
        }

        this.draw(canvas, np-1);
    }

    /**
     * Case-insensitive match against SHAPES_ALLOWED; a null mode gives false.
     */
    public final boolean checkForShapeMode() {
        if(mode == null) return false;
        for(int i=0; i<this.SHAPES_ALLOWED.size(); i++)
            if(this.mode.equalsIgnoreCase(this.SHAPES_ALLOWED.get(i))) return true;
        return false;
    }

    /**
     * When a non-eraser element has erasers, everything is drawn into erasedCanvas, which must be
     * backed by erasedBitmap. The erasers then clear pixels there, and the bitmap is composited
     * onto canvas. Both erased arguments must be non-null in that case, because the image branch
     * and the final composite do not check.
     */
    public void draw(Canvas canvas, Bitmap erasedBitmap, Canvas erasedCanvas) {
        boolean isFullRedraw = "eraser".equals(mode) ? false : (this.eraserPaths.size() > 0);

        if(isFullRedraw && erasedCanvas != null) {
            // Multiplying by a fully transparent color zeroes every pixel, wiping what earlier
            // elements left in the shared scratch bitmap.
            erasedCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.MULTIPLY);
        }

        // Translucent or transformable strokes and geometric shapes are drawn as one path.
        // Image/shape elements set both flags false, and "shape" is not in SHAPES_ALLOWED, so they
        // reach the branches below.
        if(this.isTranslucent || this.isTransformable || this.checkForShapeMode()) {
            if(isFullRedraw) {
                if(this.mPath != null && erasedCanvas != null)
                    erasedCanvas.drawPath(mPath, this.getPaint());
            } else {
                if(this.mPath != null && canvas != null) {
                    canvas.drawPath(mPath, this.getPaint());
                }
            }
        } else if(mode.equals("image")) {
            // Scales the bitmap into the rect spanned by the first two points, so at least two
            // points are required.
            if(this.imageBmp != null) {
                float left = Math.min(this.points.get(0).x, this.points.get(1).x);
                float bottom = Math.min(this.points.get(0).y, this.points.get(1).y);
                float right = Math.max(this.points.get(0).x, this.points.get(1).x);
                float top = Math.max(this.points.get(0).y, this.points.get(1).y);

                RectF rect = new RectF(left, bottom, right, top);

                if (isFullRedraw) {
                    erasedCanvas.drawBitmap(this.imageBmp, null, rect, this.mPaint);
                } else {
                    canvas.drawBitmap(this.imageBmp, null, rect, this.mPaint);
                }
            }
        } else if(mode.equals("shape")) {
            if(this.points.size() > 1) {
                if(isUSLShape() && mShape != null) {
                    // The USL shape gets the full transform and the untransformed originalPoints,
                    // and places itself.
                    mShape.draw(isFullRedraw ? erasedCanvas : canvas, this.consolidatedTransformMatrix, this.getPaint(), this.originalPoints);
                }
                else if(this.svgPicture != null) {
                    // The stored points are already transformed. They are mapped back through the
                    // inverse of the consolidated matrix to get the untransformed rect. The canvas
                    // then applies that matrix, so rotation and skew reach the picture, which a
                    // plain destination rect could not express.
                    ArrayList<PointF> a = new ArrayList<>();
                    ArrayList<PointF> b;
                    a.add(this.points.get(0));
                    a.add(this.points.get(this.points.size() - 1));
                    Matrix inv = new Matrix();
                    this.consolidatedTransformMatrix.invert(inv);
                    b = getTransformedPoints(a, inv);
                    PointF deltas = this.getShiftedDeltasForRect(b.get(0).x, b.get(0).y, b.get(b.size() - 1).x, b.get(b.size() - 1).y, this.isShifted);
                    if (this.svgPicture != null) {
                        RectF rect = getProperRect(b.get(0), deltas);
                        if (isFullRedraw) {
                            // save/restore keeps the concatenated matrix from leaking into later
                            // drawing on the same canvas.
                            erasedCanvas.save();
                            erasedCanvas.concat(this.consolidatedTransformMatrix);
                            erasedCanvas.drawPicture(this.svgPicture, rect);
                            erasedCanvas.restore();
                        } else {
                            canvas.save();
                            canvas.concat(this.consolidatedTransformMatrix);
                            canvas.drawPicture(this.svgPicture, rect);
                            canvas.restore();
                        }
                    }
                }
            }
        } else {
            // Any remaining element is drawn one segment per point, through the same per-index
            // routine that drawLastPoint uses.
            int np = this.points.size();
            for(int i=0; i<np; i++) {
                if(isFullRedraw) {
                    draw(erasedCanvas, i);
                } else {
                    draw(canvas, i);
                }
            }
        }

        // Erasers have eraser mode, so their own isFullRedraw is false and they paint straight
        // onto the canvas argument. Here that argument is erasedCanvas, where the CLEAR paint
        // wipes this element's pixels.
        for(int i=0; i<this.eraserPaths.size(); i++) {
            this.eraserPaths.get(i).draw(erasedCanvas, erasedBitmap, erasedCanvas);
        }

        if(isFullRedraw) {
            // Composites the element with its erased holes back onto the target canvas.
            canvas.drawBitmap(erasedBitmap, 0, 0, null);
        }
    }

    /**
     * Builds the paint once. Highlighter is forced to black, and brush uses fill-and-stroke at
     * half the width. Eraser and marker-h widths follow the transform: deltaX is the length of the
     * transformed x axis, and deltaY is the determinant divided by deltaX; the smaller is used.
     * Uniform scale 2 gives 2 and 4/2 = 2, so width 3 becomes 6. A 90° rotation gives 1 and 1, so
     * the width is unchanged.
     */
    public Paint getPaint() {
        if(mPaint == null) {
            boolean isErasing = "eraser".equals(mode);
            float computedStrokeWidth = this.strokeWidth;

            mPaint = new Paint();
            mPaint.setColor(strokeColor);
            if(mode.equals("highlighter")) {
                mPaint.setColor(Color.BLACK);
            }
            if(mode.equals("brush")) {
                mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                computedStrokeWidth = this.strokeWidth * 0.5f;
            }
            else {
                mPaint.setStyle(Paint.Style.STROKE);
            }

            if (this.mode.equals("dashed-line") && this.dashConfig != null && this.dashConfig.length > 1) mPaint.setPathEffect(new DashPathEffect(this.dashConfig, 0));

            if (isErasing || "marker-h".equals(mode)) {
                // Scale the stroke width with the current transform
                float [] values = new float[9];
                this.consolidatedTransformMatrix.getValues(values);
                float deltaX = (float) Math.sqrt((float) (Math.pow(values[Matrix.MSCALE_X],2) + Math.pow(values[Matrix.MSKEW_Y],2)));
                float deltaY = (float) ((values[Matrix.MSCALE_X] * values[Matrix.MSCALE_Y] - values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_X]) / deltaX);
                computedStrokeWidth *= Math.min(Math.abs(deltaX), Math.abs(deltaY));
            }

            mPaint.setStrokeWidth(computedStrokeWidth);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setStrokeJoin(Paint.Join.ROUND);
            mPaint.setAntiAlias(true);

            // CLEAR makes eraser strokes remove existing pixels instead of painting color; every
            // other mode paints normally over what is there.
            mPaint.setXfermode(new PorterDuffXfermode(isErasing ? PorterDuff.Mode.CLEAR : PorterDuff.Mode.SRC_OVER));
        }
        return mPaint;
    }

    /**
     * Scratch path reset at the start of each draw(canvas, i) call, so its contents last only
     * until the next call.
     */
    public Path tempPath = new Path();
    /**
     * Brush mode ignores i and draws the whole variable-width outline on every call; with fewer
     * than two points it draws an empty path. Other modes draw the piece ending at point i.
     * Example: points (0,0), (10,0), (10,10) and i = 2 give a curve from (5,0) through control
     * (10,0) to (10,5).
     */
    public final void draw(Canvas canvas, int i) {
        tempPath.reset();

        if(mode.equals("brush")) {
            if(points.size() >= 2) {
                makeVariableWidthPath(canvas, tempPath);
            }

            canvas.drawPath(tempPath, this.getPaint());
        } else {
            int np = points.size();
            if(i >= np) {
                return;
            }

            // Erasers skip the curve, so from i = 1 on they fall to the straight half-segment from
            // the previous point to the midpoint.
            if (np >= 3 && i >= 2 && !"eraser".equals(mode)) {
                PointF p0 = points.get(i-2);
                PointF p1 = points.get(i-1);
                PointF p2 = points.get(i);

                PointF mid1 = midPoint(p0, p1);
                PointF mid2 = midPoint(p1, p2);

                tempPath.moveTo(mid1.x, mid1.y);
                tempPath.quadTo(p1.x, p1.y, mid2.x, mid2.y);

                canvas.drawPath(tempPath, this.getPaint());

            } else if (np >= 2 && i >= 1) {
                PointF p0 = points.get(i-1);
                PointF p1 = points.get(i);

                PointF mid = midPoint(p0, p1);

                tempPath.moveTo(p0.x, p0.y);
                tempPath.lineTo(mid.x, mid.y);

                canvas.drawPath(tempPath, this.getPaint());

            } else if (np >= 1) {
                PointF p0 = points.get(i);
                canvas.drawPoint(p0.x, p0.y, this.getPaint());
            }
        }
    }

    public static PointF midPoint(PointF p1, PointF p2) {
        return new PointF((p1.x + p2.x) * .5f, (p1.y + p2.y) * .5f);
    }

    /**
     * Builds, in one path, the same pieces that draw(canvas, i) paints one at a time. A single
     * point contributes a zero-length line at that point. It reads points, so points must already
     * be filled when it is called.
     */
    public Path evaluatePath() {
        Path path = new Path();
        int np = points.size();
        for(int i=0; i<np; i++) {
            if (np >= 3 && i >= 2) {
                PointF p0 = points.get(i-2);
                PointF p1 = points.get(i-1);
                PointF p2 = points.get(i);

                PointF mid1 = midPoint(p0, p1);
                PointF mid2 = midPoint(p1, p2);

                path.moveTo(mid1.x, mid1.y);
                path.quadTo(p1.x, p1.y, mid2.x, mid2.y);

            } else if (np >= 2 && i >= 1) {
                PointF p0 = points.get(i-1);
                PointF p1 = points.get(i);
                PointF mid = midPoint(p0, p1);

                path.moveTo(p0.x, p0.y);
                path.lineTo(mid.x, mid.y);
            } else {
                PointF p = points.get(i);

                path.moveTo(p.x, p.y);
                path.lineTo(p.x, p.y);
            }
        }
        return path;
    }

    /**
     * Needs at least two points. For each later point it closes a small outline between the
     * previous segment, that segment's perpendicular, and the next segment's perpendicular, and
     * appends it to dest. Each LineSegment gets 1% of the canvas width and height. With exactly
     * two points the loop does not run, so dest stays empty.
     */
    public final void makeVariableWidthPath(Canvas mCanvasDrawer, Path dest)
    {
        LineSegment prevPerpLeft =
                (new LineSegment(
                        new Point(points.get(0).x, points.get(0).y),
                        new Point(points.get(1).x, points.get(1).y),
                        (float)(mCanvasDrawer.getWidth()*0.01),
                        (float)(mCanvasDrawer.getHeight()*0.01))
                ).perpendicular();
        LineSegment prevLine = new LineSegment(
                new Point(points.get(0).x, points.get(0).y),
                new Point(points.get(1).x, points.get(1).y),
                (float)(mCanvasDrawer.getWidth()*0.01),
                (float)(mCanvasDrawer.getHeight()*0.01));


        for(int i=2; i< points.size(); i++) {
            LineSegment line = new LineSegment(
                    new Point(points.get(i-1).x, points.get(i-1).y),
                    new Point(points.get(i).x, points.get(i).y),
                    (float)(mCanvasDrawer.getWidth()*0.01),
                    (float)(mCanvasDrawer.getHeight()*0.01));
            LineSegment perpLeft = line.perpendicular();

            PointF prevMidStart = new PointF((prevLine.getStart().getX() + prevPerpLeft.getStart().getX()) / 2, (prevLine.getStart().getY() + prevPerpLeft.getStart().getY()) / 2);
            PointF prevMidEnd = new PointF((prevLine.getEnd().getX() + prevPerpLeft.getEnd().getX()) / 2, (prevLine.getEnd().getY() + prevPerpLeft.getEnd().getY()) / 2);
            PointF perpMidStart = new PointF((prevPerpLeft.getStart().getX() + perpLeft.getStart().getX()) / 2, (prevPerpLeft.getStart().getY() + perpLeft.getStart().getY()) / 2);
            PointF perpMidEnd = new PointF((prevPerpLeft.getEnd().getX() + perpLeft.getEnd().getX()) / 2, (prevPerpLeft.getEnd().getY() + perpLeft.getEnd().getY()) / 2);

            dest.moveTo(prevMidStart.x, prevMidStart.y);
            dest.lineTo(prevMidEnd.x, prevMidEnd.y);
            dest.quadTo(prevPerpLeft.getEnd().getX(), prevPerpLeft.getEnd().getY(), perpMidEnd.x, perpMidEnd.y);
            dest.lineTo(perpMidStart.x, perpMidStart.y);
            dest.quadTo(prevPerpLeft.getStart().getX(), prevPerpLeft.getStart().getY(), prevMidStart.x, prevMidStart.y);
            prevLine = line;
            prevPerpLeft = perpLeft;
        }
    }

    /**
     * Appends one quadratic piece from the midpoint of p0-p1, through p1, to the midpoint of
     * p1-p2. Example: p0 (0,0), p1 (10,0), p2 (10,10) gives mid1 (5,0) and mid2 (10,5).
     */
    public final void addPointToPath(Path path, PointF p0, PointF p1, PointF p2) {
        PointF mid1 = new PointF((p1.x + p0.x) * 0.5f, (p1.y + p0.y) * 0.5f);
        PointF mid2 = new PointF((p2.x + p1.x) * 0.5f, (p2.y + p1.y) * 0.5f);
        path.moveTo(mid1.x, mid1.y);
        path.quadTo(p1.x, p1.y, mid2.x, mid2.y);
    }

    /**
     * Stores the bitmap and reports the current bounds to the delegate, then clears it. delegate
     * must still be set when this runs; setDelegate will not set it again while a bitmap is
     * present.
     */
    public final void onImageLoad(Bitmap resource) {
        this.imageBmp = resource;
        delegate.onImageLoad(this.bounds);
        delegate = null;
    }

    /**
     * Renders the SVG to a Picture once, so each draw replays it without parsing again.
     */
    public final void onSvgLoad(SVG resource) {
        this.svgPicture = resource.renderToPicture();
        delegate.onImageLoad(this.bounds);
        delegate = null;
    }

    /**
     * Does nothing without a delegate or for USL shapes. A source containing "file" is read from
     * its local path on every call and never cached. A remote bitmap comes from ImageObjectCache
     * when present, which calls onImageLoad at once. Otherwise Glide loads it asynchronously with
     * its memory cache skipped, and the result is stored in ImageObjectCache. SVGs always go
     * through Glide, tinted with strokeColor, and are not cached.
     */
    public final void fetchImageBmp() {
        if(delegate != null) {
            boolean offline = this.imgSrc.contains("file");

            Bitmap mBitmap = null;
            // Short-circuit order means mBitmap is read only when the source is remote and the key
            // is present; a cached null still triggers a load.
            if(offline || !ImageObjectCache.shared.containsKey(this.imgSrc) || (mBitmap = ImageObjectCache.shared.get(this.imgSrc)) == null) {
                final SketchData self = this;

                if (!isUSLShape()) {   
                    if (this.imgSrc.endsWith(".svg") || this.imgSrc.contains(".svg?")) {
                        Glide.with(this.delegate.getCanvasContext())
                                .as(SVG.class)
                                .apply(RequestOptions.option(HttpSvgStreamDecoder.COLOR, this.strokeColor))
                                .apply(RequestOptions.option(HttpSvgStreamDecoder.OFFLINE_REF_UUID, offline ? Uri.parse(this.imgSrc).getQueryParameter("offline_ref_uuid") : ""))
                                .load(offline ? new File(Uri.parse(this.imgSrc).getPath()) : this.imgSrc)
                                .into(new SimpleTarget<SVG>() {
                                    @Override
                                    public void onResourceReady(@NonNull SVG resource, Transition<? super SVG> transition) {
                                        onSvgLoad(resource);
                                    }
                                });
                    } else 
                        Glide.with(this.delegate.getCanvasContext())
                                .asBitmap()
                                .skipMemoryCache(true)
                                .load(offline ? new File(Uri.parse(this.imgSrc).getPath()) : this.imgSrc)
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                                        if (!offline) ImageObjectCache.shared.put(self.imgSrc, resource);
                                        onImageLoad(resource);
                                    }

                                    @Override
                                    public void onLoadCleared(Drawable placeholder) {

                                    }

                                    // A failed load leaves imageBmp null and the delegate set, so
                                    // draw skips the image.
                                    @Override
                                    public void onLoadFailed(Drawable errorDrawable) {}
                                });
                }
            } else {
                onImageLoad(mBitmap);
            }
        }
    }

    public void addEraser(SketchData path) {
        this.eraserPaths.add(path);
    }

    @Override
    public Transformable translate(PointF target, boolean called) {
        // called is false for a direct call on this element. The call is forwarded once to each
        // eraser with called = true, so erasers move with it and forward nothing further; the same
        // pattern holds for scale, rotate and setValues.
        if(!called) for(int i=0; i<this.eraserPaths.size(); i++) this.eraserPaths.get(i).translate(target, true);
        return super.translate(target, called);
    }

    @Override
    public Transformable scale(float sx, float sy, PointF target, boolean called) {
        if(!called) for(int i=0; i<this.eraserPaths.size(); i++) this.eraserPaths.get(i).scale(sx, sy, target, true);
        return super.scale(sx, sy, target, called);
    }

    @Override
    public Transformable scaleV2(float dx, float dy, float sx, float sy, float shx, float shy, boolean called) {
        // The base call runs first so consolidatedTransformMatrix already includes this scale when
        // the cached paint width is recomputed. The width is derived from strokeWidth each time,
        // so repeated scales do not compound; if no paint exists yet, getPaint computes it later.
        Transformable result = super.scaleV2(dx, dy, sx, sy, shx, shy, called);
        if(!called) for(int i=0; i<this.eraserPaths.size(); i++) this.eraserPaths.get(i).scaleV2(dx, dy, sx, sy, shx, shy, true);
        if(this.mPaint != null && (mode.equals("eraser") || mode.equals("marker-h"))) {
            float [] values = new float[9];
            this.consolidatedTransformMatrix.getValues(values);
            float deltaX = (float) Math.sqrt((float) (Math.pow(values[Matrix.MSCALE_X],2) + Math.pow(values[Matrix.MSKEW_Y],2)));
            float deltaY = (float) ((values[Matrix.MSCALE_X] * values[Matrix.MSCALE_Y] - values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_X]) / deltaX);
            this.mPaint.setStrokeWidth(this.strokeWidth * (float) Math.min(Math.abs(deltaX), Math.abs(deltaY)));
        }
        return result;
    }

    @Override
    public Transformable rotate(float degrees, PointF target, boolean called) {
        if(!called) for(int i=0; i<this.eraserPaths.size(); i++) this.eraserPaths.get(i).rotate(degrees, target, true);
        return super.rotate(degrees, target, called);
    }

    @Override
    public Transformable setValues(float[] matrixData, boolean called) {
        if(!called) for(int i=0; i<this.eraserPaths.size(); i++) this.eraserPaths.get(i).setValues(matrixData, true);
        return super.setValues(matrixData, called);
    }

    /**
     * Copies points, paint, path, center, bounds and both matrices. The bitmap, the picture,
     * dashConfig, mDirty and the eraser SketchData objects are shared, though the eraser list
     * itself is new. delegate, mShape and shapeObjects are not copied, and the copy gets the given
     * id.
     */
    public SketchData copy(String id) {
        SketchData newSketch = new SketchData(id);

        newSketch.originalPoints = this.originalPoints != null ? new ArrayList<>(this.originalPoints) : null;
        newSketch.points = this.points != null ? new ArrayList<>(this.points) : null;
        newSketch.strokeColor = this.strokeColor;
        newSketch.strokeWidth = this.strokeWidth;
        newSketch.mode = this.mode;
        newSketch.imgSrc = this.imgSrc;
        newSketch.isShifted = this.isShifted;
        newSketch.isTranslucent = this.isTranslucent;
        newSketch.isTransformable = this.isTransformable;
        newSketch.mPaint = this.mPaint != null ? new Paint(this.mPaint) : null;
        newSketch.mPath = this.mPath != null ? new Path(this.mPath) : null;
        newSketch.imageBmp = this.imageBmp;
        newSketch.svgPicture = this.svgPicture;
        newSketch.mDirty = this.mDirty;
        newSketch.center = this.center != null ? new PointF(this.center.x, this.center.y) : null;
        newSketch.bounds = this.bounds != null ? new RectF(this.bounds) : null;
        newSketch.dashConfig = this.dashConfig;
        newSketch.eraserPaths = this.eraserPaths != null ? new ArrayList<>(this.eraserPaths) : null;
        newSketch.transformMatrix = this.transformMatrix != null ? new Matrix(this.transformMatrix) : null;
        newSketch.consolidatedTransformMatrix = this.consolidatedTransformMatrix != null ? new Matrix(this.consolidatedTransformMatrix) : null;
        newSketch.isSelected = this.isSelected;

        return newSketch;
    }

    /**
     * Removes only the first eraser whose id matches and reports whether one was found. Every
     * attached eraser must have a non-null id, because equals is called on it.
     */
    public boolean deleteEraserPath(String eraserId) {
        boolean deleted = false;
        int index = -1;

        for(int i=0; i<this.eraserPaths.size(); i++) {
            if(this.eraserPaths.get(i).id.equals(eraserId)) {
                index = i;
                break;
            }
        }

        if(index > -1) {
            this.eraserPaths.remove(index);
            deleted = true;
        }

        return deleted;
    }

    public void end() {
    }

    /**
     * Returns the live bounds object, so changing it changes this element's bounds until they are
     * next recomputed.
     */
    public RectF getBounds() {
        return this.bounds;
    }
}
