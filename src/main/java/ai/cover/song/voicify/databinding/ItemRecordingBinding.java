/*
 * Binds the item_recording layout, a ConstraintLayout root holding three text views, a close
 * image, a LinearLayout container and a plain spacer View. inflate builds the tree detached from
 * any parent and attaches it only on request. bind then finds all six children in a fixed order
 * and either builds the binding or throws naming the first absent child. The fields are set once
 * in the constructor and never reassigned.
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

public final class ItemRecordingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addAudioFilesLayout;

  @NonNull
  public final ImageView closeButtonImg;

  @NonNull
  public final TextView fileRecordingDuration;

  @NonNull
  public final TextView fileRecordingName;

  @NonNull
  public final TextView fileRecordingSize;

  @NonNull
  public final View spacer;

  /**
   * Every argument comes from bind after its null check, so each field is non-null for the
   * binding's lifetime.
   */
  private ItemRecordingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addAudioFilesLayout, @NonNull ImageView closeButtonImg,
      @NonNull TextView fileRecordingDuration, @NonNull TextView fileRecordingName,
      @NonNull TextView fileRecordingSize, @NonNull View spacer) {
    this.rootView = rootView;
    this.addAudioFilesLayout = addAudioFilesLayout;
    this.closeButtonImg = closeButtonImg;
    this.fileRecordingDuration = fileRecordingDuration;
    this.fileRecordingName = fileRecordingName;
    this.fileRecordingSize = fileRecordingSize;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form gives the root no parent, so no container layout params are applied
    // and attachment is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recording, parent, false);
    // Attaching here, rather than through inflate, keeps root as the view passed to bind; a null
    // parent with attachToParent true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordingBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.add_audio_files_layout;
      LinearLayout addAudioFilesLayout = ViewBindings.findChildViewById(rootView, id);
      if (addAudioFilesLayout == null) {
        break missingId;
      }

      id = R.id.close_button_img;
      ImageView closeButtonImg = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonImg == null) {
        break missingId;
      }

      id = R.id.file_recording_duration;
      TextView fileRecordingDuration = ViewBindings.findChildViewById(rootView, id);
      if (fileRecordingDuration == null) {
        break missingId;
      }

      id = R.id.file_recording_name;
      TextView fileRecordingName = ViewBindings.findChildViewById(rootView, id);
      if (fileRecordingName == null) {
        break missingId;
      }

      id = R.id.file_recording_size;
      TextView fileRecordingSize = ViewBindings.findChildViewById(rootView, id);
      if (fileRecordingSize == null) {
        break missingId;
      }

      // spacer is typed as a plain View, so any widget carrying this ID satisfies the lookup.
      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      return new ItemRecordingBinding((ConstraintLayout) rootView, addAudioFilesLayout,
          closeButtonImg, fileRecordingDuration, fileRecordingName, fileRecordingSize, spacer);
    }
    // Only reached by a break; the ID of the failed lookup becomes its resource name in the
    // exception message, for example the spacer name when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
