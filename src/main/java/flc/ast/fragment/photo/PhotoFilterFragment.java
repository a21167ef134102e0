/*
 * Filter panel for the picture editor. The list holds twelve entries. Tapping entry 0 shows the
 * main bitmap unchanged, and any other entry runs PhotoProcessing.applyFilter with that index on a
 * fresh copy of the main bitmap and shows the result. mFilterBitmap tracks what is on show, and
 * applyFilterImage passes it to changeMainBitmap only when it differs from the main bitmap.
 * backToMain recycles any preview that getMainBit() does not return, then restores the main bitmap
 * with zoom enabled.
 */
package flc.ast.fragment.photo;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jichang.yangjian.R;
import com.stark.imgedit.adapter.FilterAdapter;
import com.stark.imgedit.fliter.PhotoProcessing;
import com.stark.imgedit.fragment.FilterFragment;
import com.stark.imgedit.model.FuncBean;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;
import com.stark.imgedit.widget.RecycleViewDivider;

import flc.ast.activity.edit.PicEditActivity;
import flc.ast.databinding.FragmentPhotoFilterBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public class PhotoFilterFragment extends BaseEditFragment<FragmentPhotoFilterBinding> {

    public static final String TAG = FilterFragment.class.getName();
    public static final int INDEX = 2;

    /**
     * Holds either the main bitmap itself (entry 0) or a filtered copy, and is null before any tap
     * and after backToMain.
     */
    private Bitmap mFilterBitmap;

    private FilterAdapter mFilterAdapter;

    private String[] mFilters;

    public static PhotoFilterFragment newInstance() {
        return new PhotoFilterFragment();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_photo_filter;
    }

    public void applyFilterImage() {
        if (mFilterBitmap != null) {
            // Skipped for entry 0, where the preview already is the main bitmap.
            if (mFilterBitmap != mImgEditActivity.getMainBit()) {
                mImgEditActivity.changeMainBitmap(mFilterBitmap, true);
            }
        }
        backToMain();
    }


    @Override
    public void initView() {
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(mImgEditActivity, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvFilter.addItemDecoration(new RecycleViewDivider(mImgEditActivity, LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(mImgEditActivity, 16), Color.parseColor("#ffffff")));
        mFilterAdapter = new FilterAdapter(getFilters());
        mDataBinding.rvFilter.setAdapter(mFilterAdapter);
        mFilterAdapter.onItemClickListener = new FilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                // Index 0 shows the main bitmap directly without running a filter, and makes it
                // what applying commits.
                if (index == 0) {
                    mFilterBitmap = mImgEditActivity.getMainBit();
                    mImgEditActivity.mImgView.setImageBitmap(mImgEditActivity.getMainBit());
                } else {
                    setFilter(index);
                }
            }
        };

        onShow();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onShow() {
        // The adapter is null only if onShow runs before initView; otherwise entry 0 is reselected
        // to match the main bitmap shown below.
        if (mFilterAdapter != null){
            mFilterAdapter.selectedPosition = 0;
            mFilterAdapter.notifyDataSetChanged();
        }

        mImgEditActivity.mode = INDEX;
        mImgEditActivity.mImgView.setImageBitmap(mImgEditActivity.getMainBit());
        mImgEditActivity.mImgView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mImgEditActivity.mImgView.setScaleEnabled(false);
    }

    /**
     * R.array.filters must hold at least twelve names, or the lookups below throw
     * ArrayIndexOutOfBoundsException. Each FuncBean gets its position, 0 to 11, as its third
     * argument.
     */
    private List<FuncBean> getFilters() {
        List<FuncBean> dataList = new ArrayList<>();
        mFilters = getResources().getStringArray(R.array.filters);
        dataList.add(new FuncBean(mFilters[0], R.drawable.filter1, 0));
        dataList.add(new FuncBean(mFilters[1], R.drawable.filter2, 1));
        dataList.add(new FuncBean(mFilters[2], R.drawable.filter3, 2));
        dataList.add(new FuncBean(mFilters[3], R.drawable.filter4, 3));
        dataList.add(new FuncBean(mFilters[4], R.drawable.filter5, 4));
        dataList.add(new FuncBean(mFilters[5], R.drawable.filter6, 5));
        dataList.add(new FuncBean(mFilters[6], R.drawable.filter7, 6));
        dataList.add(new FuncBean(mFilters[7], R.drawable.filter8, 7));
        dataList.add(new FuncBean(mFilters[8], R.drawable.filter9, 8));
        dataList.add(new FuncBean(mFilters[9], R.drawable.filter10, 9));
        dataList.add(new FuncBean(mFilters[10], R.drawable.filter11, 10));
        dataList.add(new FuncBean(mFilters[11], R.drawable.filter12, 11));
        return dataList;
    }

    private void setFilter(int index) {
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Every filter starts from a mutable ARGB_8888 copy of the main bitmap, so a new
                // filter never stacks on an earlier preview.
                Bitmap bmp = Bitmap.createBitmap(mImgEditActivity.getMainBit().copy(Bitmap.Config.ARGB_8888, true));
                PhotoProcessing.applyFilter(bmp, index);
                emitter.onNext(bmp);
            }

            @Override
            public void accept(Bitmap retBmp) {
                dismissDialog();
                if (retBmp != null) {
                    // The previous preview is recycled only once a new result arrives, and never
                    // when it is the main bitmap from entry 0.
                    if (mFilterBitmap != null && !mFilterBitmap.isRecycled() && mFilterBitmap != mImgEditActivity.getMainBit()) {
                        mFilterBitmap.recycle();
                    }
                    mFilterBitmap = retBmp;
                    mImgEditActivity.mImgView.setImageBitmap(mFilterBitmap);
                }
            }
        });
    }

    @Override
    public void backToMain() {
        // The preview is recycled unless getMainBit() returns it, which covers entry 0 and a
        // preview the activity kept after applyFilterImage.
        if (mFilterBitmap != null && mFilterBitmap != mImgEditActivity.getMainBit() && !mFilterBitmap.isRecycled()) {
            mFilterBitmap.recycle();
        }
        mFilterBitmap = null;
        mImgEditActivity.mImgView.setImageBitmap(mImgEditActivity.getMainBit());
        mImgEditActivity.mode = PicEditActivity.MODE_NONE;
        mImgEditActivity.mImgView.setScaleEnabled(true);
        mImgEditActivity.showFunc();
    }
}
