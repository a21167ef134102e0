/*
 * Runnable that, when run, shows a short toast with destPath placed between two string resources
 * and then calls onBackPressed on the host activity.
 */
package flc.ast.activity.file;

import com.blankj.utilcode.util.ToastUtils;
import com.jichang.yangjian.R;

public class CompressTipRunnable implements Runnable {
    public final PhoneRamActivity host;
    public final String destPath;

    public CompressTipRunnable(PhoneRamActivity host, String destPath) {
        this.host = host;
        this.destPath = destPath;
    }

    @Override
    public void run() {
        ToastUtils.showShort(host.getString(R.string.compress_left_text) + destPath + host.getString(R.string.compress_right_text));
        host.onBackPressed();
    }
}
