package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The tests' application: on a phone utilcode's file provider hands utilcode the application at
 * start, which Robolectric does not do for providers of the manifest.
 */
public class TestApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
