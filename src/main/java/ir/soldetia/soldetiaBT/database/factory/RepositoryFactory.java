/*
 * Hands out one shared repository instance per data type through static getters, building each
 * lazily on its first request. Every getter repeats the same check-then-create steps on its own
 * private static field and returns the object typed as the matching contract interface, so callers
 * depend only on the contract. All getters are static synchronized and so share the class's single
 * lock, which keeps two threads from building duplicate instances but also serializes calls across
 * different repositories. No order of calls is required, and once created an instance is held for
 * the life of the loaded class.
 */
package ir.soldetia.soldetiaBT.database.factory;

import ir.soldetia.soldetiaBT.database.repository.AccessEntityRepository;
import ir.soldetia.soldetiaBT.database.repository.AlarmEventRepository;
import ir.soldetia.soldetiaBT.database.repository.AlarmRepository;
import ir.soldetia.soldetiaBT.database.repository.AssignmentRepository;
import ir.soldetia.soldetiaBT.database.repository.CarAccelerationInfoRepository;
import ir.soldetia.soldetiaBT.database.repository.CarHealthInfoRepository;
import ir.soldetia.soldetiaBT.database.repository.CarRepository;
import ir.soldetia.soldetiaBT.database.repository.CarSensorTripInfoRepository;
import ir.soldetia.soldetiaBT.database.repository.CarSettingRepository;
import ir.soldetia.soldetiaBT.database.repository.CarTripInfoRepository;
import ir.soldetia.soldetiaBT.database.repository.CarTripRepository;
import ir.soldetia.soldetiaBT.database.repository.DeviceAccessRepository;
import ir.soldetia.soldetiaBT.database.repository.DeviceGuardRepository;
import ir.soldetia.soldetiaBT.database.repository.DeviceRepository;
import ir.soldetia.soldetiaBT.database.repository.DeviceSettingRepository;
import ir.soldetia.soldetiaBT.database.repository.DeviceTypeRepository;
import ir.soldetia.soldetiaBT.database.repository.EcuRepository;
import ir.soldetia.soldetiaBT.database.repository.FileVersionRepository;
import ir.soldetia.soldetiaBT.database.repository.GuardRepository;
import ir.soldetia.soldetiaBT.database.repository.OrganizationAccessEntityRepository;
import ir.soldetia.soldetiaBT.database.repository.ParameterRepository;
import ir.soldetia.soldetiaBT.database.repository.ProfileRepository;
import ir.soldetia.soldetiaBT.database.repository.RoleRepository;
import ir.soldetia.soldetiaBT.database.repository.SyncConfigRepository;
import ir.soldetia.soldetiaBT.database.repository.TranslationRepository;
import ir.soldetia.soldetiaBT.database.repository.UserRoleRepository;
import ir.soldetia.soldetiaBT.database.repository.contracts.IAccessEntityRepository;
import ir.soldetia.soldetiaBT.database.repository.contracts.IAlarmEventRepository;
import ir.soldetia.soldetiaBT.database.repository.contracts.IAlarmRepository;
import ir.soldetia.soldetiaBT.database.repository.contracts.IAssignmentRepository;
import ir.soldetia.soldetiaBT.database.repository.contracts.ICarAccelerationInfoRepository;
import ir.soldetia.soldetiaBT.database.repository.contracts.ICarHealthInfoRepository;
import ir.soldetia.soldetiaBT.database.repository.contracts.ICarRepository;
import ir.soldetia.soldetiaBT.database.repository.contracts.ICarSensorTripInfoRepository;
import ir.soldetia.soldetiaBT.database.repository.contracts.ICarSettingRepository;
import ir.soldetia.soldetiaBT.database.repository.contracts.ICarTripInfoRepository;
import ir.soldetia.soldetiaBT.database.repository.contracts.ICarTripRepository;
import ir.soldetia.soldetiaBT.database.repository.contracts.IDeviceAccessRepository;
import ir.soldetia.soldetiaBT.database.repository.contracts.IDeviceGuardRepository;
import ir.soldetia.soldetiaBT.database.repository.contracts.IDeviceRepository;
import ir.soldetia.soldetiaBT.database.repository.contracts.IDeviceSettingRepository;
import ir.soldetia.soldetiaBT.database.repository.contracts.IDeviceTypeRepository;
import ir.soldetia.soldetiaBT.database.repository.contracts.IEcuRepository;
import ir.soldetia.soldetiaBT.database.repository.contracts.IFileVersionRepository;
import ir.soldetia.soldetiaBT.database.repository.contracts.IGuardRepository;
import ir.soldetia.soldetiaBT.database.repository.contracts.IOrganizationAccessEntityRepository;
import ir.soldetia.soldetiaBT.database.repository.contracts.IParameterRepository;
import ir.soldetia.soldetiaBT.database.repository.contracts.IProfileRepository;
import ir.soldetia.soldetiaBT.database.repository.contracts.IRoleRepository;
import ir.soldetia.soldetiaBT.database.repository.contracts.ISyncConfigRepository;
import ir.soldetia.soldetiaBT.database.repository.contracts.ITranslationRepository;
import ir.soldetia.soldetiaBT.database.repository.contracts.IUserRoleRepository;

