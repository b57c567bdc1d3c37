/*
 * Holds typed references to the views of the ttu_bottom_sheet layout, whose root is a
 * LinearLayout. inflate creates the view tree unattached, optionally adds it to the parent, and
 * hands it to bind. bind looks up eleven children by ID in a fixed order, wraps the
 * instant_connect child in its own nested binding, and passes everything to the private
 * constructor. If any child is absent, no binding is returned and bind throws, naming the first
 * absent ID.
 */
package com.quadator.presubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.presubscription.R;

/**
 * The type Ttu bottom sheet binding.
 */
public final class TtuBottomSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView confirmationDesc;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatButton getCallButton;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final AppCompatTextView heading;

    /**
     * Nested binding built from the view found under instant_connect, so callers reach that
     * included layout's children through it rather than through a raw View.
     */
    @NonNull
    public final LayoutInstantConnectBinding instantConnect;

    @NonNull
    public final ImageView ladyExpert;

    @NonNull
    public final LinearLayout lmpConnect;

    @NonNull
    public final View topIndicator;

    @NonNull
    public final ConstraintLayout ttuContainer;

    /**
     * Private so every instance comes from bind, after each argument was found non-null.
     */
    private TtuBottomSheetBinding(@NonNull LinearLayout rootView,
                                  @NonNull AppCompatTextView confirmationDesc, @NonNull View divider,
                                  @NonNull AppCompatButton getCallButton, @NonNull Guideline guideline,
                                  @NonNull Guideline guideline1, @NonNull AppCompatTextView heading,
                                  @NonNull LayoutInstantConnectBinding instantConnect, @NonNull ImageView ladyExpert,
                                  @NonNull LinearLayout lmpConnect, @NonNull View topIndicator,
                                  @NonNull ConstraintLayout ttuContainer) {
        this.rootView = rootView;
        this.confirmationDesc = confirmationDesc;
        this.divider = divider;
        this.getCallButton = getCallButton;
        this.guideline = guideline;
        this.guideline1 = guideline1;
        this.heading = heading;
        this.instantConnect = instantConnect;
        this.ladyExpert = ladyExpert;
        this.lmpConnect = lmpConnect;
        this.topIndicator = topIndicator;
        this.ttuContainer = ttuContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate ttu bottom sheet binding.
     *
     * @param inflater       the inflater
     * @param parent         the parent
     * @param attachToParent whether to add the inflated view to the parent
     * @return the ttu bottom sheet binding
     */
    @NonNull
    public static TtuBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets a non-null parent supply layout
        // parameters for the root, while the attach step is done separately below.
        View root = inflater.inflate(R.layout.ttu_bottom_sheet, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; parent must then be non-null or this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind ttu bottom sheet binding.
     *
     * @param rootView the root view
     * @return the ttu bottom sheet binding
     */
    @NonNull
    public static TtuBottomSheetBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the ID just
        // tried, which the code after the block reports. Because lookups run in this fixed order,
        // only the first absent child is named: if both divider and heading are absent, the
        // message names divider and heading is never checked.
        missingId: {
            id = R.id.confirmation_desc;
            AppCompatTextView confirmationDesc = ViewBindings.findChildViewById(rootView, id);
            if (confirmationDesc == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.get_call_button;
            AppCompatButton getCallButton = ViewBindings.findChildViewById(rootView, id);
            if (getCallButton == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.guideline1;
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.heading;
            AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }

            id = R.id.instant_connect;
            // Found as a plain View because only its nested binding is stored; that nested bind
            // runs before lady_expert and the later children are checked.
            View instantConnect = ViewBindings.findChildViewById(rootView, id);
            if (instantConnect == null) {
                break missingId;
            }
            LayoutInstantConnectBinding binding_instantConnect = LayoutInstantConnectBinding.bind(instantConnect);

            id = R.id.lady_expert;
            ImageView ladyExpert = ViewBindings.findChildViewById(rootView, id);
            if (ladyExpert == null) {
                break missingId;
            }

            id = R.id.lmp_connect;
            LinearLayout lmpConnect = ViewBindings.findChildViewById(rootView, id);
            if (lmpConnect == null) {
                break missingId;
            }

            id = R.id.top_indicator;
            View topIndicator = ViewBindings.findChildViewById(rootView, id);
            if (topIndicator == null) {
                break missingId;
            }

            id = R.id.ttu_container;
            ConstraintLayout ttuContainer = ViewBindings.findChildViewById(rootView, id);
            if (ttuContainer == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed; the cast throws ClassCastException if
            // the root passed to bind is not a LinearLayout.
            return new TtuBottomSheetBinding((LinearLayout) rootView, confirmationDesc, divider,
                    getCallButton, guideline, guideline1, heading, binding_instantConnect, ladyExpert,
                    lmpConnect, topIndicator, ttuContainer);
        }
        // Turns the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown at bind time, so a layout that lacks a required child fails here instead of
        // leaving a null field for later use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
