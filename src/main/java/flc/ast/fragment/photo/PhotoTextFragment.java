/*
 * Lets the user type text over the image being edited and then draws it permanently into the main
 * bitmap. initView connects the input field, a color picker dialog and a horizontal color list to
 * the text sticker view owned by the host activity (mImgEditActivity). Each edit reaches the
 * sticker through afterTextChanged. applyTextImage renders the sticker into a copy of the main
 * bitmap off the UI thread, hands the result to the activity and then calls backToMain. onShow
 * sets the activity's mode to INDEX and shows the sticker, and backToMain restores MODE_NONE and
 * hides it again, so the two act as the enter and exit steps around this screen.
 */
package flc.ast.fragment.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jichang.yangjian.R;
import com.stark.imgedit.fragment.AddTextFragment;
import com.stark.imgedit.ui.ColorPicker;
import com.stark.imgedit.view.TextStickerView;

import flc.ast.activity.edit.PicEditActivity;
import flc.ast.adapter.ColorSelAdapter;
import flc.ast.databinding.FragmentPhotoTextBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.Arrays;

import com.stark.imgedit.utils.Matrix3;

import stark.common.basic.utils.RxUtil;

public class PhotoTextFragment extends BaseEditFragment<FragmentPhotoTextBinding> implements TextWatcher {

    /**
     * Public tag built from the name of the library's AddTextFragment class, not from this class.
     */
    public static final String TAG = AddTextFragment.class.getName();
    /**
     * Mode value that onShow writes into the host activity while this screen is active; backToMain
     * puts MODE_NONE back.
     */
    public static final int INDEX = 5;

    private InputMethodManager imm;
    private ColorPicker mColorPicker;
    private TextStickerView mTextStickerView;
    /**
     * Starts as white, but initView paints the swatch and the sticker with the picker's color
     * instead; only changeTextColor writes this field.
     */
    private int mTextColor = Color.WHITE;
    private ColorSelAdapter mColorSelAdapter;

    /**
     * Called only from the picker dialog's OK button: it records the color, repaints the swatch
     * and recolors the sticker text. A pick from the color list goes through onItemClickCallback
     * and leaves this field and the swatch unchanged.
     */
    private void changeTextColor(int color) {
        mTextColor = color;
        mDataBinding.ivColor.setBackgroundColor(color);
        mTextStickerView.setTextColor(mTextColor);
    }

    public static PhotoTextFragment newInstance() {
        return new PhotoTextFragment();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit, so the sticker always mirrors the field; surrounding whitespace
        // is dropped, so a field holding only spaces shows as empty text.
        mTextStickerView.setText(s.toString().trim());
    }

