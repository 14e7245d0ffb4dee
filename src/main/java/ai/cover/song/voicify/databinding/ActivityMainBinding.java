/*
 * View binding for the main activity's layout: inflate() builds the view tree and bind() looks up
 * each required child by id, then returns a binding whose public fields hold those views and whose
 * root is the layout's LinearLayout. A missing view stops bind() with a NullPointerException that
 * names it.
 */
package ai.cover.song.voicify.databinding;

import ai.cover.song.voicify.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of R.layout.activity_main: the credits banner with its countdown. The
 * nav_host_fragment container is found through the fragment manager, not through this binding.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The LinearLayout at the top of the layout, returned by getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout creditBanner;

  /**
   * Typed as plain View, so callers can't rely on any more specific class for it.
   */
  @NonNull
  public final View creditsBannerView;

  @NonNull
  public final LinearLayout creditsLayout;

  @NonNull
  public final TextView creditsTxt;

  @NonNull
  public final TextView hoursTextView;

  @NonNull
  public final ImageView icThunder;

  @NonNull
  public final TextView minutesTextView;

  @NonNull
  public final TextView secondsTextView;

  /**
   * Private: instances come only from bind(), once every required view has been found.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout creditBanner, @NonNull View creditsBannerView,
      @NonNull LinearLayout creditsLayout, @NonNull TextView creditsTxt,
      @NonNull TextView hoursTextView, @NonNull ImageView icThunder,
      @NonNull TextView minutesTextView, @NonNull TextView secondsTextView) {
    this.rootView = rootView;
    this.creditBanner = creditBanner;
    this.creditsBannerView = creditsBannerView;
    this.creditsLayout = creditsLayout;
    this.creditsTxt = creditsTxt;
    this.hoursTextView = hoursTextView;
    this.icThunder = icThunder;
    this.minutesTextView = minutesTextView;
    this.secondsTextView = secondsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so any layout_ attributes on the root that need a parent to be resolved
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view afterwards, so both cases share one
    // path; parent must not be null when attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before it searches, so after a break id names the view that was missing.
    // The views are checked in a fixed order: if both credits_txt and ic_thunder are absent, the
    // error names credits_txt only.
    missingId: {
      id = R.id.credit_banner;
      ConstraintLayout creditBanner = ViewBindings.findChildViewById(rootView, id);
      if (creditBanner == null) {
        break missingId;
      }

      id = R.id.credits_banner_view;
      View creditsBannerView = ViewBindings.findChildViewById(rootView, id);
      if (creditsBannerView == null) {
        break missingId;
      }

      id = R.id.credits_layout;
      LinearLayout creditsLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditsLayout == null) {
        break missingId;
      }

      id = R.id.credits_txt;
      TextView creditsTxt = ViewBindings.findChildViewById(rootView, id);
      if (creditsTxt == null) {
        break missingId;
      }

      id = R.id.hoursTextView;
      TextView hoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (hoursTextView == null) {
        break missingId;
      }

      id = R.id.ic_thunder;
      ImageView icThunder = ViewBindings.findChildViewById(rootView, id);
      if (icThunder == null) {
        break missingId;
      }

      id = R.id.minutesTextView;
      TextView minutesTextView = ViewBindings.findChildViewById(rootView, id);
      if (minutesTextView == null) {
        break missingId;
      }

      id = R.id.secondsTextView;
      TextView secondsTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondsTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type throws
      // ClassCastException here.
      return new ActivityMainBinding((LinearLayout) rootView, creditBanner, creditsBannerView,
          creditsLayout, creditsTxt, hoursTextView, icThunder, minutesTextView, secondsTextView);
    }
    // getResourceName turns the numeric id into its full package:id/name form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
