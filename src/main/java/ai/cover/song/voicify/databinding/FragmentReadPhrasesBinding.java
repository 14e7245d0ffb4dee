/*
 * Binds the views of a layout with a LinearLayout root holding a ViewPager2 with a DotsIndicator,
 * a record ImageView, back and continue controls, and three text views. The inflate overloads
 * inflate without attaching, add the root to the parent on request, and delegate to bind. bind
 * finds the eight children by id in declaration order, then casts the root and builds the binding.
 * Any absent id ends the lookups and is named in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Holds the views of R.layout.fragment_read_phrases.
 */
public final class FragmentReadPhrasesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout continueButton;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager2 phraseViewPager;

  /**
   * Bound as an ImageView rather than an ImageButton, so it is only clickable once a click
   * listener is set on it.
   */
  @NonNull
  public final ImageView recordButton;

  /**
   * textView, textView5 and textView6 are three distinct id lookups, so all three must exist in
   * the layout.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Private and called only from bind, once all eight lookups have succeeded.
   */
  private FragmentReadPhrasesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backButton, @NonNull FrameLayout continueButton,
      @NonNull DotsIndicator dotsIndicator, @NonNull ViewPager2 phraseViewPager,
      @NonNull ImageView recordButton, @NonNull TextView textView, @NonNull TextView textView5,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.continueButton = continueButton;
    this.dotsIndicator = dotsIndicator;
    this.phraseViewPager = phraseViewPager;
    this.recordButton = recordButton;
    this.textView = textView;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadPhrasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadPhrasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root that bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.fragment_read_phrases, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadPhrasesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A missing view aborts early: if phrase_view_pager is absent, record_button and the three
    // text views are never looked up and the message ends in id/phrase_view_pager.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.continue_button;
      FrameLayout continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.phrase_view_pager;
      ViewPager2 phraseViewPager = ViewBindings.findChildViewById(rootView, id);
      if (phraseViewPager == null) {
        break missingId;
      }

      id = R.id.record_button;
      ImageView recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Final lookup; reaching the return means all eight views exist.
      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      return new FragmentReadPhrasesBinding((LinearLayout) rootView, backButton, continueButton,
          dotsIndicator, phraseViewPager, recordButton, textView, textView5, textView6);
    }
    // getResourceName converts the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
