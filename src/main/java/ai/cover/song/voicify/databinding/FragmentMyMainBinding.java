/*
 * Wraps the views of the fragment_my_main layout in twelve typed public fields. Judging by the
 * fields, the layout is a fragmentContainer FrameLayout plus a bar of three LinearLayouts, each
 * holding an image and a text view. Either inflate overload builds the tree and hands its root to
 * bind. bind looks up each id under that root, builds the binding through the private constructor,
 * and throws a NullPointerException naming the first id it cannot find. The root is cast to
 * ConstraintLayout.
 */
package ai.cover.song.voicify.databinding;

import ai.cover.song.voicify.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMyMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBarLayout;

  /**
   * A plain View, so only View methods are available; it is distinct from bottomBarLayout, which
   * is found by its own id.
   */
  @NonNull
  public final View bottomBarView;

  @NonNull
  public final ImageView coversImg;

  @NonNull
  public final LinearLayout coversLayout;

  @NonNull
  public final TextView coversText;

  /**
   * A FrameLayout child found by R.id.fragment_container; it is bound like any other view, and
   * bind fails if the layout lacks it.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * The names mix setting and settings: settingImg and settingText come from R.id.setting_img and
   * R.id.setting_text, but settingsLayout comes from R.id.settings_layout.
   */
  @NonNull
  public final ImageView settingImg;

  @NonNull
  public final TextView settingText;

  @NonNull
  public final LinearLayout settingsLayout;

  @NonNull
  public final ImageView voicesImg;

  @NonNull
  public final LinearLayout voicesLayout;

  @NonNull
  public final TextView voicesText;

  /**
   * Only bind constructs the object, after checking each of the twelve children, so every field is
   * non-null for the binding's lifetime.
   */
  private FragmentMyMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomBarLayout, @NonNull View bottomBarView,
      @NonNull ImageView coversImg, @NonNull LinearLayout coversLayout,
      @NonNull TextView coversText, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView settingImg, @NonNull TextView settingText,
      @NonNull LinearLayout settingsLayout, @NonNull ImageView voicesImg,
      @NonNull LinearLayout voicesLayout, @NonNull TextView voicesText) {
    this.rootView = rootView;
    this.bottomBarLayout = bottomBarLayout;
    this.bottomBarView = bottomBarView;
    this.coversImg = coversImg;
    this.coversLayout = coversLayout;
    this.coversText = coversText;
    this.fragmentContainer = fragmentContainer;
    this.settingImg = settingImg;
    this.settingText = settingText;
    this.settingsLayout = settingsLayout;
    this.voicesImg = voicesImg;
    this.voicesLayout = voicesLayout;
    this.voicesText = voicesText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root, which bind requires; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_my_main, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyMainBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // A null lookup breaks out with id set to the missing id, skipping the return.
    missingId: {
      // The order decides what is reported: if bottom_bar_layout is found but bottom_bar_view is
      // not, the message names bottom_bar_view even if later views are also missing.
      id = R.id.bottom_bar_layout;
      LinearLayout bottomBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_bar_view;
      View bottomBarView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarView == null) {
        break missingId;
      }

      id = R.id.covers_img;
      ImageView coversImg = ViewBindings.findChildViewById(rootView, id);
      if (coversImg == null) {
        break missingId;
      }

      id = R.id.covers_layout;
      LinearLayout coversLayout = ViewBindings.findChildViewById(rootView, id);
      if (coversLayout == null) {
        break missingId;
      }

      id = R.id.covers_text;
      TextView coversText = ViewBindings.findChildViewById(rootView, id);
      if (coversText == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.setting_img;
      ImageView settingImg = ViewBindings.findChildViewById(rootView, id);
      if (settingImg == null) {
        break missingId;
      }

      id = R.id.setting_text;
      TextView settingText = ViewBindings.findChildViewById(rootView, id);
      if (settingText == null) {
        break missingId;
      }

      id = R.id.settings_layout;
      LinearLayout settingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLayout == null) {
        break missingId;
      }

      id = R.id.voices_img;
      ImageView voicesImg = ViewBindings.findChildViewById(rootView, id);
      if (voicesImg == null) {
        break missingId;
      }

      id = R.id.voices_layout;
      LinearLayout voicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (voicesLayout == null) {
        break missingId;
      }

      id = R.id.voices_text;
      TextView voicesText = ViewBindings.findChildViewById(rootView, id);
      if (voicesText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentMyMainBinding((ConstraintLayout) rootView, bottomBarLayout, bottomBarView,
          coversImg, coversLayout, coversText, fragmentContainer, settingImg, settingText,
          settingsLayout, voicesImg, voicesLayout, voicesText);
    }
    // The name comes back in the package:id/entry form, so the error shows a readable id name
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