/**
 * The annotation covers the whole class, so unused-member warnings for every field and getter here
 * are silenced.
 */
@SuppressWarnings("unused")
public class RepositoryFactory {
    /**
     * Each field caches one repository; it is null until its getter first runs, and since only the
     * getters assign these private fields, and only with a new object, it never returns to null
     * afterwards.
     */
    private static IAccessEntityRepository _accessEntityRepository;
    private static IAlarmEventRepository _alarmEventRepository;
    private static IAlarmRepository _alarmRepository;
    private static IAssignmentRepository _assignmentRepository;
    private static ICarAccelerationInfoRepository _carAccelerationInfoRepository;
    private static ICarHealthInfoRepository _carHealthInfoRepository;
    private static ICarRepository _carRepository;
    private static ICarSensorTripInfoRepository _carSensorTripInfoRepository;
    private static ICarSettingRepository _carSettingRepository;
    private static ICarTripInfoRepository _carTripInfoRepository;
    private static ICarTripRepository _carTripRepository;
    private static IDeviceAccessRepository _deviceAccessRepository;
    private static IDeviceGuardRepository _deviceGuardRepository;
    private static IDeviceRepository _deviceRepository;
    private static IDeviceTypeRepository _deviceTypeRepository;
    private static IEcuRepository _ecuRepository;
    private static IDeviceSettingRepository _deviceSettingRepository;
    private static IFileVersionRepository _fileVersionRepository;
    private static IGuardRepository _guardRepository;
    private static IOrganizationAccessEntityRepository _organizationAccessEntityRepository;
    private static IParameterRepository _parameterRepository;
    private static IProfileRepository _profileRepository;
    private static IRoleRepository _roleRepository;
    private static ISyncConfigRepository _syncConfigRepository;
    private static ITranslationRepository _translationRepository;
    private static IUserRoleRepository _userRoleRepository;

    /**
     * Returns the cached device-access repository, constructing it on the first call; later calls
     * return that same object.
     */
    public static synchronized IDeviceAccessRepository getDeviceAccessRepository() {
        if (_deviceAccessRepository == null) {
            _deviceAccessRepository = new DeviceAccessRepository();
        }
        return _deviceAccessRepository;
    }

    /**
     * User-role repository getter; holding the class lock across the null check and the assignment
     * stops two threads from each creating an instance.
     */
    public static synchronized IUserRoleRepository getUserRoleRepository() {
        if (_userRoleRepository == null) {
            _userRoleRepository = new UserRoleRepository();
        }
        return _userRoleRepository;
    }

    /**
     * If the GuardRepository constructor throws, the field stays null and the next call tries
     * construction again.
     */
    public static synchronized IGuardRepository getGuardRepository() {
        if (_guardRepository == null) {
            _guardRepository = new GuardRepository();
        }
        return _guardRepository;
    }

    /**
     * Lazily builds the device-guard repository; the return type is the contract interface, so
     * swapping the implementation touches only the new expression.
     */
    public static synchronized IDeviceGuardRepository getDeviceGuardRepository() {
        if (_deviceGuardRepository == null) {
            _deviceGuardRepository = new DeviceGuardRepository();
        }
        return _deviceGuardRepository;
    }

    /**
     * Role repository getter; because the lock is the class monitor, this call waits while any
     * other getter here is constructing its repository.
     */
    public static synchronized IRoleRepository getRoleRepository() {
        if (_roleRepository == null) {
            _roleRepository = new RoleRepository();
        }
        return _roleRepository;
    }

    /**
     * Device-type repository, created once on demand and then shared by every caller.
     */
    public static synchronized IDeviceTypeRepository getDeviceTypeRepository() {
        if (_deviceTypeRepository == null) {
            _deviceTypeRepository = new DeviceTypeRepository();
        }
        return _deviceTypeRepository;
    }

    /**
     * File-version repository getter; a constructor that calls another getter of this factory on
     * the same thread re-enters the lock without deadlock, since Java monitors are reentrant.
     */
    public static synchronized IFileVersionRepository getFileVersionRepository() {
        if (_fileVersionRepository == null) {
            _fileVersionRepository = new FileVersionRepository();
        }
        return _fileVersionRepository;
    }

    /**
     * Assignment repository, lazily created; the first caller pays the construction cost, later
     * ones only the lock and a null check.
     */
    public static synchronized IAssignmentRepository getAssignmentRepository() {
        if (_assignmentRepository == null) {
            _assignmentRepository = new AssignmentRepository();
        }
        return _assignmentRepository;
    }

    /**
     * Sync-config repository getter, following the same lazy check-then-create steps under the
     * class lock.
     */
    public static synchronized ISyncConfigRepository getSyncConfigRepository() {
        if (_syncConfigRepository == null) {
            _syncConfigRepository = new SyncConfigRepository();
        }
        return _syncConfigRepository;
    }

    /**
     * Profile repository: created on first request and returned unchanged on every later call.
     */
    public static synchronized IProfileRepository getProfileRepository() {
        if (_profileRepository == null) {
            _profileRepository = new ProfileRepository();
        }
        return _profileRepository;
    }

