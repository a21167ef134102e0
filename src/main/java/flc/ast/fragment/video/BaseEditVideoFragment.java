/*
 * Base for the video edit fragments: onCreate(Bundle) casts the host activity to VideoEditActivity
 * and stores it in mVideoEditActivity for subclasses to use later, and each subclass supplies
 * onShow and backToMain.
 */
package flc.ast.fragment.video;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import flc.ast.activity.edit.VideoEditActivity;

import stark.common.basic.base.BaseNoModelFragment;

public abstract class BaseEditVideoFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {
    public VideoEditActivity mVideoEditActivity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mVideoEditActivity = (VideoEditActivity) getActivity();
    }

    public abstract void onShow();

    public abstract void backToMain();

}
