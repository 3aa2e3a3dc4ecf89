package com.belbetor.features.videoPlayer

import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.base.locale.BaseLocaleActivity
import app.databinding.PlayerBinding
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import app.ui.click.DispatchingClickListener
import app.ui.click.IgnoringPlayerListener

class VideoPlayerActivity : BaseLocaleActivity() {
    var responsibleGameVideoUrl: String? = null
    lateinit var binding: PlayerBinding
    var player: ExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(savedInstanceState).also {
        binding = DataBindingUtil.setContentView(this, 2131558440)
        binding.lifecycleOwner = this

        responsibleGameVideoUrl = intent.getStringExtra("ResponsibleGameVideoUrl")

        binding.thumbnailView.setOnClickListener(DispatchingClickListener(0, this))

        setContentView(binding.root)
    }

    public override fun onStart() {
        super.onStart()
        // Built here, after onCreate and again after each onStop released the last one; the
        // builder may only produce one player.
        val exoPlayer = ExoPlayer.Builder(this).build()

        binding.playerView.player = exoPlayer
        // Without the ResponsibleGameVideoUrl extra, a fixed sample URL is played instead.
        val videoUrl = responsibleGameVideoUrl ?: "https://media.example/video.mp4"
        val mediaItem = MediaItem.fromUri(Uri.parse(videoUrl))

        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
        exoPlayer.play()
        exoPlayer.addListener(IgnoringPlayerListener())
        player = exoPlayer
    }

    public override fun onStop() {
        super.onStop()
        // Nulled after release so any later player?. call in this activity does nothing; onStart
        // builds a new one.
        player?.release()
        player = null
    }
}
