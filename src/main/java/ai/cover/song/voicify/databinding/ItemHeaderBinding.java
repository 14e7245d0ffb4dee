/*
 * Binds the item_header layout, whose root is itself the TextView. bind therefore does no child
 * lookups and can never report a missing id.
 */
package ai.cover.song.voicify.databinding;

import ai.cover.song.voicify.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView and getRoot, since both are set from the cast root.
   */
  @NonNull
  public final TextView headerTitleTextView;

  private ItemHeaderBinding(@NonNull TextView rootView, @NonNull TextView headerTitleTextView) {
    this.rootView = rootView;
    this.headerTitleTextView = headerTitleTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderBinding bind(@NonNull View rootView) {
    // This explicit null check stands in for the id lookups that the other bindings use. A root
    // that is not a TextView fails at the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView headerTitleTextView = (TextView) rootView;

    return new ItemHeaderBinding((TextView) rootView, headerTitleTextView);
  }
}
