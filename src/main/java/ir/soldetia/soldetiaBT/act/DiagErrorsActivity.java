/*
 * Reads the stored diagnostic trouble codes from a dongle, has a view model translate them, and
 * lists the translated rows. It also saves a health record, and lets the user delete the codes,
 * read them again, share them or check them by SMS. initLayout starts a read through
 * DongleManager, and onReadErrorsDataReceived parses the reply and passes the raw codes to
 * diagnosticTranslatorViewModel. The observer set in observeOnApi then routes the result to
 * onSuccess, which saves and shows it, or to onError, which can offer an SMS check. readmode
 * selects the failure texts, and encodedErrorCodes keeps the codes that can be resent by SMS. SMS
 * replies come back through update and build up in the static messageText.
 */
package ir.soldetia.soldetiaBT.act;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import ir.soldetia.soldetiaBT.SoldeTiaApplication;
import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.act.base.BaseActionbarActivity;
import ir.soldetia.soldetiaBT.act.base.BaseBluetoothStateChangedActivity;
import ir.soldetia.soldetiaBT.auth.SmsObservableObject;
import ir.soldetia.soldetiaBT.communication.connection.base.Listeners.OnDataReceivedListener;
import ir.soldetia.soldetiaBT.communication.dto.CarDto;
import ir.soldetia.soldetiaBT.communication.dto.CarHealthInfoDto;
import ir.soldetia.soldetiaBT.communication.dto.CarHealthInfoItemDto;
import ir.soldetia.soldetiaBT.communication.dto.DeviceDto;
import ir.soldetia.soldetiaBT.communication.model.AuthenticationRequiredException;
import ir.soldetia.soldetiaBT.communication.model.DTCResult;
import ir.soldetia.soldetiaBT.communication.services.models.DiagnosticTranslatorResult;
import ir.soldetia.soldetiaBT.fragment.dialog.comment.showComments.DialogShowCommentsFragment;
import ir.soldetia.soldetiaBT.fragment.dialog.message.IDialogBuilder;
import ir.soldetia.soldetiaBT.fragment.dialog.message.SoldeTiaDialogBuilder;
import ir.soldetia.soldetiaBT.module.CarManager;
import ir.soldetia.soldetiaBT.module.DongleManager;
import ir.soldetia.soldetiaBT.module.ModuleStringUtil;
import ir.soldetia.soldetiaBT.module.model.EcuModel;
import ir.soldetia.soldetiaBT.module.model.EcuSystemModel;
import ir.soldetia.soldetiaBT.module.parser.ErrorCodeParser;
import ir.soldetia.soldetiaBT.presenter.CarHealthInfoPresenter;
import ir.soldetia.soldetiaBT.util.DimenUtil;
import ir.soldetia.soldetiaBT.util.PermissionUtil;
import ir.soldetia.soldetiaBT.util.extension.NumericExtension;
import ir.soldetia.soldetiaBT.util.extension.StringExtension;
import ir.soldetia.soldetiaBT.util.log.Logger;
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs;
import ir.soldetia.soldetiaBT.view.TextViewEx;
import ir.soldetia.soldetiaBT.viewmodel.AddDiagnosticCommentViewModel;
import ir.soldetia.soldetiaBT.viewmodel.DiagnosticTranslatorViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Acts as the action bar listener so the share icon can be handled, and as an Observer of
 * SmsObservableObject for SMS replies; it registers in onCreate and unregisters in onDestroy.
 */
public class DiagErrorsActivity extends BaseBluetoothStateChangedActivity implements BaseActionbarActivity.OnActionBarItemsClickedListener, Observer {
    /**
     * خطاهای ذخیره شده خوانده شده و در لیست نمایش داده می شوند.
     */
    private static final int READ_MODE_INITIALIZE = 0;
    /**
     * پس از حذف خطاها، خطاهای ذخیره شده مجددا خوانده شده و در لیست نمایش داده می شوند.
     */
    private static final int READ_MODE_AFTER_REMOVE = 1;
    /**
     * خطاهای ذخیره شده مجددا خوانده شده و در لیست نمایش داده می شوند.
     */
    private static final int READ_MODE_RELOAD = 2;

    DiagnosticTranslatorViewModel diagnosticTranslatorViewModel;
    private DialogShowCommentsFragment dialogShowComments;
    AddDiagnosticCommentViewModel addDiagnosticCommentViewModel;
    /**
     * Translated rows in the form "title - id". Only onSuccess adds to it, and each dongle reply
     * clears it first. showErrors and the row click listeners read it by index.
     */
    private List<String> errorCodes = new ArrayList<>();
    /**
     * Raw codes that were last sent for translation. Every dongle reply sets it to null, it is
     * assigned only after translate returns, and onReadBySms sets it to null again. onError checks
     * for null to decide whether there is anything to send by SMS.
     */
    private List<String> encodedErrorCodes;
    /**
     * Request code used when the SMS permissions are missing.
     */
    private static final int PERMISSION_SEND_SMS_REQUEST_CODE = 4;

