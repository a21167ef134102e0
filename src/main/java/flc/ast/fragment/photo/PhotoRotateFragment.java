/*
 * Lets the user rotate and flip the main bitmap on the activity's shared rotate view, then renders
 * the result into a new bitmap. onShow swaps the zoomable image view for the rotate view and
 * resets its angle, flips and scale. The seek bar and buttons only change the rotate view's fields
 * and redraw it. applyRotateImage either leaves the bitmap as it is or renders on a background
 * thread through RxUtil, passes the result to changeMainBitmap and calls backToMain, which brings
 * the image view back. initView must run before any control is used, since it stores the
 * mRotateView that every listener reads.
 */
package flc.ast.fragment.photo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.jichang.yangjian.R;
import com.stark.imgedit.fragment.RotateFragment;
import com.stark.imgedit.view.RotateImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.activity.edit.PicEditActivity;
import flc.ast.databinding.FragmentPhotoRotateBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public class PhotoRotateFragment extends BaseEditFragment<FragmentPhotoRotateBinding> {
    public static final String TAG = RotateFragment.class.getName();
    public static final int INDEX = 4;
    /**
     * 旋转图像.
     */
    private RotateImageView mRotateView;
    /**
     * 当前角度.
     */
    private int currentAngel = 0;

    @Override
    public void onShow() {
        // Every visit starts unrotated and unflipped at scale 1, so adjustments from an earlier
        // visit that were not applied are dropped.
        currentAngel = 0;
        mImgEditActivity.mode = INDEX;
        mImgEditActivity.mImgView.setImageBitmap(mImgEditActivity.getMainBit());
        mImgEditActivity.mImgView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        // The image view is hidden while the rotate view, seeded with the main bitmap and the
        // image view's bitmap rectangle, draws the preview; backToMain reverses both visibilities.
        mImgEditActivity.mImgView.setVisibility(View.GONE);
        // If the seek bar was not at 0, this fires onProgressChanged, which also sets the angle to
        // 0.
        mDataBinding.sbRotate.setProgress(0);
        mImgEditActivity.mRotateView.initBitmap(mImgEditActivity.getMainBit(), mImgEditActivity.mImgView.getBitmapRect());
        mImgEditActivity.mRotateView.rotateAngle = 0;
        mImgEditActivity.mRotateView.flipVertical = false;
        mImgEditActivity.mRotateView.flipHorizontal = false;
        mImgEditActivity.mRotateView.scale = 1;
        mImgEditActivity.mRotateView.invalidate();
        mImgEditActivity.mRotateView.setVisibility(View.VISIBLE);
    }

    public static PhotoRotateFragment newInstance() {
        return new PhotoRotateFragment();
    }

    /**
     * Renders on a background thread into a bitmap sized to the rotate view's new image rectangle,
     * with the main bitmap centred in it and then scaled and rotated about that centre. Example: a
     * 400x300 bitmap in a 500x500 rectangle gives dx = 250 - 200 = 50 and dy = 250 - 150 = 100, so
     * it is drawn into (50, 100, 450, 400).
     */
    private void saveRotateImage() {
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(@NonNull ObservableEmitter<Bitmap> emitter) {
                RectF imageNewRect = mRotateView.getImageNewRect();
                Bitmap mainBit = mImgEditActivity.getMainBit();
                Bitmap bitmap = Bitmap.createBitmap((int) imageNewRect.width(), (int) imageNewRect.height(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                int bitWdiv2 = mainBit.getWidth() >> 1;
                int bitHdiv2 = mainBit.getHeight() >> 1;
                float rotateX = imageNewRect.width() / 2;
                float rotateY = imageNewRect.height() / 2;
                float dx = rotateX - bitWdiv2;
                float dy = rotateY - bitHdiv2;
                RectF rectF = new RectF(dx, dy, dx + mainBit.getWidth(), dy + mainBit.getHeight());
                // save and restore bracket the scale and rotation so they apply only to this one
                // drawBitmap.
                canvas.save();
                canvas.scale(mRotateView.getScaleX(), mRotateView.getScaleY(), imageNewRect.width() / 2, imageNewRect.height() / 2);
                canvas.rotate(mRotateView.getRotateAngle(), imageNewRect.width() / 2, imageNewRect.height() / 2);
                canvas.drawBitmap(mainBit, new Rect(0, 0, mainBit.getWidth(), mainBit.getHeight()), rectF, null);
                canvas.restore();
                emitter.onNext(bitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                // Only a non-null result replaces the main bitmap and leaves the screen; otherwise
                // the rotate view stays up.
                if (bitmap != null) {
                    mImgEditActivity.changeMainBitmap(bitmap, true);
                    backToMain();
                }
            }
        });
    }

    public void applyRotateImage() {
        // With nothing changed, no bitmap is rendered and the main bitmap is kept as it is.
        if (!mRotateView.isChanged()) {
            backToMain();
            return;
        }
        saveRotateImage();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Progress is reset before the listener is attached, so this call cannot reach
        // onProgressChanged while mRotateView is still unset.
        mDataBinding.sbRotate.setProgress(0);
        mDataBinding.sbRotate.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The progress value is used directly as the angle in degrees.
                currentAngel = progress;
                mRotateView.rotateAngle = currentAngel;
                mRotateView.invalidate();
            }


            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mDataBinding.ivRotate90.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exact 360 wraps to 0, as with 270 + 90; an angle left by the seek bar,
                // such as 300, steps on to 390.
                currentAngel += 90;
                if (currentAngel == 360) {
                    currentAngel = 0;
                }
                mRotateView.rotateAngle = currentAngel;
                mRotateView.invalidate();
            }
        });
        mDataBinding.ivRotateLr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning on one flip clears the other, so at most one is active; horizontal then
                // vertical leaves only the vertical flip.
                mRotateView.flipHorizontal = !mRotateView.flipHorizontal;
                mRotateView.flipVertical = false;
                mRotateView.rotateAngle = currentAngel;
                mRotateView.invalidate();
            }
        });
        mDataBinding.ivRotateUd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRotateView.flipVertical = !mRotateView.flipVertical;
                mRotateView.flipHorizontal = false;
                mRotateView.rotateAngle = currentAngel;
                mRotateView.invalidate();
            }
        });

        // Stored after the listeners are built but before any of them can fire; onShow itself
        // reads the activity's field directly.
        mRotateView = mImgEditActivity.mRotateView;

        onShow();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_photo_rotate;
    }

    @Override
    public void backToMain() {
        // Undoes what onShow hid and showed; the rotate view's angle and flips stay as they are
        // until the next onShow.
        mImgEditActivity.mode = PicEditActivity.MODE_NONE;
        mImgEditActivity.mImgView.setVisibility(View.VISIBLE);
        mRotateView.setVisibility(View.GONE);
        mImgEditActivity.showFunc();
    }
}
