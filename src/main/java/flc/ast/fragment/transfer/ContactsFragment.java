/*
 * Lists the phone's contacts and lets the user mark them for sending. Each chosen contact becomes
 * a type-5 entry in the shared SelectedFileStore, with the phone number as path and its character
 * count as size. A tap decides from the store whether the contact is already chosen and then sets
 * the ContactInfo flag to match. clickAllOrNot updates the host SendFileActivity's
 * mContactSelectAll and calls refreshAllSelect(4). getContactsData loads the list off the UI
 * thread, and refreshData re-runs that load.
 */
package flc.ast.fragment.transfer;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jichang.yangjian.R;

import flc.ast.activity.transfer.SendFileActivity;
import flc.ast.adapter.ContactsAdapter;
import flc.ast.bean.SelectFileBean;
import flc.ast.databinding.FragmentContactsBinding;
import flc.ast.store.SelectedFileStore;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.Iterator;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.bean.ContactInfo;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.ContactUtil;
import stark.common.basic.utils.RxUtil;

public class ContactsFragment extends BaseNoModelFragment<FragmentContactsBinding> {

    private ContactsAdapter mContactsAdapter;
    private SelectedFileStore mInstance;

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Selection is decided from the store, not from the row flag; the flag is then set to
        // match, so every click brings the two back in step.
        boolean hasSel = false;
        int index = -1;
        // The first store entry whose path equals the phone number wins, so contacts sharing a
        // number share one entry and a click on either one removes it.
        for (SelectFileBean selectFileBean : mInstance.selectedFiles) {
            index++;
            if (mContactsAdapter.getItem(position).getPhone().equals(selectFileBean.getPath())) {
                hasSel = true;
                break;
            }
        }
        if (hasSel) {
            mContactsAdapter.getItem(position).setSelected(false);
            mInstance.selectedFiles.remove(index);
        } else {
            mContactsAdapter.getItem(position).setSelected(true);
            SelectFileBean fileBean = new SelectFileBean();
            fileBean.setType(5);
            fileBean.setName(mContactsAdapter.getItem(position).getName());
            fileBean.setPath(mContactsAdapter.getItem(position).getPhone());
            // Size is the character count of the phone number, e.g. 11 for an 11-digit number.
            fileBean.setSize(mContactsAdapter.getItem(position).getPhone().length());
            mInstance.selectedFiles.add(fileBean);

        }
        clickAllOrNot();
        ((SendFileActivity) mContext).refreshDataCount(mInstance);
        // The list is redrawn last, after the store and the activity counters are updated.
        mContactsAdapter.notifyDataSetChanged();
    }

    /**
     * Type-5 entries are cleared first in both branches so select-all adds each contact once;
     * clickAllOrNot at the end sets mContactSelectAll from the new flags.
     */
    public void selectAllOrNot(boolean select) {
        if (select) {
            Iterator<SelectFileBean> iterator = mInstance.selectedFiles.iterator();
            while (iterator.hasNext()) {
                SelectFileBean selectFileBean = iterator.next();
                if (selectFileBean.getType() == 5) {
                    iterator.remove();
                }
            }
            for (ContactInfo contactData : mContactsAdapter.getData()) {
                SelectFileBean fileBean = new SelectFileBean();
                fileBean.setType(5);
                fileBean.setName(contactData.getName());
                fileBean.setPath(contactData.getPhone());
                fileBean.setSize(contactData.getPhone().length());
                mInstance.selectedFiles.add(fileBean);
                contactData.setSelected(select);
            }
        } else {
            Iterator<SelectFileBean> iterator = mInstance.selectedFiles.iterator();
            while (iterator.hasNext()) {
                SelectFileBean selectFileBean = iterator.next();
                if (selectFileBean.getType() == 5) {
                    iterator.remove();
                }
            }
            for (ContactInfo contactData : mContactsAdapter.getData()) {
                contactData.setSelected(select);
            }
        }
        mContactsAdapter.notifyDataSetChanged();
        ((SendFileActivity) mContext).refreshDataCount(mInstance);
        clickAllOrNot();
    }

    private void clickAllOrNot() {
        boolean hasNotSel = false;
        // An empty list leaves hasNotSel false, so mContactSelectAll becomes true.
        for (ContactInfo contactData : mContactsAdapter.getData()) {
            if (!contactData.isSelected()) {
                hasNotSel = true;
            }
        }
        if (hasNotSel) {
            ((SendFileActivity) mContext).mContactSelectAll = false;
        } else {
            ((SendFileActivity) mContext).mContactSelectAll = true;
        }
        ((SendFileActivity) mContext).refreshAllSelect(4);
    }

    /**
     * Lint's missing-permission check is suppressed here, so whatever permission the contact query
     * needs has to be granted before this runs; unlike the other lists, no loading dialog is
     * shown.
     */
    @SuppressLint("MissingPermission")
    private void getContactsData() {

        RxUtil.create(new RxUtil.Callback<List<ContactInfo>>() {
            @Override
            public void doBackground(ObservableEmitter<List<ContactInfo>> emitter) {
                emitter.onNext(ContactUtil.getAllContact());
            }

            @Override
            public void accept(List<ContactInfo> contactData) {
                // On an empty result the adapter keeps its previous rows; only the list container
                // is hidden.
                if (contactData == null || contactData.size() == 0) {
                    mDataBinding.ivNotData.setVisibility(View.VISIBLE);
                    mDataBinding.nsvData.setVisibility(View.GONE);
                } else {
                    mDataBinding.ivNotData.setVisibility(View.GONE);
                    mDataBinding.nsvData.setVisibility(View.VISIBLE);
                    mContactsAdapter.setNewInstance(contactData);
                    mContactsAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void initData() {
        getContactsData();
    }

    @Override
    public void initView() {
        mInstance = SelectedFileStore.getInstance();
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.rlEv5Container);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mContactsAdapter = new ContactsAdapter();
        mDataBinding.rvList.setAdapter(mContactsAdapter);
        mContactsAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_contacts;
    }

    /**
     * Re-runs the contact query; a non-empty result replaces the adapter list with the newly
     * returned ContactInfo objects, while the entries already in the store are kept.
     */
    public void refreshData() {
        getContactsData();
    }
}
