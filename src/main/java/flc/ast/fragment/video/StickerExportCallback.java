/*
 * Exports the sticker placed over the video in two steps. First it writes the selected sticker
 * drawable to a PNG file. Then it maps the last sticker's on-screen rectangle into video
 * coordinates and passes an EpVideo carrying that drawing to EpEditor, whose result goes to
 * StickerExportListener. It reads and writes the fragment's package-visible fields, so a sticker
 * must be selected and the video size read before RxUtil runs it.
 */
package flc.ast.fragment.video;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.graphics.RectF;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.LinkedHashMap;

import com.stark.imgedit.view.StickerItem;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.ViewUtil;

public class StickerExportCallback implements RxUtil.Callback<String> {
    public final VideoStickerFragment owner;

    public StickerExportCallback(VideoStickerFragment owner) {
        this.owner = owner;
    }

    @Override
    public void doBackground(ObservableEmitter<String> ent) {
        ent.onNext(owner.getDrawableUrl(owner.mContext, owner.selectStickerIcon));
    }

    @Override
    public void accept(String path) {
        LinkedHashMap<Integer, StickerItem> items = owner.mStickerView.getBank();
        // LinkedHashMap iterates in insertion order, so after the loop owner.item and rotateAngle
        // hold the most recently added sticker, and only that one is exported. With an empty bank,
        // both keep whatever values they had before.
        for (Integer integer : items.keySet()) {
            owner.item  = items.get(integer);
            owner.rotateAngle = owner.item.rotateAngle;
        }
        //path 素材图片地址 StickerItem.rect 贴图在StickerView中的位置和大小
        RectF showRect = ViewUtil.getRealRect(owner.mVideoEditActivity.mVideoView, owner.videoWidth, owner.videoHeight, owner.item.rect);
        // The left and top offsets are cast to int, which truncates them, while the width and
        // height stay as floats.
        EpDraw epDraw = new EpDraw(path, (int) showRect.left, (int) showRect.top,
                showRect.width(), showRect.height(), false);
        epDraw.setRotate(owner.rotateAngle);
        String outPutPath = FileUtil.generateFilePath("/appTmpVideo", ".mp4");
        EpVideo epVideo = new EpVideo(owner.mVideoEditActivity.getMainPath());
        epVideo.addDraw(epDraw);
        //保存
        EpEditor.exec(epVideo, new EpEditor.OutputOption(outPutPath), new StickerExportListener(this,path,outPutPath));
    }
}
