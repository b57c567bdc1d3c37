/*
 * Binds an existing RelativeLayout to a nested back-toolbar binding plus the downloads list, the
 * "more" list with its header and wrapper, a nothing-found heading and a view-all button. Only
 * bind is offered, so callers pass a view already inflated from the matching layout. bind checks
 * seven ids under the root in order and wraps the back toolbar container through
 * BackToolbarBinding.bind. It throws a NullPointerException naming the first id it cannot find.
 */
package com.quadator.consumption.unacademyapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.unacademyapp.R;

public final class ActivityDownloadedCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding, not the container view, so the toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final BackToolbarBinding backToolbarContainer;

  /**
   * A LinearLayout, not a RecyclerView, so it takes no adapter; any rows in it are plain child
   * views.
   */
  @NonNull
  public final LinearLayout downloadsList;

  @NonNull
  public final LinearLayout moreList;

  @NonNull
  public final TextView moreListHeader;

  @NonNull
  public final LinearLayout moreListWrap;

  @NonNull
  public final TextView nothingHeading;

  @NonNull
  public final Button viewAll;

  private ActivityDownloadedCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull BackToolbarBinding backToolbarContainer, @NonNull LinearLayout downloadsList,
      @NonNull LinearLayout moreList, @NonNull TextView moreListHeader,
      @NonNull LinearLayout moreListWrap, @NonNull TextView nothingHeading,
      @NonNull Button viewAll) {
    this.rootView = rootView;
    this.backToolbarContainer = backToolbarContainer;
    this.downloadsList = downloadsList;
    this.moreList = moreList;
    this.moreListHeader = moreListHeader;
    this.moreListWrap = moreListWrap;
    this.nothingHeading = nothingHeading;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadedCourseBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one error path; id is assigned before each
    // lookup so that path knows which view was missing, for example more_list_header when the
    // toolbar and both lists were found.
    missingId: {
      id = R.id.back_toolbar_container;
      View backToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (backToolbarContainer == null) {
        break missingId;
      }
      BackToolbarBinding binding_backToolbarContainer = BackToolbarBinding.bind(backToolbarContainer);

      id = R.id.downloads_list;
      LinearLayout downloadsList = ViewBindings.findChildViewById(rootView, id);
      if (downloadsList == null) {
        break missingId;
      }

      id = R.id.more_list;
      LinearLayout moreList = ViewBindings.findChildViewById(rootView, id);
      if (moreList == null) {
        break missingId;
      }

      id = R.id.more_list_header;
      TextView moreListHeader = ViewBindings.findChildViewById(rootView, id);
      if (moreListHeader == null) {
        break missingId;
      }

      id = R.id.more_list_wrap;
      LinearLayout moreListWrap = ViewBindings.findChildViewById(rootView, id);
      if (moreListWrap == null) {
        break missingId;
      }

      id = R.id.nothing_heading;
      TextView nothingHeading = ViewBindings.findChildViewById(rootView, id);
      if (nothingHeading == null) {
        break missingId;
      }

      id = R.id.view_all;
      Button viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups pass, and is kept only as rootView
      // with no second field for it.
      return new ActivityDownloadedCourseBinding((RelativeLayout) rootView,
          binding_backToolbarContainer, downloadsList, moreList, moreListHeader, moreListWrap,
          nothingHeading, viewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
