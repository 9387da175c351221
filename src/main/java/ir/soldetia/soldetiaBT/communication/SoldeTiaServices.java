package ir.soldetia.soldetiaBT.communication;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import ir.soldetia.soldetiaBT.BuildConfig;
import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.SoldeTiaApplication;
import ir.soldetia.soldetiaBT.communication.services.ApiResultPorting;
import ir.soldetia.soldetiaBT.communication.services.models.ApplicationVersionInfo;
import ir.soldetia.soldetiaBT.util.extension.NumericExtension;

/**
 * Calls made outside the view models.
 */
public class SoldeTiaServices {
    private static final SoldeTiaServices instance = new SoldeTiaServices();

    public static SoldeTiaServices getInstance() {
        return instance;
    }

    /**
     * Blocks, so call it off the main thread. When the server offers a version newer than this
     * build, the activity offers its download link.
     */
    public void checkLatestVersion(Activity activity) {
        try {
            ApiResultPorting<ApplicationVersionInfo> result = ServicesPorting.getInstance()
                    .getApplicationVersion(SoldeTiaApplication.applicationId).blockingFirst();
            ApplicationVersionInfo info = result.getEntities();
            if (!result.getResult() || info == null || info.getVersion() == null
                    || NumericExtension.INSTANCE.tryParseInt(info.getVersion().replace(".", "")) <= BuildConfig.VERSION_CODE)
                return;
            activity.runOnUiThread(() -> new AlertDialog.Builder(activity, R.style.AlertDialogStyle)
                    .setTitle(R.string.title_update_application)
                    .setMessage(R.string.new_version_available)
                    .setPositiveButton(R.string.download, (dialog, which) ->
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.getLink()))))
                    .show());
        } catch (Exception ignored) {
            // no answer means no update to offer
        }
    }
}
