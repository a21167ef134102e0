package flc.ast.activity.file;

import com.blankj.utilcode.util.ToastUtils;
import com.jichang.yangjian.R;

public class CompressTipRunnable implements Runnable {
    public final PhoneRamActivity$CompressCallback host;

    public CompressTipRunnable(PhoneRamActivity$CompressCallback host) {
        this.host = host;
    }

    @Override
    public void run() {
        ToastUtils.e(host.this$0.getString(R.string.compress_left_text) + host.val$b + host.this$0.getString(R.string.compress_right_text));
        host.this$0.onBackPressed();
    }
}
