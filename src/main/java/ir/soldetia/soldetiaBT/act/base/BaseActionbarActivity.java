/*
 * Base activity that builds a shared custom action bar and provides common helpers to its
 * subclasses. On creation it applies the language, gets an AccountViewModel, keeps the soft
 * keyboard hidden, builds the bar and observes SignalRService's status LiveData to colour the
 * connection icon. Unless a subclass returns true from setupCustomActionbar, setupActionbar
 * inflates ab_layout and fills the view fields that the title, image and visibility setters use,
 * so those setters rely on it having run. The ConsumptionMonitor service is stopped whenever the
 * activity is created or resumed, and is started by the overlay-permission flow, which then sends
 * the user to the home screen.
 */
package ir.soldetia.soldetiaBT.act.base;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.TargetApi;
import android.app.FragmentManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;

import ir.soldetia.soldetiaBT.SoldeTiaApplication;
import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.auth.AuthenticationActivity;
import ir.soldetia.soldetiaBT.communication.SignalRService;
import ir.soldetia.soldetiaBT.fragment.dialog.message.IDialogListener;
import ir.soldetia.soldetiaBT.fragment.dialog.message.SoldeTiaDialogBuilder;
import ir.soldetia.soldetiaBT.loadingbar.CustomLoadingBar;
import ir.soldetia.soldetiaBT.util.FontManager;
import ir.soldetia.soldetiaBT.util.LocaleUtil;
import ir.soldetia.soldetiaBT.util.Message;
import ir.soldetia.soldetiaBT.util.PermissionUtil;
import ir.soldetia.soldetiaBT.util.TypefaceSpanUtil;
import ir.soldetia.soldetiaBT.util.log.Logger;
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs;
import ir.soldetia.soldetiaBT.view.BluetoothConnectionView;
import ir.soldetia.soldetiaBT.view.TextViewEx;
import ir.soldetia.soldetiaBT.viewmodel.account.AccountViewModel;
import ir.soldetia.soldetiaBT.widget.ConsumptionMonitor;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

public abstract class BaseActionbarActivity extends BaseAccountAuthenticatorActivity {


    /**
     * Callback for the right action bar button. Register it with
     * setOnActionBarItemClickedListener; onActionBarIconClicked calls
     * onRightIconInActionBarClicked only while a listener is set.
     */
    public interface OnActionBarItemsClickedListener {
        void onRightIconInActionBarClicked();

        void onRightTextInActionBarClicked();
    }

    /**
     * Request code for the overlay settings screen; onActivityResult matches it to continue the
     * ConsumptionMonitor start flow.
     */
    public static int ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE = 5469;
    private static final int PERMISSION_ACCOUNTS_REQUEST_CODE = 6;
    /**
     * checkNetworkConnectionErrorCount compares with a strict greater-than, so the dialog first
     * appears when the stored count reaches 4.
     */
    private static final int MAXIMUM_NETWORK_ERROR = 3;

    /**
     * Arrays.asList returns a fixed-size list, so set works on it but add and remove throw
     * UnsupportedOperationException.
     */
    public static final List<String> AVAILABLE_ECUS_FOR_DEMO =
            Arrays.asList("010101", "010102", "010103");
    private BluetoothConnectionView btnBluetoothInActionBar;

    private ImageView imgActionBarTitleCenter;
    private ImageView btnLeftInActionBar;
    private ImageView btnRightInActionBar;
    private CardView imgActionbarBg;
    private TextViewEx txtActionBarTitleCenter;

    public ImageView mConnection;
    public ImageView btnEdit;
    private final String MESSAGE_DIALOG = "Message Dialog";

    OnActionBarItemsClickedListener listener;
    MaterialTapTargetPrompt materialTapTargetPrompt;
    /**
     * Bound to the main looper, so runnables posted here, such as the delayed hideLoadingBar, run
     * on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reused across shows; hideLoadingBar sets it back to null after dismissing, so the next show
     * builds a new bar.
     */
    private CustomLoadingBar progress = null;
    String ACCOUNT_PERMISSION = Manifest.permission.GET_ACCOUNTS;

