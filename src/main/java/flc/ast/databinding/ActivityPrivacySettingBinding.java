/*
 * Holds typed references to the settings screen rows and its back control. The subclass finds the
 * four views in the inflated tree and passes them to the constructor, which keeps each one in a
 * final field under its layout id name.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPrivacySettingBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rlEv1Container;
    @NonNull
    public final RelativeLayout rlModifyPwd;
    @NonNull
    public final RelativeLayout rlModifySecureQuestion;
    @NonNull
    public final TextView tvBack;

    public ActivityPrivacySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rlEv1Container, RelativeLayout rlModifyPwd, RelativeLayout rlModifySecureQuestion
        , TextView tvBack) {
        // The binding component, root and local field count go to ViewDataBinding, and the
        // remaining arguments are plain view references.
        super(_bindingComponent, _root, _localFieldCount);
        this.rlEv1Container = rlEv1Container;
        this.rlModifyPwd = rlModifyPwd;
        this.rlModifySecureQuestion = rlModifySecureQuestion;
        this.tvBack = tvBack;
    }
}
