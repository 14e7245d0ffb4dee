/*
 * Binds a LinearLayout root holding a continue FrameLayout and a close ImageButton. inflate
 * produces the tree, optionally attaches it and passes it to bind, which finds both children by id
 * and throws a NullPointerException naming the first one it cannot find.
 */
package ai.cover.song.voicify.databinding;

import ai.cover.song.voicify.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of R.layout.fragment_rating, the layout of RatingActivity.
 */
public final class FragmentRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout continueButton;

  /**
   * Looked up by R.id.onboarding_close_button, the same id FragmentOnboardingBinding uses; each
   * binding searches only its own root, so the two do not interfere.
   */
  @NonNull
  public final ImageButton onboardingCloseButton;

  private FragmentRatingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout continueButton,
      @NonNull ImageButton onboardingCloseButton) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.onboardingCloseButton = onboardingCloseButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, which leaves placing the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Only two steps: continue_button is checked first, so when both views are absent the message
    // names continue_button.
    missingId: {
      id = R.id.continue_button;
      FrameLayout continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.onboarding_close_button;
      ImageButton onboardingCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCloseButton == null) {
        break missingId;
      }

      return new FragmentRatingBinding((LinearLayout) rootView, continueButton,
          onboardingCloseButton);
    }
    // With only onboarding_close_button absent, id still holds it here and the message ends in
    // id/onboarding_close_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
