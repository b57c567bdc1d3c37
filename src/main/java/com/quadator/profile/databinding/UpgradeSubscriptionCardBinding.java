/*
 * Holds typed references to the parts of an upgrade-subscription card laid out in a
 * ConstraintLayout: a button, a divider, an image, several text views and two LinearLayout groups.
 * bind looks up the ten required children by id in a fixed order, each lookup running only if the
 * one before it succeeded, and passes them with the root to the private constructor. A missing
 * child ends the search at once and surfaces as a NullPointerException carrying that child's
 * resource name; nothing is returned in that case.
 */
package com.quadator.profile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.profile.R;

public final class UpgradeSubscriptionCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Cast from the view found under R.id.btn, so the layout must declare this design-system
     * button class there or bind fails with ClassCastException.
     */
    @NonNull
    public final UnButtonNew btn;

    @NonNull
    public final LinearLayout discountItem;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final UnDivider divider;

    @NonNull
    public final TextView heading;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final TextView lowestPrice;

    @NonNull
    public final TextView subHeading;

    @NonNull
    public final TextView upgradeText;

    @NonNull
    public final LinearLayout valuePropsContainer;

    /**
     * Stores the references only; bind has already checked that each one is non-null.
     */
    private UpgradeSubscriptionCardBinding(@NonNull ConstraintLayout rootView, @NonNull UnButtonNew btn, @NonNull LinearLayout discountItem, @NonNull TextView discountText, @NonNull UnDivider divider, @NonNull TextView heading, @NonNull AppCompatImageView image, @NonNull TextView lowestPrice, @NonNull TextView subHeading, @NonNull TextView upgradeText, @NonNull LinearLayout valuePropsContainer) {
        this.rootView = rootView;
        this.btn = btn;
        this.discountItem = discountItem;
        this.discountText = discountText;
        this.divider = divider;
        this.heading = heading;
        this.image = image;
        this.lowestPrice = lowestPrice;
        this.subHeading = subHeading;
        this.upgradeText = upgradeText;
        this.valuePropsContainer = valuePropsContainer;
    }

    /**
     * Returns the root given to bind, typed as ConstraintLayout for the ViewBinding contract.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * id is reassigned before each lookup, so on failure it holds the id that came back null. For
     * example, if heading is missing, btn, discount_item, discount_text and divider are found, and
     * heading's branch is empty. Control then drops to the throw with id equal to R.id.heading,
     * and image through value_props_container are never searched.
     */
    @NonNull
    public static UpgradeSubscriptionCardBinding bind(@NonNull View view) {
        int id = R.id.btn;
        UnButtonNew btn = (UnButtonNew) ViewBindings.findChildViewById(view, id);
        if (btn == null) {
        } else {
            id = R.id.discount_item;
            LinearLayout discountItem = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (discountItem == null) {
            } else {
                id = R.id.discount_text;
                TextView discountText = (TextView) ViewBindings.findChildViewById(view, id);
                if (discountText == null) {
                } else {
                    id = R.id.divider;
                    UnDivider divider = (UnDivider) ViewBindings.findChildViewById(view, id);
                    if (divider == null) {
                    } else {
                        id = R.id.heading;
                        TextView heading = (TextView) ViewBindings.findChildViewById(view, id);
                        if (heading == null) {
                        } else {
                            id = R.id.image;
                            AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                            if (image == null) {
                            } else {
                                id = R.id.lowest_price;
                                TextView lowestPrice = (TextView) ViewBindings.findChildViewById(view, id);
                                if (lowestPrice == null) {
                                } else {
                                    id = R.id.sub_heading;
                                    TextView subHeading = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (subHeading == null) {
                                    } else {
                                        id = R.id.upgrade_text;
                                        TextView upgradeText = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (upgradeText == null) {
                                        } else {
                                            id = R.id.value_props_container;
                                            LinearLayout valuePropsContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                            if (valuePropsContainer == null) {
                                            } else {
                                                // The root is cast to ConstraintLayout only after
                                                // all ten children are found.
                                                return new UpgradeSubscriptionCardBinding((ConstraintLayout) view, btn, discountItem, discountText, divider, heading, image, lowestPrice, subHeading, upgradeText, valuePropsContainer);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Builds the message from the resource name of the first missing id, for example one
        // ending in id/heading in the case above.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
