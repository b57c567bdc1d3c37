/*
 * Binds the views of a DownloadsActivity layout to the activity's fields with ButterKnife and
 * releases them on unbind. Here the downloads list is a RecyclerView and the SD-card toggle is a
 * SwitchCompat together with its wrapping layout. A missing id or a wrong widget type makes
 * binding throw, and a second unbind throws as well.
 */
package com.quadator.consumption.unacademyapp;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DownloadsActivity_ViewBinding implements Unbinder {
  private DownloadsActivity target;

  public DownloadsActivity_ViewBinding(DownloadsActivity target) {
    // Searches the window's decor view, so it must be called after the content view exists.
    this(target, target.getWindow().getDecorView());
  }

  public DownloadsActivity_ViewBinding(DownloadsActivity target, View source) {
    this.target = target;

    target.downloadsList = Utils.findRequiredViewAsType(source, R.id.downloads_list, "field 'downloadsList'", RecyclerView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", ImageView.class);
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'closeBtn'", ImageView.class);
    target.toolbarText = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbarText'", TextView.class);
    target.editBtn = Utils.findRequiredViewAsType(source, R.id.edit_btn, "field 'editBtn'", ImageView.class);
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.delete_btn, "field 'deleteBtn'", ImageView.class);
    target.actionsWrap = Utils.findRequiredViewAsType(source, R.id.actions_wrap, "field 'actionsWrap'", FrameLayout.class);
    target.backToolbar = Utils.findRequiredViewAsType(source, R.id.back_toolbar, "field 'backToolbar'", RelativeLayout.class);
    target.nothingHeading = Utils.findRequiredViewAsType(source, R.id.nothing_heading, "field 'nothingHeading'", TextView.class);
    target.expiryMsg = Utils.findRequiredViewAsType(source, R.id.expiry_msg, "field 'expiryMsg'", TextView.class);
    target.sdCardSwitch = Utils.findRequiredViewAsType(source, R.id.sd_card_switch, "field 'sdCardSwitch'", SwitchCompat.class);
    // The field name switchMain does not match its id sd_card_switch_wrap, so a rename on either
    // side has to keep this pairing.
    target.switchMain = Utils.findRequiredViewAsType(source, R.id.sd_card_switch_wrap, "field 'switchMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DownloadsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail the null check above.
    this.target = null;

    // Nulls every field bound in the constructor, in the same order, so no view outlives the
    // binding through the activity.
    target.downloadsList = null;
    target.backBtn = null;
    target.closeBtn = null;
    target.toolbarText = null;
    target.editBtn = null;
    target.deleteBtn = null;
    target.actionsWrap = null;
    target.backToolbar = null;
    target.nothingHeading = null;
    target.expiryMsg = null;
    target.sdCardSwitch = null;
    target.switchMain = null;
  }
}
