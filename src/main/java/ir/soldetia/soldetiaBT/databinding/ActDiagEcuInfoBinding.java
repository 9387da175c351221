/*
 * Base type of the ECU info screen's binding. It holds the list view and the view model reference
 * that a concrete subclass sets and binds. Callers get an instance from an inflate overload, which
 * inflates act_diag_ecu_info, or from bind on a view already inflated from that layout. Each
 * overload without a component forwards to a deprecated one, passing the default component.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.viewmodel.EcuInfoViewModel;

/**
 * Binding for layout act_diag_ecu_info: the ECU title bound to the view model above the list of the
 * ECU's information items, which the screen fills itself.
 */
public abstract class ActDiagEcuInfoBinding extends ViewDataBinding {
  @NonNull
  public final ListView listEcuInfo;

  @Bindable
  protected EcuInfoViewModel mEcuInfoViewModel;

  protected ActDiagEcuInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listEcuInfo) {
    // The local field count sets how many observable slots the base class keeps for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.listEcuInfo = listEcuInfo;
  }

  public abstract void setEcuInfoViewModel(@Nullable EcuInfoViewModel ecuInfoViewModel);

  @Nullable
  public EcuInfoViewModel getEcuInfoViewModel() {
    return mEcuInfoViewModel;
  }

  @NonNull
  public static ActDiagEcuInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActDiagEcuInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ActDiagEcuInfoBinding>inflateInternal(inflater, R.layout.act_diag_ecu_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActDiagEcuInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActDiagEcuInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the returned root is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<ActDiagEcuInfoBinding>inflateInternal(inflater, R.layout.act_diag_ecu_info, null, false, component);
  }

  public static ActDiagEcuInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActDiagEcuInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from act_diag_ecu_info.
    return (ActDiagEcuInfoBinding)bind(component, view, R.layout.act_diag_ecu_info);
  }
}