    /**
     * Alarm-event repository getter; it is independent of getAlarmRepository, so each of the two
     * builds and caches its own object.
     */
    public static synchronized IAlarmEventRepository getAlarmEventRepository() {
        if (_alarmEventRepository == null) {
            _alarmEventRepository = new AlarmEventRepository();
        }
        return _alarmEventRepository;
    }

    /**
     * Parameter repository, built lazily; entering the same monitor also makes the assigned
     * reference visible to threads that call afterwards.
     */
    public static synchronized IParameterRepository getParameterRepository() {
        if (_parameterRepository == null) {
            _parameterRepository = new ParameterRepository();
        }
        return _parameterRepository;
    }

    /**
     * Alarm repository getter, lazily constructed and cached in its own field.
     */
    public static synchronized IAlarmRepository getAlarmRepository() {
        if (_alarmRepository == null) {
            _alarmRepository = new AlarmRepository();
        }
        return _alarmRepository;
    }

    /**
     * Translation repository: one shared instance created on first use.
     */
    public static synchronized ITranslationRepository getTranslationRepository() {
        if (_translationRepository == null) {
            _translationRepository = new TranslationRepository();
        }
        return _translationRepository;
    }

    /**
     * Device-setting repository getter; the null check is the only state test, so a successful
     * construction happens at most once per loaded class.
     */
    public static synchronized IDeviceSettingRepository getDeviceSettingRepository() {
        if (_deviceSettingRepository == null) {
            _deviceSettingRepository = new DeviceSettingRepository();
        }
        return _deviceSettingRepository;
    }

    /**
     * Car-setting repository, returned through its contract interface after lazy creation.
     */
    public static synchronized ICarSettingRepository getCarSettingRepository() {
        if (_carSettingRepository == null) {
            _carSettingRepository = new CarSettingRepository();
        }
        return _carSettingRepository;
    }

    /**
     * Car repository getter; repeated calls return the identical object, so any state it keeps is
     * shared by all callers.
     */
    public static synchronized ICarRepository getCarRepository() {
        if (_carRepository == null) {
            _carRepository = new CarRepository();
        }
        return _carRepository;
    }

    /**
     * Device repository, built on demand under the class lock and reused afterwards.
     */
    public static synchronized IDeviceRepository getDeviceRepository() {
        if (_deviceRepository == null) {
            _deviceRepository = new DeviceRepository();
        }
        return _deviceRepository;
    }

    /**
     * Car-health-info repository getter, with the same lazy single-instance steps.
     */
    public static synchronized ICarHealthInfoRepository getCarHealthInfoRepository() {
        if (_carHealthInfoRepository == null) {
            _carHealthInfoRepository = new CarHealthInfoRepository();
        }
        return _carHealthInfoRepository;
    }

    /**
     * Car-sensor-trip-info repository, created on its first request.
     */
    public static synchronized ICarSensorTripInfoRepository getCarSensorTripInfoRepository() {
        if (_carSensorTripInfoRepository == null) {
            _carSensorTripInfoRepository = new CarSensorTripInfoRepository();
        }
        return _carSensorTripInfoRepository;
    }

    /**
     * Car-trip repository getter; it is distinct from the trip-info getter below, and each caches
     * its own field.
     */
    public static synchronized ICarTripRepository getCarTripRepository() {
        if (_carTripRepository == null) {
            _carTripRepository = new CarTripRepository();
        }
        return _carTripRepository;
    }

    /**
     * Car-trip-info repository, lazily constructed and cached.
     */
    public static synchronized ICarTripInfoRepository getCarTripInfoRepository() {
        if (_carTripInfoRepository == null) {
            _carTripInfoRepository = new CarTripInfoRepository();
        }
        return _carTripInfoRepository;
    }

    /**
     * Car-acceleration-info repository getter, yielding one shared instance after the first call.
     */
    public static synchronized ICarAccelerationInfoRepository getCarAccelerationInfoRepository() {
        if (_carAccelerationInfoRepository == null) {
            _carAccelerationInfoRepository = new CarAccelerationInfoRepository();
        }
        return _carAccelerationInfoRepository;
    }

    /**
     * ECU repository: built once on demand, then returned to each caller.
     */
    public static synchronized IEcuRepository getEcuRepository() {
        if (_ecuRepository == null) {
            _ecuRepository = new EcuRepository();
        }
        return _ecuRepository;
    }

    /**
     * Access-entity repository getter with the same check-then-create steps.
     */
    public static synchronized IAccessEntityRepository getAccessEntityRepository() {
        if (_accessEntityRepository == null) {
            _accessEntityRepository = new AccessEntityRepository();
        }
        return _accessEntityRepository;
    }

    /**
     * Organization-access-entity repository; adding another repository means a new static field
     * plus a getter of this same shape.
     */
    public static synchronized IOrganizationAccessEntityRepository getOrganizationAccessEntityRepository() {
        if (_organizationAccessEntityRepository == null) {
            _organizationAccessEntityRepository = new OrganizationAccessEntityRepository();
        }
        return _organizationAccessEntityRepository;
    }
}
