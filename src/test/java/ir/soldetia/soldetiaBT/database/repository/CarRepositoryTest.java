package ir.soldetia.soldetiaBT.database.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import ir.soldetia.soldetiaBT.database.factory.RepositoryFactory;
import ir.soldetia.soldetiaBT.database.model.Car;
import ir.soldetia.soldetiaBT.database.model.CarTrip;
import ir.soldetia.soldetiaBT.database.repository.contracts.ICarRepository;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CarRepositoryTest {
    @Before
    public void openStore() {
        Realm.init(ApplicationProvider.getApplicationContext());
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name("soldetia.realm").build());
    }

    @Test
    public void storedCarComesBackWithItsTripsAndLeavesTheSyncQueueOnceSynced() throws Exception {
        ICarRepository cars = RepositoryFactory.getCarRepository();
        Car car = new Car();
        car.setDeviceId("device-1");
        CarTrip trip = new CarTrip();
        trip.setCarId(car.getId());
        trip.setNo(3);
        car.getCarTrips().add(trip);
        assertTrue(cars.insertOrUpdate(car));

        Car stored = cars.getById(car.getId(), Car.class);
        assertEquals("device-1", stored.getDeviceId());
        assertEquals(trip.getId(), stored.getCarTrips().get(0).getId());
        assertEquals(trip.getId(), RepositoryFactory.getCarTripRepository().getByCarIdAndNo(car.getId(), 3).getId());
        assertEquals(1, cars.getAllToSync(Car.class).size());

        stored.setSynced(true);
        assertTrue(cars.insertOrUpdate(stored));
        assertTrue(cars.getAllToSync(Car.class).isEmpty());

        assertTrue(cars.delete(car.getId(), Car.class));
        assertNull(cars.getById(car.getId(), Car.class));
    }
}
