/*
 * A multi-type contact list over ChildBean items. Contact rows are bound by the inner provider,
 * and an empty-state provider is registered first with a fixed argument.
 */
package flc.ast.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jichang.yangjian.R;

import flc.ast.bean.ChildBean;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class ContactsChildAdapter extends StkProviderMultiAdapter<ChildBean> {
    public ContactsChildAdapter() {
        addItemProvider(new StkEmptyProvider<>(84));
        addItemProvider(new ContactsItemProvider());
    }

    public class ContactsItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            // Items whose type resolves to 1 are rendered by this provider.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_rv_contacts_style;
        }

        @Override
        public void convert(BaseViewHolder helper, Object item) {
            ChildBean data = (ChildBean) item;
            // The initial is the first character of a non-empty name. For an empty name it is
            // cleared, so a recycled row never keeps another contact's initial.
            if (!TextUtils.isEmpty(data.getName())) {
                helper.setText(R.id.tvFirst, data.getName().substring(0, 1));
            } else {
                helper.setText(R.id.tvFirst, "");
            }
            // The name is set even when empty, unlike the initial, which is cleared instead. The
            // phone number comes from getTell.
            helper.setText(R.id.tvName, data.getName());
            helper.setText(R.id.tvCreate, data.getTell());
        }
    }
}
