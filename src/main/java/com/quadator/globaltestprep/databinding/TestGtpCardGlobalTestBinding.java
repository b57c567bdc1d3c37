/*
 * Binds the test_gtp_card_global_test layout, a frame wrapping a single GlobalTestCard. bind()
 * finds the card by id beneath the supplied root and returns a binding holding the card and root,
 * or throws a NullPointerException that names the id when the card is absent. getRoot() returns
 * that root, typed as FrameLayout.
 */
package com.quadator.globaltestprep.databinding;

import android.view.View;
import android.widget.FrameLayout;
import com.quadator.consumption.basestylemodule.test.GlobalTestCard;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.globaltestprep.R;

/**
 * Holds the test_gtp_card_global_test views: the global test card.
 */
public final class TestGtpCardGlobalTestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GlobalTestCard viewGtpCardGlobalTest;

  /**
   * Private; bind() is the only caller, so viewGtpCardGlobalTest is always non-null.
   */
  private TestGtpCardGlobalTestBinding(@NonNull FrameLayout rootView, @NonNull GlobalTestCard viewGtpCardGlobalTest) {
    this.rootView = rootView;
    this.viewGtpCardGlobalTest = viewGtpCardGlobalTest;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestGtpCardGlobalTestBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so on a break id can only name view_gtp_card_global_test.
    missingId: {
      id = R.id.view_gtp_card_global_test;
      GlobalTestCard viewGtpCardGlobalTest = ViewBindings.findChildViewById(rootView, id);
      if (viewGtpCardGlobalTest == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new TestGtpCardGlobalTestBinding((FrameLayout) rootView, viewGtpCardGlobalTest);
    }
    // The message carries the full resource name from getResourceName instead of the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
