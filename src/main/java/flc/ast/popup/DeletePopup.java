/*
 * Bottom sheet that asks the user to confirm a deletion. Cancel only closes it, while confirm
 * closes it and then calls DeleteListener.onDelete when a listener is set.
 */
package flc.ast.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.jichang.yangjian.R;
import com.lxj.xpopup.core.BottomPopupView;

import flc.ast.databinding.PopupDeleteStyleBinding;

public class DeletePopup extends BottomPopupView implements View.OnClickListener {

    public DeleteListener listener;

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_delete_style;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PopupDeleteStyleBinding binding = DataBindingUtil.bind(getPopupImplView());
        binding.cancelText.setOnClickListener(this);
        binding.confirmText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks from any view other than the two buttons fall through both checks and do nothing.
        int id = v.getId();
        if (id == R.id.tvCancel) {
            dismiss();
        } else if (id == R.id.tvConfirm) {
            // The sheet is dismissed before the callback, so it closes even when no listener has
            // been set.
            dismiss();
            if (listener != null) {
                listener.onDelete();
            }
        }
    }

    /**
     * The listener is read at click time, so it may be assigned after the sheet is shown.
     */
    public void setListener(DeleteListener listener) {
        this.listener = listener;
    }

    public DeletePopup(@NonNull Context context) {
        super(context);
    }

    public interface DeleteListener {
        void onDelete();
    }
}
