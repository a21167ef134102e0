/*
 * Lists music choices with a cover image and a name, and shows a tick only on items whose selected
 * flag is set. An empty-view provider is registered first, then one item provider binds the
 * item_music layout.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jichang.yangjian.R;

import flc.ast.bean.MusicBean;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class MusicAdapter extends StkProviderMultiAdapter<MusicBean> {
    public MusicAdapter() {
        super(1);
        addItemProvider(new StkEmptyProvider<MusicBean>(78));
        addItemProvider(new MusicItemProvider());
    }

    public class MusicItemProvider extends BaseItemProvider {
        @Override
        public void convert(BaseViewHolder baseViewHolder, Object o) {
            MusicBean item = (MusicBean) o;
            // setGone(..., !isSelected) hides the selector on unselected items, so a change in
            // selection appears only after the row is re-bound.
            baseViewHolder.setImageResource(R.id.ivMusicImage, item.getMusicImage())
                    .setText(R.id.tvMusicName, item.getMusicName())
                    .setGone(R.id.ivMusicSelector, !item.isSelected());
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_music;
        }
    }
}
