/*
 * Lets the user pick up to a caller-given number of pictures or videos and forwards them to an
 * editing screen. start packs the media kind, a mode number and the selection limit into the
 * Intent. initView reads them back and wires a three-column grid of media plus a horizontal strip
 * of chosen paths. getData fills the grid from a background loader. Taps on grid cells and on
 * strip delete buttons keep the checked flags, mSelList and the strip in step. The confirm button
 * hands mSelList to chooseFile2Detail, which picks the destination by mode.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jichang.yangjian.R;
import com.stark.picselect.MediaLoader;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.activity.edit.EditMode;
import flc.ast.activity.edit.PicEditActivity;
import flc.ast.activity.edit.VideoEditActivity;
import flc.ast.activity.edit.VideoGifActivity;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.adapter.AlbumChildAdapter;
import flc.ast.databinding.ActivitySelectAlbumBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class SelectAlbumActivity extends BaseAc<ActivitySelectAlbumBinding> {

    private AlbumAdapter mAlbumAdapter;
    private AlbumChildAdapter mAlbumChildAdapter;
    /**
     * True for video selection; it decides the loader argument, the title and whether the grid and
     * strip adapters show durations.
     */
    private boolean mVideoType;
    /**
     * Mode number from the caller that chooseFile2Detail maps to a destination; it is -1 when
     * absent, which matches no case there.
     */
    private int mEnterClassify;
    /**
     * Selection limit; when the extra is missing it is -1, so the size check in
     * onItemClickCallback refuses every new pick.
     */
    private int mMaxSelNum;

    /**
     * Paths of the chosen items in pick order; single-item destinations get the first entry. It is
     * created as an ArrayList, which the cast in chooseFile2Detail relies on.
     */
    private List<String> mSelList;

    /**
     * The extras use the keys type, mode and count, and initView must read them back under the
     * same names.
     */
    public static void start(Context context, boolean videoType, int mode, int maxCount) {
        Intent starter = IntentUtil.getIntent(context, SelectAlbumActivity.class);
        starter.putExtra("type", videoType);
        starter.putExtra("mode", mode);
        starter.putExtra("count", maxCount);
        context.startActivity(starter);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_select_album;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlTitle);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivInput.setOnClickListener(this);
        mVideoType = getIntent().getBooleanExtra("type", false);
        mEnterClassify = getIntent().getIntExtra("mode", -1);
        mMaxSelNum = getIntent().getIntExtra("count", -1);
        mSelList = new ArrayList<>();

        mDataBinding.rvPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAlbumAdapter = new AlbumAdapter();
        mAlbumAdapter.isVideo = mVideoType;
        mDataBinding.rvPic.setAdapter(mAlbumAdapter);
        mAlbumAdapter.setOnItemClickListener(this);

        mDataBinding.rvTab.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mAlbumChildAdapter = new AlbumChildAdapter();
        mAlbumChildAdapter.showDuration = mVideoType;
        mDataBinding.rvTab.setAdapter(mAlbumChildAdapter);
        // Only taps on a strip row's ivDelete reach onItemClickCallback, through the child click
        // listener.
        mAlbumChildAdapter.addChildClickViewIds(R.id.ivDelete);
        mAlbumChildAdapter.setOnItemChildClickListener(this);
        mAlbumChildAdapter.setList(mSelList);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivInput:
                // Confirming with nothing picked shows a hint instead of navigating, so
                // chooseFile2Detail can rely on mSelList.get(0) existing.
                if (!CollectionUtils.isEmpty(mSelList)) {
                    chooseFile2Detail();
                } else {
                    ToastUtils.showShort(R.string.not_choose_tips);
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Grid taps toggle an item, while strip taps come only from the delete button and only
        // uncheck.
        if (adapter instanceof AlbumAdapter) {
            boolean isChecked = mAlbumAdapter.getItem(position).isChecked();
            if (isChecked) {

                mAlbumAdapter.getItem(position).setChecked(false);

                // Removes every occurrence of the item's path, so a path listed twice is cleared
                // in one tap.
                Iterator<String> iterator = mSelList.iterator();
                while (iterator.hasNext()) {
                    String path = iterator.next();
                    if (mAlbumAdapter.getItem(position).getPath().equals(path)) {
                        iterator.remove();
                    }
                }

                mAlbumAdapter.notifyDataSetChanged();

                mAlbumChildAdapter.setList(mSelList);
                mAlbumChildAdapter.notifyDataSetChanged();

                // The counter is rebuilt as the two string resources around n/max; for example, it
                // reads 2/9 after two picks with a limit of nine.
                mDataBinding.tvEnter.setText(getString(R.string.confirm_left_text) +
                        mSelList.size() + "/" + mMaxSelNum + getString(R.string.confirm_right_text));
            } else {
                // At the limit the tap is refused with a toast and the item stays unchecked; with
                // a limit of 3, the fourth pick is rejected.
                if (mSelList.size() >= mMaxSelNum) {
                    ToastUtils.showShort(getString(R.string.only_choose_left_text) +
                            mMaxSelNum + getString(R.string.choose_right_text));
                } else {

                    mAlbumAdapter.getItem(position).setChecked(true);

                    mSelList.add(mAlbumAdapter.getItem(position).getPath());

                    mAlbumAdapter.notifyDataSetChanged();

                    mAlbumChildAdapter.setList(mSelList);
                    mAlbumChildAdapter.notifyDataSetChanged();

                    mDataBinding.tvEnter.setText(getString(R.string.confirm_left_text) +
                            mSelList.size() + "/" + mMaxSelNum + getString(R.string.confirm_right_text));
                }
            }

            // The strip container is visible only while at least one item is selected.
            mDataBinding.llTab.setVisibility(
                    mSelList.size() != 0 ? View.VISIBLE : View.GONE);

        } else if (adapter instanceof AlbumChildAdapter) {
            if (view.getId() == R.id.ivDelete) {
                // Finds the checked grid item whose path equals the tapped strip entry, then
                // unchecks it and drops it from mSelList and from the strip. The break stops after
                // the first match.
                for (SelectMediaEntity dataBean : mAlbumAdapter.getData()) {
                    if (dataBean.isChecked()) {
                        if (!mAlbumChildAdapter.getItem(position).equals(dataBean.getPath())) {
                            continue;
                        }
                        dataBean.setChecked(false);

                        if (!mSelList.isEmpty()) {
                            mSelList.remove(dataBean.getPath());
                        }

                        if (!mAlbumChildAdapter.getData().isEmpty()) {
                            mAlbumChildAdapter.remove(position);
                        }

                        mAlbumChildAdapter.notifyItemChanged(position);
                        break;
                    }
                }

                // The whole grid is redrawn so the cleared checkmark shows, then strip visibility
                // and the counter are refreshed as in the grid branch.
                mAlbumAdapter.notifyDataSetChanged();

                mDataBinding.llTab.setVisibility(
                        mSelList.size() != 0 ? View.VISIBLE : View.GONE);
                mDataBinding.tvEnter.setText(
                        getString(R.string.confirm_left_text) + mSelList.size() + "/" + mMaxSelNum + getString(R.string.confirm_right_text));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated clicks are dropped before any handling.
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * 数据跳转到详细界面
     */
    private void chooseFile2Detail() {
        Context context = mContext;
        // Modes 1 and 2 open video editing and video-to-GIF on the first path. Modes 3, 5 to 10
        // and 12 to 14 open the picture editor on the first path with a mapped tool. Mode 4
        // returns all paths by broadcast, and any other mode does nothing.
        switch (mEnterClassify) {
            case 1:
                VideoEditActivity.start(context, mSelList.get(0));
                break;
            case 2:
                VideoGifActivity.start(context, mSelList.get(0));
                break;

            case 3:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 12:
            case 13:
            case 14:
                EditMode editMode;
                switch (mEnterClassify) {
                    case 5:
                        editMode = EditMode.FILTER;
                        break;
                    case 6:
                        editMode = EditMode.ROTATE;
                        break;
                    case 7:
                        editMode = EditMode.CROP;
                        break;
                    case 8:
                        editMode = EditMode.COLOR_TUNE;
                        break;
                    case 9:
                        editMode = EditMode.ADD_TEXT;
                        break;
                    case 10:
                        editMode = EditMode.STICKER;
                        break;
                    case 12:
                        editMode = EditMode.MOSAIC;
                        break;
                    case 13:
                        editMode = EditMode.ENHANCE;
                        break;
                    case 14:
                        editMode = EditMode.LEVEL;
                        break;
                    // Only mode 3 reaches this branch, and it opens the editor's main view.
                    default:
                        editMode = EditMode.MAIN;
                        break;
                }

                PicEditActivity.start(context, mSelList.get(0), editMode);
                break;

            case 4:
                // Mode 4 sends the whole selection under the data extra and then closes this
                // screen, so the receiver gets every path, not just the first.
                Intent intent = new Intent("javac.broadcast.pic.level");
                ArrayList<String> list = (ArrayList<String>) mSelList;
                intent.putStringArrayListExtra("data", list);
                sendBroadcast(intent);
                onBackPressed();
                break;
        }
    }

    /**
     * 获取相册数据
     */
    private void getData() {
        // The loading dialog stays up until accept dismisses it.
        showDialog(getString(R.string.loading_text));

        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // The loader is called with 2 for video and 1 for pictures. The title updates
                // touch views from this callback, so they are posted with runOnUiThread.
                if (mVideoType) {
                    runOnUiThread(() -> mDataBinding.tvTitle.setText(R.string.video_choose_text));
                    emitter.onNext(MediaLoader.load(mContext, 2));
                } else {
                    runOnUiThread(() -> mDataBinding.tvTitle.setText(R.string.pic_selector_text));
                    emitter.onNext(MediaLoader.load(mContext, 1));
                }

            }

            @Override
            public void accept(List<SelectMediaEntity> albumList) {
                // A null or empty result hides the grid and shows the ivClear placeholder instead,
                // and the list is still handed to the adapter.
                if (albumList != null && albumList.size() != 0) {
                    mDataBinding.rvPic.setVisibility(View.VISIBLE);
                    mDataBinding.ivClear.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvPic.setVisibility(View.GONE);
                    mDataBinding.ivClear.setVisibility(View.VISIBLE);
                }

                mAlbumAdapter.setList(albumList);

                dismissDialog(800L);
            }
        });
    }
}
