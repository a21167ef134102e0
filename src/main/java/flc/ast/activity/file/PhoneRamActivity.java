/*
 * Browses device storage, starting at the external storage root, and lists each folder's entries
 * as MediaInfo rows in a FolderAdapter that can switch between a list and a three-column grid. A
 * tap opens a folder, or hands a file to IntentUtil.openDoc. A long press enters selection mode,
 * records the row in pos and shows the bottom bar, whose share, copy, move, delete and more
 * actions act on that row. Copy, move and compress pick a destination folder with
 * DirectoryPickerBuilder and receive it in onActivityResult by request code. onBackPressed first
 * leaves selection mode, then climbs folders, and only at the root falls through to the default.
 */
package flc.ast.activity.file;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.jichang.yangjian.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.stark.dirpicker.DirectoryPickerBuilder;

import flc.ast.BaseAc;
import flc.ast.adapter.FolderAdapter;
import flc.ast.databinding.ActivityPhoneRamBinding;
import flc.ast.popup.AddFolderPopup;
import flc.ast.popup.CompressPopup;
import flc.ast.popup.DeletePopup;
import flc.ast.popup.FileInfoPopup;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.MediaInfo;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class PhoneRamActivity extends BaseAc<ActivityPhoneRamBinding> {

    /**
     * selectModel 0 means browsing and 1 means selecting, and gridMode tells the rows which layout
     * is active.
     */
    public FolderAdapter mDocumentsAdapter;
    /**
     * Reused by loadFolder, which clears it, refills it and passes it to the adapter.
     */
    private List<MediaInfo> mMediaBeanList;
    /**
     * The folder currently listed. It starts at the external storage root, changes when a folder
     * is tapped, and moves to the parent on back.
     */
    private String mCurrentRootPath;
    /**
     * Index of the selected row. -1 means no selection, -2 means the selected row was just moved
     * or deleted, and only values of 0 or more let the bottom-bar actions run.
     */
    public int pos;
    /**
     * The three request codes tell onActivityResult which picker the result belongs to.
     */
    public int select_compress_dest_path_code = 1;
    private int select_copy_dest_path_code = 2;
    private int select_move_dest_path_code = 3;

    /**
     * Created once and reused, so onActivityResult can write the picked folder into the same popup
     * the user sees.
     */
    private CompressPopup compressPopup;

    @Override
    public int onCreate() {
        return R.layout.activity_phone_ram;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEv1Container);
        // Starts with no row selected and in browse mode.
        pos = -1;
        mMediaBeanList = new ArrayList<>();
        mDataBinding.tvBack.setOnClickListener(this);
        mDataBinding.rvFile.setLayoutManager(new LinearLayoutManager(mContext));
        mDocumentsAdapter = new FolderAdapter();
        mDocumentsAdapter.selectModel = 0;
        mDataBinding.rvFile.setAdapter(mDocumentsAdapter);
        mDocumentsAdapter.setOnItemClickListener(this);
        // A long press switches to selection mode with the pressed row marked, and returning true
        // consumes the press.
        mDocumentsAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                mDocumentsAdapter.selectModel = 1;
                pos = position;
                mDocumentsAdapter.getItem(position).setSelected(true);
                mDocumentsAdapter.notifyDataSetChanged();
                mDataBinding.llBottom.setVisibility(View.VISIBLE);
                return true;
            }
        });
        mDataBinding.ivFormat.setOnClickListener(this);
        mDataBinding.tvShare.setOnClickListener(this);
        mDataBinding.tvCopy.setOnClickListener(this);
        mDataBinding.tvMove.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.tvMore.setOnClickListener(this);
        mDataBinding.ivAddFolder.setOnClickListener(this);
    }

    /**
     * True while the list layout is active. Each ivFormat click flips it.
     */
    public boolean isLinearLayout = true;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked paths are joined by newlines and then trimmed, so a single pick such as
        // "/sdcard/Download" comes back as exactly that path.
        if (requestCode == select_compress_dest_path_code) {
            if (data != null) {
                ArrayList<String> paths = data.getStringArrayListExtra("extra_result_selection");
                StringBuilder path = new StringBuilder();
                for (String p : paths) {
                    path.append(p).append("\n");
                }
                compressPopup.setDestPath(path.toString().trim());
            }
        } else if (requestCode == select_copy_dest_path_code) {
            // A result without data, such as a cancelled picker, leaves the selection as it is.
            if (data == null) {
                return;
            }
            ArrayList<String> paths = data.getStringArrayListExtra("extra_result_selection");
            StringBuilder path = new StringBuilder();
            for (String p : paths) {
                path.append(p).append("\n");
            }

            // pos was 0 or more when the picker was started, so the selected row still supplies
            // the source.
            String srcFilePath = mDocumentsAdapter.getItem(pos).getPath();

            String srcFileName = FileUtils.getFileName(srcFilePath);

            // The picked folder and the name are joined with a separator: "/sdcard/Download" +
            // "a.txt" gives "/sdcard/Download/a.txt".
            String destFilePath = path.toString().trim() + File.separator + srcFileName;

            boolean copied = FileUtils.copy(srcFilePath, destFilePath);

            ToastUtils.showShort(copied ? R.string.copy_success_tips : R.string.copy_failure_tips);
            // pos is still the copied row here, so back clears its mark and leaves selection mode.
            onBackPressed();
        } else if (requestCode == select_move_dest_path_code) {
            if (data == null) {
                return;
            }
            ArrayList<String> paths = data.getStringArrayListExtra("extra_result_selection");
            StringBuilder path = new StringBuilder();
            for (String p : paths) {
                path.append(p).append("\n");
            }

            String srcFilePath = mDocumentsAdapter.getItem(pos).getPath();

            String srcFileName = FileUtils.getFileName(srcFilePath);

            String destFilePath = path.toString().trim() + File.separator + srcFileName;

            // A failed move (e.g. into the folder it is already in) keeps the row selected.
            if (!FileUtils.move(srcFilePath, destFilePath)) {
                ToastUtils.showShort(R.string.move_failure_tips);
                return;
            }

            // The moved row leaves the list, and pos becomes -2 so onBackPressed skips clearing a
            // mark on a row that is gone but still leaves selection mode.
            mDocumentsAdapter.remove(pos);
            mDocumentsAdapter.notifyItemChanged(pos);

            ToastUtils.showShort(R.string.move_success_tips);
            pos = -2;
            onBackPressed();
        }
    }

    @Override
    public void initData() {
        // The same root string is what onBackPressed treats as the top folder.
        mCurrentRootPath = Environment.getExternalStorageDirectory().getPath();
        loadFolder(mCurrentRootPath);
    }

    /**
     * Shows the path in the header, then either the no-data image with a count of 0 or the
     * refreshed list with its entry count. In the empty case the adapter keeps its old rows and
     * the list is only hidden.
     */
    private void loadFolder(String path) {
        mDataBinding.tvMoveAddress.setText(getString(R.string.address_name, path));
        List<File> files = FileUtils.listFilesInDir(path);
        // CollectionUtils.isEmpty treats both null and an empty list as empty.
        if (CollectionUtils.isEmpty(files)) {
            mDataBinding.ivNoData.setVisibility(View.VISIBLE);
            mDataBinding.rvFile.setVisibility(View.GONE);
            mDataBinding.tvSize.setText("0" + getString(R.string.project_text1));
        } else {
            mDataBinding.ivNoData.setVisibility(View.GONE);
            mDataBinding.rvFile.setVisibility(View.VISIBLE);
            mDataBinding.tvSize.setText((String.valueOf(files.size()) + getString(R.string.project_text1)));
            mMediaBeanList.clear();
            for (File file : files) {
                // lastModified is in milliseconds, and integer division turns it into seconds, for
                // example 5500 ms into 5.
                MediaInfo mediaBean = new MediaInfo(file.getPath(), file.getName(), file.length(), file.lastModified() / 1000, null, null);
                mMediaBeanList.add(mediaBean);
            }
            // Jumps to the top so a newly opened folder is shown from its first entry.
            mDataBinding.rvFile.scrollToPosition(0);
            mDocumentsAdapter.setList(mMediaBeanList);
        }
    }

    @Override
    public void onBackPressed() {
        //文档界面
        if (mDocumentsAdapter.selectModel == 0) {
            // getDirName returns the parent with a trailing separator. For example,
            // "/storage/emulated/0/Download" gives "/storage/emulated/0/", and cutting the last
            // character leaves "/storage/emulated/0", which matches the root string again.
            if (!mCurrentRootPath.equals(Environment.getExternalStorageDirectory().getPath())) {
                mCurrentRootPath = FileUtils.getDirName(mCurrentRootPath);
                mCurrentRootPath = mCurrentRootPath.substring(0, mCurrentRootPath.length() - 1);
                loadFolder(mCurrentRootPath);
                return;
            }
        } else {
            // With pos 0 or more the row's mark is cleared first. With -2 there is no row to
            // clear, and in both cases selection mode ends without closing the screen.
            if (pos != -1) {
                if (pos >= 0) {
                    mDocumentsAdapter.getItem(pos).setSelected(false);
                    pos = -1;
                }
                mDocumentsAdapter.selectModel = 0;
                mDocumentsAdapter.notifyDataSetChanged();
                mDataBinding.llBottom.setVisibility(View.GONE);
                return;
            }
        }
        // Reached when browsing at the root, or when selection mode has pos at -1.
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Clicks for which FastClickUtil.isFastClick reports true are ignored, tvBack runs the
        // layered back handling, and the rest go to the base class.
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.tvBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof FolderAdapter) {
            // In browse mode a folder is opened in place, and anything else is handed to
            // IntentUtil.openDoc.
            if (mDocumentsAdapter.selectModel == 0) {
                //点击下一文件
                String path = mDocumentsAdapter.getItem(position).getPath();
                if (FileUtils.isDir(path)) {
                    mCurrentRootPath = path;
                    loadFolder(mCurrentRootPath);
                } else {//点击打开文件
                    IntentUtil.openDoc(mContext, path);
                }
            } else {//选中文件或文件夹
                // In selection mode the single mark moves to the tapped row. A negative pos is
                // first set to 0 so getItem receives a valid index.
                if (pos < 0) {
                    pos = 0;
                }
                mDocumentsAdapter.getItem(pos).setSelected(false);
                mDocumentsAdapter.getItem(position).setSelected(true);
                pos = position;
                mDocumentsAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivFormat:
                // Grid mode uses 3 columns with 25 dp of left padding, and list mode removes the
                // padding. The adapter's gridMode is set and every row is rebound before the flag
                // flips.
                if (isLinearLayout) {  //网格模式
                    mDataBinding.rvFile.setPadding(SizeUtils.dp2px(25), 0, 0, 0);
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
                    mDataBinding.rvFile.setLayoutManager(gridLayoutManager);
                    mDocumentsAdapter.gridMode = true;
                } else {  //线性模式
                    mDataBinding.rvFile.setPadding(SizeUtils.dp2px(0), 0, 0, 0);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                    mDataBinding.rvFile.setLayoutManager(linearLayoutManager);
                    mDocumentsAdapter.gridMode = false;
                }
                mDocumentsAdapter.notifyDataSetChanged();
                isLinearLayout = !isLinearLayout;
                break;
            case R.id.tvShare:
                // Share, copy, move, delete and more all need a selected row, meaning pos of 0 or
                // more; otherwise a toast asks the user to choose first.
                if (pos >= 0) {
                    IntentUtil.shareFile(mContext, mDocumentsAdapter.getItem(pos).getPath());
                    return;
                }
                ToastUtils.showShort(R.string.please_first_choose_tips);
                break;
            case R.id.tvCopy:
                if (pos >= 0) {
                    // The copy or move itself runs later, in onActivityResult, when the picker
                    // returns with this request code.
                    DirectoryPickerBuilder builder = DirectoryPickerBuilder.from(this);
                    builder.directoryMode();
                    builder.requestCode(select_copy_dest_path_code);
                    builder.start();
                    return;
                }
                ToastUtils.showShort(R.string.please_first_choose_tips);
                break;
            case R.id.tvMove:
                if (pos >= 0) {
                    DirectoryPickerBuilder builder = DirectoryPickerBuilder.from(this);
                    builder.directoryMode();
                    builder.requestCode(select_move_dest_path_code);
                    builder.start();
                    return;
                }
                ToastUtils.showShort(R.string.please_first_choose_tips);
                break;
            case R.id.tvDelete:
                if (pos >= 0) {
                    showDeletePopup();
                    return;
                }
                ToastUtils.showShort(R.string.please_first_choose_tips);
                break;
            case R.id.tvMore:
                if (pos >= 0) {
                    showMorePopup();
                    return;
                }
                ToastUtils.showShort(R.string.please_first_choose_tips);
                break;
            // Adding a folder needs no selection and works in either mode.
            case R.id.ivAddFolder:
                showAddFolderPopup();
                break;
        }
    }

    private void showAddFolderPopup() {
        AddFolderPopup addFolderPopup = new AddFolderPopup(mContext);
        addFolderPopup.setListener(new AddFolderPopup.OnNameConfirmListener() {
            @Override
            public void onConfirm(String name) {
                //创建文件夹
                File file = new File(mCurrentRootPath, name);
                if (!file.exists()) {
                    boolean mkdirRes = file.mkdirs();
                    ToastUtils.showShort(R.string.add_file_s);
                    if (mkdirRes) {
                        mDocumentsAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.showShort(R.string.is_file);
                }
                loadFolder(mCurrentRootPath);
            }
        });
        // Touches outside do not close this popup, and a new one is built for each use because it
        // is destroyed on dismiss.
        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .hasShadowBg(true)
                .hasBlurBg(false)
                .asCustom(addFolderPopup)
                .show();
    }

    private void showCompressPopup() {
        // The popup is not destroyed on dismiss, so the destination set through onModify and
        // onActivityResult stays on the same instance.
        if (compressPopup == null) {
            compressPopup = new CompressPopup(mContext);
            compressPopup.setListener(new CompressPopup.CompressListener() {
                @Override
                public void onModify() {
                    DirectoryPickerBuilder builder = DirectoryPickerBuilder.from(PhoneRamActivity.this);
                    builder.directoryMode();
                    builder.requestCode(select_compress_dest_path_code);
                    builder.start();
                }

                @Override
                public void onCompress(String zipName, String destPath) {
                    // The archive goes into the chosen folder as zipName plus ".zip". For example,
                    // "/sdcard/Download" and "docs" give "/sdcard/Download/docs.zip".
                    String srcFilePath = mDocumentsAdapter.getItem(pos).getPath();
                    String destCompressPath = destPath + File.separator + zipName + ".zip";
                    // The progress dialog opened here is closed in compressFile's accept.
                    showDialog(getString(R.string.compressing_tips));
                    compressFile(srcFilePath, destCompressPath);
                }
            });
        }
        new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .hasBlurBg(false)
                .asCustom(compressPopup)
                .show();
    }

    /**
     * doBackground creates the target file, zips the source into it and emits the boolean result.
     * accept closes the dialog, then shows the unsupported toast for null, posts
     * CompressTipRunnable with the archive path for true, and shows the failure toast for false.
     */
    public final void compressFile(String srcFilePath, String destCompressPath) {
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void accept(Boolean result) {
                dismissDialog();
                if (result == null) {
                    ToastUtils.showShort(R.string.compress_error_no_suppor_tips);
                } else if (result) {
                    runOnUiThread(new CompressTipRunnable(PhoneRamActivity.this, destCompressPath));
                } else {
                    ToastUtils.showShort(R.string.compress_failure_tips);
                }
            }

            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                boolean result = false;
                try {
                    FileUtils.createOrExistsFile(destCompressPath);
                    result = ZipUtils.zipFile(srcFilePath, destCompressPath);
                    emitter.onNext(result);
                } catch (IOException e) {
                    // On an IOException, false is emitted before the exception is rethrown.
                    emitter.onNext(false);
                    throw new RuntimeException(e);
                }
            }
        });
    }

    private void showDeletePopup() {
        DeletePopup deletePopup = new DeletePopup(mContext);
        deletePopup.setListener(new DeletePopup.DeleteListener() {
            @Override
            public void onDelete() {
                // The file is deleted before its row is removed, and pos becomes -2 so back only
                // leaves selection mode. A failed delete keeps the row selected.
                if (!FileUtils.delete(mDocumentsAdapter.getItem(pos).getPath())) {
                    ToastUtils.showShort(R.string.delete_failure_tips);
                    return;
                }
                mDocumentsAdapter.remove(pos);
                mDocumentsAdapter.notifyItemChanged(pos);
                ToastUtils.showShort(R.string.delete_success_tips);
                pos = -2;
                onBackPressed();
            }
        });

        // Outside touches are ignored, so only the popup's own controls can confirm the delete.
        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .hasBlurBg(false)
                .hasShadowBg(true)
                .asCustom(deletePopup)
                .show();
    }

    private void showInfoPopup() {
        FileInfoPopup fileInfoPopup = new FileInfoPopup(mContext);
        // The selected row's path is handed to the popup through its filePath field before it is
        // shown.
        fileInfoPopup.filePath = mDocumentsAdapter.getItem(pos).getPath();
        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .hasShadowBg(true)
                .hasBlurBg(false)
                .dismissOnTouchOutside(true)
                .asCustom(fileInfoPopup)
                .show();
    }

    private void showMorePopup() {
        // The menu items come from an array resource and are shown next to tvMore. Positions 0, 1
        // and 2 map to rename, compress and info, and any other position does nothing.
        String[] modifyFunctions = getResources().getStringArray(R.array.phone_more_edit);
        new XPopup.Builder(mContext)
                .hasShadowBg(false)
                .hasBlurBg(false)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .atView(mDataBinding.tvMore)
                .asAttachList(modifyFunctions, null,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                switch (position) {
                                    case 0:
                                        showRenamePopup();
                                        break;
                                    case 1:
                                        showCompressPopup();
                                        break;
                                    case 2:
                                        showInfoPopup();
                                        break;
                                }
                            }
                        }).show();
    }

    private void showRenamePopup() {
        // The folder-name popup is reused to collect the new name.
        AddFolderPopup addFolderPopup = new AddFolderPopup(mContext);
        addFolderPopup.setListener(new AddFolderPopup.OnNameConfirmListener() {
            @Override
            public void onConfirm(String name) {
                // pos still points at the selected row, because the more menu only opens when pos
                // is 0 or more.
                String srcFilePath = mDocumentsAdapter.getItem(pos).getPath();
                // The old extension is kept: typing "notes" for "a.txt" gives "notes.txt", and for a
                // folder or a file without extension just "notes".
                String extension = FileUtils.getFileExtension(mDocumentsAdapter.getItem(pos).getPath());
                String destFileName = extension.isEmpty() ? name : name + "." + extension;
                // The rename fails when a file with the new name already exists; an unchanged name
                // counts as done.
                boolean renamed = FileUtils.rename(srcFilePath, destFileName);
                ToastUtils.showShort(renamed ? R.string.rename_success_tips : R.string.rename_failure_tips);
                // Leaves selection mode and lists the folder again, so the row shows the new name.
                onBackPressed();
                loadFolder(mCurrentRootPath);
            }
        });
        new XPopup.Builder(mContext)

                .isDestroyOnDismiss(true)
                .hasShadowBg(true)
                .hasBlurBg(false)
                .dismissOnTouchOutside(false)
                .asCustom(addFolderPopup)
                .show();
    }
}
