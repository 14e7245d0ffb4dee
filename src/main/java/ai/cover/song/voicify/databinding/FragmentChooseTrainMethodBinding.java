/*
 * Binds the training-method screen: it inflates R.layout.fragment_choose_train_method and resolves
 * sixteen child views by ID into public final fields. The inflate overloads only create the view
 * tree and hand it to bind. bind checks every required ID in a fixed order and builds the holder
 * only when all sixteen are found. The root must be a ConstraintLayout. Otherwise the cast in bind
 * fails, even after all lookups have succeeded.
 */
package ai.cover.song.voicify.databinding;

import ai.cover.song.voicify.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind, because the constructor is private. A non-null holder
 * therefore means every field refers to a view that was really found in the layout.
 */
public final class FragmentChooseTrainMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView checkInternetTxt;

  @NonNull
  public final FrameLayout continueButton;

  @NonNull
  public final ImageButton dismissButton;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView1;

  /**
   * Both readingPhrasesLayout and usingFilesLayout are typed as ConstraintLayout. A layout that
   * gives either ID to another view type will fail the assignment in bind, not the null check.
   */
  @NonNull
  public final ConstraintLayout readingPhrasesLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * textview through textview3 come from lower-case IDs (R.id.textview and so on). They are
   * separate from the camel-case textView fields above. Each pair names two distinct views, so
   * merging or renaming one breaks the lookup for that field.
   */
  @NonNull
  public final TextView textview;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView textview2;

  @NonNull
  public final TextView textview3;

  @NonNull
  public final ConstraintLayout usingFilesLayout;

  private FragmentChooseTrainMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkInternetTxt, @NonNull FrameLayout continueButton,
      @NonNull ImageButton dismissButton, @NonNull View divider, @NonNull ImageView imageView,
      @NonNull ImageView imageView1, @NonNull ConstraintLayout readingPhrasesLayout,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textview, @NonNull TextView textview1,
      @NonNull TextView textview2, @NonNull TextView textview3,
      @NonNull ConstraintLayout usingFilesLayout) {
    this.rootView = rootView;
    this.checkInternetTxt = checkInternetTxt;
    this.continueButton = continueButton;
    this.dismissButton = dismissButton;
    this.divider = divider;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.readingPhrasesLayout = readingPhrasesLayout;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textview = textview;
    this.textview1 = textview1;
    this.textview2 = textview2;
    this.textview3 = textview3;
    this.usingFilesLayout = usingFilesLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseTrainMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent. A view inflated this way has no
    // parent-derived layout params until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseTrainMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the inflated root for bind, not the
    // parent. Attaching, if asked for, happens separately below.
    View root = inflater.inflate(R.layout.fragment_choose_train_method, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseTrainMethodBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for all sixteen lookups. The first missing view
    // breaks out with id still set to its ID. Later IDs are never checked, so fixing one missing
    // view may reveal the next one on the following run.
    missingId: {
      id = R.id.check_internet_txt;
      TextView checkInternetTxt = ViewBindings.findChildViewById(rootView, id);
      if (checkInternetTxt == null) {
        break missingId;
      }

      id = R.id.continue_button;
      FrameLayout continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.dismiss_button;
      ImageButton dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      // divider is bound as a plain View, so any widget type with this ID passes.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.reading_phrases_layout;
      ConstraintLayout readingPhrasesLayout = ViewBindings.findChildViewById(rootView, id);
      if (readingPhrasesLayout == null) {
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

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.textview1;
      TextView textview1 = ViewBindings.findChildViewById(rootView, id);
      if (textview1 == null) {
        break missingId;
      }

      id = R.id.textview2;
      TextView textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      id = R.id.textview3;
      TextView textview3 = ViewBindings.findChildViewById(rootView, id);
      if (textview3 == null) {
        break missingId;
      }

      id = R.id.using_files_layout;
      ConstraintLayout usingFilesLayout = ViewBindings.findChildViewById(rootView, id);
      if (usingFilesLayout == null) {
        break missingId;
      }

      // The whole root is cast to ConstraintLayout only after every child lookup has succeeded. A
      // wrong root type is therefore reported only when no child ID is missing.
      return new FragmentChooseTrainMethodBinding((ConstraintLayout) rootView, checkInternetTxt,
          continueButton, dismissButton, divider, imageView, imageView1, readingPhrasesLayout,
          textView, textView2, textView3, textView4, textview, textview1, textview2, textview3,
          usingFilesLayout);
    }
    // Example: if check_internet_txt and continue_button are found but dismiss_button is not, id
    // equals R.id.dismiss_button when the block breaks. The message then ends with that resource's
    // package-qualified name, "<package>:id/dismiss_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
