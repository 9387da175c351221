/*
 * Holds typed references to the views of the fragment_parameters layout and one bindable
 * ParameterViewModel, and offers static factories that inflate or bind that layout. The inflate
 * and bind overloads that take no component forward to their component-taking versions with
 * DataBindingUtil's default component. Those versions hand R.layout.fragment_parameters to
 * ViewDataBinding. A concrete subclass finds the views, passes them to the protected constructor
 * in a fixed order and implements setParameterViewModel; callers then reach the views through the
 * public final fields.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.view.ParametersRecyclerview;
import ir.soldetia.soldetiaBT.view.TextViewIranYekan;
import ir.soldetia.soldetiaBT.viewmodel.ParameterViewModel;

public abstract class FragmentParametersBinding extends ViewDataBinding {
    @NonNull
    public final LineChart chart1;
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final ListView listParameters;
    @NonNull
    public final LinearLayout lyt;
    @NonNull
    public final RelativeLayout lytChart;
    @NonNull
    public final LinearLayout lytNoParam;
    @NonNull
    public final TextViewIranYekan parametersMessageContent;
    @NonNull
    public final TextViewIranYekan parametersMessageTitle;
    @NonNull
    public final ParametersRecyclerview recyclerView;
    @NonNull
    public final ImageButton refresh;
    @NonNull
    public final TextViewIranYekan txtParamName;
    @NonNull
    public final TextViewIranYekan txtParamValue;
    /**
     * Written only by a subclass's setParameterViewModel and returned unchanged by
     * getParameterViewModel; it stays null until a model is set.
     */
    @Bindable
    protected ParameterViewModel mParameterViewModel;

    /**
     * The argument order must match the subclass's call, which casts each slot of its bindings
     * array to the type expected here. A slot of the wrong type fails with ClassCastException,
     * while swapping two arguments of the same type quietly wires the wrong view.
     */
    protected FragmentParametersBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LineChart chart1, ConstraintLayout constraintLayout2, ListView listParameters,
            LinearLayout lyt, RelativeLayout lytChart, LinearLayout lytNoParam,
            TextViewIranYekan parametersMessageContent, TextViewIranYekan parametersMessageTitle,
            ParametersRecyclerview recyclerView, ImageButton refresh,
            TextViewIranYekan txtParamName, TextViewIranYekan txtParamValue) {
        // The local field count is how many observable fields the base class tracks; the
        // subclasses in this package pass 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.chart1 = chart1;
        this.constraintLayout2 = constraintLayout2;
        this.listParameters = listParameters;
        this.lyt = lyt;
        this.lytChart = lytChart;
        this.lytNoParam = lytNoParam;
        this.parametersMessageContent = parametersMessageContent;
        this.parametersMessageTitle = parametersMessageTitle;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
        this.txtParamName = txtParamName;
        this.txtParamValue = txtParamValue;
    }

    /**
     * Each subclass decides whether storing the model also marks the binding dirty and requests a
     * rebind.
     */
    public abstract void setParameterViewModel(@Nullable ParameterViewModel parameterViewModel);

    @Nullable
    public ParameterViewModel getParameterViewModel() {
        return mParameterViewModel;
    }

    @NonNull
    public static FragmentParametersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentParametersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated hierarchy is added to root, as with LayoutInflater.
        return ViewDataBinding.<FragmentParametersBinding>inflateInternal(inflater, R.layout.fragment_parameters, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentParametersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentParametersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false returns the view detached, so the layout parameters
        // of its top element are not resolved against a parent.
        return ViewDataBinding.<FragmentParametersBinding>inflateInternal(inflater, R.layout.fragment_parameters, null, false, component);
    }

    public static FragmentParametersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentParametersBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding for this view and layout id, which is cast here
        // to the abstract type.
        return (FragmentParametersBinding)bind(component, view, R.layout.fragment_parameters);
    }
}
