/*
 * Lists the files in the privacyFolder directory under the app's external-first files path, and
 * shows either all of them or those whose file name contains a search term. getAllData empties
 * mFileBeanList, builds the listing on a background thread, then on the result refills
 * mFileBeanList and hands the adapter either the full list or what filterName picks from it.
 * mContent holds the term shared by all these steps. It is set from the search field on the send
 * action or an Enter key once storage permission is granted, and reset when the field goes blank.
 * Tapping a row opens that file.
 */
package flc.ast.activity.file;

import com.blankj.utilcode.util.CollectionUtils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jichang.yangjian.R;

import flc.ast.BaseAc;
import flc.ast.adapter.DocAdapter;
import flc.ast.bean.FileBean;
import flc.ast.databinding.ActivityPrivacySearchBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PathUtils;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class PrivacySearchActivity extends BaseAc<ActivityPrivacySearchBinding> {

    /**
     * The current search term; an empty value means the whole folder is shown.
     */
    public String mContent;
    /**
     * The last folder listing; filterName searches only this list, so it must be filled before any
     * filtering.
     */
    private List<FileBean> mFileBeanList = new ArrayList<>();
    private DocAdapter mDocumentsAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_privacy_search;
    }

    @Override
    public void initView() {
        // Starts empty rather than null because accept calls mContent.trim(), which would throw on
        // null.
        mContent = "";
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mDocumentsAdapter = new DocAdapter();
        mDataBinding.rvList.setAdapter(mDocumentsAdapter);
        // The activity itself is the item listener; onItemClickCallback below opens the tapped
        // file.
        mDocumentsAdapter.setOnItemClickListener(this);

        mDataBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimming means a field left with only spaces also counts as cleared. For
                // example, "  " resets the term and reloads the full folder listing.
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    mContent = "";
                    getAllData();
                }
            }
        });

        mDataBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires on the keyboard's send action, or on any Enter key event whatever its
                // action.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    StkPermissionHelper.reqManageExternalStoragePermission()
                            .reqPermissionDesc(getString(R.string.search_file_req_tips))
                            .callback(new StkPermissionHelper.ACallback() {
                                @Override
                                public void onGranted() {
                                    KeyboardUtils.hideSoftInput(PrivacySearchActivity.this);
                                    // The trimmed term is stored and written back into the field,
                                    // so the field shows exactly what was searched for.
                                    mContent = mDataBinding.etSearch.getText().toString().trim();
                                    mDataBinding.etSearch.setText(mContent);
                                    getAllData();
                                }
                            })
                            .request();
                }
                return false;
            }
        });
    }

    /**
     * The first load runs with the empty term from initView, so the screen opens with every file
     * in the folder.
     */
    @Override
    public void initData() {
        getAllData();
    }

    @Override
    public void onClick(View v) {
        // A tap arriving too soon after the previous one is dropped, so the screen cannot be
        // closed twice.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            // Views other than the back button are left to BaseAc's handling.
            super.onClick(v);
        }
    }

    /**
     * Reloads the folder from disk on every call, with a loading dialog covering the work; the
     * term in mContent is applied only when the result arrives.
     */
    private void getAllData() {
        // The list is emptied before the reload because accept appends to it; without this every
        // search would add a second copy of each file.
        if (!CollectionUtils.isEmpty(mFileBeanList)) {
            mFileBeanList.clear();
        }
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<List<FileBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<FileBean>> emitter) {
                // The directory is read afresh on each call, so files added while the screen is
                // open appear on the next search.
                String filePath = PathUtils.getFilesPathExternalFirst() + "/privacyFolder";
                ArrayList<FileBean> newList = new ArrayList<>();
                // A missing folder, or one with no files, emits an empty list, which accept shows
                // as the no-data image.
                if (FileUtils.isFileExists(filePath)) {
                    List<File> files = FileUtils.listFilesInDir(filePath);
                    if (!CollectionUtils.isEmpty(files)) {
                        for (File file : files) {
                            // Each entry stores the full path, the last-modified time formatted as
                            // year/month/day, and the size that FileUtils.getSize gives for that
                            // path.
                            FileBean fileBean = new FileBean(file.getPath(), TimeUtils.millis2String(FileUtils.getFileLastModified(file.getPath()), "yyyy/MM/dd"), FileUtils.getSize(file.getPath()));
                            newList.add(fileBean);
                        }
                    }
                }
                emitter.onNext(newList);
            }

            @Override
            public void accept(List<FileBean> list) {
                // The dialog is dismissed before any branch, so it closes even when nothing is
                // found.
                dismissDialog();
                if (!CollectionUtils.isEmpty(list)) {
                    mFileBeanList.addAll(list);
                    // A blank term shows the full listing, the same list that was just added to
                    // mFileBeanList.
                    if (TextUtils.isEmpty(mContent.trim())) {
                        mDocumentsAdapter.setList(list);
                        mDocumentsAdapter.notifyDataSetChanged();
                        mDataBinding.rvList.setVisibility(View.VISIBLE);
                        mDataBinding.ivNotData.setVisibility(View.GONE);
                    } else {
                        // filterName builds a fresh list from mFileBeanList on each call; the
                        // first call decides between list and no-data image, and the second
                        // supplies the rows.
                        if (!CollectionUtils.isEmpty(filterName(mContent.trim()))) {
                            mDocumentsAdapter.setList(filterName(mContent.trim()));
                            mDocumentsAdapter.notifyDataSetChanged();
                            mDataBinding.rvList.setVisibility(View.VISIBLE);
                            mDataBinding.ivNotData.setVisibility(View.GONE);
                        } else {
                            // Files exist but none matches the term, so the no-data image replaces
                            // the list.
                            mDataBinding.rvList.setVisibility(View.GONE);
                            mDataBinding.ivNotData.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    mDataBinding.rvList.setVisibility(View.GONE);
                    mDataBinding.ivNotData.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * Keeps the entries whose file name, without its directory, contains the text as a
     * case-sensitive substring. For example, "doc" matches "mydoc.pdf" but not "Doc.pdf", and not
     * a file that only sits inside a folder named doc.
     */
    private List<FileBean> filterName(String text) {
        List<FileBean> matches = new ArrayList<>();
        for (FileBean fileBean : mFileBeanList) {
            String fileName = FileUtils.getFileName(fileBean.getFilePath());
            if (fileName.contains(text)) {
                matches.add(fileBean);
            }
        }
        return matches;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The position indexes the adapter's current list, which is the filtered one when a term
        // is set, so the opened file is the row the user saw.
        String filePath = mDocumentsAdapter.getItem(position).getFilePath();
        IntentUtil.openDoc(mContext, filePath);
    }
}
