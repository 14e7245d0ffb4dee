/*
 * Wraps the views of the fragment_generic layout in one object whose public final fields hold
 * typed references, so callers need no findViewById calls of their own. Control runs one way:
 * either inflate overload builds the view tree and hands its root to bind, and bind looks up each
 * of the eighteen child ids under that root. If every lookup succeeds, the private constructor
 * stores the views. At the first id that finds nothing, bind throws a NullPointerException, so a
 * half-filled binding is never returned. The root must be a ConstraintLayout, because bind casts
 * it to one before passing it to the constructor.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentGenericBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  /**
   * A child ConstraintLayout found by R.id.constraint_layout, distinct from the private rootView
   * field even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView currentSubscriptionPrice;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ImageView imgGeneric;

  @NonNull
  public final TextView itemGenericSubtitle;

  @NonNull
  public final TextView itemGenericTitle;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView privacyPolicyTv;

  @NonNull
  public final LinearLayout productsLayout;

  @NonNull
  public final TextView restoreTv;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View selectorView;

  @NonNull
  public final TextView subscribeButtonText;

  @NonNull
  public final FrameLayout subscribeNowButton;

  @NonNull
  public final TextView subscriptionsTv;

  @NonNull
  public final TextView termsOfUseTv;

  @NonNull
  public final PlayerView videoView;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a non-null view; the references are stored exactly as given.
   */
  private FragmentGenericBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView currentSubscriptionPrice, @NonNull LinearLayout footerLayout,
      @NonNull ImageView imgGeneric, @NonNull TextView itemGenericSubtitle,
      @NonNull TextView itemGenericTitle, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull TextView privacyPolicyTv, @NonNull LinearLayout productsLayout,
      @NonNull TextView restoreTv, @NonNull ScrollView scrollView, @NonNull View selectorView,
      @NonNull TextView subscribeButtonText, @NonNull FrameLayout subscribeNowButton,
      @NonNull TextView subscriptionsTv, @NonNull TextView termsOfUseTv,
      @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.constraintLayout = constraintLayout;
    this.currentSubscriptionPrice = currentSubscriptionPrice;
    this.footerLayout = footerLayout;
    this.imgGeneric = imgGeneric;
    this.itemGenericSubtitle = itemGenericSubtitle;
    this.itemGenericTitle = itemGenericTitle;
    this.lottieAnimationView = lottieAnimationView;
    this.privacyPolicyTv = privacyPolicyTv;
    this.productsLayout = productsLayout;
    this.restoreTv = restoreTv;
    this.scrollView = scrollView;
    this.selectorView = selectorView;
    this.subscribeButtonText = subscribeButtonText;
    this.subscribeNowButton = subscribeNowButton;
    this.subscriptionsTv = subscriptionsTv;
    this.termsOfUseTv = termsOfUseTv;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, because inflating with
    // true returns the parent rather than the layout's own root, which bind needs; the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_generic, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenericBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, so control reaches
    // the throw with id still holding the id that failed.
    missingId: {
      // The lookups run in a fixed order, which decides which id is named: if close_button is
      // found but constraint_layout is not, id is left as R.id.constraint_layout and the message
      // names that id.
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.current_subscription_price;
      TextView currentSubscriptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (currentSubscriptionPrice == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.img_generic;
      ImageView imgGeneric = ViewBindings.findChildViewById(rootView, id);
      if (imgGeneric == null) {
        break missingId;
      }

      id = R.id.item_generic_subtitle;
      TextView itemGenericSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemGenericSubtitle == null) {
        break missingId;
      }

      id = R.id.item_generic_title;
      TextView itemGenericTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemGenericTitle == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.privacy_policy_tv;
      TextView privacyPolicyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTv == null) {
        break missingId;
      }

      id = R.id.products_layout;
      LinearLayout productsLayout = ViewBindings.findChildViewById(rootView, id);
      if (productsLayout == null) {
        break missingId;
      }

      id = R.id.restore_tv;
      TextView restoreTv = ViewBindings.findChildViewById(rootView, id);
      if (restoreTv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selector_view;
      View selectorView = ViewBindings.findChildViewById(rootView, id);
      if (selectorView == null) {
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

      id = R.id.subscriptions_tv;
      TextView subscriptionsTv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsTv == null) {
        break missingId;
      }

      id = R.id.terms_of_use_tv;
      TextView termsOfUseTv = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseTv == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-view message if the root is a view of
      // some other type.
      return new FragmentGenericBinding((ConstraintLayout) rootView, closeButton, constraintLayout,
          currentSubscriptionPrice, footerLayout, imgGeneric, itemGenericSubtitle, itemGenericTitle,
          lottieAnimationView, privacyPolicyTv, productsLayout, restoreTv, scrollView, selectorView,
          subscribeButtonText, subscribeNowButton, subscriptionsTv, termsOfUseTv, videoView);
    }
    // getResourceName returns the full name in the form package:id/entry, for example ending in
    // id/video_view, so the message names the entry that failed rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
