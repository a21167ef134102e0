/*
 * Turns the device torch on and off from a single button, asking for the camera permission first
 * when it is missing. initData copies the current FlashlightUtils state into three views when the
 * screen opens: the title, the light image and the button's selected flag. clickFlash flips the
 * torch and updates those same three views.
 */
package flc.ast.activity.tool;

import android.Manifest;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;
import com.jichang.yangjian.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityFlashBinding;

import com.blankj.utilcode.util.FlashlightUtils;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Torch screen. The on/off state is read from FlashlightUtils rather than kept here.
 */
public class FlashActivity extends BaseAc<ActivityFlashBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_flash;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivFlash.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The torch may already be on when the screen opens, so the views are set from the real
        // state instead of assuming it is off.
        if (FlashlightUtils.isFlashlightOn()) {
            mDataBinding.tvTitle.setVisibility(View.GONE);
            mDataBinding.ivLight.setVisibility(View.VISIBLE);
            mDataBinding.ivFlash.setSelected(true);
        } else {
            mDataBinding.tvTitle.setVisibility(View.VISIBLE);
            mDataBinding.ivLight.setVisibility(View.GONE);
            mDataBinding.ivFlash.setSelected(false);
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks that FastClickUtil reports as fast are dropped before any routing, so a quick
        // double tap does not toggle twice.
        if (!FastClickUtil.isFastClick()) {
            int id = view.getId();
            if (id == R.id.ivBack) {
                onBackPressed();
            } else if (id == R.id.ivFlash) {
                // If the permission is already held, the torch toggles at once. Otherwise the
                // toggle runs only from onGranted, so a refusal leaves the torch and views
                // unchanged.
                if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                    clickFlash();
                } else {
                    StkPermissionHelper.permission(Manifest.permission.CAMERA)
                        .reqPermissionDesc(getString(R.string.open_light_tips))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                clickFlash();
                            }
                        }).request();
                }
            } else {
                super.onClick(view);
            }
        }
    }

    /**
     * Reads the current state on every tap instead of caching it, then writes the opposite. The
     * view changes mirror those in initData and must stay in step with them.
     */
    private void clickFlash() {
        if (FlashlightUtils.isFlashlightOn()) {
            FlashlightUtils.setFlashlightStatus(false);
            mDataBinding.tvTitle.setVisibility(View.VISIBLE);
            mDataBinding.ivLight.setVisibility(View.GONE);
            mDataBinding.ivFlash.setSelected(false);
        } else {
            FlashlightUtils.setFlashlightStatus(true);
            mDataBinding.tvTitle.setVisibility(View.GONE);
            mDataBinding.ivLight.setVisibility(View.VISIBLE);
            mDataBinding.ivFlash.setSelected(true);
        }
    }
}
