/*
 * Shows text colours as swatches through a multi-type adapter. An empty-row provider and a colour
 * provider are registered, and the colour provider paints each swatch from the bean's colour
 * string.
 */
package flc.ast.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jichang.yangjian.R;

import flc.ast.bean.ColorBean;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Shows text colours as swatches with a selection mark.
 */
public class ColorAdapter extends StkProviderMultiAdapter<ColorBean> {
    public ColorAdapter() {
        super(6);
        addItemProvider(new StkEmptyProvider<ColorBean>(40));
        addItemProvider(new ColorItemProvider());
    }

    public class ColorItemProvider extends BaseItemProvider {
        @Override
        public void convert(BaseViewHolder baseViewHolder, Object o) {
            // The provider is untyped, so each item is cast here. A non-ColorBean item routed to
            // this provider would throw ClassCastException.
            ColorBean item = (ColorBean) o;
            // parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for a malformed string. setGone hides the mark on
            // unselected swatches and shows it again on selected ones.
            baseViewHolder.setBackgroundColor(R.id.ivColor, Color.parseColor(item.getColor()))
                    .setGone(R.id.ivColorSelector, !item.isSelected());
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_color;
        }
    }
}
