/*
 * Provides shared behaviour for the app's fragments. onAttach captures the host as a
 * LandingActivity, a FragmentNavigation and an OnFragmentInteractionListener wherever it is one,
 * and onCreate copies the int argument set by the subclasses' newInstance into mInt. Helpers show
 * toasts, a single message dialog, localised strings and a dialer intent. dialogResult tracks the
 * message dialog so that only one exists at a time, and its buttons and its destruction clear that
 * field again. getSafeString prefers the fragment's own context and falls back to the application
 * instance when the fragment is not added.
 */
package ir.soldetia.soldetiaBT.fragment.core;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ir.soldetia.soldetiaBT.SoldeTiaApplication;
import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.act.LandingActivity;
import ir.soldetia.soldetiaBT.fragment.dialog.message.SoldeTiaDialogBuilder;
import ir.soldetia.soldetiaBT.fragment.dialog.message.SoldeTiaDialogBuilderKt;
import ir.soldetia.soldetiaBT.util.LocaleUtil;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public class BaseFragment extends Fragment {
    public static final String ARGS_INSTANCE = "ir.soldetia.soldetiaBT";
    public static final String MESSAGE_DIALOG = "Message Dialog";
    /**
     * The handler is bound to the main looper, so anything posted through it runs on the UI
     * thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public LandingActivity baseActivity;
    /**
     * Non-null while a message dialog exists. It is cleared when that dialog is destroyed or
     * cannot be shown.
     */
    private DialogFragment dialogResult = null;
    public final List<String> AVAILABLE_ECUS_FOR_DEMO = Arrays.asList("010101", "010102", "010103");
    /**
     * This stays 0 when the fragment was created without arguments.
     */
    int mInt = 0;

    public interface OnFragmentInteractionListener {
        void somethingHappenedInFragment(int numOfListeners);
    }

    public FragmentNavigation mFragmentNavigation;
    public OnFragmentInteractionListener mListener;


    public interface FragmentNavigation {
        public void pushFragment(Fragment fragment);
    }

    public BaseFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mInt = args.getInt(ARGS_INSTANCE);
        }
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // Each of the three host references stays null when the host does not match, so callers
        // must expect null.
        if (context instanceof FragmentNavigation) {
            mFragmentNavigation = (FragmentNavigation) context;
        }

        FragmentActivity activity = getActivity();

        if (activity instanceof LandingActivity) {
            baseActivity = (LandingActivity) activity;
        }

        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }

    }

    protected void comingSoonNotification(View view) {
        baseActivity.showToastMessage(getString(R.string.str_coming_soon), Toast.LENGTH_SHORT);
    }

    protected void showToastMessage(String message, int length) {
        if (baseActivity == null) {
            return;
        }
        baseActivity.showToastMessage(message, length);
    }

    protected void showMessageDialog(int iconResource, int messageString) {
        // A second call while a dialog exists is ignored, so messages are never stacked.
        if (dialogResult == null) {
            BaseFragment baseFragment = this;
            dialogResult = new SoldeTiaDialogBuilder()
                    .setIcon(iconResource)
                    .setContentResource(messageString)
                    .setPositiveButtonResource(R.string.got_it)
                    .setPositiveButtonAction(baseFragment::actOnBaseOperation)
                    .setCloseButtonAction(baseFragment::actOnBaseOperation)
                    .build();
            if (getFragmentManager() != null) {
                final DialogFragment shown = dialogResult;
                // The identity check stops a destroyed older dialog from clearing the field after
                // a newer dialog has replaced it.
                SoldeTiaDialogBuilderKt.whenDestroyed(shown, () -> {
                    if (dialogResult == shown) dialogResult = null;
                });
                dialogResult.show(getFragmentManager(), MESSAGE_DIALOG);
            } else {
                // Without a fragment manager the dialog cannot be shown, so the field is cleared
                // to let a later call try again.
                dialogResult = null;
            }
        }
    }

    protected String getSafeString(int stringId) {
        // When the fragment is added, LocaleUtil.updateLang is applied to the fragment's context
        // before the lookup. When it is detached, the application instance is used instead, and ""
        // is returned if that is also unavailable.
        if (this.isAdded() && getResources() != null && getResources().getString(stringId) != null) {
            if (this.getContext() != null) {
                LocaleUtil.updateLang(this.getContext());
            }
            return this.getContext().getResources().getString(stringId);
        } else if (SoldeTiaApplication.getInstance() != null) {
            LocaleUtil.updateLang(SoldeTiaApplication.getInstance());
            return SoldeTiaApplication.getInstance().getString(stringId);
        }
        return "";
    }

    /**
     * This follows the same lookup order as the one-argument version, with args substituted into
     * the format string.
     */
    protected String getSafeString(int stringId, Object... args) {
        if (this.isAdded() && getResources() != null && getResources().getString(stringId) != null) {
            if (this.getContext() != null) {
                LocaleUtil.updateLang(this.getContext());
            }
            return this.getContext().getResources().getString(stringId, args);
        } else if (SoldeTiaApplication.getInstance() != null) {
            LocaleUtil.updateLang(SoldeTiaApplication.getInstance());
            return SoldeTiaApplication.getInstance().getString(stringId, args);
        }
        return "";
    }

    protected void call(String phoneNumber) {
        if (phoneNumber == null || phoneNumber.isEmpty()) {
            return;
        }

        // ACTION_DIAL only opens the dialer with the number filled in, and the user still has to
        // place the call.
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(callIntent);
    }

    /**
     * Both dialog buttons share this method, which returns Unit.INSTANCE because the builder's
     * actions must return Kotlin's Unit.
     */
    private Unit actOnBaseOperation(Dialog dialog) {
        dialog.dismiss();
        dialogResult = null;
        return Unit.INSTANCE;
    }
}
