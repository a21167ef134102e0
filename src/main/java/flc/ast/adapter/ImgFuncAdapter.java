/*
 * Lists image-editing functions, with each row showing the FuncBean's icon resource and name. An
 * empty-view provider is registered ahead of the item provider, which binds items of type 1 to the
 * item_img_func layout.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jichang.yangjian.R;
import com.stark.imgedit.model.FuncBean;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class ImgFuncAdapter extends StkProviderMultiAdapter<FuncBean> {
    public ImgFuncAdapter() {
        super(6);
        addItemProvider(new StkEmptyProvider<FuncBean>(50));
        addItemProvider(new ImgFuncItemProvider());
    }

    public class ImgFuncItemProvider extends BaseItemProvider {
        @Override
        public void convert(BaseViewHolder baseViewHolder, Object o) {
            FuncBean item = (FuncBean) o;
            // setImageResource expects a drawable resource id, so getIcon has to return one. The
            // setters chain on the same holder.
            baseViewHolder.setImageResource(R.id.ivFuncIcon, item.getIcon())
                    .setText(R.id.tvFuncName, item.getName());
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_img_func;
        }
    }
}
