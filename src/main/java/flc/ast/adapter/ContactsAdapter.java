/*
 * Binds ContactInfo entries to rows showing an initial, a name, a phone number and a selection
 * mark.
 */
package flc.ast.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jichang.yangjian.R;

import flc.ast.databinding.ItemRvContactsStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.bean.ContactInfo;

public class ContactsAdapter extends BaseDBRVAdapter<ContactInfo, ItemRvContactsStyleBinding> {
    public ContactsAdapter() {
        super(R.layout.item_rv_contacts_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvContactsStyleBinding> holder, ContactInfo contactInfo) {
        super.convert(holder, contactInfo);

        ItemRvContactsStyleBinding dataBinding = holder.getDataBinding();
        // A non-empty name shows its first UTF-16 character as the initial. A null or empty name
        // falls back to the two placeholder string resources, so recycled rows never show stale
        // text.
        if (!TextUtils.isEmpty(contactInfo.getName())) {
            dataBinding.tvFirst.setText(contactInfo.getName().substring(0, 1));
            dataBinding.tvName.setText(contactInfo.getName());
        } else {
            dataBinding.tvFirst.setText(R.string.not_text);
            dataBinding.tvName.setText(R.string.not_have_name_text);
        }
        // The mark reflects the per-contact selected flag on every bind, whatever the mode.
        dataBinding.ivSelector.setSelected(contactInfo.isSelected());
        dataBinding.tvCreate.setText(contactInfo.getPhone());
    }
}
