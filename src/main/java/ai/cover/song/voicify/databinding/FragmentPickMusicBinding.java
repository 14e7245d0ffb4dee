/*
 * Binds the views of a layout with a LinearLayout root holding a media3 PlayerView, a text field
 * for a link, continue and dismiss controls, and two text views. Either inflate overload leads to
 * bind, which finds all six children by id in declaration order, then casts the root and
 * constructs the binding. The first absent id ends the search and is named in a
 * NullPointerException.
 */
package ai.cover.song.voicify.databinding;

import ai.cover.song.voicify.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of R.layout.fragment_pick_music.
 */
public final class FragmentPickMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkInternetTxt;

  /**
   * continue_button also appears in other layouts here, but bind searches only under this root, so
   * the ids do not clash.
   */
  @NonNull
  public final FrameLayout continueButton;

  @NonNull
  public final ImageButton dismissButton;

  @NonNull
  public final TextView sampleLinkTxt;

  /**
   * A media3 PlayerView; the binding only holds the view and sets no player on it.
   */
  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final EditText youtubeLinkEditText;

  private FragmentPickMusicBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkInternetTxt, @NonNull FrameLayout continueButton,
      @NonNull ImageButton dismissButton, @NonNull TextView sampleLinkTxt,
      @NonNull PlayerView videoView, @NonNull EditText youtubeLinkEditText) {
    this.rootView = rootView;
    this.checkInternetTxt = checkInternetTxt;
    this.continueButton = continueButton;
    this.dismissButton = dismissButton;
    this.sampleLinkTxt = sampleLinkTxt;
    this.videoView = videoView;
    this.youtubeLinkEditText = youtubeLinkEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view tree, so the caller must attach getRoot itself, for example by
    // returning it from a fragment's onCreateView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pick_music, parent, false);
    // With attachToParent true and a null parent, this addView throws NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickMusicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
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

      id = R.id.sample_link_txt;
      TextView sampleLinkTxt = ViewBindings.findChildViewById(rootView, id);
      if (sampleLinkTxt == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all six views exist.
      id = R.id.youtube_link_edit_text;
      EditText youtubeLinkEditText = ViewBindings.findChildViewById(rootView, id);
      if (youtubeLinkEditText == null) {
        break missingId;
      }

      return new FragmentPickMusicBinding((LinearLayout) rootView, checkInternetTxt, continueButton,
          dismissButton, sampleLinkTxt, videoView, youtubeLinkEditText);
    }
    // Reached only after a break; getResourceName turns the int id into a name like
    // package:id/video_view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
