/*
 * Runs the add-text mode of the video editor. It drives the activity's shared TextStickerView
 * overlay, lets the user set its text and pick one of twelve colours, and exports through
 * TextExportCallback. initView must run before initData, which builds the palette and calls
 * onShow. onShow enters text mode, records the video size and keeps the overlay sized to the
 * player. applyTextVideo starts the export, and backToMain clears the selection, reloads the
 * player and leaves the mode.
 */
package flc.ast.fragment.video;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jichang.yangjian.R;
import com.stark.imgedit.view.TextStickerView;

import flc.ast.activity.edit.VideoEditActivity;
import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.ColorBean;
import flc.ast.databinding.FragmentVideoTextBinding;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.KeyboardUtils;

import stark.common.basic.utils.RxUtil;

/**
 * 视频添加文字
 */
public class VideoTextFragment extends BaseEditVideoFragment<FragmentVideoTextBinding> {
    public static final int INDEX = 5;
    private InputMethodManager imm;
    /**
     * Taken from the activity in initView, so it is the overlay the activity shows above the
     * player.
     */
    TextStickerView mTextStickerView;
    private ColorAdapter mColorAdapter;
    private List<ColorBean> mColorBeanList;
    /**
     * Read from the player in onShow and used by TextExportCallback as the size of the drawn
     * overlay.
     */
    int videoWidth;
    int videoHeight;
    /**
     * Index of the selected palette entry. It is 0 (black) on entry and is reset to 0 on each
     * show.
     */
    private int tmpPos;
    /**
     * Kept so the next onShow can remove the listener that the previous one added.
     */
    private View.OnLayoutChangeListener mLayoutListener;

    /**
     * Needs the list and adapter from initView. Entry 0 is #000000, matching the black that onShow
     * gives the text, so the selection at tmpPos 0 marks black.
     */
    private void getColorData() {
        mColorBeanList.add(new ColorBean("#000000"));
        mColorBeanList.add(new ColorBean("#FFFFFF"));
        mColorBeanList.add(new ColorBean("#E12D2D"));
        mColorBeanList.add(new ColorBean("#FFA8A8"));
        mColorBeanList.add(new ColorBean("#FFB652"));
        mColorBeanList.add(new ColorBean("#FFF62C"));
        mColorBeanList.add(new ColorBean("#79BA56"));
        mColorBeanList.add(new ColorBean("#35B9B0"));
        mColorBeanList.add(new ColorBean("#3F68BC"));
        mColorBeanList.add(new ColorBean("#9F45F1"));
        mColorBeanList.add(new ColorBean("#E85C90"));
        mColorBeanList.add(new ColorBean("#C0C0C0"));
        mColorBeanList.get(tmpPos).setSelected(true);
        mColorAdapter.setList(mColorBeanList);
    }

    public static VideoTextFragment newInstance() {
        return new VideoTextFragment();
    }

    public void applyTextVideo() {
        // Pausing keeps playback from running while the export reads the same main file.
        if (mVideoEditActivity.mVideoView.isInPlayingState()) {
            mVideoEditActivity.mVideoView.onVideoPause();
        }
        showDialog(getString(R.string.video_text_loading) + "0%");
        // Hiding the help box before the snapshot keeps its frame out of the PNG that
        // TextExportCallback captures.
        mTextStickerView.setShowHelpBox(false);
        RxUtil.create(new TextExportCallback(this));
    }

    @Override
    public void backToMain() {
        // Only the flag is cleared here. onShow selects position 0 again on the next entry.
        mColorAdapter.getItem(tmpPos).setSelected(false);
        hideInput();
        // After a successful export, getMainPath() already returns the new mp4, so the player
        // shows the result.
        mVideoEditActivity.mVideoView.setUp(mVideoEditActivity.getMainPath(), true, "");
        mVideoEditActivity.mVideoView.setSeekOnStart(1);
        mVideoEditActivity.mVideoView.startPlayLogic();
        mVideoEditActivity.mode = VideoEditActivity.MODE_NONE;
        mTextStickerView.setVisibility(View.GONE);
        mVideoEditActivity.showFunc();
    }

    public void hideInput() {
        // The window token comes from the focused view, so there is nothing to hide without an
        // activity or focus.
        if (getActivity() == null || getActivity().getCurrentFocus() == null) {
            return;
        }
        if (isInputMethodShow()) {
            //隐藏软键盘
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void initData() {
        getColorData();
        onShow();
    }

    @Override
    public void initView() {
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        mTextStickerView = mVideoEditActivity.mTextStickerView;
        mColorBeanList = new ArrayList<>();
        tmpPos = 0;
        mDataBinding.tvPicTextConfirm.setOnClickListener(this);
        mDataBinding.rvColor.setLayoutManager(new GridLayoutManager(mContext, 6));
        mColorAdapter = new ColorAdapter();
        mDataBinding.rvColor.setAdapter(mColorAdapter);
        mColorAdapter.setOnItemClickListener(this);
    }

    public boolean isInputMethodShow() {
        // isActive() tells whether any view is active in the input method, not strictly whether
        // the keyboard is on screen.
        return imm.isActive();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvPicTextConfirm) {
            KeyboardUtils.hideSoftInput(getActivity());
            // Only a zero-length string is rejected. Text of only spaces passes and is set on the
            // overlay.
            if (TextUtils.isEmpty(mDataBinding.etText.getText().toString())) {
                ToastUtils.showShort(R.string.et_text_content_tips);
                return;
            }
            mTextStickerView.setText(mDataBinding.etText.getText().toString());
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_video_text;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old index is cleared before tmpPos moves. Tapping position 2 selects it and sets
        // #E12D2D as the text colour.
        mColorAdapter.getItem(tmpPos).setSelected(false);
        mColorAdapter.getItem(position).setSelected(true);
        tmpPos = position;
        mColorAdapter.notifyDataSetChanged();
        mTextStickerView.setTextColor(Color.parseColor(mColorAdapter.getItem(position).getColor()));
    }

    @Override
    public void onShow() {
        // The null check covers a call before initView has made the adapter. Position 0 is
        // selected again so the palette agrees with the black set below.
        if (mColorAdapter != null) {
            tmpPos = 0;
            mColorAdapter.getItem(tmpPos).setSelected(true);
            mColorAdapter.notifyDataSetChanged();
        }
        // The size is taken now and used later by the export, so it matches the video loaded when
        // the mode was entered.
        videoHeight = mVideoEditActivity.mVideoView.getCurrentVideoHeight();
        videoWidth = mVideoEditActivity.mVideoView.getCurrentVideoWidth();
        mTextStickerView.setVisibility(View.VISIBLE);
        // The listener of an earlier show is replaced, so only one keeps the overlay sized.
        mVideoEditActivity.mVideoView.removeOnLayoutChangeListener(mLayoutListener);
        mLayoutListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Each player layout copies its size to the overlay. A player laid out from 0 to
                // 1080 wide gets an overlay 1080 pixels wide. The cast expects the overlay to sit
                // in a RelativeLayout.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mTextStickerView.getLayoutParams();
                params.width = right - left;
                params.height = bottom - top;
                mTextStickerView.setLayoutParams(params);
            }
        };
        mVideoEditActivity.mVideoView.addOnLayoutChangeListener(mLayoutListener);
        mVideoEditActivity.mode = VideoEditActivity.MODE_TEXT;
        mDataBinding.etText.clearFocus();
        mTextStickerView.setTextColor(Color.parseColor("#000000"));
    }
}
