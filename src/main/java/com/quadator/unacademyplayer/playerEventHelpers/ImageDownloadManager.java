/*
 * Schedules downloads of timed slide images around the playback position and publishes the path of
 * the image that should be on screen. Callers set the event list and base path, then report
 * playback and buffered positions through setTimePositions. Each report picks the current image,
 * starts fetches for images between it and the buffered position, and emits the current image's
 * path on the BehaviorSubject once it changes. Fetch callbacks move images from the in-flight list
 * to the downloaded list and publish again, while a count of successful fetches limits how many
 * requests run at once. When the current image changes to one not yet downloaded, in-flight
 * fetches for other images are cancelled on the main thread.
 */
package com.quadator.unacademyplayer.playerEventHelpers;

import android.content.Context;

import com.squareup.picasso.Callback;
import com.quadator.unacademyplayer.model.ImageEventData;
import com.quadator.unacademyplayer.utils.ContentUrlHelper;
import com.quadator.unacademyplayer.utils.ImageLoader;
import com.quadator.unacademyplayer.utils.Log;
import com.quadator.unacademyplayer.utils.SimpleDisposableSingleObserver;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

public class ImageDownloadManager {

    private static final String LOG_TAG = "ImageDownloadManager";
    private Context context;
    private String basePath;
    /**
     * Caps the in-flight list for the prefetch loop only; the explicit fetch of the current image
     * after the loop can still push it past this.
     */
    private static final int MAX_NUMBER_DOWNLOAD_IMAGES = 4;

    private List<ImageEventData> imageEvents = new ArrayList<>();
    private float currentTimePosition = 0;
    private float bufferedTimePosition = 0;
    /**
     * Only release clears this, so an image fetched once is never requested again by the prefetch
     * loop.
     */
    private final List<ImageEventData> downloadedImages = new ArrayList<>();
    /**
     * In-flight fetches; entries leave on success, on error, in clearExistingDownloads or in
     * release.
     */
    private final List<ImageEventData> downloadInitiatedImages = new ArrayList<>();
    /**
     * Goes up by one per successful fetch and lets the in-flight list reach at most this plus one.
     * Fetching therefore starts one request at a time and widens as fetches succeed, up to the cap
     * of 4.
     */
    private int successfulImageFetches = 0;

    /**
     * A BehaviorSubject replays the last published path to each new subscriber.
     */
    private final BehaviorSubject<String> mImagePublisher = BehaviorSubject.create();
    /**
     * Last event published; publishCurrentImage compares against it by reference so the same image
     * is not emitted twice.
     */
    private ImageEventData currentImageEvent;

    public ImageDownloadManager(Context context) {
        this.context = context;
    }

    public void setImageEvents(List<ImageEventData> imageEvents) {
        this.imageEvents = imageEvents;
        resetSuccessfulImageFetches();
    }

    public void setBasePath(String basePath) {
        this.basePath = basePath;
    }

    public BehaviorSubject<String> getImagePublisher() {
        return mImagePublisher;
    }

    /**
     * Every position update runs a full scheduling pass.
     */
    public void setTimePositions(float currentTimePosition, float bufferedTimePosition) {
        this.currentTimePosition = currentTimePosition;
        this.bufferedTimePosition = bufferedTimePosition;
        downloadBufferedTimeImages();
    }

    public final void resetSuccessfulImageFetches() {
        successfulImageFetches = 0;
    }

