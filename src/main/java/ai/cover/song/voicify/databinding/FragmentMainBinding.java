/*
 * Wraps the views of the fragment_main layout, whose root is a NestedScrollView, in thirteen typed
 * public fields. Either inflate overload creates the tree and passes its root to bind. bind looks
 * up each child id under the root and builds the binding through the private constructor. The
 * first id that finds nothing ends bind with a NullPointerException naming that id, so a binding
 * never carries null fields. Several fields differ only by letter case, and each maps to its own
 * resource id.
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
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMainBinding implements ViewBinding {
  /**
   * Unlike the other layouts bound here, the root is a NestedScrollView, so getRoot returns that
   * type and bind casts the root to it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView coversRecyclerview;

  @NonNull
  public final ConstraintLayout discordBannerLayout;

  /**
   * Found by R.id.imageView, while imageViewReddit has its own separate id.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewReddit;

  @NonNull
  public final LinearLayout newCoverLayout;

  @NonNull
  public final ConstraintLayout promotionArea;

  @NonNull
  public final PlayerView promotionVideoView;

  @NonNull
  public final ConstraintLayout redditBannerLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * textView and the next field textview are two different views, bound from R.id.textView and
   * R.id.textview; resource ids are case-sensitive, so mixing them up reads the wrong view.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textview;

  /**
   * Bound from R.id.textview1, while textview1Reddit below comes from its own
   * R.id.textview1Reddit.
   */
  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView textview1Reddit;

  /**
   * Private, reached only from bind once every lookup has succeeded; the arguments keep the same
   * order as the field declarations.
   */
  private FragmentMainBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView coversRecyclerview, @NonNull ConstraintLayout discordBannerLayout,
      @NonNull ImageView imageView, @NonNull ImageView imageViewReddit,
      @NonNull LinearLayout newCoverLayout, @NonNull ConstraintLayout promotionArea,
      @NonNull PlayerView promotionVideoView, @NonNull ConstraintLayout redditBannerLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textView,
      @NonNull TextView textview, @NonNull TextView textview1, @NonNull TextView textview1Reddit) {
    this.rootView = rootView;
    this.coversRecyclerview = coversRecyclerview;
    this.discordBannerLayout = discordBannerLayout;
    this.imageView = imageView;
    this.imageViewReddit = imageViewReddit;
    this.newCoverLayout = newCoverLayout;
    this.promotionArea = promotionArea;
    this.promotionVideoView = promotionVideoView;
    this.redditBannerLayout = redditBannerLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView = textView;
    this.textview = textview;
    this.textview1 = textview1;
    this.textview1Reddit = textview1Reddit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, is returned and handed to
    // bind; the parent is used only for layout params.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // Any null lookup breaks out to the throw after the block, with id left at the failing id.
    missingId: {
      id = R.id.covers_recyclerview;
      RecyclerView coversRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (coversRecyclerview == null) {
        break missingId;
      }

      id = R.id.discord_banner_layout;
      ConstraintLayout discordBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (discordBannerLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewReddit;
      ImageView imageViewReddit = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReddit == null) {
        break missingId;
      }

      id = R.id.new_cover_layout;
      LinearLayout newCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (newCoverLayout == null) {
        break missingId;
      }

      id = R.id.promotion_area;
      ConstraintLayout promotionArea = ViewBindings.findChildViewById(rootView, id);
      if (promotionArea == null) {
        break missingId;
      }

      id = R.id.promotion_video_view;
      PlayerView promotionVideoView = ViewBindings.findChildViewById(rootView, id);
      if (promotionVideoView == null) {
        break missingId;
      }

      id = R.id.reddit_banner_layout;
      ConstraintLayout redditBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (redditBannerLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The lookups for R.id.textView and R.id.textview are separate calls, so if only the
      // lowercase one is absent, the message names textview.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.textview1;
      TextView textview1 = ViewBindings.findChildViewById(rootView, id);
      if (textview1 == null) {
        break missingId;
      }

      id = R.id.textview1Reddit;
      TextView textview1Reddit = ViewBindings.findChildViewById(rootView, id);
      if (textview1Reddit == null) {
        break missingId;
      }

      // If the root view is not a NestedScrollView, this cast throws ClassCastException before any
      // binding is built.
      return new FragmentMainBinding((NestedScrollView) rootView, coversRecyclerview,
          discordBannerLayout, imageView, imageViewReddit, newCoverLayout, promotionArea,
          promotionVideoView, redditBannerLayout, swipeRefreshLayout, textView, textview, textview1,
          textview1Reddit);
    }
    // getResourceName gives the package:id/entry form, so the message names the first id that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
