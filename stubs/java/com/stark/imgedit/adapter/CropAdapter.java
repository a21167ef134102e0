// Working replacement (stubs/): list of crop ratios; a tap selects the row and reports its ratio.
package com.stark.imgedit.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.model.RatioItem;

import java.util.List;

public class CropAdapter extends RecyclerView.Adapter<IconTextHolder> {
    public interface OnItemClickListener {
        void onItemClick(float ratio);
    }

    public OnItemClickListener onItemClickListener;
    public int selectedPosition;
    private final List<RatioItem> data;

    public CropAdapter(List<RatioItem> data) {
        this.data = data;
    }

    @Override
    public IconTextHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return IconTextHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(IconTextHolder h, int position) {
        RatioItem item = data.get(position);
        h.bind(item.getIcon(), item.getText(), position == selectedPosition);
        h.itemView.setOnClickListener(v -> {
            int pos = h.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            selectedPosition = pos;
            notifyDataSetChanged();
            if (onItemClickListener != null) onItemClickListener.onItemClick(data.get(pos).getRatio());
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
