/*
 * Binds the views of a layout with a LinearLayout root holding a ViewPager2 with a DotsIndicator,
 * a close button, a next control made of a FrameLayout and its label, a products container and
 * several text views. Both inflate overloads inflate the layout unattached, optionally add it to
 * the parent, and pass it to bind. bind looks up all eleven children by id, in the order the
 * fields are declared. It either returns a binding whose fields are all non-null or throws a
 * NullPointerException naming the first id it could not find.
 */
package ai.cover.song.voicify.databinding;

import ai.cover.song.voicify.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Holds the views of R.layout.fragment_onboarding.
 */
public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.dots_indicator; this binding only holds it next to onboardingViewpager and does
   * nothing to link the two.
   */
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ImageButton onboardingCloseButton;

  /**
   * onboardingNextLayout and onboardingNextText are separate lookups, so the next control's frame
   * and its label each need their own id in the layout.
   */
  @NonNull
  public final FrameLayout onboardingNextLayout;

  @NonNull
  public final TextView onboardingNextText;

  @NonNull
  public final TextView onboardingPrivacyPolicyTv;

  @NonNull
  public final TextView onboardingRestoreTv;

  @NonNull
  public final ViewPager2 onboardingViewpager;

  @NonNull
  public final TextView productDescription;

  /**
   * A LinearLayout inside the root, distinct from rootView even though both have the same type.
   */
  @NonNull
  public final LinearLayout productsLayout;

  @NonNull
  public final TextView subscriptionTv;

  @NonNull
  public final TextView termsOfUseTv;

  /**
   * Called only from bind, after every lookup has succeeded; it stores references and does no
   * checks of its own.
   */
  private FragmentOnboardingBinding(@NonNull LinearLayout rootView,
      @NonNull DotsIndicator dotsIndicator, @NonNull ImageButton onboardingCloseButton,
      @NonNull FrameLayout onboardingNextLayout, @NonNull TextView onboardingNextText,
      @NonNull TextView onboardingPrivacyPolicyTv, @NonNull TextView onboardingRestoreTv,
      @NonNull ViewPager2 onboardingViewpager, @NonNull TextView productDescription,
      @NonNull LinearLayout productsLayout, @NonNull TextView subscriptionTv,
      @NonNull TextView termsOfUseTv) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.onboardingCloseButton = onboardingCloseButton;
    this.onboardingNextLayout = onboardingNextLayout;
    this.onboardingNextText = onboardingNextText;
    this.onboardingPrivacyPolicyTv = onboardingPrivacyPolicyTv;
    this.onboardingRestoreTv = onboardingRestoreTv;
    this.onboardingViewpager = onboardingViewpager;
    this.productDescription = productDescription;
    this.productsLayout = productsLayout;
    this.subscriptionTv = subscriptionTv;
    this.termsOfUseTv = termsOfUseTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root keeps no parent layout params until something attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // while still returning the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so at any break id holds exactly the one that
    // failed; for example, if only products_layout is missing, the eight ids before it pass and
    // the message ends with id/products_layout.
    missingId: {
      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.onboarding_close_button;
      ImageButton onboardingCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCloseButton == null) {
        break missingId;
      }

      id = R.id.onboarding_next_layout;
      FrameLayout onboardingNextLayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingNextLayout == null) {
        break missingId;
      }

      id = R.id.onboarding_next_text;
      TextView onboardingNextText = ViewBindings.findChildViewById(rootView, id);
      if (onboardingNextText == null) {
        break missingId;
      }

      id = R.id.onboarding_privacy_policy_tv;
      TextView onboardingPrivacyPolicyTv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingPrivacyPolicyTv == null) {
        break missingId;
      }

      id = R.id.onboarding_restore_tv;
      TextView onboardingRestoreTv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingRestoreTv == null) {
        break missingId;
      }

      id = R.id.onboarding_viewpager;
      ViewPager2 onboardingViewpager = ViewBindings.findChildViewById(rootView, id);
      if (onboardingViewpager == null) {
        break missingId;
      }

      id = R.id.product_description;
      TextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.products_layout;
      LinearLayout productsLayout = ViewBindings.findChildViewById(rootView, id);
      if (productsLayout == null) {
        break missingId;
      }

      id = R.id.subscription_tv;
      TextView subscriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTv == null) {
        break missingId;
      }

      id = R.id.terms_of_use_tv;
      TextView termsOfUseTv = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseTv == null) {
        break missingId;
      }

      // The root cast happens last; a layout whose root is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentOnboardingBinding((LinearLayout) rootView, dotsIndicator,
          onboardingCloseButton, onboardingNextLayout, onboardingNextText,
          onboardingPrivacyPolicyTv, onboardingRestoreTv, onboardingViewpager, productDescription,
          productsLayout, subscriptionTv, termsOfUseTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
