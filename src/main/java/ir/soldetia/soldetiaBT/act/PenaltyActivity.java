/*
 * Lets the user send a vehicle identifier by SMS to a fixed number, then shows a 90-second
 * countdown while waiting for the reply. Incoming messages arrive through update(), because the
 * activity registers itself with the SmsObservableObject singleton for its whole lifetime. A reply
 * holding the first marker word gets one character from it sent back automatically. A reply
 * holding the second marker word is split line by line into amount, number and date, which are
 * stored in SystemPrefs and shown. Any other reply re-enables sending and reports that there is no
 * penalty.
 */
package ir.soldetia.soldetiaBT.act;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.telephony.SmsManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.act.base.BaseActionbarActivity;
import ir.soldetia.soldetiaBT.auth.SmsObservableObject;
import ir.soldetia.soldetiaBT.util.FontManager;
import ir.soldetia.soldetiaBT.util.PermissionUtil;
import ir.soldetia.soldetiaBT.util.log.Logger;
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs;
import ir.soldetia.soldetiaBT.view.EditTextEx;
import ir.soldetia.soldetiaBT.view.TextViewEx;

import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

public class PenaltyActivity extends BaseActionbarActivity implements Observer {
    RelativeLayout lytSendSMS;
    TextViewEx txtPenaltyNumber, txtPenaltyAmount, txtPenaltyDate;
    /**
     * Destination of every outgoing SMS from this screen, both the first request in sendSMS and
     * the automatic answer in update.
     */
    public static final String SMS_ORIGIN_PENALTY = "1101202020";
    /**
     * All three permissions are checked and requested as one group, so sending goes ahead only
     * when every one of them is granted.
     */
    String[] SMS_PERMISSIONS = {Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS};
    private static final int PERMISSION_SEND_SMS_REQUEST_CODE = 4;
    TextViewEx btnSendSMS;
    /**
     * Stays null until the first send, which is why cancelTimer checks for null.
     */
    CountDownTimer cTimer = null;

