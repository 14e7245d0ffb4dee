/*
 * Gives typed access to the views of the item_onboarding_image layout, so callers do not repeat
 * view lookups. Both inflate overloads create the view tree and pass its root to bind. bind can
 * also be called on its own for a view inflated elsewhere. It resolves every required child once
 * and passes them to the private constructor, which stores them in final fields. The binding holds
 * only references, and getRoot returns the same ConstraintLayout root that was bound.
 */
package ai.cover.song.voicify.databinding;

import ai.cover.song.voicify.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Instances come only from bind, because the constructor is private, and every field is fixed once
 * constructed.
 */
public final class ItemOnboardingImageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which fulfils the ViewBinding contract with the
   * layout's top-level ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView itemOnboardingSubtitle;

  @NonNull
  public final TextView itemOnboardingTitle;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ImageView onboardingImage;

  @NonNull
  public final PlayerView onboardingVideoView;

  private ItemOnboardingImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline3, @NonNull TextView itemOnboardingSubtitle,
      @NonNull TextView itemOnboardingTitle, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull ImageView onboardingImage, @NonNull PlayerView onboardingVideoView) {
    this.rootView = rootView;
    this.guideline3 = guideline3;
    this.itemOnboardingSubtitle = itemOnboardingSubtitle;
    this.itemOnboardingTitle = itemOnboardingTitle;
    this.lottieAnimationView = lottieAnimationView;
    this.onboardingImage = onboardingImage;
    this.onboardingVideoView = onboardingVideoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached because inflating with attachment would return the
    // parent instead of the item root that bind needs. A given parent still lets LayoutInflater
    // build layout params that match its type. With attachToParent true, parent must be non-null,
    // or addView below throws.
    View root = inflater.inflate(R.layout.item_onboarding_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingImageBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.item_onboarding_subtitle;
      TextView itemOnboardingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemOnboardingSubtitle == null) {
        break missingId;
      }

      id = R.id.item_onboarding_title;
      TextView itemOnboardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemOnboardingTitle == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.onboarding_image;
      ImageView onboardingImage = ViewBindings.findChildViewById(rootView, id);
      if (onboardingImage == null) {
        break missingId;
      }

      id = R.id.onboardingVideoView;
      PlayerView onboardingVideoView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingVideoView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException, not with the missing-view message.
      return new ItemOnboardingImageBinding((ConstraintLayout) rootView, guideline3,
          itemOnboardingSubtitle, itemOnboardingTitle, lottieAnimationView, onboardingImage,
          onboardingVideoView);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null. For example,
    // a layout lacking only the video player passes the first five lookups and reports the name of
    // onboardingVideoView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
