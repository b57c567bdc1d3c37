/*
 * Binds the fragment_pip_part_selection layout and exposes ten child views as typed fields: the
 * header, the recycler view of part options, the title and description texts, the completion date
 * texts and their layout, and the continue button. The only inflate overload creates the tree
 * detached and hands it to bind. bind checks the ten children one by one and builds the object
 * only when all are present. Otherwise it throws, naming the first absent one.
 */
package com.quadator.payinparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.payinparts.R;

/**
 * Every public field is final and set once by the private constructor, which only bind calls, so
 * the fields never change after binding.
 */
public final class FragmentPipPartSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView epoxyPartOptionsRv;

  @NonNull
  public final UnHeaderLayout header;

  @NonNull
  public final AppCompatTextView pipCompletionDateDescriptionText;

  @NonNull
  public final ConstraintLayout pipCompletionDateLayout;

  @NonNull
  public final AppCompatTextView pipCompletionDateTitle;

  @NonNull
  public final AppCompatTextView pipDescriptionText;

  @NonNull
  public final UnButtonNew pipPartSelectionContinueCta;

  @NonNull
  public final AppCompatTextView pipTitle;

  @NonNull
  public final AppCompatTextView pleaseSelectNumberOfPartsText;

  @NonNull
  public final ConstraintLayout titleLayout;

  private FragmentPipPartSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnEpoxyRecyclerView epoxyPartOptionsRv, @NonNull UnHeaderLayout header,
      @NonNull AppCompatTextView pipCompletionDateDescriptionText,
      @NonNull ConstraintLayout pipCompletionDateLayout,
      @NonNull AppCompatTextView pipCompletionDateTitle,
      @NonNull AppCompatTextView pipDescriptionText,
      @NonNull UnButtonNew pipPartSelectionContinueCta, @NonNull AppCompatTextView pipTitle,
      @NonNull AppCompatTextView pleaseSelectNumberOfPartsText,
      @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.epoxyPartOptionsRv = epoxyPartOptionsRv;
    this.header = header;
    this.pipCompletionDateDescriptionText = pipCompletionDateDescriptionText;
    this.pipCompletionDateLayout = pipCompletionDateLayout;
    this.pipCompletionDateTitle = pipCompletionDateTitle;
    this.pipDescriptionText = pipDescriptionText;
    this.pipPartSelectionContinueCta = pipPartSelectionContinueCta;
    this.pipTitle = pipTitle;
    this.pleaseSelectNumberOfPartsText = pleaseSelectNumberOfPartsText;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPipPartSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false keeps the layout params from parent without attaching. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_pip_part_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPipPartSelectionBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its own id.
    int id;
    // Each failed lookup breaks to the code after this block with id unchanged, so the throw
    // reports exactly that view.
    missingId: {
      // Lookups run in alphabetical order of field name. If both header and pip_title are missing,
      // header comes first and is the one reported.
      id = R.id.epoxy_part_options_rv;
      UnEpoxyRecyclerView epoxyPartOptionsRv = ViewBindings.findChildViewById(rootView, id);
      if (epoxyPartOptionsRv == null) {
        break missingId;
      }

      id = R.id.header;
      UnHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.pip_completion_date_description_text;
      AppCompatTextView pipCompletionDateDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (pipCompletionDateDescriptionText == null) {
        break missingId;
      }

      // pip_completion_date_layout is found by id like the text views. Its actual type must be
      // ConstraintLayout, or the assignment fails with ClassCastException.
      id = R.id.pip_completion_date_layout;
      ConstraintLayout pipCompletionDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (pipCompletionDateLayout == null) {
        break missingId;
      }

      id = R.id.pip_completion_date_title;
      AppCompatTextView pipCompletionDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (pipCompletionDateTitle == null) {
        break missingId;
      }

      id = R.id.pip_description_text;
      AppCompatTextView pipDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (pipDescriptionText == null) {
        break missingId;
      }

      id = R.id.pip_part_selection_continue_cta;
      UnButtonNew pipPartSelectionContinueCta = ViewBindings.findChildViewById(rootView, id);
      if (pipPartSelectionContinueCta == null) {
        break missingId;
      }

      id = R.id.pip_title;
      AppCompatTextView pipTitle = ViewBindings.findChildViewById(rootView, id);
      if (pipTitle == null) {
        break missingId;
      }

      id = R.id.please_select_number_of_parts_text;
      AppCompatTextView pleaseSelectNumberOfPartsText = ViewBindings.findChildViewById(rootView, id);
      if (pleaseSelectNumberOfPartsText == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so this binding only accepts that root type, and the
      // arguments go to the constructor in lookup order.
      return new FragmentPipPartSelectionBinding((ConstraintLayout) rootView, epoxyPartOptionsRv,
          header, pipCompletionDateDescriptionText, pipCompletionDateLayout,
          pipCompletionDateTitle, pipDescriptionText, pipPartSelectionContinueCta, pipTitle,
          pleaseSelectNumberOfPartsText, titleLayout);
    }
    // Converts the numeric id to its package:type/entry name for the message; for example, the
    // entry part is pip_title when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException marks the absent view rather than a null argument, and callers that
    // catch it see the resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
