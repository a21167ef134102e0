// Working replacement (stubs/): list of filters; a tap selects the row and reports its position.
package com.stark.imgedit.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.model.FuncBean;

import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<IconTextHolder> {
    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    public OnItemClickListener onItemClickListener;
    public int selectedPosition;
    private final List<FuncBean> data;

    public FilterAdapter(List<FuncBean> data) {
        this.data = data;
    }

    @Override
    public IconTextHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return IconTextHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(IconTextHolder h, int position) {
        FuncBean item = data.get(position);
        h.bind(item.getIcon(), item.getName(), position == selectedPosition);
        h.itemView.setOnClickListener(v -> {
            int pos = h.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            selectedPosition = pos;
            notifyDataSetChanged();
            if (onItemClickListener != null) onItemClickListener.onItemClick(pos);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
