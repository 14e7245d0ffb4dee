/*
 * Builds a typed holder for the language-choice screen: it inflates
 * R.layout.fragment_choose_language, looks up eight child views by ID and keeps each one in a
 * final field. Calls always end in bind, so a layout missing any required ID fails right there
 * with a NullPointerException naming that ID. The layout root has to be a ScrollView, because bind
 * casts it to one. The public fields are set once in the private constructor and never reassigned.
 */
package ai.cover.song.voicify.databinding;

import ai.cover.song.voicify.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentChooseLanguageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout continueButton;

  @NonNull
  public final RecyclerView languagesRecyclerview;

  @NonNull
  public final View spacerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * This is the same object as rootView: bind casts the root view once and passes it for both
   * constructor arguments.
   */
  @NonNull
  public final ScrollView voiceScrollView;

  private FragmentChooseLanguageBinding(@NonNull ScrollView rootView,
      @NonNull ImageButton backButton, @NonNull FrameLayout continueButton,
      @NonNull RecyclerView languagesRecyclerview, @NonNull View spacerView,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull ScrollView voiceScrollView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.continueButton = continueButton;
    this.languagesRecyclerview = languagesRecyclerview;
    this.spacerView = spacerView;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.voiceScrollView = voiceScrollView;
  }

  /**
   * Returns the exact root view that was given to bind, typed as ScrollView. Callers do not need
   * to cast it.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the layout root gets no layout params from a parent.
   */
  @NonNull
  public static FragmentChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the inflated root, and bind needs the inflated root. The parent is still passed so the
    // root gets layout params sized for it.
    View root = inflater.inflate(R.layout.fragment_choose_language, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. When a view is missing, the break leaves
    // this block with id still holding the failing ID, and the code below reports it. Only the
    // first missing ID in this order is reported.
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

      id = R.id.languages_recyclerview;
      RecyclerView languagesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (languagesRecyclerview == null) {
        break missingId;
      }

      id = R.id.spacer_view;
      View spacerView = ViewBindings.findChildViewById(rootView, id);
      if (spacerView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView, before any binding is
      // built.
      ScrollView voiceScrollView = (ScrollView) rootView;

      return new FragmentChooseLanguageBinding((ScrollView) rootView, backButton, continueButton,
          languagesRecyclerview, spacerView, textView, textView2, textView3, textView4,
          voiceScrollView);
    }
    // getResourceName turns the numeric ID into a package-qualified name such as
    // "<package>:id/back_button", so the message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
