/*
 * Saves one trip with one speed reading through CarTripPresenter and follows it from storage to
 * sync. The trip must be the car's highest trip number and read back with its reading. It must
 * also be listed as waiting to sync, and be gone from that list once deleted by id.
 */
package ir.soldetia.soldetiaBT.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import ir.soldetia.soldetiaBT.communication.dto.CarTripDto;
import ir.soldetia.soldetiaBT.communication.dto.CarTripInfoDto;
import java.util.Collections;
import java.util.Date;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CarTripPresenterTest {
    @Before
    public void openStore() {
        // Realm is set up with the app's store name before each test, so the presenter's calls
        // reach it.
        Realm.init(ApplicationProvider.getApplicationContext());
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name("soldetia.realm").build());
    }

    @Test
    public void savedTripIsTheCarsLatestWithItsReadingsUntilSynced() throws Exception {
        CarTripDto trip = new CarTripDto();
        trip.setId("MD1234567");
        trip.setCarId("car-1");
        trip.setNo(7);
        trip.setEcuId("0101010001");
        trip.setStartDate(new Date());
        CarTripInfoDto speed = new CarTripInfoDto();
        speed.setTripId(trip.getId());
        speed.setParameterId("PA1024");
        speed.setValue(62.0);
        trip.getCarTripInfo().add(speed);
        CarTripPresenter.INSTANCE.add(trip);

        int latest = CarTripPresenter.INSTANCE.getMaxNo("car-1");
        assertEquals(7, latest);
        CarTripDto stored = CarTripPresenter.INSTANCE.getByCarIdAndNo("car-1", latest);
        assertEquals("PA1024", stored.getCarTripInfo().get(0).getParameterId());
        assertEquals(62.0, stored.getCarTripInfo().get(0).getValue(), 0.0);
        // The trip is listed for syncing as soon as it is added.
        assertEquals(1, CarTripPresenter.INSTANCE.getAllToSync().size());

        assertTrue(CarTripPresenter.INSTANCE.deleteAllToSync(Collections.singletonList(trip.getId())));
        assertTrue(CarTripPresenter.INSTANCE.getAllToSync().isEmpty());
        // A car with no stored trips gives a highest number of 0.
        assertEquals(0, CarTripPresenter.INSTANCE.getMaxNo("car-2"));
    }
}
