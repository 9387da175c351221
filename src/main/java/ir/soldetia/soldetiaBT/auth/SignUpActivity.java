/*
 * Screen where the user gets a one-time code, by typing it or by SMS, and trades it with the
 * stored profile's phone number for a login token. The confirm button reads the input field, while
 * a notification from SmsObservableObject reaches update, and both paths end in verifyOtp. A
 * successful login stores the returned name in the profile and hands account name, type, token and
 * referral codes back to the caller through setResult; a failure shows a mapped error toast. The
 * resend button starts a 60-second countdown that keeps resend disabled and calls requestOTP,
 * which sends the register or forgot-password request chosen by the req_code extra.
 */
package ir.soldetia.soldetiaBT.auth;

import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.act.base.BaseActionbarActivity;
import ir.soldetia.soldetiaBT.communication.SoldeTiaServices;
import ir.soldetia.soldetiaBT.communication.dto.ProfileDto;
import ir.soldetia.soldetiaBT.presenter.ProfilePresenter;
import ir.soldetia.soldetiaBT.util.LocaleUtil;
import ir.soldetia.soldetiaBT.util.extension.StringExtension;
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs;
import ir.soldetia.soldetiaBT.view.EditTextOtpEx;
import ir.soldetia.soldetiaBT.view.TextViewEx;

import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

public class SignUpActivity extends BaseActionbarActivity implements Observer, View.OnClickListener {
    /**
     * Current countdown; null until startTimer first runs, which is why cancelTimer checks it
     * before cancelling.
     */
    CountDownTimer cTimer = null;
    private RelativeLayout lytEnterOTP;
    private RelativeLayout lytResendOTP;
    private EditTextOtpEx edtInputOtp;
    private TextView txtOTPTimer;
    private TextView txtResendOTP;
    private ProgressBar prgOtp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The locale is applied before super.onCreate and before initLayout inflates the layout,
        // so strings loaded afterwards use it.
        LocaleUtil.updateLang(this);

        super.onCreate(savedInstanceState);

        // Observable keeps a reference to each observer, so this registration is undone in
        // onDestroy; otherwise SMS notifications would still reach a destroyed activity.
        SmsObservableObject.getInstance().addObserver(this);

        showActionbarCenterIcon(true);
        showActionbarTitle(false);

