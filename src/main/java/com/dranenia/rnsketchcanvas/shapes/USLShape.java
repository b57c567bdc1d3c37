/*
 * Builds drawable Android paths from a list of shape descriptions and draws them stretched into
 * the rectangle spanned by the first and last touch points. Descriptions arrive as a bridge array,
 * as a remote source fetched by a shared downloader, or as an encrypted entry inside a zip on
 * disk. Each source ends the same way: getShapeFromResponse turns JSON into shape objects,
 * evaluatePaths turns those into paths, and the delegate's onImageLoad is called. draw then sorts
 * the paths into plain, dashed and filled groups, maps each through the bounds matrix and then the
 * caller's matrix, and paints them.
 */
package com.dranenia.rnsketchcanvas.shapes;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.net.Uri;
import android.util.ArrayMap;
import android.util.Pair;

import com.facebook.crypto.Crypto;
import com.facebook.crypto.Entity;

import com.facebook.react.bridge.ReadableArray;
import com.dranenia.rnsketchcanvas.CanvasDelegate;
import com.dranenia.rnsketchcanvas.Utility;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONArray;
import org.json.JSONObject;

public class USLShape {
    public CanvasDelegate delegate;
    public String shapeSrc;
    public ReadableArray shapeObjectsRaw;
    /**
     * Replaced wholesale by each parse; draw reads it by index alongside shapePaths, so the two
     * lists must stay the same length and order.
     */
    public List<USLObject> shapeObjects = new ArrayList<>();
    /**
     * Filled only by evaluatePaths, with one entry per shape object, null where the object was
     * null.
     */
    public final List<Path> shapePaths = new ArrayList<>();
    /**
     * Stays 0 until a bounds object is evaluated; while either size is 0, getUSLShapeScale falls
     * back to a scale of 1.
     */
    public float shapeHeight = 0;
    public float shapeWidth = 0;
    public Crypto crypto;

    /**
     * Parses and evaluates synchronously, so onImageLoad fires before the constructor returns.
     */
    public USLShape(ReadableArray shapeObjects, CanvasDelegate delegate, Crypto crypto) {
        this.delegate = delegate;
        this.shapeObjectsRaw = shapeObjects;
        this.crypto = crypto;
        getUSLObjectFromRawShapeObjects();
        evaluatePaths();
        this.delegate.onImageLoad(null);
    }

    /**
     * Loading is asynchronous here, and paths exist only after a load callback has run
     * evaluatePaths.
     */
    public USLShape(String shapeSrc, CanvasDelegate delegate, Crypto crypto) {
        this.delegate = delegate;
        this.shapeSrc = shapeSrc;
        this.crypto = crypto;
        downloadShape();
    }

