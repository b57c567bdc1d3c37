/*
 * Binds the downloads-management activity's twelve view fields to views under a root view, then
 * clears them again, as a ButterKnife Unbinder. The constructor looks up each view by id and
 * assigns it to a field on the activity; unbind later nulls those same fields. A binding serves
 * one activity once: unbind works a single time.
 */
package com.quadator.consumption.unacademyapp;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ManageDownloadActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, which is how a repeated unbind is
   * detected.
   */
  private ManageDownloadActivity target;

  /**
   * Uses the window's decor view as the lookup root, so it must run after the activity's content
   * view is set or the lookups fail.
   */
  public ManageDownloadActivity_ViewBinding(ManageDownloadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException, naming the field from its description
   * string, when the id is absent under source or has another view type, so a layout missing any
   * of these ids fails here.
   */
  public ManageDownloadActivity_ViewBinding(ManageDownloadActivity target, View source) {
    this.target = target;

    target.courseLessonList = Utils.findRequiredViewAsType(source, R.id.course_lesson_list, "field 'courseLessonList'", RecyclerView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", ImageView.class);
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'closeBtn'", ImageView.class);
    target.toolbarText = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbarText'", TextView.class);
    target.editBtn = Utils.findRequiredViewAsType(source, R.id.edit_btn, "field 'editBtn'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.back_toolbar, "field 'toolbar'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.loader, "field 'progressBar'", ProgressBar.class);
    target.topShadow = Utils.findRequiredViewAsType(source, R.id.top_shadow, "field 'topShadow'", ImageView.class);
    target.llDeleteBtnLayout = Utils.findRequiredViewAsType(source, R.id.ll_delete_btns, "field 'llDeleteBtnLayout'", LinearLayout.class);
    target.deleteAll = Utils.findRequiredViewAsType(source, R.id.delete_all, "field 'deleteAll'", Button.class);
    target.deleteSelected = Utils.findRequiredViewAsType(source, R.id.delete_selected, "field 'deleteSelected'", Button.class);
    target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_text_view, "field 'emptyTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ManageDownloadActivity target = this.target;
    // A second unbind on the same binding fails loudly rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the activity reference first makes any later unbind hit the check above.
    this.target = null;

    target.courseLessonList = null;
    target.backBtn = null;
    target.closeBtn = null;
    target.toolbarText = null;
    target.editBtn = null;
    target.toolbar = null;
    target.progressBar = null;
    target.topShadow = null;
    target.llDeleteBtnLayout = null;
    target.deleteAll = null;
    target.deleteSelected = null;
    target.emptyTextView = null;
  }
}
