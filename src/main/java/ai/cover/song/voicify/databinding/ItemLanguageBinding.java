/*
 * Binds the item_language layout to three required children on a ConstraintLayout root: an
 * ImageView, a plain View and a TextView. inflate inflates with attachToRoot false, attaches the
 * root to the parent if asked, and passes the root to bind. bind checks img_language,
 * selection_view and txt_language in that order. It throws a NullPointerException naming the first
 * one not found.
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

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLanguage;

  /**
   * Typed as a plain View, so any view class with the selection_view id is accepted.
   */
  @NonNull
  public final View selectionView;

  @NonNull
  public final TextView txtLanguage;

  private ItemLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLanguage,
      @NonNull View selectionView, @NonNull TextView txtLanguage) {
    this.rootView = rootView;
    this.imgLanguage = imgLanguage;
    this.selectionView = selectionView;
    this.txtLanguage = txtLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root layout params from it. With
    // attachToParent true the root is then added below, which requires the parent to be non-null.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it holds the one that failed. For
      // example, if only selection_view is absent, img_language passes and the message names
      // selection_view.
      id = R.id.img_language;
      ImageView imgLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguage == null) {
        break missingId;
      }

      id = R.id.selection_view;
      View selectionView = ViewBindings.findChildViewById(rootView, id);
      if (selectionView == null) {
        break missingId;
      }

      id = R.id.txt_language;
      TextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type fails with a
      // ClassCastException.
      return new ItemLanguageBinding((ConstraintLayout) rootView, imgLanguage, selectionView,
          txtLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
