/*
 * Shows one slide image and, for canvas slides, a scrollable draw view that replays that slide's
 * draw events. The factory puts the image URL in the arguments but hands over the draw events
 * through a field, and it decides canvas mode from them before any view exists. onCreateView then
 * wires the views, sets up scrolling only in canvas mode, and starts loading the image. A failed
 * load starts the load again, and the draw manager made for canvas mode is destroyed with the
 * fragment.
 */
package com.quadator.unacademyplayer.fragments;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.quadator.unacademyplayer.R;
import com.quadator.unacademyplayer.model.BaseEventData;
import com.quadator.unacademyplayer.model.BrushEventData;
import com.quadator.unacademyplayer.playerEventHelpers.SlideModeDrawEventManager;
import com.quadator.unacademyplayer.utils.ImageLoader;
import com.quadator.unacademyplayer.utils.Log;
import com.quadator.unacademyplayer.views.SlideModeDrawView;

import java.util.List;

public class SlideImageFragment extends Fragment {
    private static final String LOG_TAG = "SlideImageFragment";
    private static final String KEY_IMAGE_URL = "image_url";
    private String mImageUrl;
    private ImageView mImageView;
    private ProgressBar mLoadingStatusView;
    private List<BaseEventData> drawEvents;
    private SlideModeDrawView drawView;
    private GestureDetector scrollGestureDetector;
    private SlideModeDrawEventManager drawEventManager;
    private boolean isCanvasSlide = false;
    private View frameLayout;

    public static SlideImageFragment getInstance(String imageUrl, List<BaseEventData> drawEvents) {
        SlideImageFragment fragment = new SlideImageFragment();
        Bundle args = new Bundle();

        args.putString(KEY_IMAGE_URL, imageUrl);
        // Draw events are kept only in this field, not in the Bundle.
        fragment.drawEvents = drawEvents;
        fragment.isCanvasSlide = checkIfCanvasSlide(drawEvents);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * True as soon as any brush event has brush id 4. A null list throws, because the loop
     * dereferences it.
     */
    public static boolean checkIfCanvasSlide(List<BaseEventData> drawEvents) {
        for (BaseEventData event : drawEvents) {
            if (event instanceof BrushEventData) {
                if (((BrushEventData) event).brushId == 4) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_slide_image, container, false);

        frameLayout = view.findViewById(R.id.frame_layout);
        mImageView = view.findViewById(R.id.slide_image_view);
        mLoadingStatusView = view.findViewById(R.id.loading_status_view);
        drawView = view.findViewById(R.id.draw_view);

        // Non-canvas slides hide the draw view and never create a draw manager, so onDestroy finds
        // it null.
        if (isCanvasSlide) {
            setUpCanvasStuff();
        } else {
            drawView.setVisibility(View.GONE);
        }

        setProgressDrawableColor();

        // The arguments come first, and saved state is used only when no URL was passed in.
        mImageUrl = getArguments() != null ? getArguments().getString(KEY_IMAGE_URL) : null;
        if (mImageUrl == null) {
            mImageUrl = savedInstanceState == null ? null : savedInstanceState.getString(KEY_IMAGE_URL);
        }

        if (mImageUrl != null) {
            Log.d(LOG_TAG, mImageUrl);
            displayImage();
        } else {
            Log.e(LOG_TAG, "Image null");
        }
        return view;
    }

    public final void setUpCanvasStuff() {
        drawEventManager = new SlideModeDrawEventManager(drawEvents);
        drawView.setDrawEventManager(drawEventManager);
        drawEventManager.setVerticalOffset(0);
        scrollGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            public float totalOffset = 0;

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Never negative, so a short drawing cannot scroll. For example, height 600 and
                // maxY 2000 give 2000 - 400 = 1600.
                float lastLinePos = Math.max(0, drawView.getMaxY() - drawView.getHeight() / 1.5f);
                // distanceY is added to the running offset, which is clamped between 0 and the
                // smaller of three view heights and lastLinePos. With the numbers above, min(1800,
                // 1600) caps it at 1600.
                totalOffset = Math.min(Math.max(0, totalOffset + distanceY), Math.min(drawView.getHeight() * 3, lastLinePos));
                drawEventManager.setVerticalOffset(totalOffset);
                drawView.invalidate();

                return true;
            }
        });

        // Every touch goes to the scroll detector and is reported as consumed, so the draw view's
        // own onTouchEvent never receives it.
        drawView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                scrollGestureDetector.onTouchEvent(event);
                return true;
            }
        });
    }

    public final void displayImage() {
        // The spinner and black backdrop stay until onSuccess removes them.
        mLoadingStatusView.setVisibility(View.VISIBLE);
        frameLayout.setBackgroundResource(R.color.up__black);
        ImageLoader.displayImage(mImageUrl, callback);
    }

    private final ImageLoader.ImageLoadedCallback callback = new ImageLoader.ImageLoadedCallback() {
        @Override
        public void onSuccess(Bitmap bitmap) {
            mImageView.setImageBitmap(bitmap);
            mLoadingStatusView.setVisibility(View.GONE);
            // Resource 0 removes the background.
            frameLayout.setBackgroundResource(0);
        }


        @Override
        public void onError() {
            // Each failure starts the same load again and shows the spinner again.
            displayImage();
        }
    };

    public final void setProgressDrawableColor() {
        Drawable drawable = mLoadingStatusView.getIndeterminateDrawable();
        // mutate gives this ProgressBar its own drawable state, so the white tint does not spread
        // to other views that share the drawable.
        drawable = drawable.mutate();
        drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);

        mLoadingStatusView.setProgressDrawable(drawable);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets onCreateView recover the URL when the arguments lack it.
        outState.putString(KEY_IMAGE_URL, mImageUrl);
    }

    @Override
    public void onDestroy() {
        // Null unless canvas mode ran setUpCanvasStuff.
        if (drawEventManager != null) {
            drawEventManager.destroy();
        }
        super.onDestroy();
    }
}
