// Working replacement (stubs/): the maker's base dialog, written from its callers here.
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** A dialog showing the bound layout that getLayoutId() names; initView runs once it is created. */
public abstract class BaseSmartDialog<DB extends ViewDataBinding> extends Dialog {

    protected DB mDataBinding;

    public BaseSmartDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
        setContentView(mDataBinding.getRoot());
        setCancelable(false);
        initView(mDataBinding.getRoot());
    }

    protected abstract int getLayoutId();

    protected abstract void initView(android.view.View view);
}
