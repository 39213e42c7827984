/*
 * Zero-argument callback that swaps the player and selection without reloading either list.
 */
package com.solneto.wordeditor.ui

import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideo

internal class ShowVideoAction(val activity: PlayVideoActivity, val video: OfficeVideo) : () -> Unit {
    override fun invoke() {
        activity.showVideo(video)
    }
}
