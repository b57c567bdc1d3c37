/*
 * Gives typed access to the views of the downloads layout. bind looks up a fixed list of ids under
 * the given root, stops at the first one it cannot find and reports it by resource name. When
 * every id is found, the private constructor stores each view in a final field. The back toolbar
 * is an included layout, so its root is found as a plain View and wrapped in its own
 * BackToolbarBinding. There is no inflate method here, so callers must inflate the layout
 * themselves and pass its root to bind.
 */
package com.quadator.consumption.unacademyapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.unacademyapp.R;

public final class ActivityDownloadsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BackToolbarBinding backToolbarContainer;

  @NonNull
  public final RecyclerView downloadsList;

  @NonNull
  public final TextView expiryMsg;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView nothingHeading;

  @NonNull
  public final TextView offlineMsg;

  @NonNull
  public final SwitchCompat sdCardSwitch;

  @NonNull
  public final LinearLayout sdCardSwitchWrap;

  @NonNull
  public final LinearLayout switchMain;

  @NonNull
  public final LinearLayout switchWrap;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * null-checked there.
   */
  private ActivityDownloadsBinding(@NonNull RelativeLayout rootView,
      @NonNull BackToolbarBinding backToolbarContainer, @NonNull RecyclerView downloadsList,
      @NonNull TextView expiryMsg, @NonNull LinearLayout header, @NonNull TextView nothingHeading,
      @NonNull TextView offlineMsg, @NonNull SwitchCompat sdCardSwitch,
      @NonNull LinearLayout sdCardSwitchWrap, @NonNull LinearLayout switchMain,
      @NonNull LinearLayout switchWrap) {
    this.rootView = rootView;
    this.backToolbarContainer = backToolbarContainer;
    this.downloadsList = downloadsList;
    this.expiryMsg = expiryMsg;
    this.header = header;
    this.nothingHeading = nothingHeading;
    this.offlineMsg = offlineMsg;
    this.sdCardSwitch = sdCardSwitch;
    this.sdCardSwitchWrap = sdCardSwitchWrap;
    this.switchMain = switchMain;
    this.switchWrap = switchWrap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Ids are checked in field order, so when several are missing only the earliest one is reported.
   * The root must be a RelativeLayout, or the cast in the return statement throws
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ActivityDownloadsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_toolbar_container;
      View backToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (backToolbarContainer == null) {
        break missingId;
      }
      // The nested binding is created before the later ids are checked, so its own bind runs even
      // if a sibling view then turns out to be missing.
      BackToolbarBinding binding_backToolbarContainer = BackToolbarBinding.bind(backToolbarContainer);

      id = R.id.downloads_list;
      RecyclerView downloadsList = ViewBindings.findChildViewById(rootView, id);
      if (downloadsList == null) {
        break missingId;
      }

      id = R.id.expiry_msg;
      TextView expiryMsg = ViewBindings.findChildViewById(rootView, id);
      if (expiryMsg == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.nothing_heading;
      TextView nothingHeading = ViewBindings.findChildViewById(rootView, id);
      if (nothingHeading == null) {
        break missingId;
      }

      id = R.id.offline_msg;
      TextView offlineMsg = ViewBindings.findChildViewById(rootView, id);
      if (offlineMsg == null) {
        break missingId;
      }

      id = R.id.sd_card_switch;
      SwitchCompat sdCardSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sdCardSwitch == null) {
        break missingId;
      }

      id = R.id.sd_card_switch_wrap;
      LinearLayout sdCardSwitchWrap = ViewBindings.findChildViewById(rootView, id);
      if (sdCardSwitchWrap == null) {
        break missingId;
      }

      id = R.id.switch_main;
      LinearLayout switchMain = ViewBindings.findChildViewById(rootView, id);
      if (switchMain == null) {
        break missingId;
      }

      id = R.id.switch_wrap;
      LinearLayout switchWrap = ViewBindings.findChildViewById(rootView, id);
      if (switchWrap == null) {
        break missingId;
      }

      return new ActivityDownloadsBinding((RelativeLayout) rootView, binding_backToolbarContainer,
          downloadsList, expiryMsg, header, nothingHeading, offlineMsg, sdCardSwitch,
          sdCardSwitchWrap, switchMain, switchWrap);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // so the message names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
