/*
 * Lists transfer history, split by direction and by file category. A text switch picks sent or
 * received records and a five-column tab grid picks the category. Every change reloads the
 * matching record store, keeps the entries whose type equals the tab position plus one, and shows
 * either the list or an empty image. Item clicks are routed by adapter type: tab clicks change the
 * category, while clicks from the per-category child adapters open, install or copy the item.
 */
package flc.ast.activity.transfer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jichang.yangjian.R;

import flc.ast.BaseAc;
import flc.ast.adapter.ApkChildAdapter;
import flc.ast.adapter.AudioChildAdapter;
import flc.ast.adapter.ContactsChildAdapter;
import flc.ast.adapter.ImageAdapter;
import flc.ast.adapter.RecordAdapter;
import flc.ast.adapter.TransferTabAdapter;
import flc.ast.bean.ChildBean;
import flc.ast.bean.SendBean;
import flc.ast.databinding.ActivityRecordBinding;
import flc.ast.store.ReceiveRecordStore;
import flc.ast.store.SendRecordStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.view.TextSwitch;

public class RecordActivity extends BaseAc<ActivityRecordBinding> {

    /**
     * A single list adapter is reused for both directions, and its sendMode flag tells it which
     * direction it is showing.
     */
    private RecordAdapter mRecordAdapter;
    /**
     * Mirrors the send/receive switch so a tab change reloads from the right store. It starts true
     * to match the sent view that loads first.
     */
    private boolean mHasSendType;
    private TransferTabAdapter mTabAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_record;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEv1Container);
        mHasSendType = true;
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.rvTab.setLayoutManager(new GridLayoutManager(mContext, 5));
        mTabAdapter = new TransferTabAdapter();
        mDataBinding.rvTab.setAdapter(mTabAdapter);
        // Tab titles come from a string array. Their order must match the record type numbers,
        // because position 0 maps to type 1.
        mTabAdapter.setList(Arrays.asList(getResources().getStringArray(R.array.transfer_tab_title)));
        mTabAdapter.setOnItemClickListener(this);

        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRecordAdapter = new RecordAdapter();
        mDataBinding.rvList.setAdapter(mRecordAdapter);
        // Matches mHasSendType so the first render uses send mode.
        mRecordAdapter.sendMode = true;
        mRecordAdapter.setOnItemClickListener(this);
        mDataBinding.tsRecord.setListener(new TextSwitch.IListener() {
            @Override
            public void onSelectedItem(int index) {
                // Index 0 means sent and any other index means received. Both direction flags are
                // set before the reload, so the adapter and later tab clicks agree with the
                // switch.
                if (index == 0) {
                    //发送
                    mHasSendType = true;
                    mRecordAdapter.sendMode = true;
                    getTransferRecordData(mTabAdapter.selectedIndex + 1);
                } else {
                    //接收
                    mHasSendType = false;
                    mRecordAdapter.sendMode = false;
                    getReceiverRecordData(mTabAdapter.selectedIndex + 1);
                }
            }
        });
    }

    @Override
    public void initData() {
        // Opens on the sent records of the selected tab, matching the initial switch state.
        getTransferRecordData(mTabAdapter.selectedIndex + 1);
    }

    @Override
    public void onClick(View view) {
        if (!FastClickUtil.isFastClick()) {
            if (view.getId() == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(view);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof TransferTabAdapter) {
            // Moves the highlight, redraws every tab, then reloads. For example, tapping position
            // 2 in receive mode loads received records of type 3.
            mTabAdapter.selectedIndex = position;
            mTabAdapter.notifyDataSetChanged();
            if (mHasSendType) {
                getTransferRecordData(mTabAdapter.selectedIndex + 1);
            } else {
                getReceiverRecordData(mTabAdapter.selectedIndex + 1);
            }
        } else {
            // Image and audio items share the open-as-document call at the end; every other branch
            // returns before reaching it.
            BaseQuickAdapter baseQuickAdapter;
            if (adapter instanceof ImageAdapter) {
                baseQuickAdapter = adapter;
            } else if (adapter instanceof AudioChildAdapter) {
                baseQuickAdapter = adapter;
            } else if (adapter instanceof ApkChildAdapter) {
                //检测是否安装了
                ApkChildAdapter apkChildAdapter = (ApkChildAdapter) adapter;
                // In selection mode a tap only shows a hint. Otherwise it launches the system
                // installer for the item's package file.
                if (apkChildAdapter.selectMode) {
                    ToastUtils.showShort(R.string.install_hint);
                    return;
                } else {
                    startActivity(IntentUtils.getInstallAppIntent(apkChildAdapter.getItem(position).getPath()));
                    return;
                }
            } else if (adapter instanceof ContactsChildAdapter) {
                ContactsChildAdapter contactsChildAdapter = (ContactsChildAdapter) adapter;
                // Copies a labelled name-and-phone string to the clipboard rather than opening
                // anything.
                ClipboardUtils.copyText((getString(R.string.name_text) + contactsChildAdapter.getItem(position).getName()
                    + getString(R.string.tell_text) + contactsChildAdapter.getItem(position).getTell()));
                ToastUtils.showShort(R.string.name_tell_copy_success);
                return;
            } else {
                // Clicks from any other adapter type are ignored.
                return;
            }
            // Both image and audio items are read as ChildBean to get their file path.
            IntentUtil.openDoc(mContext, ((ChildBean) baseQuickAdapter.getItem(position)).getPath());
        }
    }

    private void getTransferRecordData(int type) {
        List<SendBean> collectList = new SendRecordStore().getCollectList();
        // CollectionUtils.isEmpty covers both null and empty. In either case the list is hidden,
        // the empty image is shown and the adapter's data is dropped.
        if (!CollectionUtils.isEmpty(collectList)) {
            getTypeData(type, collectList);
        } else {
            mDataBinding.rvList.setVisibility(View.GONE);
            mDataBinding.ivNotData.setVisibility(View.VISIBLE);
            mRecordAdapter.getData().clear();
        }
    }

    private void getReceiverRecordData(int type) {
        // Same flow as the sent side, but reading the received store.
        List<SendBean> collectList = new ReceiveRecordStore().getCollectList();
        if (!CollectionUtils.isEmpty(collectList)) {
            getTypeData(type, collectList);
        } else {
            mDataBinding.rvList.setVisibility(View.GONE);
            mDataBinding.ivNotData.setVisibility(View.VISIBLE);
            mRecordAdapter.getData().clear();
        }
    }

    /**
     * Filters by exact type match. For example, records of types 1, 3 and 1 with type 1 give two
     * entries, and that result replaces the adapter's list.
     */
    private void getTypeData(int type, List<SendBean> collectList) {
        List<SendBean> typeList = new ArrayList<>();
        for (SendBean sendBean : collectList) {
            if (sendBean.getType() == type) {
                typeList.add(sendBean);
            }
        }
        if (!CollectionUtils.isEmpty(typeList)) {
            mRecordAdapter.setList(typeList);
            mDataBinding.rvList.setVisibility(View.VISIBLE);
            mDataBinding.ivNotData.setVisibility(View.GONE);
        } else {
            mDataBinding.rvList.setVisibility(View.GONE);
            mDataBinding.ivNotData.setVisibility(View.VISIBLE);
        }
    }
}