    /**
     * Does nothing beyond resetting the counter when no current image can be resolved.
     */
    public void clearExistingDownloads() {
        resetSuccessfulImageFetches();

        ImageEventData currentImageEvent = getCurrentImageEvent();
        if (currentImageEvent != null) {
            boolean shouldTrackCurrent = false;
            // Iterates a copy because the list is cleared right after the loop.
            List<ImageEventData> iterativeImageEvents = new ArrayList<>(downloadInitiatedImages);

            for (final ImageEventData finalImageEvent : iterativeImageEvents) {
                if (!currentImageEvent.equals(finalImageEvent) && finalImageEvent != null) {
                    Log.d(LOG_TAG, "Cancelling image: " + finalImageEvent.url + " (t=" + finalImageEvent.pos + ")");
                    // cancelTag is posted to the main thread, so it runs after this method has
                    // already cleared the list.
                    Single.just(1)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SimpleDisposableSingleObserver<Integer>() {
                            @Override
                            public void onSuccess(Integer unused) {
                                ImageLoader.cancelTag(finalImageEvent);
                            }
                        });
                } else {
                    shouldTrackCurrent = true;
                }
            }

            // A null entry also sets the flag, so the current image is put back when it was in
            // flight or a null was seen.
            downloadInitiatedImages.clear();

            if (shouldTrackCurrent) {
                downloadInitiatedImages.add(currentImageEvent);
            }
        }
    }

    public void release() {
        basePath = null;
        currentTimePosition = 0;
        bufferedTimePosition = 0;

        imageEvents.clear();
        downloadInitiatedImages.clear();
        downloadedImages.clear();
        currentImageEvent = null;
    }

    /**
     * Synchronized so that overlapping scheduling passes do not interleave their reads and writes
     * of the in-flight and downloaded lists.
     */
    public final synchronized void downloadBufferedTimeImages() {

        ImageEventData currentImageEvent = getCurrentImageEvent();
        if (currentImageEvent != null) {
            for (ImageEventData image : imageEvents) {
                // When no buffered position has been reported yet, prefetching only reaches images
                // at position 2 or earlier.
                float checkTime = 2;
                if (bufferedTimePosition != 0) {
                    checkTime = bufferedTimePosition;
                }

                // Candidates run from the current image's position up to the buffered position and
                // exclude anything already fetched or in flight.
                if (!downloadInitiatedImages.contains(image) && !downloadedImages.contains(image) && image.pos <= checkTime && image.pos >= currentImageEvent.pos) {

                    // Example: with 0 successes and nothing in flight, one fetch starts, and the
                    // next candidate sees size 1, which is not below 1, so the scan stops. After 3
                    // successes, up to 4 fetches may run.
                    if (downloadInitiatedImages.size() < MAX_NUMBER_DOWNLOAD_IMAGES && downloadInitiatedImages.size() < (successfulImageFetches + 1)) {
                        // High priority is used only for the current image.
                        downloadImage(image, currentImageEvent.equals(image));
                    } else {
                        break;
                    }

                }
            }

            // The current image is fetched even when the limits stopped the loop before reaching
            // it.
            if(!downloadInitiatedImages.contains(currentImageEvent) && !downloadedImages.contains(currentImageEvent)) {
                downloadImage(currentImageEvent, true);
            }

            publishCurrentImage();
        }
    }

    public final void downloadImage(ImageEventData image, boolean isHighPriority) {
        if(!downloadInitiatedImages.contains(image)) {
            Log.d(LOG_TAG, "Fetching image: " + image.url + " (t=" + image.pos + ") with " + (isHighPriority? " high ": " normal ") + "priority");
            downloadInitiatedImages.add(image);
            // The event itself is the loader tag, which lets clearExistingDownloads cancel this
            // request.
            ImageLoader.loadImage(ContentUrlHelper.getImagePath(basePath, image.url), image, isHighPriority, getImageFetchCallback(image));
        } else {
            Log.d(LOG_TAG, "Image already queued: " + image.url + " (t=" + image.pos + ")");
        }
    }

    /**
     * A success counts toward the throttle and publishes again. An error only removes the image
     * from the in-flight list, so a later pass can retry it.
     */
    public final Callback getImageFetchCallback(final ImageEventData imageEventData) {
        return new Callback() {
            @Override
            public void onSuccess() {
                successfulImageFetches++;
                Log.d(LOG_TAG, "Image fetched: " + imageEventData.url + " (t=" + imageEventData.pos + ")");
                if (!downloadedImages.contains(imageEventData)) {
                    downloadedImages.add(imageEventData);
                }
                downloadInitiatedImages.remove(imageEventData);
                publishCurrentImage();
            }

            @Override
            public void onError(Exception e) {
                Log.e(LOG_TAG, "Unable to fetch image: " + imageEventData.url);
                if (e != null)
                    Log.e(LOG_TAG, "Unable to fetch image: " + e.getMessage());
                downloadInitiatedImages.remove(imageEventData);
            }
        };
    }

    /**
     * The path is emitted even before the image has downloaded. When it has not, the other
     * in-flight fetches are cancelled first.
     */
    public final void publishCurrentImage() {
        ImageEventData currentImageEvent = getCurrentImageEvent();
        if (currentImageEvent != null) {
            if (currentImageEvent != this.currentImageEvent) {
                if (!downloadedImages.contains(currentImageEvent)) {
                    clearExistingDownloads();
                }
                mImagePublisher.onNext(ContentUrlHelper.getImagePath(basePath, currentImageEvent.url));
                this.currentImageEvent = currentImageEvent;
            }
        } else {
            //TODO: Handle case for when no images yet and lecture resumed in the middle
            if (imageEvents.size() > 0) {
                Log.e(LOG_TAG, "Error getting current image : elapsedTime: " + currentTimePosition + ", bufferedTime: " + bufferedTimePosition);
            }
        }
    }

    /**
     * A position of 0 counts as 1. Example: t=10, buffered=12, and the first image at 13 makes the
     * first lookup return null, then the retry with 15 and 17 returns the image at 13.
     */
    public ImageEventData getCurrentImageEvent() {
        float timePosition = 1;
        float bufferedPosition = 1;

        if (currentTimePosition != 0) {
            timePosition = currentTimePosition;
        }

        if (bufferedTimePosition != 0) {
            bufferedPosition = bufferedTimePosition;
        }

        ImageEventData currentImageEventData = getCurrentImageEventData(timePosition, bufferedPosition);
        // Just to handle dry spells in image events
        if(currentImageEventData == null) {
            currentImageEventData = getCurrentImageEventData(timePosition+5, bufferedPosition+5);
        }
        return currentImageEventData;
    }

    /**
     * Returns the latest image at or before both positions, or null for an empty list. The strict
     * comparison keeps the earlier list entry when two share a position.
     */
    public final ImageEventData getCurrentImageEventData(float timePosition, float bufferedPosition) {
        ImageEventData currentImageEvent = null;

        for (ImageEventData image : imageEvents) {
            if (image.pos <= bufferedPosition && image.pos <= timePosition) {
                if(currentImageEvent == null || currentImageEvent.pos < image.pos) {
                    currentImageEvent = image;
                }
            }
        }
        return currentImageEvent;

    }

    /**
     * Only drops the context; the lists stay until release.
     */
    public void destroy() {
        context = null;
    }
}