    private TextView txtErrorStatus;
    private TextView txtStatus;
    private LinearLayout lytItems;
    private LinearLayout lytStatus;
    private ScrollView lytErrors;
    private TextViewEx btnDelete;
    private LinearLayout lytBottomBar;
    private ProgressBar prgDtcRead;
    private View verticalLine;
    private int positionInHomeDtc = -1;
    private int readmode = READ_MODE_INITIALIZE;// 0 => اولیه
    // 1 => حذف خطاها
    // 2=> خواندن مجدد
    private String msg = "";
    /**
     * Number that sendSMS sends every packet to.
     */
    public static final String SMS_ORIGIN = "10000000000000";
    public static final String SMS_ORIGIN_SENDER = "9800000000000000";

    /**
     * Progress dialog that is dismissed when the SMS replies are complete or when sending throws;
     * it is checked for null before each dismiss.
     */
    private ProgressDialog dialog;
    /**
     * sendSMS sends only when all three permissions are granted; otherwise it requests them with
     * PERMISSION_SEND_SMS_REQUEST_CODE.
     */
    String[] SMS_PERMISSIONS = {
            Manifest.permission.SEND_SMS,
            Manifest.permission.RECEIVE_SMS,
            Manifest.permission.READ_SMS
    };
    /**
     * Filtered SMS reply text gathered across update calls and reset by onReadBySms. Because it is
     * static, it outlives this activity instance.
     */
    static String messageText = "";
    /**
     * SMS bodies built by onReadBySms, each holding at most four codes.
     */
    List<String> dtcPacket;
    private int errorCounter = 0;
    private final String DIALOG_SHOW_COMMENTS = "Dialog Show Comments";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionbarTitle(R.string.act_dtc_title);
        // Both view models are scoped to this activity, so they survive configuration changes.
        diagnosticTranslatorViewModel = ViewModelProviders.of(this).get(DiagnosticTranslatorViewModel.class);
        addDiagnosticCommentViewModel = ViewModelProviders.of(this).get(AddDiagnosticCommentViewModel.class);
        // The translation observer is attached before initLayout starts the first dongle read,
        // whose reply leads to translate.
        observeOnApi();
        // Sets up the location client so getLocation can supply a position for translation
        // requests and saved records.
        buildGoogleApiClient();
        createLocationRequest();
        buildLocationSettingsRequest();
        getGoogleApiClient().connect();
        initLayout();
        setOnActionBarItemClickedListener(this);
        // From here on, incoming SMS replies are delivered to update.
        SmsObservableObject.getInstance().addObserver(this);
    }

    void initLayout() {
        // Must run before the view lookups below.
        setContentView(R.layout.act_diag_errors);
        txtErrorStatus = (TextView) findViewById(R.id.txtErrorStatus);
        txtStatus = (TextView) findViewById(R.id.txtStatus);
        lytItems = (LinearLayout) findViewById(R.id.lytItems);
        lytStatus = (LinearLayout) findViewById(R.id.lytStatus);
        lytErrors = (ScrollView) findViewById(R.id.lytErrors);
        lytBottomBar = (LinearLayout) findViewById(R.id.bottom_bar);
        prgDtcRead = (ProgressBar) findViewById(R.id.prgDtcRead);
        verticalLine = findViewById(R.id.verticalLine);

        btnDelete = (TextViewEx) findViewById(R.id.btnClear);
        // Deleting first asks for confirmation. On yes, the list and bottom bar are hidden and a
        // remove command is sent. Its reply goes to onRemoveErrorsDataReceived, which on OK starts
        // a reread in READ_MODE_AFTER_REMOVE.
        btnDelete.setOnClickListener(v -> setDialogUiDesign(
                new AlertDialog.Builder(DiagErrorsActivity.this, R.style.AlertDialogStyle).setTitle(applyFontToItem(getString(R.string.remove_dtc)))
                        .setMessage(applyFontToItem(getString(R.string.sure_to_delete_items)))
                        .setPositiveButton(R.string.str_yes, (dialog, whichButton) -> {
                            txtErrorStatus.setText(getString(R.string.removing_dtc_please_wait));
                            txtErrorStatus.setVisibility(View.VISIBLE);
                            prgDtcRead.setVisibility(View.VISIBLE);
                            txtStatus.setVisibility(View.GONE);
                            lytErrors.setVisibility(View.GONE);
                            lytBottomBar.setVisibility(View.GONE);
                            DongleManager.getInstance().sendCommand_RemoveErrors(1, onRemoveErrorsDataReceived);
                        }).setNeutralButton(R.string.cancel, null).create()));

        // A reread hides the share icon and the results, then reads in READ_MODE_RELOAD so that a
        // failure shows the reread message.
        findViewById(R.id.btnReread).setOnClickListener(v -> {
            showActionbarRightIcon(false);
            txtErrorStatus.setText(getString(R.string.please_wait));
            txtErrorStatus.setVisibility(View.VISIBLE);
            prgDtcRead.setVisibility(View.VISIBLE);
            lytStatus.setVisibility(View.GONE);
            lytErrors.setVisibility(View.GONE);
            lytBottomBar.setVisibility(View.GONE);
            readErrors(READ_MODE_RELOAD);
        });

        // Starting state: a wait message and a progress bar while the first read runs.
        txtErrorStatus.setText(getString(R.string.please_wait));
        txtErrorStatus.setVisibility(View.VISIBLE);
        lytStatus.setVisibility(View.GONE);
        prgDtcRead.setVisibility(View.VISIBLE);
        lytErrors.setVisibility(View.GONE);
        lytBottomBar.setVisibility(View.GONE);
        readErrors(READ_MODE_INITIALIZE);
    }

    void readErrors(int readmode) {
        // readmode is stored before the command is sent because the reply listener reads it to
        // pick the failure text and the after-removal toast.
        this.readmode = readmode;
        DongleManager.getInstance().sendCommand_ReadErrors(1, onReadErrorsDataReceived);
        lytStatus.setVisibility(View.GONE);
    }

    /**
     * Rebuilds the rows from errorCodes and adds a 1 dp divider after every item. msg gets one
     * line per item for sharing and is rebuilt on each call. With no codes, only
     * the vertical line and the share icon are hidden; the rest of the screen is left as the
     * caller set it.
     */
    void showErrors() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // 1 dp converted to pixels; it is truncated to int for the divider height.
        float height = DimenUtil.dp2px(this, 1);
        lytItems.removeAllViews();
        msg = "";

        int dividerColor = ContextCompat.getColor(this, R.color.white_30);

        for (int i = 0; i < errorCodes.size(); ++i) {
            // The lookup key is "ER" plus the whole entry, and the entry itself is the fallback;
            // for "Misfire - P0300" the key is "ERMisfire - P0300". This text feeds only msg,
            // while the row text comes from CarHealthInfoItemDto.
            String description = ModuleStringUtil.getInstance().getString("ER" + errorCodes.get(i), errorCodes.get(i));

            ViewGroup viewGroupItem = (RelativeLayout) layoutInflater.inflate(R.layout.view_errors_item, lytItems, false);
            TextView textViewId = viewGroupItem.findViewById(R.id.txtErrorCode);
            TextView textViewDescription = viewGroupItem.findViewById(R.id.txt_error_description);
            msg += "*" + description + "\n\n";
            String id;
            String describe;
            // Each row gets its own dto, which its click listener captures and fills with an id
            // only when the row is tapped.
            CarHealthInfoItemDto carHealthInfoItemDto = new CarHealthInfoItemDto();
            id = carHealthInfoItemDto.toId(errorCodes.get(i));
            describe = carHealthInfoItemDto.toDescription(errorCodes.get(i));
            textViewId.setText(id);
            textViewDescription.setText(describe);
            textViewId.setTag(id);
            textViewDescription.setTag(describe);

            View.OnClickListener onClickListener = onClickListener(i, carHealthInfoItemDto);
            textViewId.setOnClickListener(onClickListener);
            textViewDescription.setOnClickListener(onClickListener);

            lytItems.addView(viewGroupItem);
            LinearLayout divider = new LinearLayout(this);
            divider.setBackgroundColor(dividerColor);
            divider.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) height));
            lytItems.addView(divider);
        }
        // With codes present, the list, bottom bar, delete button and share icon are revealed and
        // the progress views are hidden.
        if (errorCodes.size() > 0) {
            btnDelete.setVisibility(View.VISIBLE);
            showActionbarRightIcon(true);
            txtErrorStatus.setVisibility(View.GONE);
            prgDtcRead.setVisibility(View.GONE);
            verticalLine.setVisibility(View.VISIBLE);
            lytErrors.setVisibility(View.VISIBLE);
            lytBottomBar.setVisibility(View.VISIBLE);
        } else {
            verticalLine.setVisibility(View.GONE);
            showActionbarRightIcon(false);
        }
    }

    @NotNull
    private View.OnClickListener onClickListener(int i, CarHealthInfoItemDto carHealthInfoItemDto) {
        return v -> {
            carHealthInfoItemDto.setId(carHealthInfoItemDto.toId(errorCodes.get(i)));
            String diagnosticId = carHealthInfoItemDto.getId();
            EcuModel selectedEcuModel = CarManager.getInstance().getSelectedEcu();
            if (StringExtension.Companion.isNullOrEmpty(diagnosticId) || null == selectedEcuModel) {
                showToastMessage(getResources().getString(R.string.operation_cannot_be_done), Toast.LENGTH_SHORT);
            } else {
                showCommentOnDiagnosticIdDialog(diagnosticId + selectedEcuModel.getFullID());
            }
        };
    }

    /**
     * Builds one CarHealthInfoDto for the favorite car and passes it to CarHealthInfoPresenter;
     * nothing is saved when there is no favorite car. Location, ECU ids, items and the device
     * serial are optional. A missing ECU or ECU system stores the localized unknown text.
     */
    private void saveResultOnDatabase(List<String> errorCodes) {
        long timestamp = new Date().getTime();
        CarDto car = SystemPrefs.getInstance().getFavoriteCar();
        if (null == car) {
            showToastMessage(getResources().getString(R.string.operation_failure), Toast.LENGTH_SHORT);
            return;
        }
        CarHealthInfoDto carHealthInfoDto = new CarHealthInfoDto();
        carHealthInfoDto.setCarId(car.getId());
        // Null and empty both give 0, otherwise the size is used; three codes give 3.
        carHealthInfoDto.setTotalErrors(null == errorCodes || 0 == errorCodes.size() ? 0L : errorCodes.size());
        carHealthInfoDto.setTimestamp(timestamp);
        Location location = getLocation();
        // Without a location the coordinates and altitude stay unset.
        if (null != location) {
            carHealthInfoDto.setLatitude(location.getLatitude());
            carHealthInfoDto.setLongitude(location.getLongitude());
            carHealthInfoDto.setAltitude(NumericExtension.INSTANCE.tryParseInt(location.getAltitude()));
        }
        EcuSystemModel ecuSystem = CarManager.getInstance().getSelectedEcuSystem();
        if (null == ecuSystem) {
            carHealthInfoDto.setEcuId(getResources().getString(R.string.str_unknown));
        } else {
            carHealthInfoDto.setEcuId(ecuSystem.getFullID());
        }
        EcuModel ecu = CarManager.getInstance().getSelectedEcu();
        if (null == ecu) {
            carHealthInfoDto.setCarEcuId(getResources().getString(R.string.str_unknown));
        } else {
            carHealthInfoDto.setCarEcuId(ecu.getFullID());
        }

        // Items are attached only when there is at least one code. Each one is split by the dto
        // into an id and a description.
        if (null != errorCodes && 0 != errorCodes.size()) {
            ArrayList<CarHealthInfoItemDto> carHealthInfoItemDtos = new ArrayList<>();
            CarHealthInfoItemDto carHealthInfoItemDto;
            for (String error : errorCodes) {
                carHealthInfoItemDto = new CarHealthInfoItemDto();
                carHealthInfoItemDto.setDescription(carHealthInfoItemDto.toDescription(error));
                carHealthInfoItemDto.setId(carHealthInfoItemDto.toId(error));
                carHealthInfoItemDtos.add(carHealthInfoItemDto);
            }
            carHealthInfoDto.setCarHealthInfoItems(carHealthInfoItemDtos);
        }

        DeviceDto device = SystemPrefs.getInstance().getFavoriteDevice();
        if (null != device) {
            carHealthInfoDto.setSerial(device.getSerial());
        }
        CarHealthInfoPresenter.INSTANCE.add(carHealthInfoDto);
    }

    @Override
    protected void onStart() {
        // The client connects again on each start because onStop disconnects it.
        super.onStart();
        // Connect the client.
        getGoogleApiClient().connect();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Location updates resume only when the client is connected and requestingLocationUpdates
        // is set.
        if (getGoogleApiClient().isConnected() && requestingLocationUpdates) {
            startLocationUpdates();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Updates are stopped only while connected, matching the check in onResume.
        if (getGoogleApiClient().isConnected()) {
            stopLocationUpdates();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        getGoogleApiClient().disconnect();
    }

    @Override
    public void showActionbarRightIcon(boolean show) {
        // The share icon belongs to the action bar layout and is looked up on each call.
        ImageView btnRightInActionBar = (ImageView) findViewById(R.id.btnRightInActionBar);
        if (show) {
            btnRightInActionBar.setImageResource(android.R.drawable.ic_menu_share);
            btnRightInActionBar.setVisibility(View.VISIBLE);
        } else {
            btnRightInActionBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRightTextInActionBarClicked() {
        // do nothing.
    }

    @Override
    public void onRightIconInActionBarClicked() {
        // msg stays empty until showErrors has built at least one row, so tapping the icon before
        // then does nothing.
        if (!TextUtils.isEmpty(msg)) {
            intentMessageTelegram();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops SMS replies from reaching this finished instance.
        SmsObservableObject.getInstance().deleteObserver(this);
        // A stop command for the selected car is sent only while the dongle is connected, and no
        // reply listener is given.
        if (DongleManager.getInstance().isConnectedToDiag()) {
            DongleManager.getInstance().sendCommand_Stop(CarManager.getInstance().getSelectedCar().getFullID(), null);
        }
    }

    /**
     * Called by SmsObservableObject for each incoming reply SMS. Replies are appended to the
     * static messageText until SoldeTiaApplication.smsPacketSize drops below 1, and only then is
     * the progress dialog dismissed and the whole text shown. The counter is checked before it is
     * decremented, so with a count of 2 the text appears on the third reply.
     */
    @Override
    public void update(Observable observable, Object dataObject) {
        StringBuilder filteredResponse = new StringBuilder();
        // Keep only the lines between the first line and the last two lines
        String[] responseParts = dataObject.toString().split("\n");
        // For a five-line reply, the lines at indexes 1 and 2 are kept and joined with no
        // separator; a reply of three lines or fewer adds nothing.
        for (int i = 1; i < responseParts.length - 2; i++) {
            filteredResponse.append(responseParts[i]);
        }
        messageText += filteredResponse;
        if (SoldeTiaApplication.smsPacketSize < 1) {
            if (null != dialog) {
                dialog.dismiss();
            }
            // Switches to the status layout with an empty status text before the dialog is shown.
            runOnUiThread(() -> layoutElementShow(""));
            // Every occurrence of "s No:" is removed from the text shown.
            setDialogUiDesign(
                    new AlertDialog.Builder(DiagErrorsActivity.this, R.style.AlertDialogStyle).setMessage(applyFontToItem(messageText.replace("s No:", "")))
                            .setNeutralButton(R.string.str_ok, null).create());
        }
        SoldeTiaApplication.smsPacketSize--;
    }

    /**
     * Shows the comments of the given diagnostic id
     */
    private void showCommentOnDiagnosticIdDialog(String diagnosticId) {
        dialogShowComments = DialogShowCommentsFragment.Companion.newInstance(diagnosticId);
        dialogShowComments.show(getSupportFragmentManager(), DIALOG_SHOW_COMMENTS);
    }

    /**
     * Groups the codes four per SMS. Each body starts with the favorite device serial and the
     * selected ECU full id, each on its own line, followed by one trimmed code per line. Six codes
     * give two bodies: codes 1 to 4, then codes 5 and 6.
     */
    private void onReadBySms(List<String> encodedErrorCodes) {
        int limit = 4;
        String dtcWithEcuId = "";

        dtcPacket = new ArrayList<>();
        for (int i = 1; i <= encodedErrorCodes.size(); i++) {
            dtcWithEcuId += String.format("%s\n", encodedErrorCodes.get(i - 1).trim());
            // A group is flushed whenever i reaches a multiple of four.
            if (i % limit == 0) {
                dtcWithEcuId = SystemPrefs.getInstance().getFavoriteDevice().getSerial() + "\n"
                        + CarManager.getInstance().getSelectedEcu().getFullID() + "\n" + dtcWithEcuId;
                dtcPacket.add(dtcWithEcuId);
                dtcWithEcuId = "";
            } else if (i == encodedErrorCodes.size() && i % limit != 0) {
                dtcWithEcuId = SystemPrefs.getInstance().getFavoriteDevice().getSerial() + "\n"
                        + CarManager.getInstance().getSelectedEcu().getFullID() + "\n" + dtcWithEcuId;
                dtcPacket.add(dtcWithEcuId);
                dtcWithEcuId = "";
            }

        }
        // Reply text and pending codes are reset before sending. update then starts from empty
        // text, and a later SMS offer needs a new translate.
        messageText = "";
        this.encodedErrorCodes = null;
        sendSMS();
    }

    /**
     * Sends only when all SMS permissions are held; otherwise it only requests them. The
     * waiting-for-SMS flag in SystemPrefs is set before any send is scheduled.
     */
    public void sendSMS() {

        if (PermissionUtil.checkPermission(this, SMS_PERMISSIONS)) {
            try {
                SystemPrefs.getInstance().setIsWaitingForSms(true);
                SmsManager smsManager = SmsManager.getDefault();
                for (String sms : dtcPacket) {
                    // Each packet is posted on handler to be sent 2000 ms after it is posted.
                    handler.postDelayed(
                            () -> smsManager.sendTextMessage(SMS_ORIGIN, null, sms, null, null), 2000);
                }
            } catch (Exception ex) {
                // An exception while scheduling is logged and dismisses the progress dialog if
                // there is one.
                Logger.getInstance().error(getString(R.string.log_err_exception_in_sending_sms), ex);
                if (null != dialog) {
                    dialog.dismiss();
                }
            }
        } else {
            PermissionUtil.requestPermission(this, PERMISSION_SEND_SMS_REQUEST_CODE, SMS_PERMISSIONS);
        }
    }

    /**
     * Generate an intent to share via telegram
     */
    void intentMessageTelegram() {
        // Two messenger package names are checked in order, and the text is shared with the first
        // one installed; when neither is installed a toast is shown.
        boolean isAppInstalledTelegramInSystem = isAppAvailable(getApplicationContext(), "org.telegram.messenger");
        boolean isAppInstalledTelegramInSystem2 = isAppAvailable(getApplicationContext(), "org.thunderdog.challegram");


        if (isAppInstalledTelegramInSystem) {
            shareIntent("org.telegram.messenger");
        } else if (isAppInstalledTelegramInSystem2) {
            shareIntent("org.thunderdog.challegram");
        } else {
            showToastMessage(getString(R.string.chcktelegram), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Shows the given status text
     */
    private void setStatus(String text) {
        // Status text appears in lytStatus, separate from txtErrorStatus.
        txtStatus.setText(text);
        txtStatus.setVisibility(View.VISIBLE);
        lytStatus.setVisibility(View.VISIBLE);
    }

    /**
     * Intent to share the result of scanning by other apps on the device
     */
    private void shareIntent(final String packagename) {
        // Plain text is shared only with the given package. It is the start message formatted with
        // the ECU system and car names, then msg, then a closing line and hashtags for ECU system,
        // ECU, manufacturer and car, with spaces turned into underscores. For example, a car named
        // "My Car" becomes "#My_Car". All four selections must be non-null.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.setPackage(packagename);
        String startMsg = getString(R.string.startMsgShareTel,
                CarManager.getInstance().getSelectedEcuSystem().getName().replace(" ", "_"),
                CarManager.getInstance().getSelectedCar().getName().replace(" ", "_"));
        String endMsg = getString(R.string.endMsgShareTel) + ".\n"

                + "#" + CarManager.getInstance().getSelectedEcuSystem().getName().replace(" ", "_") + "\n" + "#"
                + CarManager.getInstance().getSelectedEcu().getName().replace(" ", "_") + "\n" + "#"
                + CarManager.getInstance().getSelectedManufacturer().getName().replace(" ", "_") + "\n" + "#"
                + CarManager.getInstance().getSelectedCar().getName().replace(" ", "_");
        share.putExtra(Intent.EXTRA_TEXT, startMsg + msg + endMsg);
        startActivity(Intent.createChooser(share, getString(R.string.str_share)));
    }

    /**
     * @param ctx         getApplicationContext
     * @param packageName application name
     * @return true if the application is installed
     */

    public static boolean isAppAvailable(Context ctx, String packageName) {
        PackageManager pm = ctx.getPackageManager();
        // The package is looked up in PackageManager; NameNotFoundException means it is not
        // installed, and it is logged before false is returned.
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.getInstance().error("Package Manager, Name Not Found Exception", e);
            return false;
        }
    }

    /**
     * Shows a status from a string resource after switching to the status layout.
     */
    void layoutElementShow(int id) {
        layoutElementVisibility();
        txtErrorStatus.setText(id);
    }

    void layoutElementShow(String text) {
        layoutElementVisibility();
        txtErrorStatus.setText(text);
    }

    /**
     * Status layout used after failures and SMS results: the message is visible, the list is
     * hidden, and the delete button and bottom bar are shown without the share icon.
     */
    void layoutElementVisibility() {
        txtErrorStatus.setVisibility(View.VISIBLE);
        lytErrors.setVisibility(View.GONE);
        btnDelete.setVisibility(View.VISIBLE);
        showActionbarRightIcon(false);
        prgDtcRead.setVisibility(View.GONE);
        lytBottomBar.setVisibility(View.VISIBLE);
        findViewById(R.id.verticalLine).setVisibility(View.VISIBLE);
    }

    /**
     * Like layoutElementVisibility, except that the message and vertical line are hidden; callers
     * follow it with setStatus.
     */
    private void layoutVisibilityForNoDtcErr() {
        txtErrorStatus.setVisibility(View.GONE);
        lytErrors.setVisibility(View.GONE);
        showActionbarRightIcon(false);
        btnDelete.setVisibility(View.VISIBLE);
        prgDtcRead.setVisibility(View.GONE);
        lytBottomBar.setVisibility(View.VISIBLE);
        findViewById(R.id.verticalLine).setVisibility(View.GONE);
    }

    private void onSuccess(List<DiagnosticTranslatorResult> result) {
        String id;
        String errorTitle;
        // An empty id becomes "", and an empty title becomes the localized server-empty text;
        // title "Misfire" with id "P0300" gives "Misfire - P0300".
        for (DiagnosticTranslatorResult diagnosticTranslatorResult : result) {
            id = StringExtension.Companion.isNullOrEmpty(diagnosticTranslatorResult.getId())
                    ? ""
                    : diagnosticTranslatorResult.getId();
            errorTitle = StringExtension.Companion.isNullOrEmpty(diagnosticTranslatorResult.getTitle())
                    ? getString(R.string.error_code_server_empty)
                    : diagnosticTranslatorResult.getTitle();

            errorCodes.add(String.format("%s - %s", errorTitle, id));
        }

        // The save runs before display, and both use the whole list, which the dongle reply
        // cleared before the request.
        saveResultOnDatabase(errorCodes);
        showErrors();
    }

    /**
     * @param codes        Main information of codes
     * @param errorMessage error massage from server that using in actual dialog
     */
    private void onError(List<String> codes, String errorMessage) {
        // With no pending codes there is nothing to resend, so the dialog without the SMS button
        // is used instead.
        if (encodedErrorCodes == null) {
            onError(errorMessage, false);
            return;
        }

        // Otherwise this offers an SMS check on the given codes, or OK, which shows the status
        // layout with an empty text.
        setDialogUiDesign(new AlertDialog.Builder(DiagErrorsActivity.this, R.style.AlertDialogStyle)
                .setMessage(applyFontToItem(getString(R.string.alert_no_internet_dtc)))
                .setNeutralButton(R.string.str_check_by_sms, (dialog, which) -> onReadBySms(codes))
                .setPositiveButton(R.string.str_ok, (dialog, which) -> runOnUiThread(() -> layoutElementShow("")))
                .create());
    }

    private void onError(String errorMessage, boolean showSms) {
        // A null message is treated as empty.
        String message = errorMessage == null ? "" : errorMessage;
        if (!message.isEmpty()) {
            try {
                // A non-empty message is tried as the name of a string resource. If it is not one,
                // getString throws, the exception is caught and the raw server text is kept.
                message = getString(getResources().getIdentifier(message, "string", getPackageName()));
            } catch (Exception ignore) {
            }
        }
        SoldeTiaDialogBuilder soldeTiaDialogBuilder = new SoldeTiaDialogBuilder();
        // With no message, the no-internet text is shown.
        if (!message.isEmpty()) {
            soldeTiaDialogBuilder.setContentText(message);
        } else {
            soldeTiaDialogBuilder.setContentResource(R.string.alert_no_internet_dtc);
        }
        IDialogBuilder dialogBuilder = soldeTiaDialogBuilder
                .setIcon(R.drawable.ic_warning)
                .setNegativeButtonResource(R.string.cancel)
                .setNegativeButtonAction((dialog) -> {
                    dialog.dismiss();
                    return Unit.INSTANCE;
                })
                .setCloseButtonAction((dialog) -> {
                    dialog.dismiss();
                    return Unit.INSTANCE;
                })
                .isCancelable(true);
        // The SMS button is added only on request. At tap time it reads the current
        // encodedErrorCodes and reopens this dialog without the button if they have since become
        // null.
        if (showSms) {
            dialogBuilder = dialogBuilder.setPositiveButtonResource(R.string.str_check_by_sms)
                    .setPositiveButtonAction((dialog) -> {
                        DiagErrorsActivity activity = DiagErrorsActivity.this;
                        List<String> codes = activity.encodedErrorCodes;
                        if (codes == null) {
                            activity.onError(errorMessage, false);
                        } else {
                            activity.onReadBySms(codes);
                            Toast.makeText(activity, R.string.str_sms_dtc, Toast.LENGTH_LONG).show();
                        }
                        dialog.dismiss();
                        return Unit.INSTANCE;
                    });
        }
        dialogBuilder.build().show(getSupportFragmentManager(), "SoldeTiaDialogFragment");
        // Copied to a final local so the lambda below can capture the resolved message.
        String shownMessage = message;
        // The status text is the resolved message and may be empty.
        runOnUiThread(() -> layoutElementShow(shownMessage));
    }

    private void observeOnApi() {
        // A null payload and an empty result both open the error dialog with the SMS option; only
        // a non-empty result reaches onSuccess.
        diagnosticTranslatorViewModel.getPayload().observe(this, diagnosticTranslatorDto -> {
            if (null == diagnosticTranslatorDto) {
                onError(null, true);
                return;
            }

            if (diagnosticTranslatorDto.getResult() == null || diagnosticTranslatorDto.getResult().size() == 0) {
                onError(diagnosticTranslatorDto.getErrorMessage(), true);
                return;
            }

            onSuccess(diagnosticTranslatorDto.getResult());
        });
    }

    /*
     * #############
     * #LISTENERS#
     * #############
     */

    OnDataReceivedListener onReadErrorsDataReceived = new OnDataReceivedListener() {

        @Override
        public void onReceiveFailed(long requestId) {
            // Clearing pending codes keeps a later error dialog from offering SMS for codes from
            // an earlier read.
            encodedErrorCodes = null;
            Logger.getInstance().info(getString(R.string.log_inf_on_receive_failed));

            // Views are touched only inside runOnUiThread. The text depends on readmode: after
            // removal, reread, or the initial read.
            runOnUiThread(() -> {
                if (readmode == READ_MODE_AFTER_REMOVE) {// Reading after removal of the errors in the dongle
                    layoutElementShow(R.string.failed_updating_list_after_error_delete);
                } else if (readmode == READ_MODE_RELOAD)
                    layoutElementShow(R.string.failed_rereading_error_codes);
                else
                    layoutElementShow(R.string.error_on_reading);
            });

        }

        @Override
        public void onDataReceived(long requestId, String response) {
            // Stays null unless translate is reached and returns below.
            encodedErrorCodes = null;
            Logger.getInstance().info(getString(R.string.log_inf_on_data_received, response));

            // A copy is kept so that a failed reread or post-removal read can restore the previous
            // list; a failed initial read leaves it empty.
            List<String> prevErrorsList = new ArrayList<>(errorCodes);
            errorCodes.clear();

            // NOK markers and line breaks are stripped, then the rest is split on #; "A#\r\nB#"
            // gives the packets A and B.
            response = response.replace("NOK", "").replace("\r", "").replace("\n", "");
            String[] packets = response.split("#");

            List<String> encodedCodes = new ArrayList<>();
            for (String packet : packets) {
                if (packet.equals(""))
                    continue;
                // A null from the parser means a bad packet and aborts the whole read as a
                // failure. An empty list means no codes and ends the read even if earlier packets
                // had codes. Otherwise the codes are collected.
                List<String> result = ErrorCodeParser.parseErrorCodeMessage(packet);
                if (result == null) {
                    if (readmode == READ_MODE_INITIALIZE) {
                        errorCodes.clear();
                    } else {
                        errorCodes = prevErrorsList;
                    }

                    // Calls the failure handler directly, which also clears encodedErrorCodes and
                    // shows the readmode message.
                    onReceiveFailed(requestId);
                    return;
                } else if (result.size() == 0) {
                    errorCodes.clear();
                    notErrorFound();
                    return;
                } else {
                    encodedCodes.addAll(result);
                }
            }

            // encodedCodes is empty here only when every packet was empty, and then the no-DTC
            // layout is shown.
            runOnUiThread(() -> {
                if (encodedCodes.size() != 0) {
                    setStatus(getString(R.string.str_status_retrieving_dtc_from_server, encodedCodes.size()));
                    prgDtcRead.setVisibility(View.VISIBLE);
                } else {
                    layoutVisibilityForNoDtcErr();
                    setStatus(getString(R.string.no_dtc_error));
                }
            });

            // Sets the text DTCResult uses for unknown codes before translation.
            DTCResult.setUnknownDescription(getString(R.string.unknown_error_code));
            if (!encodedCodes.isEmpty()) {
                try {
                    // encodedErrorCodes is assigned only after translate returns, so an
                    // AuthenticationRequiredException leaves it null.
                    diagnosticTranslatorViewModel.translate(getLocation(), encodedCodes);
                    encodedErrorCodes = encodedCodes;
                } catch (AuthenticationRequiredException ex) {
                }
            }

            runOnUiThread(() -> {
                // The toast appears only for the read that follows a removal.
                if (readmode == READ_MODE_AFTER_REMOVE) {
                    showToastMessage(
                            getString(R.string.error_deleted_list_update), Toast.LENGTH_LONG);
                }
            });
        }

        // The two posts run in order, so the layout is set before the status text.
        private void notErrorFound() {
            runOnUiThread(() -> {
                layoutVisibilityForNoDtcErr();
            });
            runOnUiThread(() -> {
                setStatus(getString(R.string.no_dtc_error));
            });
        }
    };

    OnDataReceivedListener onRemoveErrorsDataReceived = new OnDataReceivedListener() {

        @Override
        public void onReceiveFailed(long requestId) {
            Logger.getInstance().info(getString(R.string.log_inf_on_receive_failed));
            runOnUiThread(() -> {
                // Shows the delete-failed status on the status layout.
                layoutElementShow(R.string.deleting_errors_failed);
            });
        }

        @Override
        public void onDataReceived(long requestId, String response) {
            Logger.getInstance().info(getString(R.string.log_inf_on_data_received, response));
            // Only a reply that trims to exactly "OK" counts as success; anything else, including
            // an empty reply, takes the failure path with id -1.
            if (response.equals("") || (!response.trim().equals("OK"))) {
                onReceiveFailed(-1);
                return;
            }
            runOnUiThread(() -> {
                txtErrorStatus.setText(getString(R.string.please_wait));
            });
            // Reads again in READ_MODE_AFTER_REMOVE so the list shows what the dongle still holds,
            // and a failure shows the after-delete message.
            runOnUiThread(() -> {
                // Here information related to dtc errors on the chip is read and displayed  (mode =1)
                readErrors(READ_MODE_AFTER_REMOVE);
            });
        }
    };
}
