package com.dradario.freeguide.utils

import android.media.AudioAttributes
import android.media.MediaPlayer
import com.socks.library.KLog
import common.library.api.Uris

/**
 * Plays one radio stream at a time with the platform MediaPlayer, shared by the radio screen, the
 * floating window and the speech helper; every change of state goes to the last play() listener.
 */
object PbsPlayerUtil {
    private var player: MediaPlayer? = null
    private var listener: OnPlayingStateListener? = null
    private var isPrepared = false

    /**
     * Drops any stream that is playing and starts src once it is prepared. The stream's host goes
     * through Uris.host, so a run with the stand-in server plays from it.
     */
    fun play(src: String, listener: OnPlayingStateListener, errorListener: MediaPlayer.OnErrorListener) {
        // Releasing first also tells the previous listener false, before the new listener takes
        // its place.
        release()
        this.listener = listener
        val mp = MediaPlayer()
        player = mp
        mp.setAudioAttributes(
            AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
        )
        mp.setOnPreparedListener {
            isPrepared = true
            it.start()
            listener.isPlaying(true)
        }
        // release runs before the caller's handler, so isPlaying() already reads false. The
        // handler's result tells MediaPlayer whether the error was handled.
        mp.setOnErrorListener { p, what, extra ->
            release()
            errorListener.onError(p, what, extra)
        }
        try {
            mp.setDataSource(Regex("^\\w+://[^/]+").replace(src) { Uris.host(it.value) })
            mp.prepareAsync()
        } catch (e: Exception) {
            KLog.e("PbsPlayerUtil", "play $src : $e")
            release()
            // A setup failure that happens synchronously is reported like a playback error, with
            // the unknown and IO codes.
            errorListener.onError(mp, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO)
        }
    }

    /**
     * isPrepared is tested first, so the player is never asked before it is prepared.
     */
    fun isPlaying(): Boolean = isPrepared && player?.isPlaying == true

    /**
     * Pauses a playing stream or resumes a paused one; does nothing before the stream is prepared.
     * The listener hears only of start and release: a pause keeps the radio on (MainActivity.isPbsOn),
     * so the floating window's button can resume it; the radio screen sets its own state on its tap.
     */
    fun changeState() {
        val mp = player ?: return
        if (!isPrepared) return
        if (mp.isPlaying) mp.pause() else mp.start()
    }

    fun release() {
        val mp = player ?: return
        // Cleared before the release and the listener call, so a listener that calls back in finds
        // no player.
        player = null
        isPrepared = false
        mp.release()
        listener?.isPlaying(false)
    }

    /**
     * true while the speech helper is talking: the radio turns down so the announcement is heard.
     */
    fun setVoice(isSpeaking: Boolean) {
        val volume = if (isSpeaking) 0.2f else 1f
        // Before preparation nothing changes, so a stream prepared during speech plays at full
        // volume.
        if (isPrepared) player?.setVolume(volume, volume)
    }
}
