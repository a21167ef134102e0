/*
 * Lists video filters, each with a rounded preview image, a name and a selector shown only for the
 * selected filter. An empty-view provider is registered before the filter provider, which binds
 * item type 1 to the item_pic_filter layout.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jichang.yangjian.R;

import flc.ast.bean.VideoFilterBean;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

public class VideoFilterAdapter extends StkProviderMultiAdapter<VideoFilterBean> {
    public VideoFilterAdapter() {
        super(1);
        addItemProvider(new StkEmptyProvider<VideoFilterBean>(108));
        addItemProvider(new VideoFilterItemProvider());
    }

    public class VideoFilterItemProvider extends BaseItemProvider {
        @Override
        public void convert(BaseViewHolder baseViewHolder, Object o) {
            VideoFilterBean item = (VideoFilterBean) o;
            RoundImageView ivPicFilterShowImage = (RoundImageView) baseViewHolder.getView(R.id.ivPicFilterShowImage);
            // The preview loads through Glide asynchronously. The view is cast to RoundImageView,
            // so the layout must declare that view type under this id.
            Glide.with(getContext()).load(item.getFilterIcon()).into(ivPicFilterShowImage);
            baseViewHolder.setText(R.id.tvPicFilterName, item.getFilterName());
            // Unselected filters have their selector gone. A change to the selected flag shows
            // only after the row is re-bound.
            baseViewHolder.setGone(R.id.ivPicFilterSelector, !item.isSelected());
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_pic_filter;
        }
    }
}
