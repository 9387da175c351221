/*
 * Holds typed references to the card and the two text views of the fragment_parameters_item
 * layout, plus three bindable values: the item position, the click listener and the parameter
 * data. Getters return the stored fields, and setters are abstract so a subclass can mark what
 * changed and request a rebind. The inflate and bind overloads without a component forward the
 * default component. The others pass R.layout.fragment_parameters_item to ViewDataBinding.
 */
package ir.soldetia.soldetiaBT.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.adapter.ParametersAdapter;
import ir.soldetia.soldetiaBT.communication.services.models.ParameterStatusResult;
import ir.soldetia.soldetiaBT.view.TextViewIranYekan;

public abstract class FragmentParametersItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView parameterContainer;
    @NonNull
    public final TextViewIranYekan txtParameterName;
    @NonNull
    public final TextViewIranYekan txtParameterValue;
    /**
     * Boxed, so it is null until set; the concrete binding passes it unchanged to the click
     * listener when the row is clicked.
     */
    @Bindable
    protected Integer mItemPosition;
    @Bindable
    protected ParametersAdapter.ParameterOnClickListener mParametersOnClickListener;
    /**
     * Source of the name, the translated value and the selection flag that the concrete binding
     * shows in the row.
     */
    @Bindable
    protected ParameterStatusResult mParameterData;

    /**
     * The subclass passes the card, then the name text and the value text, in that order.
     */
    protected FragmentParametersItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView parameterContainer, TextViewIranYekan txtParameterName,
            TextViewIranYekan txtParameterValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parameterContainer = parameterContainer;
        this.txtParameterName = txtParameterName;
        this.txtParameterValue = txtParameterValue;
    }

    /**
     * The implementation in this package stores the value, sets its own dirty bit, notifies
     * property observers and requests a rebind.
     */
    public abstract void setItemPosition(@Nullable Integer itemPosition);

    @Nullable
    public Integer getItemPosition() {
        return mItemPosition;
    }

    public abstract void setParametersOnClickListener(@Nullable ParametersAdapter.ParameterOnClickListener parametersOnClickListener);

    @Nullable
    public ParametersAdapter.ParameterOnClickListener getParametersOnClickListener() {
        return mParametersOnClickListener;
    }

    public abstract void setParameterData(@Nullable ParameterStatusResult parameterStatusResult);

    @Nullable
    public ParameterStatusResult getParameterData() {
        return mParameterData;
    }

    @NonNull
    public static FragmentParametersItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentParametersItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, attachToRoot decides whether the new row is added to root or
        // only returned.
        return ViewDataBinding.<FragmentParametersItemBinding>inflateInternal(inflater, R.layout.fragment_parameters_item, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentParametersItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentParametersItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the top element's layout parameters are not resolved against
        // one.
        return ViewDataBinding.<FragmentParametersItemBinding>inflateInternal(inflater, R.layout.fragment_parameters_item, null, false, component);
    }

    public static FragmentParametersItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentParametersItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base binding returned for this view and layout id.
        return (FragmentParametersItemBinding)bind(component, view, R.layout.fragment_parameters_item);
    }
}
