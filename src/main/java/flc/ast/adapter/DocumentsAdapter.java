/*
 * Renders MediaInfo entries in the same row layout used for documents. It picks a type icon from
 * the path, then formats the modified time and size here, and shows a selection mark controlled by
 * the shared mode value.
 */
package flc.ast.adapter;

import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jichang.yangjian.R;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.media.MediaInfo;
import stark.common.basic.utils.MimeUtils;

public class DocumentsAdapter extends StkProviderMultiAdapter<MediaInfo> {
    /**
     * 0 hides the selection mark. Any other value shows it together with each item's selected
     * state.
     */
    public int mode;

    public DocumentsAdapter() {
        addItemProvider(new DocumentsItemProvider());
    }

    public class DocumentsItemProvider extends BaseItemProvider {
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
            MediaInfo data = (MediaInfo) item;
            ImageView ivIcon = helper.getView(R.id.ivDocumentsIcon);
            // Tests run in order: directory, image, video and audio MIME types, then
            // case-sensitive extension checks, then a generic icon. For example, "slides.pptx"
            // gets the ppt icon, and "a.TXT" gets the generic one.
            ivIcon.setImageResource(FileUtils.isDir(data.getPath()) ? R.drawable.awenjian2 :
                    MimeUtils.isImgMimeType(data.getPath()) ? R.drawable.atupian :
                            MimeUtils.isVideoMimeType(data.getPath()) ? R.drawable.aship :
                                    MimeUtils.isAudioMimeType(data.getPath()) ? R.drawable.ayinp :
                                            (data.getPath().endsWith(".doc") || data.getPath().endsWith(".docx")) ? R.drawable.adoc :
                                                    (data.getPath().endsWith(".xls") || data.getPath().endsWith(".xlsx")) ? R.drawable.axcl :
                                                            (data.getPath().endsWith(".ppt") || data.getPath().endsWith(".pptx")) ? R.drawable.appt :
                                                                    (data.getPath().endsWith(".zip") || data.getPath().endsWith(".rar")) ? R.drawable.ayasuobao :
                                                                            data.getPath().endsWith(".pdf") ? R.drawable.apdf : 
                                                                                    data.getPath().endsWith(".txt") ? R.drawable.atxt : R.drawable.aweizhwenj
            );
            // The name comes from the MediaInfo, not from the path.
            helper.setText(R.id.tvDocumentsName, data.getName());
            // getDateModified is multiplied by 1000 as seconds to milliseconds, so a value of 2
            // becomes 2000 ms before formatting. Using a long literal keeps the product from
            // overflowing int.
            helper.setText(R.id.tvDocumentsDate, TimeUtils.millis2String(data.getDateModified() * 1000L, "yyyy/MM/dd"));
            // Formatter picks the unit and rounding for the device's locale, so the same size can
            // read differently across devices.
            helper.setText(R.id.tvDocumentsSize, Formatter.formatFileSize(helper.itemView.getContext(), data.getSize()));
            if (mode == 0) {
                // INVISIBLE keeps the selector's space, so row contents do not shift between
                // modes.
                helper.getView(R.id.ivDocumentsSelector).setVisibility(View.INVISIBLE);
            } else {
                helper.setGone(R.id.ivDocumentsSelector, false);
                // Made visible first, so the state shows even on a recycled row that was hidden
                // before.
                helper.getView(R.id.ivDocumentsSelector).setSelected(data.isSelected());
            }
        }
    }
}
