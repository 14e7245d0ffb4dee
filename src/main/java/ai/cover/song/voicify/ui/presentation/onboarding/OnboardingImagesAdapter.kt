/*
 * Feeds a card slider with onboarding pages, each showing one image, Lottie animation or looping
 * video under a localized title and subtitle. Callers fill the media list, the title and subtitle
 * lists and the theme flag through setters, and each list setter replaces its contents and redraws
 * every card. On binding, bindVH passes the item to the holder, which shows only the matching
 * view, then applies the texts in a color chosen by the theme flag. A video card owns an
 * ExoPlayer, which is released when the holder is bound again and when it is recycled.
 */
package ai.cover.song.voicify.ui.presentation.onboarding

import ai.cover.song.voicify.R
import ai.cover.song.voicify.databinding.ItemOnboardingImageBinding
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.github.islamkhsh.CardSliderAdapter
import com.prilario.kit.model.LocalizableString
import java.io.File

class OnboardingImagesAdapter : CardSliderAdapter<OnboardingImagesAdapter.ViewHolder>() {

    /**
     * Only this list sets the number of cards, and the title and subtitle lists are indexed by the
     * same positions.
     */
    private val items = mutableListOf<OnboardingItem>()
    /**
     * Read only while texts are bound, and setTheme triggers no redraw, so a change shows only on
     * cards bound after it.
     */
    private var isDarkTheme = false


    /**
     * Each kind carries only a Uri, and bind chooses which view to show from the subclass.
     */
    sealed class OnboardingItem {
        data class Video(val uri: Uri) : OnboardingItem()
        data class Image(val uri: Uri) : OnboardingItem()

        data class LottieAnimation(val uri: Uri) : OnboardingItem()
    }

    /**
     * Declared inner so it can read the adapter's isDarkTheme when coloring the texts.
     */
    inner class ViewHolder(private val binding: ItemOnboardingImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Used only as the fallback when titles or subtitles are missing. It shows the bundled
         * animation on top of whatever bind set, without hiding the other views.
         */
        fun setAnimation(){
            binding.lottieAnimationView.visibility = View.VISIBLE
            binding.lottieAnimationView.setAnimation(R.raw.music_boy)
        }
        fun bind(item: OnboardingItem) {
            // Every branch sets all three views' visibility because holders are reused. A view
            // left visible by an earlier item would otherwise stay on screen. The player of an
            // earlier bind is released for the same reason.
            releasePlayer()
            if (item is OnboardingItem.Image) {
                binding.onboardingImage.visibility = View.VISIBLE
                binding.lottieAnimationView.visibility = View.GONE
                binding.onboardingVideoView.visibility = View.GONE
                Glide.with(binding.root.context).load(Uri.fromFile(item.uri.path?.let { File(it) }))
                    .into(binding.onboardingImage)
            } else if (item is OnboardingItem.LottieAnimation) {
                binding.onboardingImage.visibility = View.GONE
                binding.lottieAnimationView.visibility = View.VISIBLE
                binding.onboardingVideoView.visibility = View.GONE
                // The stream is opened through the content resolver, and no cache key is passed.
                binding.lottieAnimationView.setAnimation(
                    binding.root.context.contentResolver.openInputStream(item.uri),
                    null
                )
            } else if (item is OnboardingItem.Video) {
                binding.onboardingImage.visibility = View.GONE
                binding.lottieAnimationView.visibility = View.GONE
                binding.onboardingVideoView.visibility = View.VISIBLE
                // Each video bind builds a new player rather than reusing one.
                initMediaExoPLayer(item.uri)
            }
        }

        /**
         * Releases whatever player the view holds, if any. The view keeps its reference, and the
         * next video bind replaces it.
         */
        fun releasePlayer() {
            binding.onboardingVideoView.player?.release()
        }

        private fun initMediaExoPLayer(uri: Uri) {
            val exoPlayer = ExoPlayer.Builder(binding.root.context).build()
            // The player is attached to the view so that releasePlayer can later reach it through
            // the view, which is the only place it is held.
            binding.onboardingVideoView.player = exoPlayer
            val mediaItem = MediaItem.Builder()
                .setUri(uri)
                .setMimeType(MimeTypes.APPLICATION_MP4)
                .build()
            // DefaultDataSource picks file, content or network loading from the uri's scheme.
            val dataSourceFactory = DefaultDataSource.Factory(binding.root.context)
            val mediaSource =
                ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)

            exoPlayer.setMediaSource(mediaSource)
            // The video loops without end. Playback starts as soon as prepare has queued the
            // source.
            exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
            exoPlayer.prepare()
            exoPlayer.play()
        }

        fun setTitlesAndSubtitles(title: String, subtitle: String) {
            // Both strings are treated as keys and translated. The color is set on every call
            // because a recycled view keeps the color of its previous card.
            binding.itemOnboardingTitle.text = fixLokaliseKey(binding.root.context, title)
            binding.itemOnboardingSubtitle.text = fixLokaliseKey(binding.root.context, subtitle)
            if (isDarkTheme) {
                binding.itemOnboardingTitle.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.white
                    )
                )
                binding.itemOnboardingSubtitle.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.white
                    )
                )
            } else{
                binding.itemOnboardingTitle.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.black
                    )
                )
                binding.itemOnboardingSubtitle.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.black
                    )
                )
            }
        }

        private fun fixLokaliseKey(ctx: Context, stringKey: String): String {
            // Hyphens are replaced before trimming, so " intro-title-1" becomes "intro_title_1".
            val localizableKey = stringKey.replace("-", "_").trim()
            val localizableString = LocalizableString(localizableKey)
            return localizableString.localizedString(ctx)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemOnboardingImageBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    private val titlesList = mutableListOf<String>()
    private val subTitlesList = mutableListOf<String>()

    override fun bindVH(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
        // Titles are used only when both lists hold entries, and then each list needs an entry for
        // every position. Otherwise the placeholder keys "title" and "subtitle" are localized and
        // the bundled animation is shown.
        if (titlesList.isNotEmpty() && subTitlesList.isNotEmpty()) {
            holder.setTitlesAndSubtitles(titlesList[position], subTitlesList[position])
        } else {
            holder.setTitlesAndSubtitles(
                "title", "subtitle"
            )
            holder.setAnimation()
        }
    }

    override fun onViewRecycled(holder: ViewHolder) {
        // Frees the video player when the card leaves the slider, so cards that are off screen do
        // not keep playing.
        holder.releasePlayer()
    }

    override fun getItemCount() = items.size

    fun setTitles(titles: List<String>) {
        // The entries are copied into the adapter's own list, so later changes to the caller's
        // list do not reach it. All cards are then redrawn.
        titlesList.clear()
        titlesList.addAll(titles)
        notifyDataSetChanged()
    }

    fun setSubTitles(subTitles: List<String>) {
        subTitlesList.clear()
        subTitlesList.addAll(subTitles)
        notifyDataSetChanged()
    }

    fun setItems(newItems: List<OnboardingItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun setTheme(isDarkTheme: Boolean) {
        this.isDarkTheme = isDarkTheme
    }
}
