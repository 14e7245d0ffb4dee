/*
 * Binds the item_cover layout: eight children are looked up by id, one of which, cover_imgs, is
 * wrapped in its own ItemImagesBinding, and the root itself is exposed a second time as
 * itemLayout. bind walks the ids in a fixed order and records each id before its lookup, so the
 * final error names the first one missing. For the included layout it first checks that the
 * container view exists, then hands it to ItemImagesBinding.bind, which runs its own check.
 * getRoot and itemLayout return the same ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class ItemCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView coverAuthor;

  /**
   * A binding for the included layout rather than a plain view; its root and firstImg come from
   * ItemImagesBinding.bind.
   */
  @NonNull
  public final ItemImagesBinding coverImgs;

  @NonNull
  public final TextView coverName;

  /**
   * Same object as rootView. bind assigns the cast root here without any lookup.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout singleLayout;

  @NonNull
  public final LottieAnimationView statusIcon;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final View topLiner;

  private ItemCoverBinding(@NonNull ConstraintLayout rootView, @NonNull TextView coverAuthor,
      @NonNull ItemImagesBinding coverImgs, @NonNull TextView coverName,
      @NonNull ConstraintLayout itemLayout, @NonNull LinearLayout linearLayout8,
      @NonNull LinearLayout singleLayout, @NonNull LottieAnimationView statusIcon,
      @NonNull TextView statusTv, @NonNull View topLiner) {
    this.rootView = rootView;
    this.coverAuthor = coverAuthor;
    this.coverImgs = coverImgs;
    this.coverName = coverName;
    this.itemLayout = itemLayout;
    this.linearLayout8 = linearLayout8;
    this.singleLayout = singleLayout;
    this.statusIcon = statusIcon;
    this.statusTv = statusTv;
    this.topLiner = topLiner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoverBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its search, so after a break it names the view that failed.
      id = R.id.cover_author;
      TextView coverAuthor = ViewBindings.findChildViewById(rootView, id);
      if (coverAuthor == null) {
        break missingId;
      }

      id = R.id.cover_imgs;
      // Looked up as a plain View because it only serves as the root of the included layout. The
      // nested bind below checks the child inside it.
      View coverImgs = ViewBindings.findChildViewById(rootView, id);
      if (coverImgs == null) {
        break missingId;
      }
      // Can throw from inside ItemImagesBinding.bind with a message naming first_img rather than
      // an id of this layout. The exception is not caught here, so it leaves this bind before the
      // remaining lookups run.
      ItemImagesBinding binding_coverImgs = ItemImagesBinding.bind(coverImgs);

      id = R.id.cover_name;
      TextView coverName = ViewBindings.findChildViewById(rootView, id);
      if (coverName == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself is used, and a root that is not a
      // ConstraintLayout fails at this cast with a ClassCastException.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.single_layout;
      LinearLayout singleLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleLayout == null) {
        break missingId;
      }

      id = R.id.status_icon;
      LottieAnimationView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.top_liner;
      View topLiner = ViewBindings.findChildViewById(rootView, id);
      if (topLiner == null) {
        break missingId;
      }

      // Reached only when every lookup, including the nested binding, succeeded.
      return new ItemCoverBinding((ConstraintLayout) rootView, coverAuthor, binding_coverImgs,
          coverName, itemLayout, linearLayout8, singleLayout, statusIcon, statusTv, topLiner);
    }
    // Converts the numeric id of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
