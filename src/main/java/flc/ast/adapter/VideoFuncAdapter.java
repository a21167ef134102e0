/*
 * Lists video-editing functions with an icon resource and a name. A provider registered after an
 * empty-view provider binds them into the item_pic_func layout.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jichang.yangjian.R;

import flc.ast.bean.VideoFuncBean;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class VideoFuncAdapter extends StkProviderMultiAdapter<VideoFuncBean> {
    public VideoFuncAdapter() {
        super(6);
        addItemProvider(new StkEmptyProvider<VideoFuncBean>(50));
        addItemProvider(new VideoFuncItemProvider());
    }

    public class VideoFuncItemProvider extends BaseItemProvider {
        @Override
        public void convert(BaseViewHolder baseViewHolder, Object o) {
            VideoFuncBean item = (VideoFuncBean) o;
            // The icon is set from a resource id, and both setters chain on the same holder so the
            // row is filled in one pass.
            baseViewHolder.setImageResource(R.id.ivFuncIcon, item.getIcon())
                    .setText(R.id.tvFuncName, item.getName());
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_pic_func;
        }
    }
}
