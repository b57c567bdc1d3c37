/*
 * Binds the seven view fields of an AddToListBottomSheetHelper to views found under a given root,
 * and clears them again in unbind. Construction must come before unbind, and unbind works only
 * once; a second call throws.
 */
package com.quadator.consumption.unacademyapp.helpers;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadator.consumption.unacademyapp.R;

public class AddToListBottomSheetHelper_ViewBinding implements Unbinder {
  private AddToListBottomSheetHelper target;

  public AddToListBottomSheetHelper_ViewBinding(AddToListBottomSheetHelper target, View source) {
    this.target = target;

    // Every id must be present under source with a compatible type. Otherwise the lookup throws
    // IllegalStateException naming the quoted field, and binding stops partway.
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.add_to_list_container, "field 'bottomSheet'", FrameLayout.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.close_add_to_list, "field 'btnClose'", ImageView.class);
    target.rvLists = Utils.findRequiredViewAsType(source, R.id.rv_add_to_list, "field 'rvLists'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.add_to_list_empty_view, "field 'emptyView'", LinearLayout.class);
    target.createList = Utils.findRequiredViewAsType(source, R.id.create_list_edit_text, "field 'createList'", EditText.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.create_list_submit_btn, "field 'submitBtn'", ImageButton.class);
    target.createListWrap = Utils.findRequiredViewAsType(source, R.id.create_list_wrap, "field 'createListWrap'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AddToListBottomSheetHelper target = this.target;
    // This null check is the only guard against unbinding twice. The target is cleared on the next
    // line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same seven fields the constructor set, so none of them keeps a view after unbind.
    target.bottomSheet = null;
    target.btnClose = null;
    target.rvLists = null;
    target.emptyView = null;
    target.createList = null;
    target.submitBtn = null;
    target.createListWrap = null;
  }
}
