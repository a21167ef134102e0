/*
 * Copies the picture behind a content URI into a new file under "/myRecord", shows a toast, sends
 * a broadcast, then closes the owning edit screen and the album picker.
 */
package flc.ast.activity.edit;

import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.jichang.yangjian.R;

import flc.ast.activity.SelectAlbumActivity;

import stark.common.basic.utils.FileUtil;

public class SavePicTask implements Runnable {
    public final Uri uri;
    public final PicEditActivity owner;

    public SavePicTask(PicEditActivity owner, Uri uri) {
        this.owner = owner;
        this.uri = uri;
    }

    @Override
    public void run() {
        String path = UriUtils.uri2File(uri).getPath();
        // The copy keeps the source's extension, e.g. a source path ending in ".jpg" gives a
        // generated "/myRecord" path ending in ".jpg".
        FileUtils.copy(path, FileUtil.generateFilePath("/myRecord", "." + FileUtils.getFileExtension(path)));
        ToastUtils.showShort(R.string.save_success_check_history_tips);
        Intent intent = new Intent("javac.broadcast.history.data.change");
        owner.sendBroadcast(intent);
        owner.onBackPressed();
        ActivityUtils.finishActivity(SelectAlbumActivity.class);
    }
}
