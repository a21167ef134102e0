/*
 * Searches all media returned by MediaLoader.loadAll by name, and opens a tapped item. start
 * passes a term under the key "path", and initView reads it into mContent. The first load, run by
 * initData, therefore opens already filtered by that term. getAllData clears mFileBeanList, loads
 * on a background thread, then refills it and shows either everything or what filterName finds.
 * Clearing the field resets the term and reloads. The send action or an Enter press runs a new
 * search once storage permission is granted.
 */
package flc.ast.activity.file;

import android.content.Context;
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

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jichang.yangjian.R;

import flc.ast.BaseAc;
import flc.ast.adapter.DocumentsAdapter;
import flc.ast.databinding.ActivityQueryFileBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class QueryFileActivity extends BaseAc<ActivityQueryFileBinding> {

    /**
     * The last full media load; filterName searches this list.
     */
    private List<MediaInfo> mFileBeanList = new ArrayList<>();
    private DocumentsAdapter mDocumentsAdapter;
    /**
     * The current search term; blank means all media are shown.
     */
    public String mContent;

    /**
     * Puts the initial search term under "path"; initView reads the same key, so the two must stay
     * in step.
     */
    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, QueryFileActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_query_file;
    }

    @Override
    public void initView() {
        // Despite the key's name, the extra is used as the search term, not as a location to
        // browse.
        mContent = getIntent().getStringExtra("path");
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mDocumentsAdapter = new DocumentsAdapter();
        mDataBinding.rvList.setAdapter(mDocumentsAdapter);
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
                // Unlike a trimmed check, only a truly empty field resets the search; a field
                // holding just "  " does not trigger a reload.
                if (TextUtils.isEmpty(editable.toString())) {
                    mContent = "";
                    getAllData();
                }
            }
        });

        mDataBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A search runs only on the send action or an Enter key, a key on its press only,
                // and only after the storage permission is granted.
                if ((actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) {
                    StkPermissionHelper.reqManageExternalStoragePermission()
                            .reqPermissionDesc(getString(R.string.search_file_req_tips))
                            .callback(new StkPermissionHelper.ACallback() {
                                @Override
                                public void onGranted() {
                                    KeyboardUtils.hideSoftInput(QueryFileActivity.this);
                                    // The trimmed term is stored and written back into the field
                                    // before the reload.
                                    mContent = mDataBinding.etSearch.getText().toString().trim();
                                    mDataBinding.etSearch.setText(mContent);
                                    getAllData();
                                }
                            })
                            .request();
                    // Consumed, so the editor does not send the action again as an Enter key.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initData() {
        // The first load applies the term taken from the intent.
        getAllData();
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are ignored.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    /**
     * A case-sensitive substring test on MediaInfo's name. For example, "IMG" matches "IMG_01.jpg"
     * but not "img_01.jpg".
     */
    private List<MediaInfo> filterName(String name) {
        List<MediaInfo> matches = new ArrayList<>();
        for (MediaInfo mediaInfo : mFileBeanList) {
            if (mediaInfo.getName().contains(name)) {
                matches.add(mediaInfo);
            }
        }
        return matches;
    }

    /**
     * Each call reloads every media item, rather than filtering the previous load, so new files
     * show up on the next search.
     */
    private void getAllData() {
        if (!CollectionUtils.isEmpty(mFileBeanList)) {
            mFileBeanList.clear();
        }
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<List<MediaInfo>>() {
            @Override
            public void doBackground(ObservableEmitter<List<MediaInfo>> emitter) {
                // Emits whatever MediaLoader.loadAll returns as a single list.
                emitter.onNext(MediaLoader.loadAll());
            }

            @Override
            public void accept(List<MediaInfo> list) {
                // Dismissed first, so the dialog also closes when the load is empty.
                dismissDialog();
                if (!CollectionUtils.isEmpty(list)) {
                    // Added before filtering, because filterName reads mFileBeanList and not the
                    // list passed in.
                    mFileBeanList.addAll(list);
                    if (TextUtils.isEmpty(mContent.trim())) {
                        mDocumentsAdapter.setList(list);
                        mDocumentsAdapter.notifyDataSetChanged();
                        mDataBinding.rvList.setVisibility(View.VISIBLE);
                        mDataBinding.ivNotData.setVisibility(View.GONE);
                    } else {
                        // filterName runs twice over the same data; the first result chooses
                        // between list and no-data image, and the second fills the adapter.
                        if (!CollectionUtils.isEmpty(filterName(mContent.trim()))) {
                            mDocumentsAdapter.setList(filterName(mContent.trim()));
                            mDocumentsAdapter.notifyDataSetChanged();
                            mDataBinding.rvList.setVisibility(View.VISIBLE);
                            mDataBinding.ivNotData.setVisibility(View.GONE);
                        } else {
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

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The position is in the adapter's current list, so with a term set it refers to the
        // filtered rows.
        String filePath = mDocumentsAdapter.getItem(position).getPath();
        IntentUtil.openDoc(mContext, filePath);
    }
}
