/*
 * Binds the export screen: it inflates R.layout.fragment_export and resolves fifteen child views
 * into public final fields. These include a media3 PlayerView, two ProgressBars, a RecyclerView
 * and several LinearLayout buttons. inflate only produces the view tree, and bind does all lookups
 * and validation, so either entry point yields the same fully populated holder. The root must be a
 * ScrollView. A missing child ID throws a NullPointerException naming the first absent ID, checked
 * in declaration order.
 */
package ai.cover.song.voicify.databinding;

import ai.cover.song.voicify.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentExportBinding implements ViewBinding {
  /**
   * Holds the same view that bind received, and getRoot returns it unchanged.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout getFullSongLayout;

  @NonNull
  public final TextView getFullSongTxt;

  @NonNull
  public final LinearLayout instagramButton;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout moreButton;

  @NonNull
  public final LinearLayout redditLayout;

  /**
   * Typed as the media3 PlayerView. A view with this ID of any other class fails the assignment in
   * bind, not its null check.
   */
  @NonNull
  public final PlayerView resultVideo;

  @NonNull
  public final LinearLayout saveToGalleryButton;

  @NonNull
  public final RecyclerView shareOptionsRv;

  @NonNull
  public final ImageView shareUrlArrow;

  @NonNull
  public final LinearLayout shareUrlButton;

  /**
   * shareUrlProgress and videoProgress are two separate ProgressBar views with their own IDs. This
   * holder does not tie them to shareUrlButton or resultVideo in any way.
   */
  @NonNull
  public final ProgressBar shareUrlProgress;

  @NonNull
  public final LinearLayout tiktokButton;

  @NonNull
  public final ProgressBar videoProgress;

  @NonNull
  public final LinearLayout whatsappLayout;

  private FragmentExportBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout getFullSongLayout, @NonNull TextView getFullSongTxt,
      @NonNull LinearLayout instagramButton, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout moreButton, @NonNull LinearLayout redditLayout,
      @NonNull PlayerView resultVideo, @NonNull LinearLayout saveToGalleryButton,
      @NonNull RecyclerView shareOptionsRv, @NonNull ImageView shareUrlArrow,
      @NonNull LinearLayout shareUrlButton, @NonNull ProgressBar shareUrlProgress,
      @NonNull LinearLayout tiktokButton, @NonNull ProgressBar videoProgress,
      @NonNull LinearLayout whatsappLayout) {
    this.rootView = rootView;
    this.getFullSongLayout = getFullSongLayout;
    this.getFullSongTxt = getFullSongTxt;
    this.instagramButton = instagramButton;
    this.linearLayout = linearLayout;
    this.moreButton = moreButton;
    this.redditLayout = redditLayout;
    this.resultVideo = resultVideo;
    this.saveToGalleryButton = saveToGalleryButton;
    this.shareOptionsRv = shareOptionsRv;
    this.shareUrlArrow = shareUrlArrow;
    this.shareUrlButton = shareUrlButton;
    this.shareUrlProgress = shareUrlProgress;
    this.tiktokButton = tiktokButton;
    this.videoProgress = videoProgress;
    this.whatsappLayout = whatsappLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is added to any view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects. The
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_export, parent, false);
    // Attaching is done by hand after inflation, and only on request. A true flag with a null
    // parent throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExportBinding bind(@NonNull View rootView) {
    int id;
    // All fifteen lookups share this labeled block. Each one sets id before searching, so a break
    // always leaves id naming the view that was not found.
    missingId: {
      id = R.id.get_full_song_layout;
      RelativeLayout getFullSongLayout = ViewBindings.findChildViewById(rootView, id);
      if (getFullSongLayout == null) {
        break missingId;
      }

      id = R.id.get_full_song_txt;
      TextView getFullSongTxt = ViewBindings.findChildViewById(rootView, id);
      if (getFullSongTxt == null) {
        break missingId;
      }

      id = R.id.instagram_button;
      LinearLayout instagramButton = ViewBindings.findChildViewById(rootView, id);
      if (instagramButton == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.more_button;
      LinearLayout moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.reddit_layout;
      LinearLayout redditLayout = ViewBindings.findChildViewById(rootView, id);
      if (redditLayout == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById is generic. The null check guards against absence only, and
      // the declared type comes from the assignment.
      id = R.id.result_video;
      PlayerView resultVideo = ViewBindings.findChildViewById(rootView, id);
      if (resultVideo == null) {
        break missingId;
      }

      id = R.id.save_to_gallery_button;
      LinearLayout saveToGalleryButton = ViewBindings.findChildViewById(rootView, id);
      if (saveToGalleryButton == null) {
        break missingId;
      }

      id = R.id.share_options_rv;
      RecyclerView shareOptionsRv = ViewBindings.findChildViewById(rootView, id);
      if (shareOptionsRv == null) {
        break missingId;
      }

      id = R.id.share_url_arrow;
      ImageView shareUrlArrow = ViewBindings.findChildViewById(rootView, id);
      if (shareUrlArrow == null) {
        break missingId;
      }

      id = R.id.share_url_button;
      LinearLayout shareUrlButton = ViewBindings.findChildViewById(rootView, id);
      if (shareUrlButton == null) {
        break missingId;
      }

      id = R.id.share_url_progress;
      ProgressBar shareUrlProgress = ViewBindings.findChildViewById(rootView, id);
      if (shareUrlProgress == null) {
        break missingId;
      }

      id = R.id.tiktok_button;
      LinearLayout tiktokButton = ViewBindings.findChildViewById(rootView, id);
      if (tiktokButton == null) {
        break missingId;
      }

      id = R.id.video_progress;
      ProgressBar videoProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoProgress == null) {
        break missingId;
      }

      id = R.id.whatsapp_layout;
      LinearLayout whatsappLayout = ViewBindings.findChildViewById(rootView, id);
      if (whatsappLayout == null) {
        break missingId;
      }

      // Constructed only after all fifteen lookups succeed. The root is cast to ScrollView, and
      // that cast throws ClassCastException if the layout root has another type.
      return new FragmentExportBinding((ScrollView) rootView, getFullSongLayout, getFullSongTxt,
          instagramButton, linearLayout, moreButton, redditLayout, resultVideo,
          saveToGalleryButton, shareOptionsRv, shareUrlArrow, shareUrlButton, shareUrlProgress,
          tiktokButton, videoProgress, whatsappLayout);
    }
    // Example: if the first six IDs resolve but result_video does not, id equals
    // R.id.result_video. The exception text then becomes "Missing required view with ID: "
    // followed by "<package>:id/result_video".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
