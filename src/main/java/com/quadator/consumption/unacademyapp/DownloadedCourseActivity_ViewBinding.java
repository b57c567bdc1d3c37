/*
 * Binds the views of a DownloadedCourseActivity layout to the activity's fields with ButterKnife
 * and clears them again on unbind. The constructor looks up each view by resource id under one
 * root view and casts it to the declared widget type. Unbind nulls every bound field so the
 * activity drops its references to those views, and it may run only once per binding.
 */
package com.quadator.consumption.unacademyapp;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DownloadedCourseActivity_ViewBinding implements Unbinder {
  private DownloadedCourseActivity target;

  public DownloadedCourseActivity_ViewBinding(DownloadedCourseActivity target) {
    // Uses the window's decor view as the search root, so this must run after the activity's
    // content view is set or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public DownloadedCourseActivity_ViewBinding(DownloadedCourseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another class; the quoted
    // field name is used only in that error message.
    target.downloadsList = Utils.findRequiredViewAsType(source, R.id.downloads_list, "field 'downloadsList'", LinearLayout.class);
    target.moreList = Utils.findRequiredViewAsType(source, R.id.more_list, "field 'moreList'", LinearLayout.class);
    target.moreListHeader = Utils.findRequiredViewAsType(source, R.id.more_list_header, "field 'moreListHeader'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", ImageView.class);
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'closeBtn'", ImageView.class);
    target.toolbarText = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbarText'", TextView.class);
    target.editBtn = Utils.findRequiredViewAsType(source, R.id.edit_btn, "field 'editBtn'", ImageView.class);
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.delete_btn, "field 'deleteBtn'", ImageView.class);
    target.actionsWrap = Utils.findRequiredViewAsType(source, R.id.actions_wrap, "field 'actionsWrap'", FrameLayout.class);
    target.backToolbar = Utils.findRequiredViewAsType(source, R.id.back_toolbar, "field 'backToolbar'", RelativeLayout.class);
    target.nothingHeading = Utils.findRequiredViewAsType(source, R.id.nothing_heading, "field 'nothingHeading'", TextView.class);
    target.viewAll = Utils.findRequiredViewAsType(source, R.id.view_all, "field 'viewAll'", TextView.class);
    target.moreListWrap = Utils.findRequiredViewAsType(source, R.id.more_list_wrap, "field 'moreListWrap'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DownloadedCourseActivity target = this.target;
    // The target is cleared before the fields, so a repeat call reaches this check and throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.downloadsList = null;
    target.moreList = null;
    target.moreListHeader = null;
    target.backBtn = null;
    target.closeBtn = null;
    target.toolbarText = null;
    target.editBtn = null;
    target.deleteBtn = null;
    target.actionsWrap = null;
    target.backToolbar = null;
    target.nothingHeading = null;
    target.viewAll = null;
    target.moreListWrap = null;
  }
}
