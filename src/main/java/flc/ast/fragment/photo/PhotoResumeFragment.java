package flc.ast.fragment.photo;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.jichang.yangjian.R;

import flc.ast.activity.edit.PicEditActivity;
import flc.ast.databinding.FragmentPhotoResumeBinding;

import stark.common.basic.retrofit.IReqRetCallback;

import stark.common.apis.ApiManager;

/**
 * Toggles between the main bitmap and an AI-enhanced copy. The copy is fetched at most once per
 * successful request and kept in mResultBitmap for later taps of the same visit.
 */
public class PhotoResumeFragment extends BaseEditFragment<FragmentPhotoResumeBinding> {
    public static final int INDEX = 11;

    /**
     * True means the next tap enhances. False means the enhanced image is shown or has been
     * requested.
     */
    private boolean mClickEnhance;

    private Bitmap mResultBitmap;

    public static PhotoResumeFragment newInstance() {
        return new PhotoResumeFragment();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_photo_resume;
    }

    @Override
    public void onShow() {
        // The main bitmap may have changed since the last visit, so its old enhanced copy is dropped.
        mResultBitmap = null;
        mImgEditActivity.mode = INDEX;
    }

    @Override
    public void initData() {
        onShow();
    }

    @Override
    public void initView() {
        mClickEnhance = true;

        mDataBinding.ivModifyPic.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivModifyPic) {
            if (mClickEnhance) {
                // The flag flips before the request answers, so a second tap while it runs takes
                // the cancel branch and shows the main bitmap again.
                mClickEnhance = false;
                mDataBinding.ivModifyPic.setSelected(true);
                if (mResultBitmap == null) {
                    showDialog(getString(R.string.handle_tips));
                    ApiManager.visionAiApi().enhancePhoto(this, mImgEditActivity.getMainBit(), new IReqRetCallback() {
                        @Override
                        public void onResult(boolean succ, String message, @Nullable Object data) {
                            Bitmap resultBitmap = (Bitmap) data;
                            dismissDialog();
                            ToastUtils.showShort(message);
                            // A null result, or one that arrives after the user cancelled, leaves
                            // the cache empty, so the next enhance tap sends a fresh request.
                            if (resultBitmap != null && !mClickEnhance) {
                                mResultBitmap = resultBitmap;
                                mImgEditActivity.mImgView.setImageBitmap(mResultBitmap);
                                ToastUtils.showShort(R.string.enhance_success_tips);
                            }
                        }
                    });
                } else {
                    // The cached result is reused without another request.
                    mImgEditActivity.mImgView.setImageBitmap(mResultBitmap);
                    ToastUtils.showShort(R.string.enhance_success_tips);
                }
            } else {
                mClickEnhance = true;
                mDataBinding.ivModifyPic.setSelected(false);
                mImgEditActivity.mImgView.setImageBitmap(mImgEditActivity.getMainBit());
                ToastUtils.showShort(R.string.cancel_enhance_tips);
            }
        }
    }

    public void applyEnhanceImage() {
        // The main bitmap is replaced only while the enhanced state is active; otherwise it just
        // leaves this mode unchanged.
        if (!mClickEnhance) {
            if (mResultBitmap == null) {
                showDialog(getString(R.string.handle_tips));
                ApiManager.visionAiApi().enhancePhoto(this, mImgEditActivity.getMainBit(), new IReqRetCallback() {
                    @Override
                    public void onResult(boolean succ, String message, @Nullable Object data) {
                        Bitmap resultBitmap = (Bitmap) data;
                        dismissDialog();
                        ToastUtils.showShort(message);
                        if (resultBitmap != null) {
                            mImgEditActivity.changeMainBitmap(resultBitmap, true);
                            backToMain();
                        }
                    }
                });
                // Returns early so backToMain runs from the callback, and only when a result
                // arrives; on a null result the editor stays in this mode.
                return;
            } else {
                mImgEditActivity.changeMainBitmap(mResultBitmap, true);
            }
        }
        backToMain();
    }

    @Override
    public void backToMain() {
        // Leaves with the main bitmap on screen, not an enhanced copy that was not applied.
        mImgEditActivity.mImgView.setImageBitmap(mImgEditActivity.getMainBit());
        mImgEditActivity.mode = PicEditActivity.MODE_NONE;
        mImgEditActivity.showFunc();
    }

}
