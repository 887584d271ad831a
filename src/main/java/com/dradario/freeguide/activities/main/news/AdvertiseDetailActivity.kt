/*
 * Shows one ad decoded from the NEWS_ITEM extra, and closes at once if nothing decodes. The ad is
 * either a picture loaded with Picasso or a YouTube video in the player view. showVideo ties the
 * player to this activity's lifecycle, cues the video once the player is ready, and swaps the
 * player view for a container when going full screen. The More link fetches the linked news item
 * through change_to_news and opens NewsDetailActivity with the reply as its NEWS_ITEM JSON.
 */
package com.dradario.freeguide.activities.main.news

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dradario.freeguide.R
import com.dradario.freeguide.databinding.ActivityAdvertiseDetailBinding
import com.dradario.freeguide.superClass.BaseActivity
import com.google.gson.Gson
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.squareup.picasso.Picasso
import common.IntentExtraConstants.NEWS_ITEM
import common.library.response.FullADResponse.FullADItem

/**
 * One ad from the gallery, given as JSON in the NEWS_ITEM extra: its picture, zoomable, or its
 * YouTube video (with full screen). "More" opens the news item the ad links to.
 */
class AdvertiseDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityAdvertiseDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdvertiseDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnClose.setOnClickListener { onBackPressed() }

        val item = Gson().fromJson(intent.getStringExtra(NEWS_ITEM.des), FullADItem::class.java)
        if (item == null) {
            finish()
            return
        }
        binding.tvToolBarTitle.text = item.title
        // The error text and the full-screen container start hidden; only the player listeners
        // show them.
        binding.tvYtError.visibility = View.GONE
        binding.fullScreenViewContainer.visibility = View.GONE
        if (item.isYt) showVideo(item.ytID) else {
            binding.youtubeView.visibility = View.GONE
            binding.imgAd.visibility = View.VISIBLE
            // Only the media_tw picture is used; a failed load shows img_sub.
            Picasso.get().load(item.media_tw).error(R.mipmap.img_sub).into(binding.imgAd)
        }
        // An ad without a news link (url_link 0 or less) has nothing more to show.
        binding.tvMore.visibility = if (item.url_link > 0) View.VISIBLE else View.GONE
        // The listener is set even when More is hidden, so it only fires for ads with a positive
        // url_link.
        binding.tvMore.setOnClickListener { openNews(item.url_link) }
    }

    private fun showVideo(videoId: String) {
        binding.imgAd.visibility = View.GONE
        binding.youtubeView.visibility = View.VISIBLE
        // The player pauses and is released with this screen.
        lifecycle.addObserver(binding.youtubeView)
        binding.youtubeView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // cueVideo loads the video at 0 seconds without playing it, so the user starts
                // playback.
                youTubePlayer.cueVideo(videoId, 0f)
            }

            override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
                // Any player error shows the error text, and the player view stays visible.
                binding.tvYtError.visibility = View.VISIBLE
            }
        })
        binding.youtubeView.addFullscreenListener(object : FullscreenListener {
            override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
                binding.youtubeView.visibility = View.GONE
                binding.fullScreenViewContainer.visibility = View.VISIBLE
                // The player's own full-screen view is hosted in the container while the normal
                // player view is hidden.
                binding.fullScreenViewContainer.addView(fullscreenView)
            }

            override fun onExitFullscreen() {
                // Removing all views means the next full-screen entry adds the view to an empty
                // container.
                binding.fullScreenViewContainer.removeAllViews()
                binding.fullScreenViewContainer.visibility = View.GONE
                binding.youtubeView.visibility = View.VISIBLE
            }
        })
    }

    private fun openNews(newsId: Int) {
        // A reply of "null" as text, or an empty reply, means no news item was fetched, so a
        // dialog is shown. Any other reply is passed on unchanged as the news JSON.
        change_to_news(newsId) { response ->
            if (response == "null" || response.isEmpty()) showDialog(getString(R.string.no_internet_no_read))
            else start_intent(
                Intent(this, NewsDetailActivity::class.java).putExtra(NEWS_ITEM.des, response),
                R.anim.slide_right_to_left, R.anim.fade_out
            )
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition_with_back()
    }
}
