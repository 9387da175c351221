/*
 * Base type of the car profile screen's binding, and it exposes only the list view. The inflate
 * overloads inflate act_mycar_profile, and bind wraps a view already inflated from that layout.
 * The overloads without a component forward to deprecated ones with the default component. A
 * layout-specific subclass supplies the list.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.soldetia.soldetiaBT.R;

/**
 * Binding for layout act_mycar_profile, the car profiles screen (CarProfileListActivity): the list
 * of the active device's vehicles. It has no variables.
 */
public abstract class ActMycarProfileBinding extends ViewDataBinding {
  @NonNull
  public final ListView mycarProfileList;

  protected ActMycarProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView mycarProfileList) {
    // The list is a final public field, so it cannot change once this constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.mycarProfileList = mycarProfileList;
  }

  @NonNull
  public static ActMycarProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActMycarProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<ActMycarProfileBinding>inflateInternal(inflater, R.layout.act_mycar_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActMycarProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActMycarProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach leaves the returned root detached.
    return ViewDataBinding.<ActMycarProfileBinding>inflateInternal(inflater, R.layout.act_mycar_profile, null, false, component);
  }

  public static ActMycarProfileBinding bind(@NonNull View view) {
    // Uses the default component, so this only works if the view came from act_mycar_profile.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMycarProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from act_mycar_profile.
    return (ActMycarProfileBinding)bind(component, view, R.layout.act_mycar_profile);
  }
}
