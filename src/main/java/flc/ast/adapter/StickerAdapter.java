/*
 * Lists the files of one asset folder as sticker thumbnails, loaded with Glide from asset URLs.
 * loadStickers replaces the whole list and redraws it. Each bound row reports its own asset path
 * to the listener when tapped.
 */
package flc.ast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jichang.yangjian.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stickers of one asset folder. A tap hands the sticker's asset path (such as
 * "stickers/type1/sticker1.png") to the listener.
 */
public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerHolder> {

    /**
     * May stay null. Taps are then ignored, because the listener is read only when a tap happens.
     */
    public Listener listener;
    private final Context mContext;
    /**
     * Each entry is "folder/name", the path that later goes to the listener.
     */
    private final List<String> mPaths = new ArrayList<>();

    public StickerAdapter(Context context) {
        mContext = context;
    }

    /** Shows the files of the asset folder, in the order the asset manager lists them. */
    public void loadStickers(String folder) {
        // The list is cleared first, so a folder that fails to list leaves the grid empty instead
        // of showing the previous folder.
        mPaths.clear();
        try {
            // list returns bare names, so the folder is prefixed to build each path. Subfolder
            // names are listed too and become entries.
            String[] names = mContext.getAssets().list(folder);
            if (names != null) {
                for (String name : names) mPaths.add(folder + "/" + name);
            }
        } catch (IOException e) {
            // On IOException the list stays empty, and notifyDataSetChanged still runs.
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    @Override
    public StickerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sticker, parent, false);
        return new StickerHolder(v);
    }

    @Override
    public void onBindViewHolder(StickerHolder holder, int position) {
        String path = mPaths.get(position);
        Glide.with(mContext).load("file:///android_asset/" + path).into(holder.image);
        // The lambda captures this row's path at bind time, so a rebound holder reports its new
        // sticker.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onSelect(path);
        });
    }

    @Override
    public int getItemCount() {
        return mPaths.size();
    }

    public static class StickerHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public StickerHolder(View itemView) {
            super(itemView);
            // The image view is looked up once per holder and reused on every bind.
            image = itemView.findViewById(R.id.ivSticker);
        }
    }

    public interface Listener {
        /** path: the sticker's asset path. */
        void onSelect(String path);
    }
}
