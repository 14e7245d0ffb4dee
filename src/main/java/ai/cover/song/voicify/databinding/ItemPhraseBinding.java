/*
 * Gives typed access to the views of the item_phrase layout: a phrase text, a status area with an
 * icon and a text, and a bottom fade image. The inflate overloads create the tree and hand its
 * root to bind. bind resolves the children and the private constructor stores them. phraseLayout
 * is not searched for, because it is the root view itself, so rootView and phraseLayout always
 * refer to the same ConstraintLayout.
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

public final class ItemPhraseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomFade;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ConstraintLayout phraseLayout;

  @NonNull
  public final ConstraintLayout phraseStatus;

  @NonNull
  public final TextView txtPhrase;

  @NonNull
  public final TextView txtStatus;

  private ItemPhraseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bottomFade,
      @NonNull ImageView imgStatus, @NonNull ConstraintLayout phraseLayout,
      @NonNull ConstraintLayout phraseStatus, @NonNull TextView txtPhrase,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.bottomFade = bottomFade;
    this.imgStatus = imgStatus;
    this.phraseLayout = phraseLayout;
    this.phraseStatus = phraseStatus;
    this.txtPhrase = txtPhrase;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the item root, not the parent, goes to bind; the
    // parent only supplies layout params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_phrase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhraseBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.bottom_fade;
      ImageView bottomFade = ViewBindings.findChildViewById(rootView, id);
      if (bottomFade == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      // The root itself serves as phraseLayout, so there is no lookup or missing-view check here
      // and id keeps the img_status value. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout phraseLayout = (ConstraintLayout) rootView;

      id = R.id.phrase_status;
      ConstraintLayout phraseStatus = ViewBindings.findChildViewById(rootView, id);
      if (phraseStatus == null) {
        break missingId;
      }

      id = R.id.txt_phrase;
      TextView txtPhrase = ViewBindings.findChildViewById(rootView, id);
      if (txtPhrase == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      return new ItemPhraseBinding((ConstraintLayout) rootView, bottomFade, imgStatus,
          phraseLayout, phraseStatus, txtPhrase, txtStatus);
    }
    // Reached only through a break. Lookups stop at the first failure, so a layout missing both
    // txt_phrase and txt_status reports txt_phrase.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
