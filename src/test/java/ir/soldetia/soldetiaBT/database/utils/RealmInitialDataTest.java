/*
 * Checks the data a new database starts with: the demo device with its serial and its demo car,
 * five roles, and a stored translation for the Overspeed key. The second test adds a user car
 * through CarPresenter and expects RealmUtility.reset to remove it. The demo vehicle and all five
 * roles must remain after the reset.
 */
package ir.soldetia.soldetiaBT.database.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import ir.soldetia.soldetiaBT.SoldeTiaApplication;
import ir.soldetia.soldetiaBT.communication.dto.CarDto;
import ir.soldetia.soldetiaBT.communication.dto.DeviceDto;
import ir.soldetia.soldetiaBT.database.factory.RepositoryFactory;
import ir.soldetia.soldetiaBT.database.model.Translation;
import ir.soldetia.soldetiaBT.presenter.CarPresenter;
import ir.soldetia.soldetiaBT.presenter.DevicePresenter;
import ir.soldetia.soldetiaBT.presenter.DeviceSettingPresenter;
import ir.soldetia.soldetiaBT.presenter.RolePresenter;
import ir.soldetia.soldetiaBT.util.Constants;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's own start (SoldeTiaApplication.initRealm) sets RealmConfig's configuration. */
@RunWith(RobolectricTestRunner.class)
public class RealmInitialDataTest {
    @Test
    public void newDatabaseHoldsTheDemoDeviceWithItsCarTheRolesAndTranslations() {
        // The demo device is looked up by the id the application holds, not by a query on its
        // serial.
        DeviceDto demo = DevicePresenter.INSTANCE.getById(SoldeTiaApplication.demoDeviceId);
        assertEquals(Constants.DEMO_DEVICE_SERIAL, demo.getSerial());
        assertEquals(Constants.DEMO_VEHICLE_NAME, DeviceSettingPresenter.INSTANCE.getCarByDeviceId(demo.getId()).getName());
        assertEquals(5, RolePresenter.INSTANCE.getAll().size());
        assertEquals("سرعت غیرمجاز", RepositoryFactory.getTranslationRepository().getById("Overspeed", Translation.class).getValue());
    }

    @Test
    public void resetDropsTheUsersCarsButKeepsTheDemoCar() {
        CarDto car = new CarDto();
        car.setDeviceId("device-1");
        // addOrEdit returns the new car's id, which is used after the reset to look the car up
        // again.
        String carId = CarPresenter.INSTANCE.addOrEdit(car);

        RealmUtility.INSTANCE.reset();

        assertNull(CarPresenter.INSTANCE.getById(carId));
        assertEquals(Constants.DEMO_VEHICLE_NAME, CarPresenter.INSTANCE.getById(SoldeTiaApplication.demoVehicleId).getName());
        assertEquals(5, RolePresenter.INSTANCE.getAll().size());
    }
}
