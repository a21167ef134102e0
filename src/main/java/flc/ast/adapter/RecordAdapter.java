package flc.ast.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jichang.yangjian.R;

import flc.ast.bean.ChildBean;
import flc.ast.bean.SendBean;
import flc.ast.databinding.ItemRvRecordStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * One row per transfer record: its date and its items in a child list chosen by the record's
 * type. Taps on the items go to this adapter's own item click listener.
 */
public class RecordAdapter extends BaseDBRVAdapter<SendBean, ItemRvRecordStyleBinding> {
    /**
     * Sent records hold apps by package name, received ones by APK file.
     */
    public boolean sendMode;

    public RecordAdapter() {
        super(R.layout.item_rv_record_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvRecordStyleBinding> holder, SendBean sendBean) {
        super.convert(holder, sendBean);
        ItemRvRecordStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.dateText.setText(sendBean.getCreateTime());
        BaseQuickAdapter<ChildBean, ?> childAdapter;
        if (sendBean.getType() == 1 || sendBean.getType() == 2) {
            childAdapter = new ImageAdapter();
            dataBinding.recordList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        } else {
            if (sendBean.getType() == 3) {
                childAdapter = new AudioChildAdapter();
            } else if (sendBean.getType() == 4) {
                ApkChildAdapter apkChildAdapter = new ApkChildAdapter();
                apkChildAdapter.selectMode = sendMode;
                childAdapter = apkChildAdapter;
            } else {
                childAdapter = new ContactsChildAdapter();
            }
            dataBinding.recordList.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        dataBinding.recordList.setAdapter(childAdapter);
        childAdapter.setList(sendBean.getBeans());
        childAdapter.setOnItemClickListener(getOnItemClickListener());
    }
}
