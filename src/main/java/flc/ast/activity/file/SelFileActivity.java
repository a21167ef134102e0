/*
 * Lets the user pick a media item from MediaLoader.loadAll, narrowed by a name search, and copies
 * the picked file into a privacy folder. getAllData clears mMediaList, loads on a background
 * thread, and in accept refills it and shows either all items or the name matches. mContent holds
 * the term: it is set on the send action or an Enter key after storage permission is granted, and
 * cleared when the field empties. A tap copies the file in the background, broadcasts a change
 * intent, shows a toast and closes the screen.
 */
package flc.ast.activity.file;

import com.blankj.utilcode.util.CollectionUtils;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jichang.yangjian.R;

import flc.ast.BaseAc;
import flc.ast.adapter.DocumentsAdapter;
import flc.ast.databinding.ActivitySelFileBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;

import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SelFileActivity extends BaseAc<ActivitySelFileBinding> {

    /**
     * The search term; blank shows every item. initView sets it to "" so the trim in accept never
     * meets null.
     */
    private String mContent;
    /**
     * Final, so the list is cleared and refilled in place rather than replaced.
     */
    private final List<MediaInfo> mMediaList = new ArrayList<>();
    private DocumentsAdapter mDocumentsAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_file;
    }

    @Override
    public void initView() {
        mContent = "";
        mDataBinding.ivClose.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mDocumentsAdapter = new DocumentsAdapter();
        mDataBinding.rvList.setAdapter(mDocumentsAdapter);
        mDocumentsAdapter.setOnItemClickListener(this);

        mDataBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an empty field resets; text made of spaces does not.
                if (TextUtils.isEmpty(s.toString())) {
                    mContent = "";
                    getAllData();
                }
            }
        });

        mDataBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires on the send action or on any Enter key event.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    StkPermissionHelper.reqManageExternalStoragePermission()
                            .reqPermissionDesc(getString(R.string.search_file_req_tips))
                            .callback(new StkPermissionHelper.ACallback() {
                                @Override
                                public void onGranted() {
                                    KeyboardUtils.hideSoftInput(SelFileActivity.this);
                                    // The trimmed term is stored and shown back in the field, then
                                    // the list reloads with it.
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

    @Override
    public void initData() {
        // The first load runs with the empty term, so every item is listed.
        getAllData();
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivClose) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    /**
     * Clears the list, shows the loading dialog, then reloads all media; the term is applied only
     * when the result arrives.
     */
    private void getAllData() {
        if (!CollectionUtils.isEmpty(mMediaList)) {
            mMediaList.clear();
        }
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<List<MediaInfo>>() {
            @Override
            public void doBackground(ObservableEmitter<List<MediaInfo>> emitter) {
                emitter.onNext(MediaLoader.loadAll());
            }

            @Override
            public void accept(List<MediaInfo> list) {
                dismissDialog();
                if (!CollectionUtils.isEmpty(list)) {
                    // filterName reads mMediaList, so the new entries must be added before
                    // filtering.
                    mMediaList.addAll(list);
                    if (TextUtils.isEmpty(mContent.trim())) {
                        mDocumentsAdapter.setList(list);
                        mDocumentsAdapter.notifyDataSetChanged();
                        mDataBinding.rvList.setVisibility(View.VISIBLE);
                        mDataBinding.ivNotData.setVisibility(View.GONE);
                    } else {
                        // filterName builds a new list on each call; the first call picks list or
                        // no-data image, and the second fills the adapter.
                        if (!CollectionUtils.isEmpty(filterName(mContent.trim()))) {
                            mDocumentsAdapter.setList(filterName(mContent.trim()));
                            mDocumentsAdapter.notifyDataSetChanged();
                            mDataBinding.rvList.setVisibility(View.VISIBLE);
                            mDataBinding.ivNotData.setVisibility(View.GONE);
                        } else {
                            // Media exist but none matches the term.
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
     * Keeps the items whose name contains the text, case-sensitively. For example, "clip" matches
     * "myclip.mp4" but not "Clip.mp4".
     */
    private List<MediaInfo> filterName(String text) {
        List<MediaInfo> matches = new ArrayList<>();
        for (MediaInfo mediaInfo : mMediaList) {
            if (mediaInfo.getName().contains(text)) {
                matches.add(mediaInfo);
            }
        }
        return matches;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only taps from a DocumentsAdapter, the type set on rvList, start a copy.
        if (adapter instanceof DocumentsAdapter) {
            // The position refers to the adapter's current rows, so with a search active the
            // copied file is the filtered row that was tapped.
            String src = mDocumentsAdapter.getItem(position).getPath();
            // The target path comes from FileUtil.generateFilePathByName with "/privacyFolder" and
            // the source's file name, so the copy keeps the original name.
            String dst = FileUtil.generateFilePathByName("/privacyFolder", FileUtils.getFileName(src));
            // The copy runs in the background, so a large video does not freeze the screen; the
            // loading dialog stays up until it is done.
            showDialog(getString(R.string.loading));
            RxUtil.create(new RxUtil.Callback<Boolean>() {
                @Override
                public void doBackground(ObservableEmitter<Boolean> emitter) {
                    // Emits the Boolean that FileUtils.copy returns for this source and target.
                    emitter.onNext(FileUtils.copy(src, dst));
                }

                @Override
                public void accept(Boolean copied) {
                    dismissDialog();
                    // Tell listeners that the privacy folder content changed
                    sendBroadcast(new Intent("javac.broadcast.history.data.change"));
                    // The success toast and the close that follows run once the background copy
                    // has finished.
                    ToastUtils.showShort(R.string.add_success_tips);
                    // Closing returns the user to the screen that opened the picker.
                    onBackPressed();
                }
            });
        }
    }

}
