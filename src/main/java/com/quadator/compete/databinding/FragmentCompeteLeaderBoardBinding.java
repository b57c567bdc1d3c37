/*
 * Binds the views of the leaderboard screen layout to typed fields so callers need no
 * findViewById. inflate builds the layout without attaching it, optionally adds it to the parent,
 * then passes the root to bind. bind looks up each required child by ID in a fixed order and
 * creates the binding only when all are present. The first missing child stops the search and
 * throws a NullPointerException naming that ID. The share_loader child is wrapped in its own
 * nested binding rather than stored as a plain view.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.compete.R;
import com.quadator.compete.ui.views.CompeteResultCompeteAgainView;
import com.quadator.compete.ui.views.CompeteResultHeader;
import com.quadator.compete.ui.views.leaderboardRecyclerview.LeaderBoardRecyclerView;

/**
 * Holds one reference per required child view; instances come only from bind, so every field
 * points at a view found under the same root.
 */
public final class FragmentCompeteLeaderBoardBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot; the children are reached through the public
   * fields instead.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView classPref;

  @NonNull
  public final CompeteResultCompeteAgainView competeAgain;

  @NonNull
  public final View dummyView;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatTextView hash;

  @NonNull
  public final CompeteResultHeader header;

  @NonNull
  public final AppCompatTextView newRank;

  @NonNull
  public final ConstraintLayout newRankContainer;

  @NonNull
  public final LeaderBoardRecyclerView rvLeaderboard;

  @NonNull
  public final FrameLayout rvLeaderboardContainer;

  /**
   * Stored as a nested binding, so callers reach the included loader's views through this object
   * rather than through a raw View.
   */
  @NonNull
  public final LayoutCompeteShareLoaderBinding shareLoader;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private so instances are created only by bind, after every argument has been found in the view
   * tree.
   */
  private FragmentCompeteLeaderBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView classPref, @NonNull CompeteResultCompeteAgainView competeAgain,
      @NonNull View dummyView, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatTextView hash, @NonNull CompeteResultHeader header,
      @NonNull AppCompatTextView newRank, @NonNull ConstraintLayout newRankContainer,
      @NonNull LeaderBoardRecyclerView rvLeaderboard, @NonNull FrameLayout rvLeaderboardContainer,
      @NonNull LayoutCompeteShareLoaderBinding shareLoader, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.classPref = classPref;
    this.competeAgain = competeAgain;
    this.dummyView = dummyView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.hash = hash;
    this.header = header;
    this.newRank = newRank;
    this.newRankContainer = newRankContainer;
    this.rvLeaderboard = rvLeaderboard;
    this.rvLeaderboardContainer = rvLeaderboardContainer;
    this.shareLoader = shareLoader;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompeteLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so parent only supplies layout params; the root is added
    // by hand below, and bind runs on it in both cases.
    View root = inflater.inflate(R.layout.fragment_compete_leader_board, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompeteLeaderBoardBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the ID that failed, which the
    // error message below reports.
    int id;
    // Any missing view breaks out of this labeled block and skips the remaining lookups; e.g. if
    // class_pref and compete_again are found but dummy_view is not, control leaves with id equal
    // to R.id.dummy_view.
    missingId: {
      id = R.id.class_pref;
      AppCompatTextView classPref = ViewBindings.findChildViewById(rootView, id);
      if (classPref == null) {
        break missingId;
      }

      id = R.id.compete_again;
      CompeteResultCompeteAgainView competeAgain = ViewBindings.findChildViewById(rootView, id);
      if (competeAgain == null) {
        break missingId;
      }

      id = R.id.dummy_view;
      View dummyView = ViewBindings.findChildViewById(rootView, id);
      if (dummyView == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.hash;
      AppCompatTextView hash = ViewBindings.findChildViewById(rootView, id);
      if (hash == null) {
        break missingId;
      }

      id = R.id.header;
      CompeteResultHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.new_rank;
      AppCompatTextView newRank = ViewBindings.findChildViewById(rootView, id);
      if (newRank == null) {
        break missingId;
      }

      id = R.id.new_rank_container;
      ConstraintLayout newRankContainer = ViewBindings.findChildViewById(rootView, id);
      if (newRankContainer == null) {
        break missingId;
      }

      id = R.id.rv_leaderboard;
      LeaderBoardRecyclerView rvLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (rvLeaderboard == null) {
        break missingId;
      }

      id = R.id.rv_leaderboard_container;
      FrameLayout rvLeaderboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvLeaderboardContainer == null) {
        break missingId;
      }

      id = R.id.share_loader;
      View shareLoader = ViewBindings.findChildViewById(rootView, id);
      if (shareLoader == null) {
        break missingId;
      }
      // share_loader is the root of an included layout, so it is bound in turn and kept as that
      // binding.
      LayoutCompeteShareLoaderBinding binding_shareLoader = LayoutCompeteShareLoaderBinding.bind(shareLoader);

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout's root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentCompeteLeaderBoardBinding((ConstraintLayout) rootView, classPref,
          competeAgain, dummyView, guidelineBottom, guidelineEnd, guidelineStart, hash, header,
          newRank, newRankContainer, rvLeaderboard, rvLeaderboardContainer, binding_shareLoader,
          title);
    }
    // Converts the failing integer ID into its full resource name, so the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
