// Working replacement (stubs/): a row of labels (its child views, e.g. two TextViews) of which one is selected.
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/** The first label starts selected; tapping a label selects it and reports its index. */
public class TextSwitch extends LinearLayout {

    public interface IListener {
        void onSelectedItem(int index);
    }

    private IListener mListener;

    public TextSwitch(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            int index = i;
            getChildAt(i).setOnClickListener(v -> select(index, true));
        }
        select(0, false);
    }

    public void setListener(IListener listener) {
        mListener = listener;
    }

    private void select(int index, boolean notify) {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(i == index);
        if (notify && mListener != null) mListener.onSelectedItem(index);
    }
}
