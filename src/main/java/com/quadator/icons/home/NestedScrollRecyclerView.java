/*
 * A RecyclerView that runs the normal nested pre-scroll dispatch and then may zero the vertical
 * window offset it reports back, based on a boolean from a listener the host registers through
 * setOnClampPrescrollOffsetListener. Each pre-scroll logs the offset, and logs again when clamping
 * changes it.
 */
package com.quadator.icons.home;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quadator.core.logger.UnLog;

public class NestedScrollRecyclerView extends RecyclerView {

  private static final String TAG = "MyRecyclerView";
  /**
   * Asked on every dispatchNestedPreScroll whether the vertical offset should be reset.
   */
  private OnClampPrescrollOffsetListener mPatchListener;
  public NestedScrollRecyclerView(@androidx.annotation.NonNull Context context) {
    super(context);
  }

  public NestedScrollRecyclerView(@androidx.annotation.NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public NestedScrollRecyclerView(@androidx.annotation.NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public boolean dispatchNestedPreScroll(int dx, int dy,
                                         @Nullable int[] consumed, @Nullable int[] offsetInWindow) {
    // The parent must run first so offsetInWindow holds the shift it caused; only index 1 is
    // overwritten afterwards, the x offset and consumed stay as the parent left them, and the
    // result is returned unchanged. If the pre-scroll moved the view 12 pixels, index 1 reads 12
    // and becomes 0 when the listener returns true.
    boolean result = super.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);

    UnLog.d(TAG, "<<<<dispatchNestedPreScroll: " + offsetInWindow[1]);
    // When the listener asks for it, clear the vertical window offset left by the pre-scroll
    if (mPatchListener.clampPrescrollOffsetListener()&&offsetInWindow[1]!=0) {
      UnLog.d(TAG, "<<<<dispatchNestedPreScroll: " + offsetInWindow[1] + " -> " + 0);
      offsetInWindow[1] = 0;
    }

    return result;
  }

  public interface OnClampPrescrollOffsetListener {
    boolean clampPrescrollOffsetListener();
  }

  public void setOnClampPrescrollOffsetListener(
      OnClampPrescrollOffsetListener patchListener) {
    this.mPatchListener = patchListener;
  }
}