        initLayout();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SmsObservableObject.getInstance().deleteObserver(this);
        // Stopping the countdown keeps its onTick and onFinish from touching this activity's views
        // after it is gone.
        cancelTimer();
    }

    void initLayout() {

        setContentView(R.layout.act_sign_up);

        lytEnterOTP = findViewById(R.id.lyt_confirm_otp);
        lytResendOTP = findViewById(R.id.lyt_resend_otp);
        edtInputOtp = findViewById(R.id.edt_input_otp);
        prgOtp = findViewById(R.id.prg_otp);
        txtOTPTimer = findViewById(R.id.txt_otp_expire_timer);
        txtResendOTP = findViewById(R.id.txt_resend_otp);
        TextViewEx txtSendingOtp = findViewById(R.id.txtSendingOTPCode);
        // req_code sets the expected code length: 6 characters for registration and 4 for
        // forgot-password, while any other value leaves the field's own limit.
        String reqCode = getIntent().getStringExtra("req_code");
        if ("reg_register".equals(reqCode))
            edtInputOtp.setMaxLength(6);
        else if ("req_forgot_otp".equals(reqCode))
            edtInputOtp.setMaxLength(4);

        lytResendOTP.setOnClickListener(this);
        lytEnterOTP.setOnClickListener(this);

        // A request still pending from earlier restarts the countdown at a full 60 seconds rather
        // than resuming it.
        if (SystemPrefs.getInstance().isWaitingForSms())
            startTimer();

        txtSendingOtp.setText(getString(R.string.str_send_code, ProfilePresenter.INSTANCE.get().getPhone()));

        // handler is inherited; the sending notice is hidden 3000 ms after the layout is built.
        handler.postDelayed(() -> txtSendingOtp.setVisibility(View.GONE), 3000);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lyt_confirm_otp:
                // Disabling the button and showing the spinner block repeated submits; verifyOtp
                // re-enables it on empty input, and cancelTimer does so once the login callback
                // returns.
                lytEnterOTP.setEnabled(false);
                prgOtp.setVisibility(View.VISIBLE);
                verifyOtp(null);
                break;
            case R.id.lyt_resend_otp:
                // The waiting flag is set first so that SmsReceiver accepts the incoming SMS, then
                // the countdown starts and the request is sent.
                SystemPrefs.getInstance().setIsWaitingForSms(true);
                startTimer();
                requestOTP();
                break;

        }
    }

    /**
     * _code is null for a manual submit, and the code is then read from the input field; a
     * non-null code comes from an SMS and is written into the field so the user sees it.
     */
    private void verifyOtp(final String _code) {

        String code;
        if (_code == null) {
            code = edtInputOtp.getText().toString().trim();
        } else {
            code = _code;
            edtInputOtp.setText(code);
        }

        if (!TextUtils.isEmpty(code)) {
            SoldeTiaServices.getInstance().login(ProfilePresenter.INSTANCE.get().getPhone(), code, loginResult -> {
                // Every reply, success or failure, first stops the countdown, re-enables the
                // buttons and hides the spinner.
                cancelTimer();
                if (loginResult != null) {
                    // Failure is signalled inside the result: referral code "ERROR" or an empty
                    // name. The name then carries the error kind, mapped to the short codes 100E
                    // to 103E, or has an "ERROR:" prefix whose remainder is shown, so "ERROR:500"
                    // gives "500"; any other name is reported as a wrong code, and an empty name
                    // shows no message.
                    if (("ERROR".equals(loginResult.getReferralCode())) || TextUtils.isEmpty(loginResult.getName()))//login failed
                    {
                        if (!TextUtils.isEmpty(loginResult.getName())) {
                            if ("SocketTimeoutException".equals(loginResult.getName())) {
                                showToastMessage(getString(R.string.error_connecting_to_server, "100E"), 1);
                            } else if ("SocketException".equals(loginResult.getName())) {
                                showToastMessage(getString(R.string.error_connecting_to_server, "101E"), 1);
                            } else if ("Proxy".equals(loginResult.getName())) {
                                showToastMessage(getString(R.string.error_connecting_to_server, "102E"), 1);
                            } else if ("Unknown".equals(loginResult.getName())) {
                                showToastMessage(getString(R.string.error_connecting_to_server, "103E"), 1);
                            } else if (loginResult.getName().startsWith("ERROR:")) {
                                showToastMessage(getString(R.string.error_connecting_to_server, loginResult.getName().substring(6)), 1);
                            } else {
                                // incorrect OTP
                                showToastMessage(getString(R.string.str_wrong_otp), 1);
                            }
                        }
                    } else {


                        // name dar in halat male profile karbar ast
                        ProfileDto profile = ProfilePresenter.INSTANCE.get();
                        // A stored profile with an id is kept and only its name is updated;
                        // without an id, a new empty profile replaces it.
                        if (StringExtension.Companion.isNullOrEmpty(profile.getId()))// no stored profile yet: start a new one
                        {
                            profile = new ProfileDto();
                        }
                        profile.setName(loginResult.getName());
                        ProfilePresenter.INSTANCE.add(profile);

                        // The caller receives the phone as account name, the fixed account type,
                        // the token, the referral codes and the user name; RESULT_OK followed by
                        // finish closes the sign-up screen.
                        Intent res = new Intent(this, AuthenticatorActivity.class);
                        res.putExtra(AccountManager.KEY_ACCOUNT_NAME, ProfilePresenter.INSTANCE.get().getPhone());
                        res.putExtra(AccountManager.KEY_ACCOUNT_TYPE, "SoldeTiaBT");
                        res.putExtra(AccountManager.KEY_AUTHTOKEN, loginResult.getToken());
                        res.putExtra("referral_codes", loginResult.getReferralCode());
                        res.putExtra("user_name", loginResult.getName());
                        setResult(RESULT_OK, res);
                        finish();
                    }
                } else {
                    //NO INTERNET
                    showToastMessage(getString(R.string.alert_no_internet), 1);
                }
                // Runs after every reply, including failures and the no-internet case, once any
                // message has been shown.
                checkNetworkConnectionErrorCount();
            });

        } else {
            // Empty input never reaches the server, so the button disabled in onClick has to be
            // re-enabled here because no callback will do it.
            lytEnterOTP.setEnabled(true);
            prgOtp.setVisibility(View.GONE);
            showToastMessage(getString(R.string.str_empty_otp), 1);
        }
    }

    /**
     * Counts down 60000 ms with a tick every 1000 ms; resend stays disabled until onFinish or
     * cancelTimer.
     */
    private void startTimer() {
        txtResendOTP.setEnabled(false);
        lytResendOTP.setEnabled(false);
        long max = 60000L;
        cTimer = new CountDownTimer(max, 1000) {
            @SuppressLint("DefaultLocale")
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, truncated: with 59400 ms left it shows 59.
                txtOTPTimer.setText(String.format(new Locale("en-US"), "%d", (millisUntilFinished / 1000)));
            }

            // At expiry every button is re-enabled and the spinner hidden, so a login that is
            // still pending can be tried again.
            public void onFinish() {
                txtOTPTimer.setText("0");
                txtResendOTP.setEnabled(true);
                lytResendOTP.setEnabled(true);
                lytEnterOTP.setEnabled(true);
                prgOtp.setVisibility(View.GONE);
            }
        };

        cTimer.start();
    }

    /**
     * Puts the screen back to idle: buttons enabled, spinner hidden and the label set to 59. It
     * also works when no countdown was ever started.
     */
    void cancelTimer() {
        txtResendOTP.setEnabled(true);
        lytResendOTP.setEnabled(true);
        lytEnterOTP.setEnabled(true);
        txtOTPTimer.setText("59");
        prgOtp.setVisibility(View.GONE);
        if (cTimer != null) {
            cTimer.cancel();
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // Called through SmsObservableObject.updateValue with the received text, which goes
        // straight to verifyOtp as the code.
        verifyOtp(arg.toString());
    }

    @Override
    public void onLeftIconInActionBarClicked() {
        // Cancelling returns an empty auth token with RESULT_CANCELED and closes the screen.
        Intent intent = new Intent(this, AuthenticatorActivity.class);
        intent.putExtra(AccountManager.KEY_AUTHTOKEN, "");
        cancelTimer();
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        onLeftIconInActionBarClicked();
        super.onBackPressed();
    }

    /**
     * The request type follows the same req_code extra that set the code length in initLayout.
     */
    void requestOTP() {
        String reqCode = getIntent().getStringExtra("req_code");
        if ("reg_register".equals(reqCode)) {
            ProfileDto profile = ProfilePresenter.INSTANCE.get();
            // register reports only an error string, and the countdown is cancelled on every
            // reply. A non-empty value is mapped like the login errors, plus an "ERR:" prefix
            // whose remainder is shown as is, so "ERR:busy" shows "busy"; an empty or null value
            // shows the no-internet alert.
            SoldeTiaServices.getInstance().register(profile.getPhone(), profile.getId(), profile.getReferralCode(), serverError -> {
                cancelTimer();
                if (!TextUtils.isEmpty(serverError)) {
                    if ("SocketTimeoutException".equals(serverError)) {
                        showToastMessage(getString(R.string.error_connecting_to_server, "100E"), 1);
                    } else if ("SocketException".equals(serverError)) {
                        showToastMessage(getString(R.string.error_connecting_to_server, "101E"), 1);
                    } else if ("Proxy".equals(serverError)) {
                        showToastMessage(getString(R.string.error_connecting_to_server, "102E"), 1);
                    } else if ("Unknown".equals(serverError)) {
                        showToastMessage(getString(R.string.error_connecting_to_server, "103E"), 1);
                    } else {
                        if (serverError.startsWith("ERR:")) {
                            showToastMessage(serverError.substring(4), 1);
                        } else if (serverError.startsWith("ERROR:")) {
                            showToastMessage(getString(R.string.error_connecting_to_server, serverError.substring(6)), 1);
                        } else {
                            showToastMessage(serverError, 1);
                        }
                    }
                } else {
                    showToastMessage(getString(R.string.alert_no_internet), 1);
                }
                checkNetworkConnectionErrorCount();
            });
        } else if ("req_forgot_otp".equals(reqCode)) {
            SoldeTiaServices.getInstance().forgotPassword(ProfilePresenter.INSTANCE.get().getPhone(), forgotPasswordResult -> {
                if (forgotPasswordResult != null) {
                    // Only an explicit true result counts as sent; its message is shown and the
                    // countdown keeps running while the user waits for the SMS.
                    if (forgotPasswordResult.isSuccess() && forgotPasswordResult.getResult() != null && forgotPasswordResult.getResult()) {
                        showToastMessage(forgotPasswordResult.getMessage(), 1);
                    } else if (!forgotPasswordResult.isSuccess() && forgotPasswordResult.getMessage() != null) {
                        cancelTimer();
                        if ("SocketTimeoutException".equals(forgotPasswordResult.getMessage())) {
                            showToastMessage(getString(R.string.error_connecting_to_server, "100E"), 1);
                        } else if ("SocketException".equals(forgotPasswordResult.getMessage())) {
                            showToastMessage(getString(R.string.error_connecting_to_server, "101E"), 1);
                        } else if ("Proxy".equals(forgotPasswordResult.getMessage())) {
                            showToastMessage(getString(R.string.error_connecting_to_server, "102E"), 1);
                        } else if ("Unknown".equals(forgotPasswordResult.getMessage())) {
                            showToastMessage(getString(R.string.error_connecting_to_server, "103E"), 1);
                        } else if (forgotPasswordResult.getMessage().startsWith("ERROR:")) {
                            showToastMessage(getString(R.string.error_connecting_to_server, forgotPasswordResult.getMessage().substring(6)), 1);
                        } else {
                            showToastMessage(forgotPasswordResult.getMessage(), 1);
                        }
                    }
                } else {
                    //NO INTERNET
                    cancelTimer();
                    // A null reply is treated as no connection, and the countdown is stopped
                    // first.
                    showToastMessage(getString(R.string.alert_no_internet), 1);
                }
                checkNetworkConnectionErrorCount();
            });
        }
    }
}
