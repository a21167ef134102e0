/*
 * Shows stickers, with each row loading its StickerBean icon into one image view through Glide. An
 * empty-view provider is registered first. The sticker provider then answers for item type 1 with
 * the item_pic_sticker layout.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jichang.yangjian.R;

import flc.ast.bean.StickerBean;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class PicStickerAdapter extends StkProviderMultiAdapter<StickerBean> {
    public PicStickerAdapter() {
        super(6);
        addItemProvider(new StkEmptyProvider<StickerBean>(58));
        addItemProvider(new PicStickerItemProvider());
    }

    public class PicStickerItemProvider extends BaseItemProvider {
        @Override
        public void convert(BaseViewHolder baseViewHolder, Object o) {
            StickerBean item = (StickerBean) o;
            ImageView ivPicStickerShowImage = (ImageView) baseViewHolder.getView(R.id.ivPicStickerShowImage);
            // Glide loads the icon asynchronously, so binding does not block scrolling. It also
            // replaces any earlier load on a recycled view.
            Glide.with(getContext()).load(item.getStickerIcon()).into(ivPicStickerShowImage);
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_pic_sticker;
        }
    }
}
