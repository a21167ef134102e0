/*
 * Binds recently used files into list rows, each with a type icon, name, modified date and size.
 * The icon comes from an ordered chain of checks: directory first, then image, video and audio
 * MIME checks, then extension tests for office, archive, PDF and text files, with a generic icon
 * as the fallback. Compared with FolderAdapter, a directory uses a different drawable and only
 * .zip gets the archive icon, so .rar files fall through to the generic icon.
 */
package flc.ast.adapter;

import android.text.format.Formatter;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jichang.yangjian.R;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.media.MediaInfo;
import stark.common.basic.utils.MimeUtils;

/**
 * Like FolderAdapter but with a single list layout and no selection state.
 */
public class RecentAdapter extends StkProviderMultiAdapter<MediaInfo> {
    public RecentAdapter() {
        addItemProvider(new RecentItemProvider());
    }

    public class RecentItemProvider extends BaseItemProvider {
        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            MediaInfo item = (MediaInfo) o;
            // The first matching test wins, so a directory named backup.zip gets the folder icon.
            // Because endsWith is case-sensitive, REPORT.PDF falls through to the generic icon.
            int imgRes = 0;
            ImageView ivDocumentsIcon = baseViewHolder.getView(R.id.ivDocumentsIcon);
            if (FileUtils.isDir(item.getPath())){
                imgRes = R.drawable.awenjian2;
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
            }else if (item.getPath().endsWith(".zip")){
                imgRes = R.drawable.ayasuobao;
            }else if (item.getPath().endsWith(".pdf")){
                imgRes = R.drawable.apdf;
            }else if (item.getPath().endsWith(".txt")){
                imgRes = R.drawable.atxt;
            }else {
                imgRes = R.drawable.aweizhwenj;
            }
            ivDocumentsIcon.setImageResource(imgRes);

            baseViewHolder.setText(R.id.tvDocumentsName, item.getName());
            // getDateModified is scaled by 1000L to milliseconds in long arithmetic before it is
            // formatted as year/month/day.
            baseViewHolder.setText(R.id.tvDocumentsDate, TimeUtils.millis2String(item.getDateModified() * 1000L, "yyyy/MM/dd"));
            // formatFileSize turns the byte count into a short, localized size string using the
            // adapter's context.
            baseViewHolder.setText(R.id.tvDocumentsSize, Formatter.formatFileSize(context, item.getSize()));
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_recent;
        }
    }
}
