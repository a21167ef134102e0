/*
 * Centered dialog that asks for a new folder name, checks it and passes it to a listener. onCreate
 * binds the inflated layout and wires both buttons. The confirm handler trims the text and rejects
 * an empty entry or one containing a dot with a toast. Otherwise it closes the dialog and then
 * calls OnNameConfirmListener.onConfirm. The listener is read only at click time, so it can be set
 * at any point before confirm is tapped.
 */
package flc.ast.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.jichang.yangjian.R;
import com.lxj.xpopup.core.CenterPopupView;

import flc.ast.databinding.PopupAddStyleBinding;

public class AddFolderPopup extends CenterPopupView {

    public OnNameConfirmListener listener;

    public AddFolderPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_add_style;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PopupAddStyleBinding binding = DataBindingUtil.bind(getPopupImplView());
        binding.cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: "  Photos " passes as "Photos", while "a.b" or "   " keep the dialog
                // open and show a toast.
                if (!TextUtils.isEmpty(binding.nameEdit.getText().toString().trim())) {
                    if (!binding.nameEdit.getText().toString().trim().contains(".")) {
                        // The dialog is dismissed before the callback, so it starts closing even
                        // when no listener is set.
                        dismiss();
                        if (listener != null) {
                            listener.onConfirm(binding.nameEdit.getText().toString().trim());
                        }
                    } else {
                        ToastUtils.showShort(R.string.no_container_dot_tips);
                    }
                } else {
                    ToastUtils.showShort(R.string.please_input_new_name_tips);
                }
            }
        });

    }

    public void setListener(OnNameConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the trimmed name, which is never empty and never contains a dot.
     */
    public interface OnNameConfirmListener {
        void onConfirm(String name);
    }
}
