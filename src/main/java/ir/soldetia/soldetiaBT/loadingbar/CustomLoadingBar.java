package ir.soldetia.soldetiaBT.loadingbar;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import ir.soldetia.soldetiaBT.R;

/**
 * Modal spinner with a message. The owner keeps isShawn in step with show and dismiss, so a second
 * show while one is up is skipped.
 */
public class CustomLoadingBar extends DialogFragment {

	public boolean isShawn = false;
	public String message;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		if (getDialog() != null && getDialog().getWindow() != null) {
			getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
			getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}
		View view = inflater.inflate(R.layout.custom_loading_bar, container, false);
		((TextView) view.findViewById(R.id.txtLoadingMessage)).setText(message);
		return view;
	}
}
