package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the privacy settings layout, each assigned once in the constructor.
 */
public abstract class ActivityPrivacySettingBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout a;
    @NonNull
    public final RelativeLayout b;
    @NonNull
    public final RelativeLayout c;
    @NonNull
    public final TextView d;

    /**
     * The three RelativeLayout arguments share a type. Their order must match the Impl's casts, or
     * the rows are swapped silently.
     */
    public ActivityPrivacySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rlEv1Container, RelativeLayout rlModifyPwd, RelativeLayout rlModifySecureQuestion
        , TextView tvBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = rlEv1Container;
        this.b = rlModifyPwd;
        this.c = rlModifySecureQuestion;
        this.d = tvBack;
    }
}
