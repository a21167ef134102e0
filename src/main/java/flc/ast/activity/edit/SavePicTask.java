package flc.ast.activity.edit;

import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.jichang.yangjian.R;

import flc.ast.activity.SelectAlbumActivity;

import q.i0_2;
import q.o_2;

import stark.common.basic.utils.FileUtil;

public class SavePicTask implements Runnable {
    public final Uri uri;
    public final PicEditActivity$SaveCallback owner;

    public SavePicTask(PicEditActivity$SaveCallback owner, Uri uri) {
        this.owner = owner;
        this.uri = uri;
    }

    @Override
    public void run() {
        String path = i0_2.e(uri).getPath();
        o_2.a(path, FileUtil.generateFilePath("/myRecord", "." + o_2.q(path)));
        ToastUtils.d(R.string.save_success_check_history_tips);
        Intent intent = new Intent("javac.broadcast.history.data.change");
        owner.activity.sendBroadcast(intent);
        owner.activity.onBackPressed();
        com.blankj.utilcode.util.a_2.a(SelectAlbumActivity.class);
    }
}
