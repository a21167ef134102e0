// Working replacement (stubs/): starts the folder picker for a result; the chosen folder comes back as an ArrayList<String> extra "extra_result_selection".
package com.stark.dirpicker;

import android.app.Activity;
import android.content.Intent;

public class DirectoryPickerBuilder {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";

    private final Activity mActivity;
    private int mRequestCode;

    private DirectoryPickerBuilder(Activity activity) {
        mActivity = activity;
    }

    public static DirectoryPickerBuilder from(Activity activity) {
        return new DirectoryPickerBuilder(activity);
    }

    /** Folders are all this picker offers; kept for its callers. */
    public DirectoryPickerBuilder directoryMode() {
        return this;
    }

    public DirectoryPickerBuilder requestCode(int requestCode) {
        mRequestCode = requestCode;
        return this;
    }

    public void start() {
        mActivity.startActivityForResult(new Intent(mActivity, DirectoryPickerActivity.class), mRequestCode);
    }
}
