/*
 * Builds a RecyclerView in code and gives it a horizontal LinearLayoutManager, a
 * LinePagerIndicatorDecoration and a PagerSnapHelper. It is added at full width with wrap-content
 * height. getAdapter and setAdapter pass straight through to that RecyclerView.
 */
package com.quadator.consumption.basestylemodule.recyclerview.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.quadator.consumption.basestylemodule.recyclerview.itemdecorators.LinePagerIndicatorDecoration;

/**
 * A horizontal carousel of banners that snaps one banner at a time, with a line page indicator
 * under it. The banners come from the adapter set on it.
 */
public class BannerViewWithIndicator extends FrameLayout {

    private final RecyclerView recyclerView;

    public BannerViewWithIndicator(@NonNull Context context) {
        this(context, null);
    }

    public BannerViewWithIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewWithIndicator(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The decoration adds a strip under each item, so the wrap-content height also covers the
        // indicator.
        recyclerView.addItemDecoration(new LinePagerIndicatorDecoration(context));
        // Each fling settles with one banner snapped into place; the indicator highlights the
        // first completely visible item, so it follows that banner.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Nullable
    public RecyclerView.Adapter<?> getAdapter() {
        return recyclerView.getAdapter();
    }

    public void setAdapter(@Nullable RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }
}
