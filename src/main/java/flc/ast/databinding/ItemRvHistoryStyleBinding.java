/*
 * Abstract binding for a history list item whose layout is a single RoundImageView, held in the
 * final roundImage field set by the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvHistoryStyleBinding extends ViewDataBinding {

    @NonNull
    public final RoundImageView roundImage;

    public ItemRvHistoryStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView roundImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roundImage = roundImage;
    }
}
