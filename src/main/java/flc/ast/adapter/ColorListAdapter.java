/*
 * Drives a horizontal-style color picker. It has one swatch per entry in colors and one extra
 * "more" item at the end. Taps are reported to the listener with the position, and also the color
 * for swatches. The adapter never changes selectedIndex itself: the caller updates it and rebinds
 * to move the highlight.
 */
package flc.ast.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jichang.yangjian.R;

import flc.ast.fragment.photo.PhotoPaintFragment;

/**
 * 颜色选择器适配器
 */
public class ColorListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The view type ids returned by getItemViewType and switched on when creating and binding
     * holders.
     */
    private static final int TYPE_COLOR = 1;
    private static final int TYPE_MORE = 2;
    /**
     * 颜色数组
     */
    public int[] colors;
    /**
     * 当前选择的位置
     */
    public int selectedIndex = 0;
    /**
     * 颜色选择监听器
     */
    public ColorSelectionListener listener;

    /**
     * The array is kept by reference, so changing it later changes what is shown on the next bind.
     * Growing or shrinking it needs a notify call.
     */
    public ColorListAdapter(PhotoPaintFragment fragment, int[] colors, ColorSelectionListener colorSelectionListener) {
        this.colors = colors;
        listener = colorSelectionListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only returns the two types, so one of the branches always sets the
        // holder.
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_COLOR) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_color_panel, parent, false);
            holder = new ColorViewHolder(v);
        } else if (viewType == TYPE_MORE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_color_more_panel, parent, false);
            holder = new MoreViewHolder(v);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_COLOR) {
            ColorViewHolder vh = (ColorViewHolder) holder;
            vh.colorView.setBackgroundColor(colors[position]);
            // The click lambda captures the bound position and the color at bind time.
            vh.colorView.setOnClickListener(v -> listener.onColorSelected(position, colors[position]));
            // The selected swatch is fully opaque and the others are drawn at 30% alpha.
            vh.colorView.setAlpha(selectedIndex == position ? 1f : 0.3f);
        } else if (viewType == TYPE_MORE) {
            MoreViewHolder vh = (MoreViewHolder) holder;
            vh.moreView.setOnClickListener(v -> listener.onMoreSelected(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // 最后一项为“更多”按钮
        return colors.length == position ? TYPE_MORE : TYPE_COLOR;
    }

    @Override
    public int getItemCount() {
        // An empty array still yields one item, the "more" button.
        return colors.length + 1;
    }

    public class ColorViewHolder extends RecyclerView.ViewHolder {
        public View colorView;

        public ColorViewHolder(View itemView) {
            super(itemView);
            colorView = itemView.findViewById(R.id.color_panel_view);
        }
    }

    public class MoreViewHolder extends RecyclerView.ViewHolder {
        public View moreView;

        public MoreViewHolder(View itemView) {
            super(itemView);
            moreView = itemView.findViewById(R.id.color_panel_more);
        }
    }

    /**
     * onMoreSelected gets the position of the extra item, which always equals colors.length.
     */
    public interface ColorSelectionListener {
        void onColorSelected(int position, int color);

        void onMoreSelected(int position);
    }
}
