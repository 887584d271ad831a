package com.dradario.freeguide.utils

/**
 * Told by PbsPlayerUtil whenever the radio stream starts or stops playing.
 */
interface OnPlayingStateListener {
    /**
     * true once the stream is prepared and started, false when it is released.
     */
    fun isPlaying(isPbsOn: Boolean)
}
