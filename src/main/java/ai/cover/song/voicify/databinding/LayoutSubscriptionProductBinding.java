/*
 * Gives typed access to the views of the subscription product layout so callers do not have to
 * look each one up by id. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each required child by id in a fixed order and either returns a binding that holds
 * all of them or throws with the first missing id. The root is cast to ConstraintLayout, so the
 * layout's root element must be one.
 */
package ai.cover.song.voicify.databinding;

import ai.cover.song.voicify.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file {@code res/layout/layout_subscription_product.xml}.
 * <p>
 * To get an instance of this class, use {@link LayoutSubscriptionProductBinding#inflate(LayoutInflater)}
 * or {@link LayoutSubscriptionProductBinding#bind(View)} for existing view hierarchies.
 */
public final class LayoutSubscriptionProductBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView offerName;

  public final TextView offerPrice;

  public final TextView offerTitle;

  public final View selectorView;

  public final ConstraintLayout subscriptionOne;

  private LayoutSubscriptionProductBinding(ConstraintLayout rootView,
      TextView offerName, TextView offerPrice, TextView offerTitle,
      View selectorView, ConstraintLayout subscriptionOne) {
    this.rootView = rootView;
    this.offerName = offerName;
    this.offerPrice = offerPrice;
    this.offerTitle = offerTitle;
    this.selectorView = selectorView;
    this.subscriptionOne = subscriptionOne;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutSubscriptionProductBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  public static LayoutSubscriptionProductBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below; when
    // attachToParent is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.layout_subscription_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutSubscriptionProductBinding bind(View rootView) {
    // Tracks the id of the first missing child view for the error message.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id, which
    // skips the constructor; the block returns only when all five views are found.
    missingId: {
      id = R.id.offer_name;
      TextView offerName = ViewBindings.findChildViewById(rootView, id);
      if (offerName == null) {
        break missingId;
      }

      id = R.id.offer_price;
      TextView offerPrice = ViewBindings.findChildViewById(rootView, id);
      if (offerPrice == null) {
        break missingId;
      }

      id = R.id.offer_title;
      TextView offerTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      id = R.id.selector_view;
      View selectorView = ViewBindings.findChildViewById(rootView, id);
      if (selectorView == null) {
        break missingId;
      }

      id = R.id.subscription_one;
      ConstraintLayout subscriptionOne = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionOne == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is a ConstraintLayout; any other view type throws
      // ClassCastException here.
      return new LayoutSubscriptionProductBinding((ConstraintLayout) rootView, offerName, offerPrice,
          offerTitle, selectorView, subscriptionOne);
    }
    // Turns the numeric id into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
