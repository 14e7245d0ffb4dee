/*
 * Wraps the inflated upload-recording layout in one object whose final fields give typed access to
 * its nine child views, so callers skip repeated id lookups. Both inflate methods build the view
 * tree and pass its root to bind. Only bind calls the private constructor, and it does so only
 * after finding every child by id. Each of the nine views is required: if one is absent, no
 * binding is made and bind throws an exception naming the missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of R.layout.fragment_upload_recording.
 */
public final class FragmentUploadRecordingBinding implements ViewBinding {
  /**
   * The layout's top-level view, which getRoot returns. Bind fills it by casting the view it was
   * given, so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addAudioFilesLayout;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout continueButton;

  @NonNull
  public final ImageView durationIcon;

  @NonNull
  public final TextView durationTxt;

  @NonNull
  public final TextView exceedsLimitTxt;

  @NonNull
  public final RecyclerView recordingsRv;

  @NonNull
  public final ImageView sizeIcon;

  @NonNull
  public final TextView sizeTxt;

  /**
   * Private so that every instance comes from bind, after each child view has been found non-null.
   */
  private FragmentUploadRecordingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addAudioFilesLayout, @NonNull ImageButton backButton,
      @NonNull FrameLayout continueButton, @NonNull ImageView durationIcon,
      @NonNull TextView durationTxt, @NonNull TextView exceedsLimitTxt,
      @NonNull RecyclerView recordingsRv, @NonNull ImageView sizeIcon, @NonNull TextView sizeTxt) {
    this.rootView = rootView;
    this.addAudioFilesLayout = addAudioFilesLayout;
    this.backButton = backButton;
    this.continueButton = continueButton;
    this.durationIcon = durationIcon;
    this.durationTxt = durationTxt;
    this.exceedsLimitTxt = exceedsLimitTxt;
    this.recordingsRv = recordingsRv;
    this.sizeIcon = sizeIcon;
    this.sizeTxt = sizeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentUploadRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so parent only supplies layout params for the root.
    // Attaching is then done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_upload_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadRecordingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order and id is reassigned before each one, so after a break it holds
    // the id that failed. For example, if add_audio_files_layout is found but back_button is not,
    // id is R.id.back_button when the block is left, and the remaining seven lookups never run.
    missingId: {
      id = R.id.add_audio_files_layout;
      LinearLayout addAudioFilesLayout = ViewBindings.findChildViewById(rootView, id);
      if (addAudioFilesLayout == null) {
        break missingId;
      }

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

      id = R.id.duration_icon;
      ImageView durationIcon = ViewBindings.findChildViewById(rootView, id);
      if (durationIcon == null) {
        break missingId;
      }

      id = R.id.duration_txt;
      TextView durationTxt = ViewBindings.findChildViewById(rootView, id);
      if (durationTxt == null) {
        break missingId;
      }

      id = R.id.exceeds_limit_txt;
      TextView exceedsLimitTxt = ViewBindings.findChildViewById(rootView, id);
      if (exceedsLimitTxt == null) {
        break missingId;
      }

      id = R.id.recordings_rv;
      RecyclerView recordingsRv = ViewBindings.findChildViewById(rootView, id);
      if (recordingsRv == null) {
        break missingId;
      }

      id = R.id.size_icon;
      ImageView sizeIcon = ViewBindings.findChildViewById(rootView, id);
      if (sizeIcon == null) {
        break missingId;
      }

      id = R.id.size_txt;
      TextView sizeTxt = ViewBindings.findChildViewById(rootView, id);
      if (sizeTxt == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. A root that is not a LinearLayout fails here
      // with a ClassCastException.
      return new FragmentUploadRecordingBinding((LinearLayout) rootView, addAudioFilesLayout,
          backButton, continueButton, durationIcon, durationTxt, exceedsLimitTxt, recordingsRv,
          sizeIcon, sizeTxt);
    }
    // Converts the numeric id to its resource name so the exception message names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
