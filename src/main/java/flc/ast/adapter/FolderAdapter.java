/*
 * Binds file and folder entries into rows that can show either a list layout or a grid layout,
 * with an icon chosen from the item's path. One provider fills both layouts on every bind. The
 * public fields gridMode and selectModel decide which layout is visible and whether selection
 * markers or the enter arrow show. Because convert reads those fields only at bind time, callers
 * that change them need the rows re-bound before the change appears.
 */
package flc.ast.adapter;

import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jichang.yangjian.R;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.media.MediaInfo;
import stark.common.basic.utils.MimeUtils;

public class FolderAdapter extends StkProviderMultiAdapter<MediaInfo> {
    /**
     * When true, the grid layout is shown and the list layout is gone. It is read on each bind.
     */
    public boolean gridMode;
    /**
     * Zero means browse mode, with the enter arrow shown. Any other value shows selector icons
     * that reflect each item's selected flag.
     */
    public int selectModel = 0;

    public FolderAdapter() {
        addItemProvider(new DocumentsItemProvider());
    }

    public class DocumentsItemProvider extends BaseItemProvider {
        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            MediaInfo item = (MediaInfo) o;
            LinearLayout llLine = baseViewHolder.findView(R.id.llLine);
            LinearLayout llGrid = baseViewHolder.findView(R.id.llGrid);
            if(gridMode){
                llGrid.setVisibility(View.VISIBLE);
                llLine.setVisibility(View.GONE);
            }else {
                llGrid.setVisibility(View.GONE);
                llLine.setVisibility(View.VISIBLE);
            }
            // The tests below run in order and the first match wins. A directory whose name ends
            // in .pdf still gets the folder icon, and a path the MIME checks call an image never
            // reaches the extension tests. Anything unmatched gets the generic file icon.
            int imgRes = 0;
            ImageView ivDocumentsIcon = baseViewHolder.getView(R.id.ivDocumentsIcon);
            ImageView ivIcon = baseViewHolder.getView(R.id.ivIcon);
            if (FileUtils.isDir(item.getPath())){
                imgRes = R.drawable.wj;
            }else if(MimeUtils.isImgMimeType(item.getPath())){
                imgRes = R.drawable.atupian;
            }else if (MimeUtils.isVideoMimeType(item.getPath())){
                imgRes = R.drawable.aship;
            }else if (MimeUtils.isAudioMimeType(item.getPath())){
                imgRes = R.drawable.ayinp;
            }else if (item.getPath().endsWith(".doc") || item.getPath().endsWith(".docx")){
                imgRes = R.drawable.adoc;
            }else if (item.getPath().endsWith(".xls") || item.getPath().endsWith(".xlsx")){
                imgRes = R.drawable.axcl;
            }else if (item.getPath().endsWith(".ppt") || item.getPath().endsWith(".pptx")){
                imgRes = R.drawable.appt;
            }else if (item.getPath().endsWith(".zip") || item.getPath().endsWith(".rar")){
                imgRes = R.drawable.ayasuobao;
            }else if (item.getPath().endsWith(".pdf")){
                imgRes = R.drawable.apdf;
            }else if (item.getPath().endsWith(".txt")){
                imgRes = R.drawable.atxt;
            }else {
                imgRes = R.drawable.aweizhwenj;
            }
            // Both icon views get the same drawable, so either layout is ready when the mode
            // switches.
            ivDocumentsIcon.setImageResource(imgRes);
            ivIcon.setImageResource(imgRes);

            baseViewHolder.setText(R.id.tvDocumentsName, item.getName());
            baseViewHolder.setText(R.id.tvName, item.getName());
            // The 1000L factor turns the stored seconds into milliseconds using long arithmetic.
            // The single date string then feeds both layouts.
            String dateStr = TimeUtils.millis2String(item.getDateModified() * 1000L, "yyyy/MM/dd");
            baseViewHolder.setText(R.id.tvDocumentsDate, dateStr);
            baseViewHolder.setText(R.id.tvCreateTime, dateStr);
            baseViewHolder.setText(R.id.tvDocumentsSize, Formatter.formatFileSize(context, item.getSize()));
            // In browse mode the selectors become INVISIBLE rather than GONE, so they still keep
            // their space. The early return skips the selection binding below.
            if(selectModel==0){
                ImageView ivDocumentsSelector = baseViewHolder.getView(R.id.ivDocumentsSelector);
                ImageView ivDocumentsSelector1 = baseViewHolder.getView(R.id.ivDocumentsSelector1);
                ImageView ivEnter = baseViewHolder.getView(R.id.ivEnter);
                ivEnter.setVisibility(View.VISIBLE);
                ivDocumentsSelector.setVisibility(View.INVISIBLE);
                ivDocumentsSelector1.setVisibility(View.INVISIBLE);
                return;
            }
            // In selection mode, setGone(..., false) makes both selectors visible. Their selected
            // state mirrors the item, so the drawable can show checked or unchecked.
            baseViewHolder.setGone(R.id.ivDocumentsSelector, false);
            baseViewHolder.setGone(R.id.ivDocumentsSelector1, false);
            baseViewHolder.getView(R.id.ivDocumentsSelector).setSelected(item.isSelected());
            baseViewHolder.getView(R.id.ivDocumentsSelector1).setSelected(item.isSelected());
            ImageView ivEnter = baseViewHolder.getView(R.id.ivEnter);
            ivEnter.setVisibility(View.GONE);
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_documents1;
        }
    }
}
