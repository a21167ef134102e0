/*
 * Fills a device information screen once in initView with the model, board, device id, memory
 * figures and screen resolution. A BatteryUtil listener then keeps the battery percentage current,
 * and the back button closes the screen.
 */
package flc.ast.activity.clear;

import android.view.View;

import com.jichang.yangjian.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityInfoBinding;

import stark.common.basic.device.BatteryUtil;
import stark.common.basic.device.DeviceInfoUtil;
import stark.common.basic.device.StorageUtil;
import stark.common.basic.utils.FastClickUtil;

public class InfoActivity extends BaseAc<ActivityInfoBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_info;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEv1Container);
        mDataBinding.titleBar.tvTitle.setText(R.string.sbxx_text);
        mDataBinding.titleBar.ivBack.setOnClickListener(this);
        mDataBinding.tvModel.setText(DeviceInfoUtil.getDeviceModel());
        mDataBinding.tvBoard.setText(DeviceInfoUtil.getDeviceBoard());
        mDataBinding.tvDeviceId.setText(DeviceInfoUtil.getDeviceId());
        // The total size of internal memory goes to tvTotalMemory, while the available size of
        // external memory goes to tvInnerStorage.
        String internal = StorageUtil.getTotalMemorySize(mContext, StorageUtil.getInternalMemory());
        String external = StorageUtil.getAvailableMemorySize(mContext, StorageUtil.getExternalMemory());

        mDataBinding.tvTotalMemory.setText(internal);
        mDataBinding.tvInnerStorage.setText(external);
        // Shown as the width and height joined by x, for example 1080x2400.
        mDataBinding.tvResolution.setText(DeviceInfoUtil.getDeviceWidth(mContext) + "x" + DeviceInfoUtil.getDeviceHeight(mContext));


        // Each battery status change rewrites tvBattery with the level and a percent sign.
        BatteryUtil.registerBatteryStateChangedListener(mContext, new BatteryUtil.OnBatteryStatusChangedListener() {
            @Override
            public void onBatteryStatusChanged(BatteryUtil.BatteryInfo batteryInfo) {
                mDataBinding.tvBattery.setText(batteryInfo.getLevel() + "%");
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Clicks reported as too quick are dropped; views other than ivBack go to the base class
        // handler.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }
}
