/*
 * Bottom sheet that shows the name, size, extension and last-modified time of the file at
 * filePath. All values are read once in onCreate, so filePath must be assigned before the popup is
 * first shown.
 */
package flc.ast.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;

import com.jichang.yangjian.R;
import com.lxj.xpopup.core.BottomPopupView;

import flc.ast.databinding.DialogFileInformationBinding;

public class FileInfoPopup extends BottomPopupView {

    public FileInfoPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Path of the file described. It is read only during onCreate, so later changes do not refresh
     * the sheet.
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
        binding.typeText.setText(FileUtils.getFileExtension(filePath));
        // The last-modified time in milliseconds is formatted with the date pattern held in the
        // date_name string resource.
        binding.dateText.setText(TimeUtils.millis2String(FileUtils.getFileLastModified(filePath), getContext().getString(R.string.date_name)));
    }
}
