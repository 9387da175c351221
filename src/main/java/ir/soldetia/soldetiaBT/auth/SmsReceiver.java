/*
 * Reads each incoming SMS broadcast while a code is awaited, meaning the SystemPrefs waiting flag
 * is set or SmsService has waiting entries. The PDUs are joined into one body and handed to
 * SmsService, then routed. Texts from listed code senders pass their first digit run to
 * SmsObservableObject, while texts from two other fixed senders are forwarded whole. Any exception
 * raised while parsing is logged, and the broadcast is otherwise dropped.
 */
package ir.soldetia.soldetiaBT.auth;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.text.TextUtils;

import ir.soldetia.soldetiaBT.util.SmsService;
import ir.soldetia.soldetiaBT.util.log.Logger;
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsReceiver extends BroadcastReceiver {

    private static final String OTP_DELIMITER = "\u0639\u0636\u0648\u06cc\u062a";
    /**
     * Matched by containment against the originating address, so an address with extra leading
     * digits still matches an entry.
     */
    private static final String[] SMS_ORIGIN_SERVER = {"50001000145820", "9850001000145820", "10002144061228", "10007119", "20003908", "10008284", "10008727", "20006535", "20000110220", "3000468181", "300084795"};

    @Override
    public void onReceive(Context context, Intent intent) {

        Bundle bundle = intent.getExtras();

        if (bundle != null) {
            try {
                int size = SmsService.INSTANCE.getWaitingList().size();
                // Without a pending sign-up code or waiting-list entry, the broadcast is ignored
                // entirely.
                if (SystemPrefs.getInstance().isWaitingForSms() || size > 0) {
                    Object[] items = (Object[]) bundle.get("pdus");
                    StringBuilder message = new StringBuilder();
                    String phone_number = "";

                    if (items != null) {
                        for (Object item : items) {
                            SmsMessage sms;
                            // From API 23 the PDU format comes from the broadcast's format extra;
                            // older versions use the single-argument createFromPdu.
                            if (Build.VERSION.SDK_INT >= 23) {
                                String format = bundle.getString("format");
                                sms = SmsMessage.createFromPdu((byte[]) item, format);
                            } else {
                                sms = SmsMessage.createFromPdu((byte[]) item);
                            }
                            // A long SMS arrives as several PDUs; the bodies are concatenated in
                            // order, and phone_number keeps the sender of the last part.
                            phone_number = sms.getDisplayOriginatingAddress();
                            message.append(sms.getMessageBody());
                            Logger.getInstance().info("Received SMS, Sender: " + phone_number);
                        }

                        // SmsService receives every accepted message before routing, whether or
                        // not it comes from a known sender.
                        updateSmsServiceStatus(message, phone_number);
                        if (isFromOTPServer(phone_number.toLowerCase(), message.toString())) {
                            String otp = getVerificationCode(message.toString());
                            if (!TextUtils.isEmpty(otp))
                                SmsObservableObject.getInstance().updateValue(otp);
                        } else if (isFromPenaltyServer(phone_number.toLowerCase())
                                || isFromDTCServer(phone_number.toLowerCase())) {
                            // For these senders the whole text is forwarded rather than an
                            // extracted code.
                            SmsObservableObject.getInstance().updateValue(message.toString());
                        }
                    }
                }
            } catch (Exception e) {
                Logger.getInstance().error("Exception on receive SMS: ", e);
            }
        }
    }

    private void updateSmsServiceStatus(StringBuilder message, String phone_number) {
        SmsService.INSTANCE.updateWaitingList(phone_number, message.toString());
    }

    private boolean isFromOTPServer(String origin, String message) {
        boolean isContain = false;
        for (String identifier : SMS_ORIGIN_SERVER) {
            if (origin.contains(identifier)) {
                isContain = true;
                break;
            }
        }
        // The sender must match and the body must also contain the fixed marker text; either one
        // alone is not enough.
        return isContain && message.contains("\u0645\u0648\u0628\u064a\u0643\u0627\u0631");
    }

    private boolean isFromPenaltyServer(String origin) {
        return origin.contains("1101202020".toLowerCase());
    }

    private boolean isFromDTCServer(String origin) {
        return origin.contains("9830001220561354".toLowerCase().substring(1));
    }

    /**
     * Returns the first run of digits, or null when there is none: "Code 4821, valid 2 min" gives
     * "4821". A null result is skipped by the empty check in onReceive.
     */
    private String getVerificationCode(String message) {
        String code = null;
        Pattern pattern = Pattern.compile("\\d+");
        Matcher matcher = pattern.matcher(message);
        if (matcher.find()) {
            code = matcher.group();
        }
        return code;
    }
}
