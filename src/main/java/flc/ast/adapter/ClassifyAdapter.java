/*
 * Fills each category row from its ClassifyBean: icon, name and file count.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jichang.yangjian.R;

import flc.ast.bean.ClassifyBean;

/**
 * The privacy vault's category rows: icon, name and file count.
 */
public class ClassifyAdapter extends BaseQuickAdapter<ClassifyBean, BaseViewHolder> {

    public ClassifyAdapter() {
        super(R.layout.item_classify);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ClassifyBean item) {
        // getIcon is used as a drawable resource id.
        helper.setImageResource(R.id.ivClassifyIcon, item.getIcon());
        helper.setText(R.id.tvClassifyName, item.getName());
        // The count is converted to a String first, because an int passed to setText would be
        // taken as a string resource id.
        helper.setText(R.id.tvClassifyCount, String.valueOf(item.getCount()));
    }
}
