/*
 * Binds the fragment_voice_paywall layout into typed fields. It covers eighteen required children,
 * among them a media3 PlayerView, a Lottie animation view, a ScrollView and a nested
 * ConstraintLayout. Instances come from inflate, which inflates the layout and passes its root to
 * bind, or from bind on an existing root. bind checks the children one by one in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. A built instance therefore
 * holds a non-null reference in every field.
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

public final class FragmentVoicePaywallBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout. A root of any other type makes bind fail
   * with a ClassCastException before the constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  /**
   * Found by the constraint_layout id among the root's descendants, unlike rootView, which is the
   * view passed to bind and needs no lookup.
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

  /**
   * Resolved the same way as the platform widgets, because the lookup is generic over the view
   * type.
   */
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

  /**
   * The binding only keeps the reference to this PlayerView; nothing here connects a player to it.
   */
  @NonNull
  public final PlayerView videoView;

  /**
   * Private, so every instance comes through bind and every argument has passed its null check.
   */
  private FragmentVoicePaywallBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentVoicePaywallBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoicePaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the layout root rather than parent. The
    // parent still supplies layout params for the root. Attaching is done separately below, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_voice_paywall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoicePaywallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step records its id before searching, so when a break leaves the block, id names the
      // failing view. Because lookups run top to bottom, close_button is reported first if it and
      // any later view are both absent.
      id = R.id.close_button;
      // The found view is assigned to the declared type. A view with this id but of a different
      // class fails here with a ClassCastException instead of being treated as missing.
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

      // Reached only after all eighteen lookups returned non-null.
      return new FragmentVoicePaywallBinding((ConstraintLayout) rootView, closeButton,
          constraintLayout, currentSubscriptionPrice, footerLayout, imgGeneric, itemGenericSubtitle,
          itemGenericTitle, lottieAnimationView, privacyPolicyTv, productsLayout, restoreTv,
          scrollView, selectorView, subscribeButtonText, subscribeNowButton, subscriptionsTv,
          termsOfUseTv, videoView);
    }
    // Turns the numeric id into its package:type/entry name, so the exception identifies the view
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
