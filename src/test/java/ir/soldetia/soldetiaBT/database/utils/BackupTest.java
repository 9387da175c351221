/*
 * Stores one car in a Realm database with the app's file name and runs the backup twice. It then
 * checks that the success message names the copy in the public Downloads folder. It also checks
 * that the copy's bytes, read as UTF-8, contain the car's id and its name.
 */
package ir.soldetia.soldetiaBT.database.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import androidx.test.core.app.ApplicationProvider;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.database.factory.RepositoryFactory;
import ir.soldetia.soldetiaBT.database.model.Car;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackupTest {
    @Test
    public void backupWritesTheStoredDataToDownloadsAndSaysWhere() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Realm.init(context);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name("soldetia.realm").build());
        Car car = new Car();
        car.setName("Pride");
        RepositoryFactory.getCarRepository().insertOrUpdate(car);

        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // The first call leaves a copy in place, so the second call writes where the file already
        // exists.
        String message = Backup.INSTANCE.backup(context);
        // a second backup replaces the first
        message = Backup.INSTANCE.backup(context);

        File copy = new File(folder, "soldetia_data.realm");
        assertEquals(context.getString(R.string.str_backup_success, folder + "/soldetia_data.realm"), message);
        String text = new String(Files.readAllBytes(copy.toPath()), StandardCharsets.UTF_8);
        // Both the generated id and the name must appear somewhere in the copied bytes.
        assertTrue(text.contains(car.getId()) && text.contains("Pride"));
    }
}
