/*
 * Binds the batch group details fragment layout. The ConstraintLayout root holds an app bar with a
 * collapsing toolbar, tabs, a ViewPager2, a loader, enrollment and join sections, and three
 * included layouts. inflate() builds the tree and passes it to bind(), which finds every child by
 * id in a fixed order and throws naming the first one missing. bind() wraps each included layout's
 * view in that layout's own binding. Callers therefore reach the included children through
 * batchDetails, batchImage and joinBatch rather than through a bare View.
 */
package com.quadator.platformbatches.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.quadator.batchescommon.databinding.BatchesImageBinding;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.platformbatches.R;

public final class FragmentBatchGroupDetailsBinding implements ViewBinding {
  /**
   * Private and reached through getRoot(). Its ConstraintLayout type comes from the cast in
   * bind().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView back;

  /**
   * Holds the binding of an included layout, not the view itself. Its root is the view found under
   * batch_details.
   */
  @NonNull
  public final LayoutBatchGroupDetailBinding batchDetails;

  @NonNull
  public final CoordinatorLayout batchDetailsContainer;

  /**
   * A binding class from the batchescommon package, wrapping the included view found under
   * batch_image.
   */
  @NonNull
  public final BatchesImageBinding batchImage;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout detailsContainer;

  /**
   * dividerEnroll, joinBatchDivider and toolbarSeparator are typed as plain View, so they offer
   * only View methods without a cast.
   */
  @NonNull
  public final View dividerEnroll;

  @NonNull
  public final LinearLayout enrollmentEndContainer;

  @NonNull
  public final AppCompatImageView enrollmentEndsImage;

  @NonNull
  public final AppCompatTextView enrollmentEndsText;

  /**
   * Like batchDetails, this is the binding of the view found under join_batch, not the view
   * itself.
   */
  @NonNull
  public final LayoutJoinBatchGroupBinding joinBatch;

  @NonNull
  public final View joinBatchDivider;

  /**
   * A ConstraintLayout Group draws nothing itself. It applies its visibility and elevation to the
   * views it references, so one change to it affects all of them together.
   */
  @NonNull
  public final Group joinBatchGroup;

  @NonNull
  public final UnHorizontalLoader progressBarContainer;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View toolbarSeparator;

  @NonNull
  public final TextView tvClassType;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentBatchGroupDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView back,
      @NonNull LayoutBatchGroupDetailBinding batchDetails,
      @NonNull CoordinatorLayout batchDetailsContainer, @NonNull BatchesImageBinding batchImage,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull LinearLayout detailsContainer,
      @NonNull View dividerEnroll, @NonNull LinearLayout enrollmentEndContainer,
      @NonNull AppCompatImageView enrollmentEndsImage,
      @NonNull AppCompatTextView enrollmentEndsText, @NonNull LayoutJoinBatchGroupBinding joinBatch,
      @NonNull View joinBatchDivider, @NonNull Group joinBatchGroup,
      @NonNull UnHorizontalLoader progressBarContainer, @NonNull AppCompatImageView share,
      @NonNull TabLayout tabs, @NonNull AppCompatTextView title, @NonNull View toolbarSeparator,
      @NonNull TextView tvClassType, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.batchDetails = batchDetails;
    this.batchDetailsContainer = batchDetailsContainer;
    this.batchImage = batchImage;
    this.collapsingToolbar = collapsingToolbar;
    this.detailsContainer = detailsContainer;
    this.dividerEnroll = dividerEnroll;
    this.enrollmentEndContainer = enrollmentEndContainer;
    this.enrollmentEndsImage = enrollmentEndsImage;
    this.enrollmentEndsText = enrollmentEndsText;
    this.joinBatch = joinBatch;
    this.joinBatchDivider = joinBatchDivider;
    this.joinBatchGroup = joinBatchGroup;
    this.progressBarContainer = progressBarContainer;
    this.share = share;
    this.tabs = tabs;
    this.title = title;
    this.toolbarSeparator = toolbarSeparator;
    this.tvClassType = tvClassType;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatchGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps a non-null parent's layout params while the add happens below. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_batch_group_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatchGroupDetailsBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the exception below.
    int id;
    // id is updated before each lookup. After a break it therefore holds exactly the id that was
    // not found, and the message names that view.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.batch_details;
      // Found first as a plain View so the null check runs before the nested binding is built over
      // it.
      View batchDetails = ViewBindings.findChildViewById(rootView, id);
      if (batchDetails == null) {
        break missingId;
      }
      // Anything this nested bind throws surfaces before the remaining lookups below have run.
      LayoutBatchGroupDetailBinding batchDetailsBinding = LayoutBatchGroupDetailBinding.bind(batchDetails);

      id = R.id.batch_details_container;
      CoordinatorLayout batchDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (batchDetailsContainer == null) {
        break missingId;
      }

      // Same pattern as batch_details: the raw view is checked for null, then BatchesImageBinding
      // wraps it.
      id = R.id.batch_image;
      View batchImage = ViewBindings.findChildViewById(rootView, id);
      if (batchImage == null) {
        break missingId;
      }
      BatchesImageBinding batchImageBinding = BatchesImageBinding.bind(batchImage);

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.details_container;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.dividerEnroll;
      View dividerEnroll = ViewBindings.findChildViewById(rootView, id);
      if (dividerEnroll == null) {
        break missingId;
      }

      id = R.id.enrollment_end_container;
      LinearLayout enrollmentEndContainer = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentEndContainer == null) {
        break missingId;
      }

      id = R.id.enrollment_ends_image;
      AppCompatImageView enrollmentEndsImage = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentEndsImage == null) {
        break missingId;
      }

      id = R.id.enrollment_ends_text;
      AppCompatTextView enrollmentEndsText = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentEndsText == null) {
        break missingId;
      }

      id = R.id.join_batch;
      View joinBatch = ViewBindings.findChildViewById(rootView, id);
      if (joinBatch == null) {
        break missingId;
      }
      // The third included layout, bound the same way, right after its null check.
      LayoutJoinBatchGroupBinding joinBatchBinding = LayoutJoinBatchGroupBinding.bind(joinBatch);

      id = R.id.join_batch_divider;
      View joinBatchDivider = ViewBindings.findChildViewById(rootView, id);
      if (joinBatchDivider == null) {
        break missingId;
      }

      id = R.id.join_batch_group;
      Group joinBatchGroup = ViewBindings.findChildViewById(rootView, id);
      if (joinBatchGroup == null) {
        break missingId;
      }

      id = R.id.progress_bar_container;
      UnHorizontalLoader progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      // Lookups follow the field names' alphabetical order. If share and tabs are both absent,
      // only share is reported because it is checked first.
      id = R.id.share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_separator;
      View toolbarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSeparator == null) {
        break missingId;
      }

      id = R.id.tv_class_type;
      TextView tvClassType = ViewBindings.findChildViewById(rootView, id);
      if (tvClassType == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all twenty-one children are found. A root of
      // another type then throws ClassCastException rather than the missing-view exception.
      return new FragmentBatchGroupDetailsBinding((ConstraintLayout) rootView, appBarLayout, back,
          batchDetailsBinding, batchDetailsContainer, batchImageBinding, collapsingToolbar,
          detailsContainer, dividerEnroll, enrollmentEndContainer, enrollmentEndsImage,
          enrollmentEndsText, joinBatchBinding, joinBatchDivider, joinBatchGroup,
          progressBarContainer, share, tabs, title, toolbarSeparator, tvClassType, viewPager);
    }
    // getResourceName turns the failed numeric id into its full resource name, so the message
    // names the layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
