/*
 * Base for the picture editor's panels. onCreate casts the host activity to PicEditActivity into
 * mImgEditActivity, and subclasses implement onShow to enter their mode and backToMain to leave
 * it.
 */
package flc.ast.fragment.photo;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import flc.ast.activity.edit.PicEditActivity;

import stark.common.basic.base.BaseNoModelFragment;

public abstract class BaseEditFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {

    public PicEditActivity mImgEditActivity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImgEditActivity = (PicEditActivity) getActivity();
    }

    public abstract void onShow();

    public abstract void backToMain();

}