    /**
     * Shows a progress dialog, renders the sticker into a new bitmap in doBackground, then in
     * accept replaces the activity's main bitmap and leaves text mode; nothing here checks whether
     * any text was typed.
     */
    public void applyTextImage() {
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // This matrix maps bitmap pixels to view positions, while the sticker's layout
                // position is in view terms, so its inverse is taken below to go the other way.
                Matrix matrix = mImgEditActivity.mImgView.getImageViewMatrix();
                // Copied to a mutable ARGB_8888 bitmap because a Canvas can only draw into a
                // mutable one; the current main bitmap stays as it is until accept swaps it.
                Bitmap dstBmp = Bitmap.createBitmap(mImgEditActivity.getMainBit())
                    .copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(dstBmp);
                float[] mtrxValues = new float[9];
                matrix.getValues(mtrxValues);
                // map the text from view coordinates back onto the bitmap
                Matrix3 helper = new Matrix3(mtrxValues).inverseMatrix();
                Matrix m = new Matrix();
                m.setValues(helper.getValues());
                float[] values = new float[9];
                m.getValues(values);
                // Only the translation and scale entries of the inverse are used, with translation
                // cut to whole pixels. Example: view shows the bitmap at scale 0.5 offset (100,
                // 40); the inverse has scale 2 and translation (-200, -80), so a sticker at view
                // (300, 140) lands at bitmap (400, 200).
                int translateX = (int) values[Matrix.MTRANS_X];
                int translateY = (int) values[Matrix.MTRANS_Y];
                float scaleX = values[Matrix.MSCALE_X];
                float scaleY = values[Matrix.MSCALE_Y];
                // save and restore confine the translate and scale to the sticker drawing.
                canvas.save();
                canvas.translate(translateX, translateY);
                canvas.scale(scaleX, scaleY);
                // The sticker's own position, scale and rotation are applied inside drawText, on
                // top of the view-to-bitmap transform set just above.
                mTextStickerView.drawText(canvas, mTextStickerView.layoutX, mTextStickerView.layoutY, mTextStickerView.scale, mTextStickerView.rotateAngle);
                canvas.restore();
                emitter.onNext(dstBmp);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                // The sticker is emptied and reset before leaving so the next visit starts with no
                // leftover text or transform.
                mTextStickerView.clearTextContent();
                mTextStickerView.resetView();
                //设置结果-主图
                mImgEditActivity.changeMainBitmap(bitmap, true);
                backToMain();
            }
        });
    }

    @Override
    public void backToMain() {
        // The keyboard is hidden first, while the input field may still hold focus, because
        // hideInput needs a focused view to get the window token.
        hideInput();
        mImgEditActivity.mode = PicEditActivity.MODE_NONE;
        mImgEditActivity.mImgView.setVisibility(View.VISIBLE);
        mTextStickerView.setVisibility(View.GONE);
        mImgEditActivity.showFunc();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Does nothing when the fragment has no activity, no view has focus, or the input method
     * reports inactive; otherwise hides the keyboard for the focused view's window.
     */
    public void hideInput() {
        if (getActivity() != null) {
            if (getActivity().getCurrentFocus() != null) {
                if (isInputMethodShow()) {
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Has to be set before hideInput or isInputMethodShow run, since both dereference it.
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The sticker belongs to the host activity, so onShow, backToMain and applyTextImage all
        // toggle and read that one shared view.
        mTextStickerView = mImgEditActivity.mTextStickerView;
        mColorPicker = new ColorPicker(getActivity(), 255, 0, 0);
        mDataBinding.ivColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mColorPicker.show();
                // The dialog's OK button gets a fresh listener each time the picker is shown,
                // replacing the previous one.
                final TextView okColor = (TextView) mColorPicker.findViewById(R.id.okColorButton);
                okColor.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        changeTextColor(mColorPicker.getColor());
                        mColorPicker.dismiss();
                    }
                });
            }
        });
        mDataBinding.etInput.addTextChangedListener(this);
        mTextStickerView.setEditText(mDataBinding.etInput);
        // The first swatch and sticker color come from the picker, so the white default in
        // mTextColor is not what the user first sees.
        mDataBinding.ivColor.setBackgroundColor(mColorPicker.getColor());
        mTextStickerView.setTextColor(mColorPicker.getColor());
        mColorSelAdapter = new ColorSelAdapter();
        mDataBinding.rvColor.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mDataBinding.rvColor.setAdapter(mColorSelAdapter);
        mColorSelAdapter.setOnItemClickListener(this);
        // Each entry is later passed to Color.parseColor, so it must be a color string that method
        // accepts, such as #RRGGBB, or the click throws IllegalArgumentException.
        String[] arr = getResources().getStringArray(R.array.color_arr);
        mColorSelAdapter.setList(Arrays.asList(arr));
        // Called here so the first display also sets the mode and shows the sticker, in the same
        // way as later re-entries.
        onShow();
    }

    public boolean isInputMethodShow() {
        // isActive() with no argument is true when any view is active in the input method, which
        // is not the same as the keyboard being on screen.
        return imm.isActive();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_photo_text;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // selectedPosition lets the adapter highlight the chosen swatch; the full refresh redraws
        // both the old and the new highlighted rows.
        mColorSelAdapter.selectedPosition = position;
        mColorSelAdapter.notifyDataSetChanged();
        mTextStickerView.setTextColor(Color.parseColor(mColorSelAdapter.getItem(position)));
    }

    @Override
    public void onShow() {
        mImgEditActivity.mode = INDEX;
        // The image view is reloaded from the current main bitmap, so the text is placed over
        // whatever edits were already applied.
        mImgEditActivity.mImgView.setImageBitmap(mImgEditActivity.getMainBit());
        //显示文本框
        mTextStickerView.setVisibility(View.VISIBLE);
        // Clearing focus on entry leaves the field unfocused until the user taps it.
        mDataBinding.etInput.clearFocus();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
