/*
 * Zero-argument callback that, when invoked, fully plays the captured video in the activity.
 */
package com.solneto.wordeditor.ui

import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideo

internal class PlayVideoAction(val activity: PlayVideoActivity, val video: OfficeVideo) : () -> Unit {
    override fun invoke() {
        activity.playVideo(video)
    }
}
