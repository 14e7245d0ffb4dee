/*
 * Wraps the inflated user-voices layout in one object whose final fields give typed access to a
 * swipe-refresh container, a list, a player view, a text view and a linear layout. Both inflate
 * methods create the tree and pass its root to bind, which finds each child by id and is the only
 * caller of the private constructor. All five views are required, and a missing one makes bind
 * throw an exception naming its id.
 */
package ai.cover.song.voicify.databinding;

import ai.cover.song.voicify.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of R.layout.fragment_user_voices.
 */
public final class FragmentUserVoicesBinding implements ViewBinding {
  /**
   * Returned by getRoot. Bind fills it by casting the view it was given, so the layout's root must
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout newVoiceLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textview;

  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final RecyclerView voicesRecyclerview;

  private FragmentUserVoicesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout newVoiceLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView textview, @NonNull PlayerView videoView,
      @NonNull RecyclerView voicesRecyclerview) {
    this.rootView = rootView;
    this.newVoiceLayout = newVoiceLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textview = textview;
    this.videoView = videoView;
    this.voicesRecyclerview = voicesRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static FragmentUserVoicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserVoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater never attaches, the root only takes its layout params from parent. With
    // attachToParent true it is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_voices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserVoicesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The id held when a lookup returns null is the one reported. For example, if video_view is
    // absent, the first three lookups succeed, id becomes R.id.video_view, and voices_recyclerview
    // is never searched.
    missingId: {
      id = R.id.new_voice_layout;
      LinearLayout newVoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (newVoiceLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.voices_recyclerview;
      RecyclerView voicesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (voicesRecyclerview == null) {
        break missingId;
      }

      // Reached only once all five children were found.
      return new FragmentUserVoicesBinding((LinearLayout) rootView, newVoiceLayout,
          swipeRefreshLayout, textview, videoView, voicesRecyclerview);
    }
    // Puts the resource name, not the number, into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
