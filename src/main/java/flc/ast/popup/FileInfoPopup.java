package flc.ast.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.jichang.yangjian.R;
import com.lxj.xpopup.core.BottomPopupView;

import flc.ast.databinding.DialogFileInformationBinding;

import util.DateFormatUtil;
import util.FileUtils;

public class FileInfoPopup extends BottomPopupView {

    public FileInfoPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Must be set before the popup is shown. onCreate reads it once, so the fields do not refresh
     * if it changes later.
     */
    public String filePath;

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_file_information;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DialogFileInformationBinding binding = DataBindingUtil.bind(getPopupImplView());
        binding.nameText.setText(FileUtils.getFileName(filePath));
        binding.sizeText.setText(FileUtils.getSize(filePath));
        binding.typeText.setText(FileUtils.getFileType(filePath));
        // The date pattern comes from a string resource, so it can differ per locale.
        binding.dateText.setText(DateFormatUtil.format(FileUtils.getLastModified(filePath), getContext().getString(R.string.date_name)));
    }
}
