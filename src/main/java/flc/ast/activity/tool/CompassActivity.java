/*
 * Shows a live compass. It subscribes to the shared CompassUtil instance when the view is built,
 * turns each heading change into a short dial rotation plus a direction-and-degrees label, and
 * unsubscribes when the screen is destroyed. The start in initView and the stop in onDestroy are a
 * pair and must stay together.
 */
package flc.ast.activity.tool;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.jichang.yangjian.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityCompassBinding;

import stark.common.basic.utils.CompassUtil;
import stark.common.basic.utils.FastClickUtil;

public class CompassActivity extends BaseAc<ActivityCompassBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_compass;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the heading updates so the listener no longer writes to this screen's views.
        CompassUtil.getInstance().stop();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEv1Container);
        mDataBinding.ivBack.setOnClickListener(this);
        CompassUtil.getInstance().start(new CompassUtil.IListener() {
            @Override
            public void onAngleChanged(int oldAngle, int newAngle) {
                // Both angles are negated so the dial turns against the device heading. The pivot
                // is half of the parent's width and height, not half of the view's own size.
                RotateAnimation rotateAnimation = new RotateAnimation(-oldAngle, -newAngle,
                    Animation.RELATIVE_TO_PARENT, 0.5f, Animation.RELATIVE_TO_PARENT, 0.5f);
                // Each step lasts 200 ms at a constant speed.
                rotateAnimation.setDuration(200);
                rotateAnimation.setInterpolator(new LinearInterpolator());
                // Keeps the final rotation after the animation ends. Without it the dial would
                // jump back to its unrotated image between updates.
                rotateAnimation.setFillAfter(true);
                mDataBinding.ivCompass.startAnimation(rotateAnimation);
                mDataBinding.tvCompassValue.setText(getAngleText(newAngle));
            }
        });
    }

    private String getAngleText(int newAngle) {
        String direction = "";
        // Cardinal sectors are 30 degrees wide and diagonal ones 60. For example, 30 lands in the
        // 15–75 branch and 100 in the 75–105 branch. Negative values also match this first branch
        // through the <= 15 test.
        if (newAngle >= 345 || newAngle <= 15) {
            direction = "北";
        } else if (newAngle > 15 && newAngle <= 75) {
            direction = "东北";
        } else if (newAngle > 75 && newAngle <= 105) {
            direction = "东";
        } else if (newAngle > 105 && newAngle <= 165) {
            direction = "东南";
        } else if (newAngle > 165 && newAngle <= 195) {
            direction = "南";
        } else if (newAngle > 195 && newAngle <= 255) {
            direction = "西南";
        } else if (newAngle > 255 && newAngle <= 285) {
            direction = "西";
        } else {
            direction = "西北";
        }
        // The label is the direction text, then the raw number, then the unit suffix, with no
        // separator.
        direction = direction + newAngle + "度";
        return direction;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View view) {
        if (!FastClickUtil.isFastClick()) {
            if (view.getId() == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(view);
            }
        }
    }
}
