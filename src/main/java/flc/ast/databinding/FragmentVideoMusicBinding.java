/*
 * Holds the music panel's one RecyclerView as a final field. The constructor passes the binding
 * component, root and field count up to ViewDataBinding, then stores the given view.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the video music panel: the horizontal track list.
 */
public abstract class FragmentVideoMusicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvVideoMusic;

  public FragmentVideoMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvVideoMusic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvVideoMusic = rvVideoMusic;
  }
}
