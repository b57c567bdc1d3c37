/*
 * Coordinates playback of one lesson at a time. It fetches the lesson metadata by uuid through
 * LessonDataManager, sorts the event lists and hands them to the image, draw, scale and scroll
 * helper managers. Those managers are driven by the time stream given to the constructor. A
 * readiness flag is published on a BehaviorSubject; it combines whether the data has downloaded,
 * whether the stream is buffering and whether an image has loaded. Error messages go out on a
 * PublishSubject while fetches keep failing. The fetch and the URL helpers read the base paths, so
 * setBasePaths is expected before setLessonUuid.
 */
package com.quadator.unacademyplayer;

import android.content.Context;
import android.net.Uri;
import android.util.Pair;

import com.quadator.unacademyplayer.model.ImageEventData;
import com.quadator.unacademyplayer.model.LessonData;
import com.quadator.unacademyplayer.model.ScaleEventData;
import com.quadator.unacademyplayer.model.ScrollEventData;
import com.quadator.unacademyplayer.network.LessonDataManager;
import com.quadator.unacademyplayer.playerEventHelpers.DrawEventManager;
import com.quadator.unacademyplayer.playerEventHelpers.ImageDownloadManager;
import com.quadator.unacademyplayer.playerEventHelpers.ScaleEventManager;
import com.quadator.unacademyplayer.playerEventHelpers.ScrollEventManager;
import com.quadator.unacademyplayer.utils.ContentUrlHelper;
import com.quadator.unacademyplayer.utils.Log;
import com.quadator.unacademyplayer.utils.SimpleDisposableObserver;
import com.quadator.unacademyplayer.utils.SimpleDisposableSingleObserver;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class QuadatorPlayerViewModel {

    private static final String LOG_TAG = "PlayerViewModel";

    /**
     * Counts delayed retries after the first failed fetch, so a lesson gets one initial attempt
     * plus up to five retries before NO_NETWORK_ERROR_MESSAGE is published.
     */
    public static final int MAX_RETRY_COUNT = 5;
    public static final int NETWORK_RETRY_INTERVAL = 5; //Sec
    public static final String NO_NETWORK_ERROR_MESSAGE = "No internet connectivity";
    public static final String POOR_NETWORK_ERROR_MESSAGE = "Poor internet connectivity";

    private String basePath;
    private String imageBasePath;
    private String videoBasePath;

    private final ImageDownloadManager mImageDownloadManager;
    private final DrawEventManager mDrawEventManager;
    private final ScaleEventManager mScaleEventManager;
    private final ScrollEventManager mScrollEventManager;

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Holds either the in-flight metadata fetch or the pending delayed retry, whichever was
     * started last, so release can cancel it; it is kept outside mCompositeDisposable.
     */
    private Disposable mLessonDataDisposable = null;

    private LessonData mLessonData;
    /**
     * A BehaviorSubject replays the latest readiness value to late subscribers; every status
     * setter re-emits, even when the value is unchanged.
     */
    private final BehaviorSubject<Boolean> mDataStatusPublisher = BehaviorSubject.create();
    private final PublishSubject<String> mErrorPublisher = PublishSubject.create();

    private String uuid;
    /**
     * These flags are combined only in updateDataStatusPublisher.
     */
    private boolean lessonDataDownloadedStatus = false;
    private boolean streamBufferingStatus = false;
    private boolean currentImageLoadedStatus = false;
    private float currentTimePosition = 0f;

    /**
     * Reset to zero on a successful fetch and in release, so each lesson gets its own retry
     * budget.
     */
    private int retryCount = 0;

    public QuadatorPlayerViewModel(final Context context, BehaviorSubject<Pair<Float, Float>> onTimeUpdate) {
        mImageDownloadManager = new ImageDownloadManager(context);
        mDrawEventManager = new DrawEventManager();
        mScaleEventManager = new ScaleEventManager();
        mScrollEventManager = new ScrollEventManager();

        // Emits false at once, so subscribers see "not ready" before any lesson is requested.
        setLessonDataDownloadedStatus(false);

        mCompositeDisposable.add(
                onTimeUpdate.subscribeWith(new SimpleDisposableObserver<Pair<Float, Float>>() {
                    @Override
                    public void onNext(Pair<Float, Float> timePosition) {
                        try {
                            // The first value of the pair is the playback position shared by all
                            // managers; the second is passed only to the image manager. Exceptions
                            // are caught so a failing update does not propagate out of onNext.
                            currentTimePosition = timePosition.first;
                            mDrawEventManager.setCurrentTimePosition(currentTimePosition);
                            mScaleEventManager.setCurrentTimePosition(currentTimePosition);
                            mScrollEventManager.setCurrentTimePosition(currentTimePosition);
                            mImageDownloadManager.setTimePositions(timePosition.first, timePosition.second);
                        } catch (Exception e) { e.printStackTrace();}
                    }
                })
        );

        // Each image the image manager publishes resets the draw manager, so drawing state
        // restarts for every new image.
        mCompositeDisposable.add(mImageDownloadManager.getImagePublisher().subscribeWith(new SimpleDisposableObserver<String>() {
            @Override
            public void onNext(String imagePath) {
                Log.d("UPVM", "getImagePublisher: reset - " + imagePath);
                mDrawEventManager.reset();
            }
        }));

        mCompositeDisposable.add(mScrollEventManager.getScrollEventPublisher().subscribeWith(new SimpleDisposableObserver<ScrollEventData>() {
            @Override
            public void onNext(ScrollEventData scrollEventData) {
                // Only the vertical offset dy of a scroll event reaches the draw manager.
                mDrawEventManager.setScrollPosition(scrollEventData.dy);
            }
        }));
    }

    public BehaviorSubject<String> getImagePublisher() {
        return mImageDownloadManager.getImagePublisher();
    }

    public PublishSubject<ScaleEventData> getScaleEventPublisher() {
        return mScaleEventManager.getScaleEventPublisher();
    }

    public DrawEventManager getDrawEventManager() {
        return mDrawEventManager;
    }

    public void setLessonUuid(String uuid) {
        // Cancels any earlier fetch or pending retry first, so a response for the previous lesson
        // cannot reach the observer after the switch.
        release();
        this.uuid = uuid;
        fetchLessonMetaData(this.uuid);
    }

    public void release() {
        if(mLessonDataDisposable != null && !mLessonDataDisposable.isDisposed()) {
            mLessonDataDisposable.dispose();
        }
        mImageDownloadManager.release();
        mDrawEventManager.release();
        mScaleEventManager.release();
        mScrollEventManager.release();

        lessonDataDownloadedStatus = false;
        streamBufferingStatus = false;
        currentImageLoadedStatus = false;
        currentTimePosition = 0f;

        mLessonData = null;
        retryCount = 0;
    }

    public final void fetchLessonMetaData(String uuid) {
        mLessonDataDisposable = LessonDataManager.getLessonMetaData(uuid, basePath, videoBasePath, getLessonMetaDataObserver());
    }

    public String getLessonUuid() {
        return uuid;
    }

    /**
     * On success, the event lists are sorted and handed to the managers. The readiness flag goes
     * true only after every manager is configured. On failure, the flag is set false and a delayed
     * retry is scheduled.
     */
    public final DisposableSingleObserver<LessonData> getLessonMetaDataObserver() {
        return new DisposableSingleObserver<LessonData>() {
            @Override
            public void onSuccess(LessonData data) {
                retryCount = 0;
                mLessonData = data;
                // Collections.sort orders each list in place by its elements' natural ordering,
                // and the managers then receive the lists LessonData returns.
                Collections.sort(mLessonData.getImageEvents());
                Collections.sort(mLessonData.getDrawEvents());
                Collections.sort(mLessonData.getScaleEvents());
                Collections.sort(mLessonData.getClearEvents());
                Collections.sort(mLessonData.getPointEvents());
                Collections.sort(mLessonData.getScrollEvents());
                mDrawEventManager.setDrawEvents(mLessonData.getDrawEvents(), mLessonData.getImageEvents());
                mImageDownloadManager.setBasePath(ContentUrlHelper.getImageBasePath(imageBasePath, uuid));
                mImageDownloadManager.setImageEvents(mLessonData.getImageEvents());
                mScaleEventManager.setScaleEvents(mLessonData.getScaleEvents());
                mScrollEventManager.setScrollEvents(mLessonData.getScrollEvents(), mLessonData.getImageEvents());
                setLessonDataDownloadedStatus(true);
            }

            @Override
            public void onError(Throwable e) {
                Log.e(LOG_TAG, e.getMessage());
                setLessonDataDownloadedStatus(false);
                retryLessonMetaDataFetch();
            }
        };
    }

    public final void retryLessonMetaDataFetch() {
        // Trace: failures 1 and 2 raise retryCount to 1 and 2 silently. Failures 3 to 5 raise it
        // to 3 to 5 and publish the poor-network message. On failure 6, retryCount is 5, which is
        // not less than 5, so only NO_NETWORK_ERROR_MESSAGE is sent and no more fetches are made.
        if(retryCount < MAX_RETRY_COUNT) {
            retryCount += 1;
            if(retryCount > 2) {
                mErrorPublisher.onNext(POOR_NETWORK_ERROR_MESSAGE);
            }
            // Waits NETWORK_RETRY_INTERVAL seconds without blocking and then refetches. RxJava's
            // delay emits on its computation scheduler, so the refetch starts off the caller's
            // thread.
            mLessonDataDisposable = Single.just(1).subscribeOn(Schedulers.io())
                    .delay(NETWORK_RETRY_INTERVAL, TimeUnit.SECONDS)
                    .subscribeWith(new SimpleDisposableSingleObserver<Integer>() {
                        @Override
                        public void onSuccess(Integer integer) {
                            fetchLessonMetaData(uuid);
                        }
                    });
        } else {
            mErrorPublisher.onNext(NO_NETWORK_ERROR_MESSAGE);
        }
    }

    public BehaviorSubject<Boolean> getDataStatusPublisher() {
        return mDataStatusPublisher;
    }

    public PublishSubject<String> getErrorPublisher() {
        return mErrorPublisher;
    }

    public Uri getAudioSource() {
        // Uses the first audio clip; returns null until lesson data has arrived.
        if(mLessonData != null) {
            String audioClipUrl = mLessonData.getAudioClip(0);
            return ContentUrlHelper.getAudioUri(basePath, uuid, audioClipUrl);
        }
        return null;
    }

    public Uri getVideoSource() {
        if(mLessonData != null && mLessonData.hasVideoClips()) {
            String videoClipUrl = mLessonData.getVideoClip(0);
            return ContentUrlHelper.getVideoUri(videoBasePath, uuid, videoClipUrl);
        }
        return null;
    }

    /**
     * Returns 0 before data has arrived, which makes isVideoPlaying false because the position is
     * never negative below zero.
     */
    public float getAudioSwitchTime() {
        if(mLessonData != null) {
            return mLessonData.getAudioSwitchTime();
        }
        return 0f;
    }

    public boolean hasVideoClips() {
        return mLessonData != null && mLessonData.hasVideoClips();
    }

    public float getDuration() {
        if(mLessonData != null) {
            return mLessonData.getDuration();
        }
        return 0f;
    }

    public void setStreamBufferingStatus(boolean buffering) {
        streamBufferingStatus = buffering;
        updateDataStatusPublisher();
    }

    /**
     * Positions before the audio switch time count as video. Example: with a switch time of 120,
     * position 30 gives true and position 150 gives false.
     */
    public final boolean isVideoPlaying() {
        return currentTimePosition < getAudioSwitchTime();
    }

    public final void setLessonDataDownloadedStatus(boolean downloadedSuccessfully) {
        lessonDataDownloadedStatus = downloadedSuccessfully;
        updateDataStatusPublisher();
    }

    public void setCurrentImageLoadedStatus(boolean loaded) {
        currentImageLoadedStatus = loaded;
        updateDataStatusPublisher();
    }

    /**
     * Ready means the data is downloaded, the stream is not buffering, and either video is playing
     * or the current image has loaded. Example: data downloaded, not buffering, position 150 past
     * a switch at 120, image not loaded gives false; once setCurrentImageLoadedStatus(true) is
     * called, it gives true.
     */
    public final void updateDataStatusPublisher() {
        mDataStatusPublisher.onNext(lessonDataDownloadedStatus && !streamBufferingStatus && (isVideoPlaying() || currentImageLoadedStatus));
    }

    public void onPlayerSeek() {
        // Marks the start of a seek: pending image downloads are dropped and drawing is reset.
        // isSeekingDone stays false until onPlayerSeekProcessed runs.
        mImageDownloadManager.clearExistingDownloads();
        Log.d("UPVM", "onPlayerSeek: reset");
        mDrawEventManager.reset();
        mDrawEventManager.isSeekingDone = false;
    }

    public void onPlayerSeekProcessed(float playbackPosition) {
        // Completes a seek. The draw manager is moved to the new position before isSeekingDone is
        // set back to true, and scale and scroll state restart from their reset state.
        currentTimePosition = playbackPosition;
        mDrawEventManager.seekTo(currentTimePosition);
        mDrawEventManager.isSeekingDone = true;
        mScaleEventManager.reset();
        mScrollEventManager.reset();
    }

    public void destroy() {
        // Besides the per-lesson reset, clearing the composite disposes the constructor's
        // subscriptions, so time updates and image and scroll forwarding stop.
        release();
        mImageDownloadManager.destroy();
        mCompositeDisposable.clear();
    }

    public void setBasePaths(String basePath, String imageBasePath, String videoBasePath) {
        this.basePath = basePath;
        this.imageBasePath = imageBasePath;
        this.videoBasePath = videoBasePath;
    }

    public List<ImageEventData> getImageEvents() {
        // Returns a fresh empty list when there is no lesson, so callers never get null.
        if(mLessonData != null) {
            return mLessonData.getImageEvents();
        }
        return new ArrayList<>();
    }

    public ImageEventData getCurrentImageEvent() {
        return mImageDownloadManager.getCurrentImageEvent();
    }

}
