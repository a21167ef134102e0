/*
 * Shows FileBean entries as document rows: a type icon picked from the path, the name,
 * preformatted date and size strings, and a selection mark controlled by the shared selectMode
 * value.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jichang.yangjian.R;

import flc.ast.bean.FileBean;

import com.blankj.utilcode.util.FileUtils;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.MimeUtils;

public class DocAdapter extends StkProviderMultiAdapter<FileBean> {

    /**
     * 0 hides the selection mark. Any other value shows it with each item's selected state.
     */
    public int selectMode;

    public DocAdapter() {
        addItemProvider(new DocItemProvider());
    }

    public class DocItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_documents;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            FileBean data = (FileBean) item;
            ImageView ivIcon = helper.getView(R.id.ivDocumentsIcon);
            // The first match wins: directory, then image, video and audio MIME checks, then
            // extension tests. For example, "report.docx" gets the doc icon. endsWith is
            // case-sensitive, so "REPORT.PDF" falls through to the last, unknown-file icon.
            ivIcon.setImageResource(FileUtils.isDir(data.getFilePath()) ? R.drawable.awenjian2 :
                    MimeUtils.isImgMimeType(data.getFilePath()) ? R.drawable.atupian :
                            MimeUtils.isVideoMimeType(data.getFilePath()) ? R.drawable.aship :
                                    MimeUtils.isAudioMimeType(data.getFilePath()) ? R.drawable.ayinp :
                                            (data.getFilePath().endsWith(".doc") || data.getFilePath().endsWith(".docx")) ? R.drawable.adoc :
                                                    (data.getFilePath().endsWith(".xls") || data.getFilePath().endsWith(".xlsx")) ? R.drawable.axcl :
                                                            (data.getFilePath().endsWith(".ppt") || data.getFilePath().endsWith(".pptx")) ? R.drawable.appt :
                                                                    (data.getFilePath().endsWith(".zip") || data.getFilePath().endsWith(".rar")) ? R.drawable.ayasuobao :
                                                                            data.getFilePath().endsWith(".pdf") ? R.drawable.apdf : 
                                                                                    data.getFilePath().endsWith(".txt") ? R.drawable.atxt : R.drawable.aweizhwenj
            );
            // The displayed name is derived from the path, so it always matches the file on disk.
            helper.setText(R.id.tvDocumentsName, FileUtils.getFileName(data.getFilePath()));
            // Date and size are shown as stored on the bean, with no formatting here.
            helper.setText(R.id.tvDocumentsDate, data.getCreateDate());
            helper.setText(R.id.tvDocumentsSize, data.getFileSize());
            if (selectMode == 0) {
                // INVISIBLE keeps the selector's space in the layout.
                helper.getView(R.id.ivDocumentsSelector).setVisibility(View.INVISIBLE);
            } else {
                // setGone with false makes the view VISIBLE again after an earlier bind hid it.
                helper.setGone(R.id.ivDocumentsSelector, false);
                helper.getView(R.id.ivDocumentsSelector).setSelected(data.isSelected());
            }
        }
    }
}