    private AccountViewModel accountViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so the language update is already in place when the base
        // class and setupActionbar load resources.
        LocaleUtil.updateLang(this);
        super.onCreate(savedInstanceState);
        accountViewModel = ViewModelProviders.of(this)
                .get(AccountViewModel.class);
        // SOFT_INPUT_STATE_HIDDEN keeps the keyboard from opening on its own when the window gains
        // focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setupActionbar();
        setObservers();
        // Stops the service when any subclass is created. runGeniusService is the only code here
        // that starts it.
        stopService(new Intent(this, ConsumptionMonitor.class));
    }

    private void setObservers() {
        // Observed with this activity as lifecycle owner, so icon updates follow the activity's
        // lifecycle and end when it is destroyed.
        SignalRService.INSTANCE.getStatus().observe(this, this::setConnection);
    }

    /**
     * A null status, meaning no value published yet, is shown with the same red icon as false. The
     * null check on mConnection covers subclasses whose custom bar never binds it.
     */
    private void setConnection(@Nullable Boolean status) {
        if (mConnection != null) {
            if (status == null)
                mConnection.setImageResource(R.drawable.ic_signalr_red);
            else
                mConnection.setImageResource(status ? R.drawable.ic_signalr_green : R.drawable.ic_signalr_red);
        }

    }

    /**
     * color is a colour resource id, not an ARGB value. MULTIPLY blends it with the image pixels,
     * so transparent areas stay transparent.
     */
    private void setColorOnImage(ImageView image, int color) {
        if (image == null) return;
        image.setColorFilter(ContextCompat.getColor(this, color), PorterDuff.Mode.MULTIPLY);
    }


    /**
     * Below API 23 the overlay permission is not checked at runtime, so the service starts at
     * once. From 23 on, an app without the permission is sent to its own settings page, and
     * onActivityResult resumes the flow.
     */
    public void isOverlayOnOtherAppPermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName()));

                startActivityForResult(intent, ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE);
            } else {
                runGeniusService();
            }
        } else {
            runGeniusService();
        }
    }


    void startGeniusService() {
        isOverlayOnOtherAppPermissionGranted();
    }


    @Override
    @TargetApi(23)
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returning without the permission shows a warning and opens the settings screen again, so
        // the loop lasts until the user grants it or leaves.
        if(requestCode == ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE){
            if (!Settings.canDrawOverlays(this)) {
                showToastMessage(getString(R.string.str_warning_permission_get_system_overlay), Toast.LENGTH_SHORT);
                isOverlayOnOtherAppPermissionGranted();
            }else{
                runGeniusService();
            }
        }
    }

    /**
     * stopService returns true only when a running service was stopped, so this toggles the
     * service: it starts it if stopped and stops it if running. Either way the user is then taken
     * to the home screen.
     */
    private void runGeniusService() {
        Intent intent = new Intent(this, ConsumptionMonitor.class);
        if (!stopService(intent)) {
            startService(intent);
        }
        simulateHomeButton();
    }

    void simulateHomeButton() {
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        // FLAG_ACTIVITY_NEW_TASK brings the launcher forward as its own task, so this activity
        // moves to the background rather than finishing.
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(startMain);
    }

    protected void comingSoonNotification(View view) {
        showToastMessage(getString(R.string.str_coming_soon), Toast.LENGTH_SHORT);
    }

    protected void startActivity(Class clazz) {
        startActivity(new Intent(this, clazz));
    }

    protected void startActivity(Class clazz, int intentFlag) {
        Intent intent = new Intent(this, clazz);
        // setFlags replaces every flag on the intent rather than adding to them, so intentFlag
        // must hold every flag the caller wants.
        intent.setFlags(intentFlag);
        startActivity(intent);
    }

    protected void startActivityForResult(Class clazz, int requestCode) {
        startActivityForResult(new Intent(this, clazz), requestCode);
    }

    protected void openUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * The string is parsed as a full URI, so it must carry its scheme, for example "tel:123".
     * ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
     */
    protected void call(String call) {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(call)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume so the application can restore its server connection after the
        // activity was in the background.
        SoldeTiaApplication.getInstance().resetConnection();
        // When the battery-optimized preference is set, the screen may turn off normally.
        // Otherwise the window keeps it on while this activity is visible.
        if (SystemPrefs.getInstance().getBatteryOptimized()) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // Syncs the icon with the status current at resume time, which covers a null value that
        // the observer would not be handed.
        setConnection(SignalRService.INSTANCE.getStatus().getValue());
        stopService(new Intent(this, ConsumptionMonitor.class));
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        LocaleUtil.updateLang(this);
        super.onConfigurationChanged(config);
        // Rebuilds the bar after the language update so its direction and texts follow the new
        // configuration. The default path inflates a fresh ab_layout and rebinds every view field.
        setupActionbar();
    }



    void setupActionbar() {
        ActionBar actionBar = getSupportActionBar();
        int color = ContextCompat.getColor(this, R.color.black_five);
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(new ColorDrawable(color));
        }
        ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView();
        // The first child of the decor view holds both the action bar and the content, so this one
        // call sets the direction of the whole screen from LocaleUtil.RightToLeft.
        ViewCompat.setLayoutDirection(
                viewGroup.getChildAt(0),
                LocaleUtil.RightToLeft ?
                        ViewCompat.LAYOUT_DIRECTION_RTL :
                        ViewCompat.LAYOUT_DIRECTION_LTR
        );

        // A subclass that builds its own bar returns true here. The view fields bound below then
        // stay null, and the null-checked setters do nothing.
        if (!setupCustomActionbar()) {
            actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayUseLogoEnabled(false);
                actionBar.setDisplayShowHomeEnabled(false);
                actionBar.setHomeButtonEnabled(false);

                ViewGroup v = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.ab_layout, null);
                txtActionBarTitleCenter = v.findViewById(R.id.txtTitleCenter);
                imgActionBarTitleCenter = v.findViewById(R.id.imgTitleCenter);

                imgActionbarBg = v.findViewById(R.id.imgBg);
                btnLeftInActionBar = v.findViewById(R.id.btnLeftInActionBar);
                btnRightInActionBar = v.findViewById(R.id.btnRightInActionBar);
                btnBluetoothInActionBar = v.findViewById(R.id.btnBlueToothInActionBar);
                btnEdit = v.findViewById(R.id.tool_bar_edit);
                bindControls(v);

                actionBar.setDisplayShowTitleEnabled(false);
                actionBar.setDisplayShowCustomEnabled(true);
                actionBar.setCustomView(v);

                // The custom view is expected to be hosted directly by the AppCompat Toolbar; zero
                // padding and insets let ab_layout fill the bar's full width.
                Toolbar parent = (Toolbar) v.getParent();
                parent.setPadding(0, 0, 0, 0);
                parent.setContentInsetsAbsolute(0, 0);

                btnLeftInActionBar.setOnClickListener(onActionBarIconClicked);
                btnRightInActionBar.setOnClickListener(onActionBarIconClicked);
                // The Bluetooth view shares this listener, but onClick has no branch for it, so
                // its clicks do nothing here.
                btnBluetoothInActionBar.setOnClickListener(onActionBarIconClicked);
            }
        }
    }

    private void bindControls(ViewGroup v) {
        mImgService = v.findViewById(R.id.img_service);
        // Routes to startGeniusService, which runs the overlay permission check before toggling
        // ConsumptionMonitor.
        mImgService.setOnClickListener(view -> startGeniusService());

        mImgHud = v.findViewById(R.id.img_hud);
        // startHudService has an empty body here, so the HUD icon does something only when a
        // subclass overrides it.
        mImgHud.setOnClickListener(view -> startHudService());

        mConnection = v.findViewById(R.id.img_connection);
        mConnection.setOnClickListener(view -> {
            Boolean status = SignalRService.INSTANCE.getStatus().getValue();
            // Clicks while the status is null or false show a notice and ask the application to
            // connect. Clicks while connected are ignored.
            if (status == null || !status) {
                showToastMessage(getString(R.string.connection_to_server), Toast.LENGTH_SHORT);
                SoldeTiaApplication.getInstance().startConnection();
            }
        });
    }

    public void startHudService() {
    }

    @Nullable
    public ImageView mImgService;

    @Nullable
    public ImageView mImgHud;


    /**
     * Subclasses override this to install their own bar and return true, which skips the default
     * ab_layout setup.
     */
    protected boolean setupCustomActionbar() {
        return false;
    }

    View.OnClickListener onActionBarIconClicked = new View.OnClickListener() {


        @Override
        public void onClick(View clickedView) {
            // Views are matched by identity with the fields bound in setupActionbar, so a click
            // from any other view falls through without action.
            if (clickedView.equals(btnLeftInActionBar))
                onLeftIconInActionBarClicked();
            else if (clickedView.equals(btnRightInActionBar)) {
                if (listener != null)
                    listener.onRightIconInActionBarClicked();
            }
        }
    };

    /**
     * Defaults to back navigation; subclasses override it to give the left icon another role.
     */
    public void onLeftIconInActionBarClicked() {
        onBackPressed();
    }


    public void setOnActionBarItemClickedListener(OnActionBarItemsClickedListener listener) {
        this.listener = listener;
    }


    /**
     * Each 1000 points moves up one name, and scores past the last entry are clamped to it. For
     * example, with five names a score of 2500 gives index 2, and 9000 gives 9, clamped to 4.
     */
    public String rankNickName(long score) {
        int rank = (int) (score / 1000);
        String[] nickNameRank = getResources().getStringArray(R.array.str_rank_names);
        rank = rank > nickNameRank.length - 1 ? nickNameRank.length - 1 : rank;
        return nickNameRank[rank];
    }

    protected void hideActionbar() {
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
    }


    /**
     * res must be a format string with one argument that takes text, as getString(res, text) fills
     * it in.
     */
    public void setActionbarTitle(int res, String text) {
        if (!isNull(txtActionBarTitleCenter)) {
            txtActionBarTitleCenter.setText(getString(res, text));
            txtActionBarTitleCenter.enableMarqueeEffect();
        }
    }

    public void setActionbarTitle(String title, boolean isHighLight) {
        if (!isNull(txtActionBarTitleCenter)) {
            txtActionBarTitleCenter.setText(title, isHighLight);
            txtActionBarTitleCenter.enableMarqueeEffect();
        }
    }

    public void setActionbarTitle(String title) {
        if (!isNull(txtActionBarTitleCenter)) {
            txtActionBarTitleCenter.setText(title);
            txtActionBarTitleCenter.enableMarqueeEffect();
        }
    }

    public void setActionbarTitle(@StringRes int title) {
        if (!isNull(txtActionBarTitleCenter)) {
            txtActionBarTitleCenter.setText(title);
            txtActionBarTitleCenter.enableMarqueeEffect();
        }
    }

    public void setActionbarRightImage(@DrawableRes int image) {
        if (!isNull(btnRightInActionBar)) {
            btnRightInActionBar.setImageResource(image);
        }
    }

    public void setActionbarLeftImage(@DrawableRes int image) {
        if (!isNull(btnLeftInActionBar)) {
            btnLeftInActionBar.setImageResource(image);
        }
    }

    /**
     * This method and the show* methods below dereference their view directly without a null
     * check, so each needs the default bar from setupActionbar to have bound that view first.
     */
    public void showActionbarRightIcon(boolean show) {
        if (show) {
            btnRightInActionBar.setVisibility(View.VISIBLE);
        } else {
            btnRightInActionBar.setVisibility(View.GONE);
        }
    }

    public void showActionbarLeftIcon(boolean show) {
        if (show) {
            btnLeftInActionBar.setVisibility(View.VISIBLE);
        } else {
            btnLeftInActionBar.setVisibility(View.GONE);
        }
    }

    public void showActionbarBluetoothIcon(boolean show) {
        if (show) {
            btnBluetoothInActionBar.setVisibility(View.VISIBLE);
        } else {
            btnBluetoothInActionBar.setVisibility(View.GONE);
        }
    }

    public void showActionbarServiceIcon(boolean show) {
        if (show) {
            mImgService.setVisibility(View.VISIBLE);
        } else {
            mImgService.setVisibility(View.GONE);
        }
    }

    public void showActionbarHudIcon(boolean show) {
        if (show) {
            mImgHud.setVisibility(View.VISIBLE);
        } else {
            mImgHud.setVisibility(View.GONE);
        }
    }

    public void showActionbarConnectionIcon(boolean show) {
        if (show) {
            mConnection.setVisibility(View.VISIBLE);
        } else {
            mConnection.setVisibility(View.GONE);
        }
    }

    public void showActionbarCenterIcon(boolean show) {
        if (show) {
            imgActionBarTitleCenter.setVisibility(View.VISIBLE);
        } else {
            imgActionBarTitleCenter.setVisibility(View.GONE);
        }
    }

    public void showActionbarTitle(boolean show) {
        if (show) {
            txtActionBarTitleCenter.setVisibility(View.VISIBLE);
        } else {
            txtActionBarTitleCenter.setVisibility(View.GONE);
        }
    }

    public void showActionBarEdit(boolean show) {
        if (show) {
            btnEdit.setVisibility(View.VISIBLE);
        } else {
            btnEdit.setVisibility(View.GONE);
        }
    }

    public ImageView getBtnRightInActionBar() {
        return btnRightInActionBar;
    }

    public BluetoothConnectionView getBtnBluetoothInActionBar() {
        return btnBluetoothInActionBar;
    }

    public void showToastMessage(String message, int length) {
        Message.INSTANCE.showToastMessage(this, message, length);
    }

    /**
     * Uses 0 as the show time, which makes the bar cancelable with no automatic hide.
     */
    public void showLoadingBar(@StringRes int message) {
        showLoadingBar(message, 0);
    }

    /**
     * A showTimeMillis of 0 makes the bar cancelable with no automatic hide. A positive value
     * makes it non-cancelable and posts hideLoadingBar with showTimeMillis as the postDelayed
     * delay. A call made while the bar is shown is ignored. A message of 0 falls back to the
     * default loading text.
     */
    public void showLoadingBar(@StringRes int message, int showTimeMillis) {
        try {
            // isShawn marks a bar already on screen, so overlapping calls don't stack several
            // loading bars.
            if (progress == null || !progress.isShawn) {
                if (progress == null)
                    progress = new CustomLoadingBar();
                progress.isShawn = true;
                progress.setCancelable(showTimeMillis == 0);
                progress.message = message == 0 ?
                        getString(R.string.loading) : getString(message);
                progress.show(getSupportFragmentManager(), progress.getTag());
                if (showTimeMillis > 0)
                    handler.postDelayed(this::hideLoadingBar, showTimeMillis);
            }
        } catch (Exception ex) {
            // On any failure the bar is marked not shown and dropped, so the next call starts
            // again from a new instance.
            Logger.getInstance().error(ex.getMessage(), ex);
            progress.isShawn = false;
            progress = null;
        }
    }

    public void hideLoadingBar() {
        try {
            // Returning early when nothing is shown means a repeat call, such as the delayed one
            // posted after a manual hide, does nothing.
            if (progress == null || !progress.isShawn) return;
            progress.dismiss();
            progress.isShawn = false;
            progress = null;
        } catch (Exception ex) {
            Logger.getInstance().error(ex.getMessage(), ex);
        }
    }

    /**
     * Anchors to android.R.id.content, the root of the activity content, so the Snackbar can be
     * shown from any subclass layout.
     */
    public void showSnackMessage(String message, int length) {
        Snackbar.make(findViewById(android.R.id.content),
                message, length).show();
    }


    /**
     * target is either a View or an Integer view id, and any other type fails the Integer cast.
     * While a prompt is on screen further calls return at once, so only one prompt shows at a
     * time.
     */
    public <T> void showFirstRuntimeHelp(
            T target,
            int title, int content,
            int dontShowKey) {
        if (materialTapTargetPrompt != null) {
            return;
        }
        View vTarget;
        if (target instanceof View) {
            vTarget = (View) target;
        } else {
            vTarget = findViewById((Integer) target);
        }
        // A TextViewEx target is recoloured while the prompt is up and set back to
        // textColorPrimary when it closes.
        if (vTarget instanceof TextViewEx) {
            ((TextViewEx) vTarget).setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        final View finalVTarget = vTarget;
        materialTapTargetPrompt = new MaterialTapTargetPrompt.Builder(BaseActionbarActivity.this)
                .setTarget(vTarget)
                .setPrimaryTextTypeface(FontManager.getInstance().load(getString(R.string.FontPrimary)))
                .setSecondaryTextTypeface(FontManager.getInstance().load(getString(R.string.FontPrimary)))
                .setPrimaryTextGravity(Gravity.CENTER_HORIZONTAL)
                .setSecondaryTextGravity(Gravity.NO_GRAVITY)
                .setPrimaryTextSize(R.dimen.helpFontSize)
                .setSecondaryTextSize(R.dimen.helpFontSize)
                .setBackgroundColour(getResources().getColor(R.color.colorPrimary))
                .setPrimaryText(title)
                .setSecondaryText(content)
                .setBackButtonDismissEnabled(true)
                .setFocalColour(getResources().getColor(R.color.colorAccent))
                .setPromptStateChangeListener((prompt, state) -> {
                    // focal or non-focal area pressed
                    if (state == 3 || state == 8) {
                        if (finalVTarget instanceof TextViewEx) {
                            ((TextViewEx) finalVTarget).setTextColor(getResources().getColor(R.color.textColorPrimary));
                        }
                        // The field is cleared before the flag is saved so the next
                        // showFirstRuntimeHelp call can show a prompt again. This method only
                        // writes the dontShowKey flag and never reads it.
                        materialTapTargetPrompt.finish();
                        materialTapTargetPrompt = null;
                        SystemPrefs.getInstance().setNotShownAgain(true, dontShowKey);
                    }
                })
                .show();
    }

    /**
     * Demo builds skip counting. Otherwise size is added to both the local and the global counter,
     * so 200 added to counters at 1000 and 5000 leaves 1200 and 5200.
     */
    public void saveRequestCounter(long size) {
        if (!SystemPrefs.getInstance().getDemoVersion()) {
            SystemPrefs.getInstance().setLocalCounter(SystemPrefs.getInstance().getLocalCounter() + size);
            SystemPrefs.getInstance().setGlobalCounter(SystemPrefs.getInstance().getGlobalCounter() + size);
        }
    }

    public SpannableStringBuilder applyFontToItem(String str) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(str);
        // The span covers the whole string and is inclusive at its end, so text later appended to
        // the builder also gets the primary font.
        spannableString.setSpan(new TypefaceSpanUtil("",
                        FontManager.getInstance().load(getString(R.string.FontPrimary))),
                0, spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    public void setDialogUiDesign(androidx.appcompat.app.AlertDialog dialog) {
        // Skips a finishing activity, where showing a dialog could fail because the window is
        // being removed.
        if (isFinishing()) return;
        Typeface typeface = FontManager.getInstance().load(getString(R.string.FontPrimary));
        // AlertDialog builds its buttons only when shown, so show must come before getButton.
        dialog.show();
        for (int res : new int[]{
                AlertDialog.BUTTON_POSITIVE,
                AlertDialog.BUTTON_NEGATIVE,
                AlertDialog.BUTTON_NEUTRAL}) {
            dialog.getButton(res).setTypeface(typeface);
            dialog.getButton(res).setTextSize(16);
        }
    }

    /**
     * With isFontApplied false the dialog is neither styled nor shown, so the caller must show it.
     */
    public void setDialogUiDesign(androidx.appcompat.app.AlertDialog dialog,
                                  boolean isFontApplied) {
        if (isFontApplied)
            setDialogUiDesign(dialog);

    }

    public int getNotificationIcon() {
        // LOLLIPOP is API 21, so the light icon is used from API 22 upward and the dark one on 21
        // and below.
        boolean useWhiteIcon = (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP);
        return useWhiteIcon ? R.drawable.ic_notification_light :
                R.drawable.ic_notification_dark;
    }

    public void checkNetworkConnectionErrorCount() {
        // The stored count is reset before the dialog is queued, so it does not reappear until
        // more than three new errors have been recorded.
        if (SystemPrefs.getInstance().getNetworkErrorCount() > MAXIMUM_NETWORK_ERROR) {
            SystemPrefs.getInstance().resetNetworkErrorCount();
            // runOnUiThread lets network code call this from background threads while the dialog
            // is still built on the UI thread.
            runOnUiThread(() ->
                    setDialogUiDesign(new AlertDialog.Builder(this, R.style.AlertDialogStyle)
                            .setTitle(applyFontToItem(getString(R.string.str_attention)))
                            .setMessage(applyFontToItem(getString(R.string.str_network_problem_detected)))
                            .setPositiveButton(R.string.str_ok, (dialog, which) -> {
                            }).create()));
        }
    }


    public void removeAccount() {
        signout();
    }

    /**
     * Only the first account of the "SoldeTiaBT" type is removed. With no such account nothing
     * happens, and the user stays on the current screen.
     */
    private void signout() {
        AccountManager accountManager = AccountManager.get(getBaseContext());
        Account[] accounts = accountManager.getAccountsByType("SoldeTiaBT");
        if (accounts.length > 0) {
            // App data is reset before the account is removed and before the login screen opens,
            // and finish then drops this activity from the back stack.
            accountViewModel.resetApplicationData();
            accountManager.removeAccount(accounts[0], null, null);
            startActivity(new Intent(this, AuthenticationActivity.class));
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults
    ) {
        // Only the accounts request code is handled. A grant leads straight to sign-out; a refusal
        // shows a toast and keeps the user signed in.
        if (requestCode == PERMISSION_ACCOUNTS_REQUEST_CODE) {
            if (PermissionUtil.isPermissionGranted(
                    permissions, grantResults, ACCOUNT_PERMISSION))
                signout();
            else
                showToastMessage(getString(R.string.str_permission_account_denied), Toast.LENGTH_SHORT);
        }
    }

    /**
     * A null positiveTextResId falls back to R.string.got_it, and a null callBack makes the
     * positive button just dismiss. The Kotlin-style actions return Unit.INSTANCE.
     */
    protected void showMessageDialog(
            int icon,
            int title,
            int message,
            @Nullable Integer positiveTextResId,
            IDialogListener callBack) {
        FragmentManager fragmentManager = getFragmentManager();
        // Returns early when the platform fragment manager is null, although the dialog is then
        // shown through the support manager under the MESSAGE_DIALOG tag.
        if (fragmentManager == null) return;
        new SoldeTiaDialogBuilder()
                .setIcon(icon)
                .setTitleResource(title)
                .setContentResource(message)
                .setPositiveButtonResource(positiveTextResId == null ?
                        R.string.got_it : positiveTextResId)
                .setPositiveButtonAction(callBack == null ? dialog -> {
                    dialog.dismiss();
                    return Unit.INSTANCE;
                } : dialog -> {
                    callBack.onClick(dialog);
                    return Unit.INSTANCE;
                })
                .setCloseButtonAction(dialog -> {
                    dialog.dismiss();
                    return Unit.INSTANCE;
                })
                .build().show(getSupportFragmentManager(), MESSAGE_DIALOG);
    }

    protected boolean isNull(View view) {
        return (view == null);
    }
}
