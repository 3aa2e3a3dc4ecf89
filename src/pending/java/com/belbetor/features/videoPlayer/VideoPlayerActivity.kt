package com.belbetor.features.videoPlayer

import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.base.locale.BaseLocaleActivity
import app.databinding.PlayerBinding
import java.util.Collections
import jf.x0_2
import app.ui.click.DispatchingClickListener
import app.ui.click.IgnoringPlayerListener
import y2.B_2
import y2.D_2
import y2.E_2
import y2.F_2
import y2.H_2
import y2.K_2
import y2.z_2

class VideoPlayerActivity : BaseLocaleActivity() {
    var responsibleGameVideoUrl: String? = null
    lateinit var binding: PlayerBinding
    var player: G2.C_2? = null

    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(savedInstanceState).also {
        binding = DataBindingUtil.setContentView(this, 2131558440)
        binding.lifecycleOwner = this

        responsibleGameVideoUrl = intent.getStringExtra("ResponsibleGameVideoUrl")

        val playerBuilder = G2.o_2(
                this,
                G2.l_2(this, 0),
                G2.l_2(this, 1))
        // The builder may only produce one player
        je.c_2.v(!playerBuilder.A)
        // Marks the builder as used, so a second build from it fails the check above.
        playerBuilder.A = true
        val exoPlayer = G2.C_2(playerBuilder)

        binding.playerView.player = exoPlayer
        // Without the ResponsibleGameVideoUrl extra, a fixed sample URL is played instead.
        val videoUrl = responsibleGameVideoUrl ?: "https://media.example/video.mp4"
        val clippingBuilder = z_2()
        val liveBuilder = y2.C_2()
        val uri = Uri.parse(videoUrl)
        val localConfiguration = if (uri != null) {
            E_2(uri, null, null, Collections.emptyList(), x0_2.v, -9223372036854775807L)
        } else {
            null
        }
        val mediaItem = H_2("", B_2(clippingBuilder), localConfiguration, D_2(liveBuilder), K_2.B, F_2.a)

        exoPlayer.E(mediaItem)
        exoPlayer.g0()
        exoPlayer.u0()
        exoPlayer.r0(1, true)
        exoPlayer.N.a(IgnoringPlayerListener())
        player = exoPlayer

        binding.thumbnailView.setOnClickListener(DispatchingClickListener(0, this))

        setContentView(binding.root)
    }

    public override fun onStop() {
        super.onStop()
        // Nulled after h0 so any later player?. call in this activity does nothing; only onCreate
        // builds a new one.
        player?.h0()
        player = null
    }
}
