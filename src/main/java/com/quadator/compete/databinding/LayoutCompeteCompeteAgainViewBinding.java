/*
 * Gathers the views of a compete-again section: two ConstraintLayout containers, a progress-bar
 * timer, a CompeteUnButton, a Lottie avatar animation and two text labels. inflate attaches the
 * layout's views to a caller's parent and binds that parent, while bind can wrap an already
 * inflated tree. Either way, all seven views are looked up once and stored in final public fields.
 * Construction succeeds only when every lookup finds a view.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quadator.compete.R;
import com.quadator.compete.ui.views.CompeteUnButton;

public final class LayoutCompeteCompeteAgainViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout againLayout;

  @NonNull
  public final ConstraintLayout autoGamePlayLayout;

  /**
   * If a view with this id exists but is of another class, the assignment in bind throws
   * ClassCastException rather than reaching the missing-id branch. This is because
   * findChildViewById returns a generic type that is cast on assignment.
   */
  @NonNull
  public final LinearProgressIndicator autoStartGamePlayTimer;

  @NonNull
  public final CompeteUnButton btnCompeteAgain;

  @NonNull
  public final LottieAnimationView ivAvatars;

  @NonNull
  public final AppCompatTextView tvCompetingCount;

  @NonNull
  public final AppCompatTextView tvScholarshipMsg;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * each argument is non-null.
   */
  private LayoutCompeteCompeteAgainViewBinding(@NonNull View rootView,
      @NonNull ConstraintLayout againLayout, @NonNull ConstraintLayout autoGamePlayLayout,
      @NonNull LinearProgressIndicator autoStartGamePlayTimer,
      @NonNull CompeteUnButton btnCompeteAgain, @NonNull LottieAnimationView ivAvatars,
      @NonNull AppCompatTextView tvCompetingCount, @NonNull AppCompatTextView tvScholarshipMsg) {
    this.rootView = rootView;
    this.againLayout = againLayout;
    this.autoGamePlayLayout = autoGamePlayLayout;
    this.autoStartGamePlayTimer = autoStartGamePlayTimer;
    this.btnCompeteAgain = btnCompeteAgain;
    this.ivAvatars = ivAvatars;
    this.tvCompetingCount = tvCompetingCount;
    this.tvScholarshipMsg = tvScholarshipMsg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteCompeteAgainViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check stops a null parent before inflating, since @NonNull does not guard at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_compete_compete_again_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCompeteCompeteAgainViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null leaves the labelled block with id still
    // holding that view's id. For example, a layout lacking both btn_compete_again and
    // tv_scholarship_msg reports only btn_compete_again, because the search stops there.
    missingId: {
      id = R.id.againLayout;
      ConstraintLayout againLayout = ViewBindings.findChildViewById(rootView, id);
      if (againLayout == null) {
        break missingId;
      }

      id = R.id.autoGamePlayLayout;
      ConstraintLayout autoGamePlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoGamePlayLayout == null) {
        break missingId;
      }

      id = R.id.autoStartGamePlayTimer;
      LinearProgressIndicator autoStartGamePlayTimer = ViewBindings.findChildViewById(rootView, id);
      if (autoStartGamePlayTimer == null) {
        break missingId;
      }

      // From here on the resource names are snake_case while the fields stay camelCase. Error
      // messages therefore show names like btn_compete_again, not btnCompeteAgain.
      id = R.id.btn_compete_again;
      CompeteUnButton btnCompeteAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnCompeteAgain == null) {
        break missingId;
      }

      id = R.id.iv_avatars;
      LottieAnimationView ivAvatars = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatars == null) {
        break missingId;
      }

      id = R.id.tv_competing_count;
      AppCompatTextView tvCompetingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetingCount == null) {
        break missingId;
      }

      id = R.id.tv_scholarship_msg;
      AppCompatTextView tvScholarshipMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvScholarshipMsg == null) {
        break missingId;
      }

      return new LayoutCompeteCompeteAgainViewBinding(rootView, againLayout, autoGamePlayLayout,
          autoStartGamePlayTimer, btnCompeteAgain, ivAvatars, tvCompetingCount, tvScholarshipMsg);
    }
    // This line is reached only through a break. The id is converted to its full resource name so
    // the exception identifies which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
