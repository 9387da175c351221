/*
 * Adds nothing to RecyclerView. Its three constructors only pass their arguments on, so the class
 * can be named in layouts and behaves exactly like a plain RecyclerView.
 */
package ir.soldetia.soldetiaBT.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Recycler view of the live parameter list.
 */
public class ParametersRecyclerview extends RecyclerView {

	public ParametersRecyclerview(Context context) {
		super(context);
	}

	public ParametersRecyclerview(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public ParametersRecyclerview(Context context, @Nullable AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
