/*
 * Holds typed references to the views of the fragment_voice_name layout, so callers avoid repeated
 * id lookups. Callers get an instance from an inflate overload, which inflates the layout and
 * hands its root to bind, or they call bind directly on a root that is already inflated. bind
 * looks up twelve required children by id. It either builds the object with all of them or throws,
 * so an instance never exists with a missing view.
 */
package ai.cover.song.voicify.databinding;

import ai.cover.song.voicify.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentVoiceNameBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts whatever view it receives to
   * ConstraintLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout createBtn;

  @NonNull
  public final TextView editTxt;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final View spacer;

  @NonNull
  public final View spacer2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final EditText voiceNameEt;

  @NonNull
  public final ImageView voiceThumbnailImg;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentVoiceNameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton,
      @NonNull FrameLayout createBtn, @NonNull TextView editTxt, @NonNull LinearLayout linearLayout3,
      @NonNull View spacer, @NonNull View spacer2, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull EditText voiceNameEt, @NonNull ImageView voiceThumbnailImg) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.createBtn = createBtn;
    this.editTxt = editTxt;
    this.linearLayout3 = linearLayout3;
    this.spacer = spacer;
    this.spacer2 = spacer2;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.voiceNameEt = voiceNameEt;
    this.voiceThumbnailImg = voiceThumbnailImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Because
    // attachToRoot is false, inflate returns the layout root itself rather than the parent, and
    // that root is what bind needs. Attaching, when asked, happens on the next line, so a true
    // flag requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_voice_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceNameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each search, so after a break it still holds the id that failed. Lookups
      // search the descendants of rootView. If several views are absent, only the first one in
      // this order is reported.
      id = R.id.back_button;
      // findChildViewById is generic over the view type, so a view with this id but of another
      // class fails at this assignment with a ClassCastException rather than returning null.
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.create_btn;
      FrameLayout createBtn = ViewBindings.findChildViewById(rootView, id);
      if (createBtn == null) {
        break missingId;
      }

      id = R.id.edit_txt;
      TextView editTxt = ViewBindings.findChildViewById(rootView, id);
      if (editTxt == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.spacer2;
      View spacer2 = ViewBindings.findChildViewById(rootView, id);
      if (spacer2 == null) {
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

      id = R.id.voice_name_et;
      EditText voiceNameEt = ViewBindings.findChildViewById(rootView, id);
      if (voiceNameEt == null) {
        break missingId;
      }

      id = R.id.voice_thumbnail_img;
      ImageView voiceThumbnailImg = ViewBindings.findChildViewById(rootView, id);
      if (voiceThumbnailImg == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new FragmentVoiceNameBinding((ConstraintLayout) rootView, backButton, createBtn,
          editTxt, linearLayout3, spacer, spacer2, textView, textView2, textView3, textView4,
          voiceNameEt, voiceThumbnailImg);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing back
    // button is reported by a message ending in id/back_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
