/*
 * Attaches a BaseResultHandlerFragment to a bare activity. It checks that two loading-bar requests
 * show one dialog carrying the first message, and that hiding the bar dismisses that dialog.
 */
package ir.soldetia.soldetiaBT.fragment.base;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ir.soldetia.soldetiaBT.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SoldetiaBaseFragmentTest {
    private BaseResultHandlerFragment fragment;

    @Before
    public void addFragment() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = new BaseResultHandlerFragment();
        // commitNow attaches the fragment before the test body runs, so dialogs can be shown from
        // it without waiting for the looper.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "screen").commitNow();
    }

    @Test
    public void loadingBarShowsItsMessageOnceUntilHidden() {
        fragment.showLoadingBar(R.string.please_wait, 0);
        fragment.showLoadingBar(R.string.loading, 0);
        // Runs the tasks the fragment posted to the main looper, so the dialog is actually shown
        // before it is inspected; the same is done after hiding it.
        shadowOf(getMainLooper()).idle();

        Dialog bar = ShadowDialog.getLatestDialog();
        assertTrue(bar.isShowing());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(fragment.getString(R.string.please_wait),
                ((TextView) bar.findViewById(R.id.txtLoadingMessage)).getText().toString());

        fragment.hideLoadingBar();
        shadowOf(getMainLooper()).idle();
        assertFalse(bar.isShowing());
    }
}