    private EditTextEx edtCarID;
    private LinearLayout lytCarPenalties;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionbarTitle(R.string.penalties);
        // Paired with deleteObserver in onDestroy, so replies that arrive after the screen is gone
        // never reach its views.
        SmsObservableObject.getInstance().addObserver(this);
        initLayout();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps onFinish from touching views and showing a toast after the
        // activity is destroyed.
        cancelTimer();
        SmsObservableObject.getInstance().deleteObserver(this);
    }

    private TextView txtSMSTimer;

    private void initLayout() {
        setContentView(R.layout.act_penalties);
        lytSendSMS = (RelativeLayout) findViewById(R.id.lytSendSMS);
        txtSMSTimer = (TextView) findViewById(R.id.txt_penalty_sms_expire_timer);
        txtPenaltyNumber = findViewById(R.id.txt_penalty_number);
        txtPenaltyAmount = findViewById(R.id.txt_penalty_amount);
        txtPenaltyDate = findViewById(R.id.txt_penalty_date);
        btnSendSMS = findViewById(R.id.btn_send_sms);

        edtCarID = findViewById(R.id.edt_car_id);
        lytCarPenalties = (LinearLayout) findViewById(R.id.lyt_penalties);

        String carID = SystemPrefs.getInstance().getCarVin();

        // The results panel appears at start only when an earlier reply stored an amount;
        // otherwise it keeps the visibility set by the layout.
        if (SystemPrefs.getInstance().getPenaltyAmount() != null)
            lytCarPenalties.setVisibility(View.VISIBLE);

        txtPenaltyNumber.setText(SystemPrefs.getInstance().getPenaltyNumber());
        txtPenaltyAmount.setText(SystemPrefs.getInstance().getPenaltyAmount());
        txtPenaltyDate.setText(SystemPrefs.getInstance().getPenaltyDate());

        edtCarID.setTypeface(FontManager.getInstance().load("iranYekanRegular.ttf"));
        edtCarID.setText(carID);

        lytSendSMS.setOnClickListener(v -> validateCarID());
    }

    private void validateCarID() {
        // Trimming makes input that is only whitespace count as empty, so it gets the error toast
        // instead of being sent.
        String carID = edtCarID.getText().toString().trim();
        if (!TextUtils.isEmpty(carID)) {
            // The identifier is stored before sending, so it is filled in next time even if
            // sending then fails.
            SystemPrefs.getInstance().setCarVin(carID);
            // The prefix is added here, so sendSMS receives the full message body despite its
            // parameter name; for example "12345" becomes "IR12345".
            sendSMS(String.format("IR%s", carID));
        } else
            showToastMessage(getString(R.string.err_empty_field), Toast.LENGTH_LONG);
    }

    //timer for sms operation and set of sent and related information
    @SuppressLint("RestrictedApi")
    private void startTimer() {
        // Counts down 90 s in 1 s steps. Sending stays disabled until this finishes or a reply,
        // with or without a penalty, cancels it, which keeps only one timer running, since cTimer
        // is replaced without cancelling the old one.
        cTimer = new CountDownTimer(90000, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, using integer division; for example, 89500 ms displays
                // as 89.
                txtSMSTimer.setText(String.format(new Locale("en-US"), "%d", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                txtSMSTimer.setText("0");
                lytSendSMS.setEnabled(true);
                txtSMSTimer.setVisibility(View.GONE);
                btnSendSMS.setText(R.string.str_send_penalty_sms);
                showToastMessage(getString(R.string.str_resend_penalty_sms), Toast.LENGTH_LONG);
            }
        };
        cTimer.start();
    }

    void cancelTimer() {
        if (cTimer != null)
            cTimer.cancel();
    }

    public void sendSMS(String carID) {
        // When a permission is missing, nothing is sent and only the request is made; the user has
        // to tap again after granting.
        if (PermissionUtil.checkPermission(this, SMS_PERMISSIONS)) {
            try {
                SystemPrefs.getInstance().setIsWaitingForSms(true);
                SmsManager smsManager = SmsManager.getDefault();
                // No sent or delivery intents are passed, so the success toast means only that the
                // call returned without throwing.
                smsManager.sendTextMessage(SMS_ORIGIN_PENALTY, null, carID, null, null);
                showToastMessage(getString(R.string.str_send_sms_successfully), Toast.LENGTH_LONG);
                // The send row stays disabled and old results stay hidden until a reply arrives in
                // update or the countdown finishes.
                lytSendSMS.setEnabled(false);
                txtSMSTimer.setVisibility(View.VISIBLE);
                btnSendSMS.setText(R.string.please_wait);
                lytCarPenalties.setVisibility(View.GONE);
                startTimer();
            } catch (Exception e) {
                Logger.getInstance().error(getString(R.string.log_err_exception_in_sending_sms), e);
                // Stops any countdown left running by an earlier send.
                cancelTimer();
            }
        } else
            PermissionUtil.requestPermission(this, PERMISSION_SEND_SMS_REQUEST_CODE, SMS_PERMISSIONS);
    }

    @Override
    public void update(Observable o, Object arg) {
        String s = arg.toString();
        if (s.contains("عبارت")) {
            // The +6 skips the five-letter marker plus one more character, and exactly one
            // character after that is taken. For example, with the marker at index 10,
            // substring(16, 17) is sent. If the message ends too early, the method returns and
            // sends nothing.
            int startIndex = s.indexOf("عبارت") + 6;
            int endIndex = startIndex + 1;
            if (endIndex > s.length())
                return;
            s = s.substring(startIndex, endIndex);
            // The countdown is not cancelled in this branch, so the send row stays disabled while
            // waiting for the next reply.
            SystemPrefs.getInstance().setIsWaitingForSms(true);
            SmsManager smsManager = SmsManager.getDefault();
            smsManager.sendTextMessage(SMS_ORIGIN_PENALTY, null, s, null, null);
        } else if (s.contains("مبلغ")) {
            String txtSafe = getString(R.string.str_send_penalty_sms);
            btnSendSMS.setText(txtSafe);
            lytSendSMS.setEnabled(true);
            txtSMSTimer.setVisibility(View.GONE);
            cancelTimer();

            // Slot 0 is read as the amount, and missing later slots become empty strings. For a
            // one-line reply the array has a single slot, which holds the first line's label, so
            // that label ends up shown as the amount.
            String[] penalties = getPenalties(s);
            String penaltyAmount = penalties[0];
            String penaltyNumber = penalties.length > 1 ? penalties[1] : "";
            String datePenalty = penalties.length > 2 ? penalties[2] : "";

            lytCarPenalties.setVisibility(View.VISIBLE);
            // Stored so that initLayout shows these values the next time the screen opens.
            SystemPrefs.getInstance().setPenaltyNumber(penaltyNumber);
            SystemPrefs.getInstance().setPenaltyAmount(penaltyAmount);
            SystemPrefs.getInstance().setPenaltyDate(datePenalty);

            txtPenaltyNumber.setText(penaltyNumber);
            txtPenaltyAmount.setText(penaltyAmount);
            txtPenaltyDate.setText(datePenalty);
        } else {
            String txtSafe = getString(R.string.str_send_penalty_sms);
            btnSendSMS.setText(txtSafe);
            lytSendSMS.setEnabled(true);
            txtSMSTimer.setVisibility(View.GONE);
            cancelTimer();
            showToastMessage(getString(R.string.str_no_amount_penalty), Toast.LENGTH_LONG);
        }
    }

    // Takes the value after ':' from each line but the last; the last slot gets the label of the first line
    private String[] getPenalties(String smsMessage) {
        String result;
        String[] arrMain;
        String[] arrSub;
        arrMain = smsMessage.split("\n");
        arrSub = new String[arrMain.length];

        // The last line is skipped here because its slot is overwritten below.
        for (int i = 0; i < (arrMain.length - 1); i++) {
            result = arrMain[i];
            int valueStart = result.indexOf(":") + 1;
            // Ending at length - 1 drops each line's final character. For example, "A:500," has
            // its colon at 1, so substring(2, 5) gives "500". An empty line gives 0 > -1 and so an
            // empty string. A line with no colon yields the whole line minus its last character.
            int valueEnd = result.length() - 1;
            arrSub[i] = valueStart <= valueEnd ? result.substring(valueStart, valueEnd) : "";
        }
        // Subtracting 1 also drops the character just before the colon; for example, "Amount :5"
        // gives substring(0, 6) = "Amount". With no colon, or a colon at index 0, labelEnd is
        // negative and the slot becomes empty.
        int labelEnd = arrMain[0].indexOf(":") - 1;
        arrSub[arrMain.length - 1] = labelEnd >= 0 ? arrMain[0].substring(0, labelEnd) : "";
        return arrSub;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A granted result only shows a toast; the pending SMS is not sent until the user taps
        // again.
        if (requestCode == PERMISSION_SEND_SMS_REQUEST_CODE) {
            if (PermissionUtil.isPermissionGranted(permissions, grantResults, SMS_PERMISSIONS)) {
                showToastMessage(getString(R.string.str_permission_sms_granted), Toast.LENGTH_SHORT);
            } else {
                showToastMessage(getString(R.string.str_permission_sms_denied), Toast.LENGTH_SHORT);
            }
        }
    }
}
