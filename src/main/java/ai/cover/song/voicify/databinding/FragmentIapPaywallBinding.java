/*
 * Wraps the views of the fragment_iap_paywall layout in typed public fields so callers can reach
 * all nine child views without looking them up. Either inflate overload builds the tree and passes
 * its root to bind. bind finds each id under that root in turn and builds the binding through the
 * private constructor. Reaching the end of the lookups means every field is non-null, and a
 * missing id stops bind with a NullPointerException that names that id. The root is cast to
 * ConstraintLayout.
 */
package ai.cover.song.voicify.databinding;

import ai.cover.song.voicify.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentIapPaywallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  /**
   * Holds the LinearLayout found by R.id.consumable_products_layout; like every field, it is set
   * once in the constructor and cannot be reassigned.
   */
  @NonNull
  public final LinearLayout consumableProductsLayout;

  @NonNull
  public final ConstraintLayout currentCreditsLayout;

  @NonNull
  public final ImageView imgCredit;

  @NonNull
  public final TextView subscribeButtonText;

  @NonNull
  public final FrameLayout subscribeNowButton;

  @NonNull
  public final TextView txtCurrentCredit;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, and only after all nine lookups have returned views, so no field is ever
   * null.
   */
  private FragmentIapPaywallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull LinearLayout consumableProductsLayout,
      @NonNull ConstraintLayout currentCreditsLayout, @NonNull ImageView imgCredit,
      @NonNull TextView subscribeButtonText, @NonNull FrameLayout subscribeNowButton,
      @NonNull TextView txtCurrentCredit, @NonNull TextView txtDescription,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.consumableProductsLayout = consumableProductsLayout;
    this.currentCreditsLayout = currentCreditsLayout;
    this.imgCredit = imgCredit;
    this.subscribeButtonText = subscribeButtonText;
    this.subscribeNowButton = subscribeNowButton;
    this.txtCurrentCredit = txtCurrentCredit;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIapPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIapPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root; with true, LayoutInflater would
    // return the parent instead.
    View root = inflater.inflate(R.layout.fragment_iap_paywall, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIapPaywallBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks to the throw below with id set to the id that was just tried.
    missingId: {
      // Checks run in declaration order, so if both close_button and txt_title were missing,
      // close_button is the one reported.
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.consumable_products_layout;
      LinearLayout consumableProductsLayout = ViewBindings.findChildViewById(rootView, id);
      if (consumableProductsLayout == null) {
        break missingId;
      }

      id = R.id.current_credits_layout;
      ConstraintLayout currentCreditsLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentCreditsLayout == null) {
        break missingId;
      }

      id = R.id.img_credit;
      ImageView imgCredit = ViewBindings.findChildViewById(rootView, id);
      if (imgCredit == null) {
        break missingId;
      }

      id = R.id.subscribe_button_text;
      TextView subscribeButtonText = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButtonText == null) {
        break missingId;
      }

      id = R.id.subscribe_now_button;
      FrameLayout subscribeNowButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeNowButton == null) {
        break missingId;
      }

      id = R.id.txt_current_credit;
      TextView txtCurrentCredit = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentCredit == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new FragmentIapPaywallBinding((ConstraintLayout) rootView, closeButton,
          consumableProductsLayout, currentCreditsLayout, imgCredit, subscribeButtonText,
          subscribeNowButton, txtCurrentCredit, txtDescription, txtTitle);
    }
    // The resource name has the form package:id/entry, so the message shows an id such as
    // txt_title by its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
