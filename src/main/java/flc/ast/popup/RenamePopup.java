/*
 * Centered dialog for renaming a file while keeping its extension out of the edit field. onCreate
 * pre-fills the field with the base name taken from filePath. Confirm trims the entry and rejects
 * an empty value, or one equal to the current base name, with a toast. Otherwise it dismisses the
 * dialog and passes the new base name to OnRenameListener.onRename. Unlike the folder and archive
 * dialogs, dots are allowed in the new name.
 */
package flc.ast.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jichang.yangjian.R;
import com.lxj.xpopup.core.CenterPopupView;

import flc.ast.databinding.PopupRenameStyleBinding;

public class RenamePopup extends CenterPopupView {

    public OnRenameListener listener;
    /**
     * The file being renamed; must be set before the popup is shown, as the field starts with its
     * name without extension.
     */
    public String filePath;

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_rename_style;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PopupRenameStyleBinding binding = DataBindingUtil.bind(getPopupImplView());
        // The field starts with the current name minus its extension, e.g. "report" for a path
        // ending in report.pdf.
        binding.etName.setText(FileUtils.getFileNameNoExtension(filePath));
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(binding.etName.getText().toString().trim())) {
                    // Example with report.pdf: "report" shows the same-name toast, while " report2
                    // " is accepted as "report2". The comparison uses String.equals, so "Report"
                    // counts as a new name.
                    if (!binding.etName.getText().toString().trim().equals(FileUtils.getFileNameNoExtension(filePath))) {
                        dismiss();

                        if (listener != null) {
                            listener.onRename(binding.etName.getText().toString().trim());
                        }
                    } else {
                        ToastUtils.showShort(R.string.old_equal_new_tips);
                    }
                } else {
                    ToastUtils.showShort(R.string.please_input_new_name_tips);
                }
            }
        });
    }

    public void setListener(OnRenameListener listener) {
        this.listener = listener;
    }

    public RenamePopup(@NonNull Context context) {
        super(context);
    }

    /**
     * name is the trimmed text from the field, and no extension or directory is added to it here.
     */
    public interface OnRenameListener {
        void onRename(String name);
    }
}
