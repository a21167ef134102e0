/*
 * Holds the trim panel's track view as a final field. The constructor passes the binding
 * component, root and local field count to ViewDataBinding, then stores the view.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.BottomTrackView;

/**
 * Binding of the video trim panel: the clip track.
 */
public abstract class FragmentVideoTailorBinding extends ViewDataBinding {
  @NonNull
  public final BottomTrackView trackView;

  public FragmentVideoTailorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomTrackView trackView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trackView = trackView;
  }
}
