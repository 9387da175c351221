package ir.soldetia.soldetiaBT.view;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

/**
 * Keeps every item of a bottom navigation bar the same width with its label shown, instead of the
 * shifting mode a bar with more than three items gets by default.
 */
public class BottomNavigationViewHelper {

	public static void removeShiftMode(BottomNavigationView view) {
		view.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
		view.setItemHorizontalTranslationEnabled(false);
	}
}
