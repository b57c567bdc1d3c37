/*
 * Loads bitmaps through one shared Picasso instance, which is built lazily once init has supplied
 * an application context. Two custom request handlers are registered. One answers any name ending
 * in "white.jpg" with a bundled white drawable, and the other reads "file" addresses from offline
 * storage through LessonDataManager, keyed by a uuid query parameter. Every request URL first gets
 * webp format and width parameters. displayImage runs a blocking Picasso get on the io scheduler
 * and reports to the callback on the main thread. loadImage only prefetches into Picasso's cache
 * under a tag that cancelTag can later cancel.
 */
package com.quadator.unacademyplayer.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Display;
import android.view.WindowManager;

import com.github.davidmoten.guavamini.Optional;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.RequestHandler;
import com.quadator.unacademyplayer.R;
import com.quadator.unacademyplayer.network.LessonDataManager;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

import okio.Okio;
import okio.Source;

public class ImageLoader {

    /**
     * Stays null until initPicasso runs with a non-null applicationContext. Until then loadImage
     * does nothing and displayImage reports onError.
     */
    private static Picasso picasso;
    private static Context applicationContext;

    private static final int DEFAULT_MAX_SCREEN_DIMENSION = 1080;
    /**
     * -1 means not yet measured. The first successful measurement is cached and returned on every
     * later call, so later display changes are not seen.
     */
    private static int currentMaxScreenDimension = -1;
    /**
     * Long and short side of the real display, whatever the orientation. Both stay 0 until a
     * context is known, which makes displayImage skip resizing.
     */
    private static int width, height;

    /**
     * Name of the query parameter that carries the uuid on offline image URLs. The file handler
     * passes that uuid to LessonDataManager.
     */
    public static String UUID = "native_player_ref_uuid";

    private ImageLoader() {
    }

    public static void init(Context context) {
        applicationContext = context;
        initPicasso();
    }

    public static void initPicasso() {
        // Builds the instance once; later calls only re-measure the screen.
        if (picasso == null && applicationContext != null) {
            picasso = new Picasso.Builder(applicationContext)
                    .addRequestHandler(new RequestHandler() {
                        @Override
                        public boolean canHandleRequest(Request data) {
                            // Matches on the file name alone, so any address whose last segment
                            // ends with "white.jpg", local or remote, gets the bundled drawable
                            // without disk or network access.
                            return data.uri.getLastPathSegment().endsWith("white.jpg");
                        }

                        @Override
                        public Result load(Request request, int networkPolicy) throws IOException {
                            return new Result(ImageLoader.getBitmap(R.drawable.up__white_bg), Picasso.LoadedFrom.MEMORY);
                        }
                    })
                    .addRequestHandler(new RequestHandler() {
                        @Override
                        public boolean canHandleRequest(Request data) {
                            // Added after the white handler, so a local path ending in white.jpg
                            // is still answered by the drawable. Any other "file" address is read
                            // from offline storage.
                            return data.uri.toString().startsWith("file");
                        }

                        @Override
                        public Result load(Request request, int networkPolicy) throws IOException {
                            // 1. retrieve uuid
                            String uuid = request.uri.getQueryParameter(ImageLoader.UUID);
                            // 2. retrieve image name
                            String lastPathSegment = request.uri.getLastPathSegment();
                            // 3. get offline inputStream
                            InputStream offlineInputStream = LessonDataManager.getOfflineInputStream(lastPathSegment, uuid);
                            // 4. wrap offlineInputStream
                            Source source = Okio.source(offlineInputStream);
                            // Offline images are handed to Picasso as a stream source, tagged as
                            // loaded from disk.
                            return new Result(source, Picasso.LoadedFrom.DISK);
                        }
                    })
                    .build();
        }

        if (applicationContext != null) {
            WindowManager wm = (WindowManager) applicationContext.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            // getRealSize includes system bar areas, unlike the getSize used by
            // getMaxScreenDimension.
            display.getRealSize(size);

            int w = size.x;
            int h = size.y;

            // Normalises to landscape order: a 1080x2340 portrait screen gives width 2340 and
            // height 1080.
            if (w > h) {
                width = w;
                height = h;
            } else {
                width = h;
                height = w;
            }
        }
    }

