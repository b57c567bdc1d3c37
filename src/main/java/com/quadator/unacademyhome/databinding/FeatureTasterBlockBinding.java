/*
 * Binds the children of an inflated feature taster block and wraps several of them in nested
 * bindings. bind looks up each child by ID in a fixed order. The header view gets a
 * SeeMoreHeadingItemBinding, the four item views each get a FeatureTasterItemBinding, and the
 * greeting header gets a UserGreetingHeaderBinding. An instance is created only when every lookup
 * and nested bind succeeds; otherwise a NullPointerException names the missing ID. The inflate
 * methods build the layout and route its root through bind.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.quadator.unacademyhome.R;

public final class FeatureTasterBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView evFeatureTasterClasses;

  @NonNull
  public final SeeMoreHeadingItemBinding icHeader;

  @NonNull
  public final LinearLayout liveClassBlock;

  /**
   * The four item fields are FeatureTasterItemBinding, so each of those views must itself contain
   * the heading text, icon and divider children that binding requires.
   */
  @NonNull
  public final FeatureTasterItemBinding lyDoubt;

  @NonNull
  public final FeatureTasterItemBinding lyLiveClass;

  @NonNull
  public final FeatureTasterItemBinding lyLiveQuiz;

  @NonNull
  public final FeatureTasterItemBinding lyTestSeries;

  @NonNull
  public final UserGreetingHeaderBinding userGreetingHeader;

  /**
   * Takes nested bindings that are already built; only bind calls it.
   */
  private FeatureTasterBlockBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView evFeatureTasterClasses,
      @NonNull SeeMoreHeadingItemBinding icHeader, @NonNull LinearLayout liveClassBlock,
      @NonNull FeatureTasterItemBinding lyDoubt, @NonNull FeatureTasterItemBinding lyLiveClass,
      @NonNull FeatureTasterItemBinding lyLiveQuiz, @NonNull FeatureTasterItemBinding lyTestSeries,
      @NonNull UserGreetingHeaderBinding userGreetingHeader) {
    this.rootView = rootView;
    this.evFeatureTasterClasses = evFeatureTasterClasses;
    this.icHeader = icHeader;
    this.liveClassBlock = liveClassBlock;
    this.lyDoubt = lyDoubt;
    this.lyLiveClass = lyLiveClass;
    this.lyLiveQuiz = lyLiveQuiz;
    this.lyTestSeries = lyTestSeries;
    this.userGreetingHeader = userGreetingHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureTasterBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureTasterBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned value is the block root, and a given parent only
    // supplies layout params. A true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.feature_taster_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureTasterBlockBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block for the throw below, with id holding the ID that was just looked
    // up.
    missingId: {
      id = R.id.ev_feature_taster_classes;
      EpoxyRecyclerView evFeatureTasterClasses = (EpoxyRecyclerView) rootView.findViewById(id);
      if (evFeatureTasterClasses == null) {
        break missingId;
      }

      id = R.id.ic_header;
      View icHeader = rootView.findViewById(id);
      if (icHeader == null) {
        break missingId;
      }
      // Nested binds run as soon as their view is found. A child missing inside the header throws
      // from that nested bind before any later ID here is checked.
      SeeMoreHeadingItemBinding binding_icHeader = SeeMoreHeadingItemBinding.bind(icHeader);

      id = R.id.live_class_block;
      LinearLayout liveClassBlock = (LinearLayout) rootView.findViewById(id);
      if (liveClassBlock == null) {
        break missingId;
      }

      id = R.id.ly_doubt;
      View lyDoubt = rootView.findViewById(id);
      if (lyDoubt == null) {
        break missingId;
      }
      // FeatureTasterItemBinding.bind throws its own NullPointerException, naming the missing
      // inner child such as v_divider, when this item view lacks one.
      FeatureTasterItemBinding binding_lyDoubt = FeatureTasterItemBinding.bind(lyDoubt);

      id = R.id.ly_live_class;
      View lyLiveClass = rootView.findViewById(id);
      if (lyLiveClass == null) {
        break missingId;
      }
      FeatureTasterItemBinding binding_lyLiveClass = FeatureTasterItemBinding.bind(lyLiveClass);

      id = R.id.ly_live_quiz;
      View lyLiveQuiz = rootView.findViewById(id);
      if (lyLiveQuiz == null) {
        break missingId;
      }
      FeatureTasterItemBinding binding_lyLiveQuiz = FeatureTasterItemBinding.bind(lyLiveQuiz);

      id = R.id.ly_test_series;
      View lyTestSeries = rootView.findViewById(id);
      if (lyTestSeries == null) {
        break missingId;
      }
      FeatureTasterItemBinding binding_lyTestSeries = FeatureTasterItemBinding.bind(lyTestSeries);

      id = R.id.user_greeting_header;
      View userGreetingHeader = rootView.findViewById(id);
      if (userGreetingHeader == null) {
        break missingId;
      }
      UserGreetingHeaderBinding binding_userGreetingHeader = UserGreetingHeaderBinding.bind(userGreetingHeader);

      // The root is cast to LinearLayout last; a root of a different type throws
      // ClassCastException.
      return new FeatureTasterBlockBinding((LinearLayout) rootView, evFeatureTasterClasses,
          binding_icHeader, liveClassBlock, binding_lyDoubt, binding_lyLiveClass, binding_lyLiveQuiz,
          binding_lyTestSeries, binding_userGreetingHeader);
    }
    // Example: if ly_live_quiz is absent, id equals R.id.ly_live_quiz and the message names that
    // resource. ly_test_series and user_greeting_header are then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
