package ir.soldetia.soldetiaBT.act.base;

import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * An AppCompat activity that can answer an account authenticator's request, as Android's
 * AccountAuthenticatorActivity does: when started with an authenticator response, the result set
 * through setAccountAuthenticatorResult is handed back on finish, and finishing without one
 * reports the request as cancelled.
 */
public abstract class BaseAccountAuthenticatorActivity extends AppCompatActivity {

    private AccountAuthenticatorResponse accountAuthenticatorResponse = null;
    private Bundle resultBundle = null;

    public final void setAccountAuthenticatorResult(Bundle result) {
        resultBundle = result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accountAuthenticatorResponse =
                getIntent().getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE);
        if (accountAuthenticatorResponse != null)
            accountAuthenticatorResponse.onRequestContinued();
    }

    @Override
    public void finish() {
        if (accountAuthenticatorResponse != null) {
            if (resultBundle != null)
                accountAuthenticatorResponse.onResult(resultBundle);
            else
                accountAuthenticatorResponse.onError(AccountManager.ERROR_CODE_CANCELED, "canceled");
            accountAuthenticatorResponse = null;
        }
        super.finish();
    }
}