    /**
     * Draws a drawable into a new ARGB_8888 bitmap at its intrinsic size. It reads resources from
     * applicationContext, so init must have run first.
     */
    public static Bitmap getBitmap(int drawableRes) {
        Drawable drawable = applicationContext.getResources().getDrawable(drawableRes);
        Canvas canvas = new Canvas();
        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public interface ImageLoadedCallback {
        void onSuccess(Bitmap bitmap);

        void onError();
    }


    public static Disposable displayImage(final String url, final ImageLoadedCallback callback) {
        // Creates the Picasso instance here if init supplied a context but the instance was not
        // built yet.
        initPicasso();

        // Picasso's get blocks until the image is ready, so it runs on the io scheduler rather
        // than the main thread.
        return Flowable.fromCallable(new Callable<Optional<Bitmap>>() {
            @Override
            public Optional<Bitmap> call() {
                if (picasso != null) {
                    try {
                        RequestCreator requestCreator = picasso.load(getUrlWithQualityParams(url));
                        if (width > 0) {
                            // The image must fit inside the screen box and is never enlarged. For
                            // example, 4000x3000 into 2340x1080 becomes 1440x1080, while 800x600
                            // stays as it is.
                            return Optional.fromNullable(requestCreator.resize(width, height).onlyScaleDown().centerInside().get());
                        } else {
                            return Optional.fromNullable(requestCreator.get());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Failures become an empty Optional, so the caller's callback gets onError
                        // instead of the stream ending in error.
                        return Optional.fromNullable(null);
                    }
                } else {
                    return Optional.fromNullable(null);
                }
            }
        })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new SimpleDisposableSubscriber<Optional<Bitmap>>() {
                    @Override
                    public void onNext(Optional<Bitmap> bitmap) {
                        if (bitmap.isPresent()) {
                            if (callback != null) {
                                callback.onSuccess(bitmap.get());
                            }
                        } else {
                            if (callback != null) {
                                callback.onError();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                    }
                });
    }

    public static void cancelTag(Object tag) {
        if (picasso != null) {
            try {
                picasso.cancelTag(tag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * fetch only warms Picasso's cache and hands no bitmap back. The tag lets cancelTag drop
     * pending requests, and the flag moves them ahead of normal ones.
     */
    public static void loadImage(String path, Object tag, boolean isHighPriority, final Callback cb) {
        initPicasso();
        if (picasso != null) {
            RequestCreator requestCreator = picasso.load(getUrlWithQualityParams(path));
            requestCreator.tag(tag);
            requestCreator.priority(isHighPriority ? Picasso.Priority.HIGH : Picasso.Priority.NORMAL);
            requestCreator.fetch(cb);
        }
    }

    /**
     * Takes the longest side reported by getSize and converts it with AndroidUtils.pixelsToDp. A
     * missing context or window manager returns 1080 without caching, so a later call can still
     * measure.
     */
    public static int getMaxScreenDimension(Context context) {
        if (currentMaxScreenDimension != -1) {
            return currentMaxScreenDimension;
        }
        if (context == null) {
            return DEFAULT_MAX_SCREEN_DIMENSION;
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) return DEFAULT_MAX_SCREEN_DIMENSION;
        Display display = null;
        display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int w = size.x;
        int h = size.y;
        float screenDimension;
        if (w > h) {
            screenDimension = w;
        } else {
            screenDimension = h;
        }
        currentMaxScreenDimension = AndroidUtils.pixelsToDp(screenDimension);
        return currentMaxScreenDimension;
    }

    public static String getUrlWithQualityParams(String url) {
        Uri uri = Uri.parse(url);

        int maxScreenDimension = getMaxScreenDimension(applicationContext);

        Uri.Builder uriBuilder = uri.buildUpon()
                .appendQueryParameter("fm", "webp")
                .appendQueryParameter("w", Integer.toString(maxScreenDimension));

        uri = uriBuilder.build();

        return uri.toString();

    }


}