    public void setDelegate(CanvasDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Any conversion or parse exception is swallowed, leaving shapeObjects as it was, empty for a
     * new instance.
     */
    public final void getUSLObjectFromRawShapeObjects() {
        try {
            JSONArray uslJSON = Utility.convertArrayToJson(shapeObjectsRaw);
            shapeObjects = getShapeFromResponse(uslJSON);
        } catch (Exception e) {
        }
    }

    /**
     * Only the first and last points matter; points in between are ignored, and an empty list
     * yields null, which callers treat as identity scale and zero translate.
     */
    public Pair<PointF,PointF> getOriginalBounds(ArrayList<PointF> pts) {
        if(pts.size() == 0) return null;
        return new Pair(pts.get(0), pts.get(pts.size() - 1));
    }

    public final void downloadShape() {
        // A case-insensitive "file:" prefix selects local reading; anything else goes to the
        // downloader.
        if(shapeSrc == null) return;
        if (shapeSrc.toLowerCase().startsWith("file:")) {
            readFile(shapeSrc);
            return;
        }

        // The downloader instance is obtained per canvas context; on failure nothing happens, so
        // shapePaths stays empty and onImageLoad is never called.
        ShapesDownloader.getInstanceWithContext(delegate.getCanvasContext()).downloadShape(shapeSrc, new ShapesDownloader.OnDownloadComplete() {
            @Override
            public void onDownloadSuccess(JSONArray shapeObjects) {
                USLShape moduleShape = USLShape.this;
                moduleShape.shapeObjects = moduleShape.getShapeFromResponse(shapeObjects);
                evaluatePaths();
                delegate.onImageLoad(null);
            }

            @Override
            public void onDownloadFailure() {
            }
        });
    }

    public final void readFile(String url) {
        Single.fromCallable(() -> {
            // Work inside the callable runs on the io scheduler; the parsed array is delivered
            // back on the main thread.
            File file = new File(Uri.parse(url).getPath());
            if (file.getPath().contains(".offline_courses")) {
                String offlineRefUuid = Uri.parse(url).getQueryParameter("offline_ref_uuid");
                // Strips the file name but keeps the trailing separator, so "/a/pack/shape.json"
                // gives the zip path "/a/pack/", and the name becomes the entry looked up inside
                // it.
                String path = file.getPath().substring(0, file.getPath().length() - file.getName().length());
                ZipFile zipFile = new ZipFile(path);
                try {
                    ZipEntry fileEntry = zipFile.getEntry(file.getName());
                    // The entry is decrypted with an entity built from the offline_ref_uuid query
                    // parameter of the same URL.
                    InputStream inputStream = crypto.getCipherInputStream(zipFile.getInputStream(fileEntry),
                            Entity.create(offlineRefUuid));
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                    StringBuilder sb = new StringBuilder();
                    try {
                        // Reads one character at a time until end of stream; the decrypted stream
                        // is closed in the inner finally, the zip in the outer one.
                        for (int value; (value = bufferedReader.read()) != -1; ) {
                            sb.append((char) value);
                        }
                    } finally {
                        inputStream.close();
                    }
                    String shapeString = sb.toString();
                    return new JSONArray(shapeString);
                } finally {
                    zipFile.close();
                }
            } else {
                // In RxJava 2 a null result from fromCallable reaches the error callback, which
                // ignores it, so paths outside the offline folder load nothing.
                return null;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(shapeArray -> {
            shapeObjects = getShapeFromResponse(shapeArray);
            evaluatePaths();
            delegate.onImageLoad(null);
        }, error -> {
        });
    }

    /**
     * Every item gets a bundle with type, optional transform, dash and fill, plus type-specific
     * numbers; any exception stops parsing and returns the objects built so far.
     */
    public final ArrayList<USLObject> getShapeFromResponse(JSONArray shapes) {
        ArrayList<USLObject> shapeObjects = new ArrayList<>();
        try {
            for (int i = 0; i < shapes.length(); i++) {
                JSONObject item = (JSONObject) shapes.get(i);
                String uslType = item.getString("type");
                ArrayMap<String, Object> bundle = new ArrayMap<>();
                bundle.put("type", item.getString("type"));
                JSONArray transform = item.optJSONArray("transform");
                ArrayList<Float> transformArray = new ArrayList<Float>();
                if (transform != null) {
                    for (int index = 0; index < transform.length(); index++) {
                        transformArray.add((float)transform.getDouble(index));
                    }
                    bundle.put("transform", transformArray);
                }

                // The dash list is split on single spaces, so "4 2" becomes {4, 2}; an empty value
                // or the literal "null" adds no dash config, and a non-numeric token throws and
                // ends parsing.
                String dashArrayStr = item.optString("stroke-dasharray", "");
                String[] dashArray = dashArrayStr.split(" ");
                if (dashArray.length > 0 && !dashArray[0].equals("") && !dashArray[0].equals("null")) {
                    float[] dashConfig = new float[dashArray.length];
                    for(int index = 0; index < dashArray.length; index++) {
                        dashConfig[index] = Float.parseFloat(dashArray[index]);
                    }
                    bundle.put("dashConfig", dashConfig);
                }

                String fill = item.optString("fill", "");
                if(!fill.equals("")) {
                    bundle.put("fill", fill);
                }

                switch (uslType) {
                    case "bounds":
                        bundle.put("h", (float) item.getDouble("h"));
                        bundle.put("w", (float) item.getDouble("w"));
                        shapeObjects.add(new USLBounds(bundle));
                        break;
                    case "rect":
                        bundle.put("h", (float) item.getDouble("h"));
                        bundle.put("w", (float) item.getDouble("w"));
                        bundle.put("x", (float) item.getDouble("x"));
                        bundle.put("y", (float) item.getDouble("y"));
                        bundle.put("rx", (float) item.optDouble("rx", 0));
                        bundle.put("ry", (float) item.optDouble("ry", 0));
                        shapeObjects.add(new USLRect(bundle));
                        break;
                    case "circle":
                        bundle.put("cx", (float) item.getDouble("cx"));
                        bundle.put("cy", (float) item.getDouble("cy"));
                        bundle.put("r", (float) item.getDouble("r"));
                        shapeObjects.add(new USLCircle(bundle));
                        break;
                    case "ellipse":
                        bundle.put("cx", (float) item.getDouble("cx"));
                        bundle.put("cy", (float) item.getDouble("cy"));
                        bundle.put("rx", (float) item.getDouble("rx"));
                        bundle.put("ry", (float) item.getDouble("ry"));
                        shapeObjects.add(new USLEllipse(bundle));
                        break;
                    case "line":
                        bundle.put("x1", (float) item.getDouble("x1"));
                        bundle.put("y1", (float) item.getDouble("y1"));
                        bundle.put("x2", (float) item.getDouble("x2"));
                        bundle.put("y2", (float) item.getDouble("y2"));
                        shapeObjects.add(new USLLine(bundle));
                        break;
                    // Any type not listed, not only "path", is treated as a path and must carry a
                    // "d" string.
                    default:
                        bundle.put("d", item.getString("d"));
                        shapeObjects.add(new USLPath(bundle));
                }
            }
        } catch (Exception e) {
        }
        return shapeObjects;
    }

    public final Path applyTransformationMatrixToPath(Path path, Matrix matrix) {
        if(path == null || matrix == null) return null;
        Path transformedPath = new Path();
        transformedPath.addPath(path, matrix);
        return transformedPath;
    }

    /**
     * Only a transform of exactly six values is applied; otherwise the path is returned untouched.
     */
    public final Path applySVGElementTransformation(Path path, ArrayList<Float> transform) {
        if(transform != null && transform.size() == 6) {
            if(path == null) return path;
            // The values fill the first two rows as t0 t1 t4 and t2 t3 t5, so x' = t0·x + t1·y +
            // t4 and y' = t2·x + t3·y + t5; for {2, 0, 0, 2, 10, 20} a point (1, 1) maps to (12,
            // 22).
            final float[] m = {
                    transform.get(0),
                    transform.get(1),
                    transform.get(4),
                    transform.get(2),
                    transform.get(3),
                    transform.get(5),
                    0,
                    0,
                    1
            };
            Matrix transformationMatrix = new Matrix();
            transformationMatrix.setValues(m);
            return applyTransformationMatrixToPath(path, transformationMatrix);
        }
        return path;
    }

    /**
     * When several bounds objects are present, the last one sets the shape size.
     */
    public final void evaluatePaths() {
        for(int index = 0; index < shapeObjects.size(); index++) {
            USLObject shapeObject = shapeObjects.get(index);
            Path evaluatedPath = null;
            if(shapeObject != null) {
                if(shapeObject instanceof USLBounds) {
                    USLBounds bounds = (USLBounds)shapeObject;
                    shapeHeight = bounds.getShapeHeight();
                    shapeWidth = bounds.getShapeWidth();
                }
                evaluatedPath = applySVGElementTransformation(shapeObject.getPathToDraw(), shapeObject.transform);
            }
            // Inserting at the loop index keeps shapePaths aligned with shapeObjects, including
            // null entries.
            shapePaths.add(index, evaluatedPath);
        }
    }

    /**
     * Stretches the shape's declared size onto the point span: first (10, 40) and last (110, 240)
     * with a 50 by 100 shape give scale (2, 2).
     */
    public final Pair<Float, Float> getUSLShapeScale(int width, int height, ArrayList<PointF> pts) {
        Pair<PointF, PointF> bounds = getOriginalBounds(pts);
        if (bounds == null || shapeWidth == 0 || shapeHeight == 0) return new Pair(1.0f, 1.0f);
        float sx = Math.abs(bounds.second.x - bounds.first.x);
        float sy = Math.abs(bounds.second.y - bounds.first.y);
        return new Pair(sx / shapeWidth, sy / shapeHeight);
    }

    public final Pair<Float, Float> getUSLShapeTranslate(int width, int height, ArrayList<PointF> pts) {
        Pair<PointF, PointF> bounds = getOriginalBounds(pts);
        if (bounds == null) return new Pair(0f, 0f);
        // The smaller coordinate is taken on each axis, so the shape's origin lands at the
        // top-left of the span whichever way the points were dragged.
        float tx = Math.min(bounds.first.x, bounds.second.x);
        float ty = Math.min(bounds.first.y, bounds.second.y);
        return new Pair(tx, ty);
    }

    /**
     * Scale sits on the diagonal and translation in the third column; with the numbers above,
     * shape point (0, 0) maps to (10, 40) and (50, 100) to (110, 240).
     */
    public final Matrix getBBoxTransformationMatrix(int width, int height, ArrayList<PointF> pts) {
        Pair<Float, Float> scale = getUSLShapeScale(width, height, pts);
        Pair<Float, Float> translate = getUSLShapeTranslate(width, height, pts);


        final float[] m = {
                scale.first,
                0,
                translate.first,
                0,
                scale.second,
                translate.second,
                0,
                0,
                1
        };
        Matrix transformationMatrix = new Matrix();
        transformationMatrix.setValues(m);
        return transformationMatrix;
    }

    /**
     * Nothing is drawn for an empty point list, because the bounds come from the first and last
     * points.
     */
    public void draw(Canvas canvas, Matrix matrix, Paint paint, ArrayList<PointF> pts) {
        if(pts.size() == 0) return;
        Path mergedPath = new Path();
        ArrayList<Path> normalShapePaths = new ArrayList<>();
        ArrayList<float[]> dashedShapePathsConfigurations = new ArrayList<>();
        Path dashOnlyPaths = new Path();
        for(int i = 0; i < shapePaths.size(); i++) {
            Path shapePath = shapePaths.get(i);
            USLObject shapeObject = shapeObjects.get(i);
            if(shapePath != null && shapeObject != null) {
                // A path with a dash config is always dashed, whatever its fill; only undashed
                // paths whose fill is exactly "#000001" go to the filled group, and all others are
                // merged into one stroke.
                if(shapeObject.dashConfig != null) {
                    normalShapePaths.add(shapePath);
                    dashedShapePathsConfigurations.add(shapeObject.dashConfig);
                } else if(shapeObject.fill != null && shapeObject.fill.equals("#000001")) {
                    dashOnlyPaths.addPath(shapePath);
                } else {
                    mergedPath.addPath(shapePath);
                }
            }
        }

        int canvasWidth = canvas.getWidth();
        int canvasHeight = canvas.getHeight();

        Matrix bBoxTransformationMatrix = getBBoxTransformationMatrix(canvasWidth, canvasHeight, pts);

        // The bounds matrix is applied first, then the caller's matrix, so the caller's matrix
        // works in canvas space on the already fitted shape.
        mergedPath = applyTransformationMatrixToPath(
                applyTransformationMatrixToPath(mergedPath, bBoxTransformationMatrix),
                matrix
        );

        canvas.drawPath(mergedPath, paint);

        for(int i = 0; i < normalShapePaths.size(); i++) {
            Path normalShapePath = normalShapePaths.get(i);
            float[] dashConfiguration = dashedShapePathsConfigurations.get(i);
            Path dashedPath = applyTransformationMatrixToPath(
                    applyTransformationMatrixToPath(normalShapePath, bBoxTransformationMatrix),
                    matrix
            );
            // Dash lengths follow the shape size and canvas width: dash 5, a 50 by 200 shape and a
            // 720-pixel canvas give 5 × 2 × 720 / 360 = 20 pixels.
            float minSide = Math.min(shapeWidth, shapeHeight);
            // Without a positive size from a bounds object, the unit scale stays 1.
            float unitScale = minSide > 0 ? 100 / minSide : 1f;
            float[] transformedDashConfiguration = new float[dashConfiguration.length];
            for(int dashIndex = 0; dashIndex < dashConfiguration.length; dashIndex++) {
                transformedDashConfiguration[dashIndex] = (dashConfiguration[dashIndex] * unitScale * canvasWidth) / 360.0f;
            }
            // The path effect is cleared after each dashed draw so the shared paint does not dash
            // later paths.
            paint.setPathEffect(new DashPathEffect(transformedDashConfiguration, 0f));
            canvas.drawPath(dashedPath, paint);
            paint.setPathEffect(null);
        }

        dashOnlyPaths = applyTransformationMatrixToPath(
                applyTransformationMatrixToPath(dashOnlyPaths, bBoxTransformationMatrix),
                matrix
        );
        // The filled group is painted with fill and stroke, then the style is set to STROKE for
        // later users of the paint, whatever it was on entry.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawPath(dashOnlyPaths, paint);
        paint.setStyle(Paint.Style.STROKE);
    }
}
