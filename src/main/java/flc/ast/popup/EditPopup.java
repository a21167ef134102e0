/*
 * Popup anchored to a view that offers delete and info actions for an item. Each action dismisses
 * the popup first, then forwards to the matching EditListener method if one is set. The popup
 * holds no state besides the listener.
 */
package flc.ast.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.jichang.yangjian.R;
import com.lxj.xpopup.core.AttachPopupView;

import flc.ast.databinding.DialogEditBinding;

public class EditPopup extends AttachPopupView {

    public EditListener listener;

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_edit;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DialogEditBinding binding = DataBindingUtil.bind(getPopupImplView());
        // Both handlers close the popup before notifying, so it is already dismissing when the
        // listener reacts, for example by opening another dialog.
        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onDelete();
                }
            }
        });

        binding.tvInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onInfo();
                }
            }
        });
    }

    /**
     * The listener is read only when an action is tapped, so it can be set any time before that.
     */
    public void setListener(EditListener listener) {
        this.listener = listener;
    }

    public EditPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Neither callback carries an argument, so the caller must track which item the popup was
     * shown for.
     */
    public interface EditListener {
        void onDelete();
        void onInfo();
    }
}
