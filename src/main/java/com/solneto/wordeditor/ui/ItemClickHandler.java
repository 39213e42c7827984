/*
 * Routes a list item click to one of three screens chosen by type, reading the clicked item from
 * that screen's adapter at the given position. Templates open a detail screen. Videos play
 * directly or behind a VIP gate. Storage entries open only when they are directories. The owner
 * must be the class that matches type, or the cast fails.
 */
package com.solneto.wordeditor.ui;

import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solneto.wordeditor.ui.filechooser.StorageFileFragment;
import com.solneto.wordeditor.utils.GlobalUtilsKt;
import com.solneto.wordeditor.utils.StageEnum;
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideo;

import java.io.File;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class ItemClickHandler implements OnItemClickListener {
    public final int type;

    // type selects the owner: 0 = HomeFragment, 1 = PlayVideoActivity, otherwise StorageFileFragment
    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (this.type) {
            case 0:
                HomeFragment homeFragment = (HomeFragment) this.owner;
                TemplateDetailActivity.Launcher.start(homeFragment.getTemplateAdapter().getItem(i));
                return;
            case 1:
                PlayVideoActivity playVideoActivity = (PlayVideoActivity) this.owner;
                OfficeVideo officeVideo = playVideoActivity.getPlayListAdapter().getItem(i);
                // VIP-only videos go through ensureVip with a ShowVideoAction that holds the
                // screen and the video, so playback is left to that action. Free videos play at
                // once.
                if (officeVideo.isNeedVip()) {
                    GlobalUtilsKt.ensureVip(playVideoActivity, "videoItemClick", StageEnum.others, new ShowVideoAction(playVideoActivity, officeVideo));
                } else {
                    playVideoActivity.showVideo(officeVideo);
                }
                return;
            default:
                StorageFileFragment storageFileFragment = (StorageFileFragment) this.owner;
                File file = storageFileFragment.getFileAdapter().getItem(i);
                // Plain files fall through and the click has no effect. Only directories are
                // logged and opened.
                if (file.isDirectory()) {
                    LogUtils.d(file.getAbsolutePath());
                    storageFileFragment.openDirectory(file);
                    return;
                }
                return;
        }
    }

    public ItemClickHandler(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    public final Object owner;
}
