/*
 * Full-screen dialog that collects an archive name and a destination folder, then hands both to a
 * CompressListener. destPath is the shared state. onCreate sets it to a compressFolder directory
 * under external storage, and the current-location row restores that default. setDestPath stores a
 * folder supplied by the caller and selects the custom row. Confirm validates the trimmed name as
 * the folder dialog does (non-empty, no dot) before calling onCompress with the name and the
 * current destPath.
 */
package flc.ast.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jichang.yangjian.R;
import com.lxj.xpopup.impl.FullScreenPopupView;

import flc.ast.databinding.PopupCompressStyleBinding;

public class CompressPopup extends FullScreenPopupView implements View.OnClickListener {

    /**
     * Kept as a field because setDestPath uses it. It stays null until onCreate runs, so
     * setDestPath must only be called after the popup has been created.
     */
    public PopupCompressStyleBinding binding;
    public String destPath;
    public CompressListener listener;

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_compress_style;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        // Default destination, shown at once and restored whenever the current-location row is
        // tapped.
        destPath = PathUtils.getExternalStoragePath() + "/compressFolder";
        binding.destPathText.setText(destPath);
        binding.currentLocationLayout.setOnClickListener(this);
        binding.selfDefinedLocationLayout.setOnClickListener(this);
        binding.currentLocationIcon.setSelected(true);
        binding.modifyLocationText.setOnClickListener(this);
        binding.cancelText.setOnClickListener(this);
        binding.confirmText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlCurrentLocation:
                binding.currentLocationIcon.setSelected(true);
                binding.selfDefinedLocationIcon.setSelected(false);
                destPath = PathUtils.getExternalStoragePath() + "/compressFolder";
                binding.destPathText.setText(destPath);
                break;
            // Selecting the custom row only swaps the icons. destPath keeps its previous value
            // until setDestPath is called.
            case R.id.rlSelfDefinedLocation:
                binding.currentLocationIcon.setSelected(false);
                binding.selfDefinedLocationIcon.setSelected(true);
                break;
            case R.id.tvCancel:
                dismiss();
                break;
            case R.id.tvConfirm:
                if (!TextUtils.isEmpty(binding.nameEdit.getText().toString().trim())) {
                    // A name such as "backup" is accepted, while "backup.zip" is rejected with the
                    // no-dot toast.
                    if (!binding.nameEdit.getText().toString().trim().contains(".")) {
                        dismiss();
                        if (listener != null) {
                            listener.onCompress(binding.nameEdit.getText().toString().trim(), destPath);
                        }
                    } else {
                        ToastUtils.showShort(R.string.no_container_dot_tips);
                    }
                } else {
                    ToastUtils.showShort(R.string.please_input_compress_name_tips1);
                }
                break;
            // The path is not changed here. The listener is only told that a different location
            // was requested.
            case R.id.tvModifyLocation:
                if (listener != null) {
                    listener.onModify();
                }
                break;
        }
    }

    /**
     * Overrides destPath and its label and marks the custom row selected, whichever row was chosen
     * before.
     */
    public void setDestPath(String destPath) {
        binding.currentLocationIcon.setSelected(false);
        binding.selfDefinedLocationIcon.setSelected(true);
        this.destPath = destPath;
        binding.destPathText.setText(destPath);
    }

    public void setListener(CompressListener listener) {
        this.listener = listener;
    }

    public CompressPopup(@NonNull Context context) {
        super(context);
    }

    public interface CompressListener {
        void onModify();
        /**
         * zipName is trimmed and dot-free. destPath is either the default folder or the last value
         * given to setDestPath.
         */
        void onCompress(String zipName, String destPath);
    }
}
