/*
 * Binds the item_voice layout, whose ConstraintLayout root contains an image, a selection view and
 * a name text. Callers either use one of the inflate overloads, which both end in bind, or call
 * bind on an existing root. bind checks the three children in order and returns a binding that
 * holds them, or throws naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Declared as a plain View, so the layout may use any view type for selection_view without
   * changes here.
   */
  @NonNull
  public final View selectionView;

  @NonNull
  public final TextView voiceNameTextView;

  private ItemVoiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull View selectionView, @NonNull TextView voiceNameTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.selectionView = selectionView;
    this.voiceNameTextView = voiceNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the item root instead of the parent; when attachToParent is true,
    // the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.selection_view;
      View selectionView = ViewBindings.findChildViewById(rootView, id);
      if (selectionView == null) {
        break missingId;
      }

      id = R.id.voice_name_text_view;
      TextView voiceNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (voiceNameTextView == null) {
        break missingId;
      }

      return new ItemVoiceBinding((ConstraintLayout) rootView, imageView, selectionView,
          voiceNameTextView);
    }
    // id is assigned before every lookup, so after a break it holds exactly the ID that returned
    // null. For example, a missing voice_name_text_view is named here after the image and
    // selection lookups pass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
