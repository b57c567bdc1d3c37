/*
 * Holds typed references to the views of the activity_net_banking layout: a main header, a search
 * header, an Epoxy recycler view for the bank list, a not-found layout and a combo button. inflate
 * builds the tree and passes the root to bind, which looks up all five in order and fails on the
 * first one missing. The resulting instance never changes.
 */
package com.quadator.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.designsystem.platform.widget.header.UnSearchHeaderView;
import com.quadator.payment.R;

public final class ActivityNetBankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnComboButton button;

  @NonNull
  public final UnHeaderLayout mainHeader;

  @NonNull
  public final LinearLayout notFound;

  /**
   * Declared as EpoxyRecyclerView, so bind throws ClassCastException if the layout puts a plain
   * RecyclerView or any other class under rv_bank_list.
   */
  @NonNull
  public final EpoxyRecyclerView rvBankList;

  @NonNull
  public final UnSearchHeaderView searchHeader;

  private ActivityNetBankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnComboButton button, @NonNull UnHeaderLayout mainHeader,
      @NonNull LinearLayout notFound, @NonNull EpoxyRecyclerView rvBankList,
      @NonNull UnSearchHeaderView searchHeader) {
    this.rootView = rootView;
    this.button = button;
    this.mainHeader = mainHeader;
    this.notFound = notFound;
    this.rvBankList = rvBankList;
    this.searchHeader = searchHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetBankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetBankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_net_banking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetBankingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that child in the exception.
    int id;
    // Checked in the order button, main_header, not_found, rv_bank_list, searchHeader. If both
    // main_header and searchHeader are missing, the exception names main_header, because it is
    // checked second.
    missingId: {
      id = R.id.button;
      UnComboButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.main_header;
      UnHeaderLayout mainHeader = ViewBindings.findChildViewById(rootView, id);
      if (mainHeader == null) {
        break missingId;
      }

      id = R.id.not_found;
      LinearLayout notFound = ViewBindings.findChildViewById(rootView, id);
      if (notFound == null) {
        break missingId;
      }

      id = R.id.rv_bank_list;
      EpoxyRecyclerView rvBankList = ViewBindings.findChildViewById(rootView, id);
      if (rvBankList == null) {
        break missingId;
      }

      // Unlike the other ids, this one is spelt in camelCase, so it is referenced as
      // R.id.searchHeader.
      id = R.id.searchHeader;
      UnSearchHeaderView searchHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchHeader == null) {
        break missingId;
      }

      // All five views are non-null here. The root cast fails with ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityNetBankingBinding((ConstraintLayout) rootView, button, mainHeader,
          notFound, rvBankList, searchHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
