/*
 * Routes model-level persistence operations for thirty-one fixed model classes to each class's
 * proxy type, as the RealmProxyMediator for this module. Most dispatching methods share one shape:
 * obtain the model class (passed in, or read from the object, stepping to its superclass when the
 * object is a RealmObjectProxy), compare it by equals with each listed class in one fixed order,
 * then forward the arguments to that class's static proxy method and narrow the result with
 * clazz.cast. A class outside the list ends in the exception from the inherited
 * getMissingProxyClassException. Shared state is the unmodifiable MODEL_CLASSES set plus the
 * BaseRealm object context that newInstance sets and then clears.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import ir.soldetia.soldetiaBT.communication.dto.DeviceAccess;
import ir.soldetia.soldetiaBT.database.model.Alarm;
import ir.soldetia.soldetiaBT.database.model.AlarmEvent;
import ir.soldetia.soldetiaBT.database.model.Assignment;
import ir.soldetia.soldetiaBT.database.model.BaseModel;
import ir.soldetia.soldetiaBT.database.model.Car;
import ir.soldetia.soldetiaBT.database.model.CarAccelerationInfo;
import ir.soldetia.soldetiaBT.database.model.CarHealthInfo;
import ir.soldetia.soldetiaBT.database.model.CarHealthInfoItem;
import ir.soldetia.soldetiaBT.database.model.CarSensorTripInfo;
import ir.soldetia.soldetiaBT.database.model.CarSetting;
import ir.soldetia.soldetiaBT.database.model.CarTrip;
import ir.soldetia.soldetiaBT.database.model.CarTripInfo;
import ir.soldetia.soldetiaBT.database.model.Device;
import ir.soldetia.soldetiaBT.database.model.DeviceGuard;
import ir.soldetia.soldetiaBT.database.model.DeviceSetting;
import ir.soldetia.soldetiaBT.database.model.DeviceType;
import ir.soldetia.soldetiaBT.database.model.Ecu;
import ir.soldetia.soldetiaBT.database.model.FileVersion;
import ir.soldetia.soldetiaBT.database.model.Guard;
import ir.soldetia.soldetiaBT.database.model.Parameter;
import ir.soldetia.soldetiaBT.database.model.Profile;
import ir.soldetia.soldetiaBT.database.model.Role;
import ir.soldetia.soldetiaBT.database.model.SyncConfig;
import ir.soldetia.soldetiaBT.database.model.Translation;
import ir.soldetia.soldetiaBT.database.model.UserRole;
import ir.soldetia.soldetiaBT.database.model.access.AccessEntity;
import ir.soldetia.soldetiaBT.database.model.access.OrganizationAccessEntity;
import ir.soldetia.soldetiaBT.database.model.access.OrganizationRoleAccessEntity;
import ir.soldetia.soldetiaBT.database.model.access.Satellite;
import ir.soldetia.soldetiaBT.database.model.access.SubSatellite;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declared as a Realm module with an empty annotation and kept package-private, every public
 * method here overrides RealmProxyMediator. A model class is handled only where it is listed: it
 * must appear in MODEL_CLASSES, in getExpectedObjectSchemaInfoMap and in each equals chain below,
 * and any method whose chain lacks a class falls through to the missing-proxy exception for it.
 */
@RealmModule()
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds the thirty-one model classes this mediator answers for. getModelClasses hands out this
     * same instance on every call, so all callers share one read-only view that is built once,
     * when the class initialises.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 31 equals the number of add calls that follow. This set is only
        // a staging copy: it is never exposed directly, only through the read-only wrapper made at
        // the end of the block.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(31);
        // DeviceAccess comes from a communication dto package while the other thirty come from the
        // database model packages; the mediator treats all thirty-one the same way, and package
        // plays no part in any dispatch below.
        modelClasses.add(DeviceAccess.class);
        modelClasses.add(AccessEntity.class);
        modelClasses.add(OrganizationAccessEntity.class);
        modelClasses.add(OrganizationRoleAccessEntity.class);
        modelClasses.add(Satellite.class);
        modelClasses.add(SubSatellite.class);
        modelClasses.add(Alarm.class);
        modelClasses.add(AlarmEvent.class);
        modelClasses.add(Assignment.class);
        modelClasses.add(Car.class);
        modelClasses.add(CarAccelerationInfo.class);
        modelClasses.add(CarHealthInfo.class);
        modelClasses.add(CarHealthInfoItem.class);
        modelClasses.add(CarSensorTripInfo.class);
        modelClasses.add(CarTrip.class);
        modelClasses.add(CarTripInfo.class);
        modelClasses.add(Device.class);
        modelClasses.add(DeviceGuard.class);
        modelClasses.add(DeviceSetting.class);
        modelClasses.add(DeviceType.class);
        modelClasses.add(FileVersion.class);
        modelClasses.add(Guard.class);
        modelClasses.add(Parameter.class);
        modelClasses.add(Profile.class);
        modelClasses.add(Role.class);
        modelClasses.add(SyncConfig.class);
        modelClasses.add(Translation.class);
        modelClasses.add(UserRole.class);
        // BaseModel is registered as a model class in its own right, so it has its own schema
        // entry, its own column info and its own proxy, and every chain below carries a separate
        // BaseModel branch.
        modelClasses.add(BaseModel.class);
        // CarSetting and Ecu are added after BaseModel rather than in alphabetical position; the
        // order of add calls has no effect on a HashSet, whose iteration order follows hashing,
        // not insertion.
        modelClasses.add(CarSetting.class);
        modelClasses.add(Ecu.class);
        // The unmodifiableSet wrapper makes add or remove through the published reference throw
        // UnsupportedOperationException, and since the local modelClasses reference goes out of
        // scope when this static block ends, nothing can change the contents afterwards.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on each call, so every caller receives an independent, mutable HashMap
     * rather than a shared one. Each of the thirty-one keys is paired with the object schema that
     * its proxy reports, and the key set matches MODEL_CLASSES one for one; a class added to the
     * set but not here would have no expected schema entry.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The capacity hint of 31 matches the number of put calls below.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(31);
        // Proxy classes appear both with and without the io.realm. prefix; because this class sits
        // in package io.realm, both forms name the same type, so the mix makes no difference at
        // run time.
        infoMap.put(DeviceAccess.class, io.realm.ir_soldetia_soldetiaBT_communication_dto_DeviceAccessRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AccessEntity.class, io.realm.ir_soldetia_soldetiaBT_database_model_access_AccessEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OrganizationAccessEntity.class, ir_soldetia_soldetiaBT_database_model_access_OrganizationAccessEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OrganizationRoleAccessEntity.class, ir_soldetia_soldetiaBT_database_model_access_OrganizationRoleAccessEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Satellite.class, io.realm.ir_soldetia_soldetiaBT_database_model_access_SatelliteRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SubSatellite.class, io.realm.ir_soldetia_soldetiaBT_database_model_access_SubSatelliteRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Alarm.class, io.realm.ir_soldetia_soldetiaBT_database_model_AlarmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AlarmEvent.class, io.realm.ir_soldetia_soldetiaBT_database_model_AlarmEventRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Assignment.class, io.realm.ir_soldetia_soldetiaBT_database_model_AssignmentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Car.class, ir_soldetia_soldetiaBT_database_model_CarRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CarAccelerationInfo.class, ir_soldetia_soldetiaBT_database_model_CarAccelerationInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CarHealthInfo.class, ir_soldetia_soldetiaBT_database_model_CarHealthInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CarHealthInfoItem.class, ir_soldetia_soldetiaBT_database_model_CarHealthInfoItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CarSensorTripInfo.class, ir_soldetia_soldetiaBT_database_model_CarSensorTripInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CarTrip.class, ir_soldetia_soldetiaBT_database_model_CarTripRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CarTripInfo.class, ir_soldetia_soldetiaBT_database_model_CarTripInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Device.class, ir_soldetia_soldetiaBT_database_model_DeviceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DeviceGuard.class, ir_soldetia_soldetiaBT_database_model_DeviceGuardRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DeviceSetting.class, ir_soldetia_soldetiaBT_database_model_DeviceSettingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DeviceType.class, ir_soldetia_soldetiaBT_database_model_DeviceTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FileVersion.class, ir_soldetia_soldetiaBT_database_model_FileVersionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Guard.class, ir_soldetia_soldetiaBT_database_model_GuardRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Parameter.class, ir_soldetia_soldetiaBT_database_model_ParameterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Profile.class, ir_soldetia_soldetiaBT_database_model_ProfileRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Role.class, ir_soldetia_soldetiaBT_database_model_RoleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SyncConfig.class, ir_soldetia_soldetiaBT_database_model_SyncConfigRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Translation.class, ir_soldetia_soldetiaBT_database_model_TranslationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserRole.class, ir_soldetia_soldetiaBT_database_model_UserRoleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BaseModel.class, ir_soldetia_soldetiaBT_database_model_BaseModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CarSetting.class, ir_soldetia_soldetiaBT_database_model_CarSettingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Ecu.class, ir_soldetia_soldetiaBT_database_model_EcuRealmProxy.getExpectedObjectSchemaInfo());
        // Returned without a read-only wrapper, unlike MODEL_CLASSES; because the map is rebuilt
        // per call, a caller that edits its copy affects no later call.
        return infoMap;
    }

    /**
     * Builds the column description for one model class by handing schemaInfo to that class's
     * proxy. The concrete subtype returned matters elsewhere: copyOrUpdate casts the column info
     * it reads back from the realm schema to the proxy's own ColumnInfo subtype, such as
     * CarColumnInfo for Car, and that cast throws ClassCastException for any other type.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The inherited checkClass runs before any comparison, so whatever it rejects never
        // reaches the chain; a class it lets through that no branch lists still ends in the final
        // else.
        checkClass(clazz);

        // Matching uses Class.equals, which for Class objects is identity, so only the exact model
        // class selects a branch: a subclass of Car, or a proxy class passed in as clazz, falls
        // through every test. Since no class can equal two different listed classes, reordering
        // the branches would change only how many tests a lookup costs, never which proxy is
        // chosen.
        if (clazz.equals(DeviceAccess.class)) {
            return io.realm.ir_soldetia_soldetiaBT_communication_dto_DeviceAccessRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AccessEntity.class)) {
            return io.realm.ir_soldetia_soldetiaBT_database_model_access_AccessEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OrganizationAccessEntity.class)) {
            return ir_soldetia_soldetiaBT_database_model_access_OrganizationAccessEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OrganizationRoleAccessEntity.class)) {
            return ir_soldetia_soldetiaBT_database_model_access_OrganizationRoleAccessEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Satellite.class)) {
            return io.realm.ir_soldetia_soldetiaBT_database_model_access_SatelliteRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SubSatellite.class)) {
            return io.realm.ir_soldetia_soldetiaBT_database_model_access_SubSatelliteRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Alarm.class)) {
            return io.realm.ir_soldetia_soldetiaBT_database_model_AlarmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AlarmEvent.class)) {
            return io.realm.ir_soldetia_soldetiaBT_database_model_AlarmEventRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Assignment.class)) {
            return io.realm.ir_soldetia_soldetiaBT_database_model_AssignmentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Car.class)) {
            // Car is the tenth test, so a Car lookup performs ten equals calls; the CarColumnInfo
            // built here is the type that the Car branch of copyOrUpdate expects to get back from
            // the schema.
            return ir_soldetia_soldetiaBT_database_model_CarRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CarAccelerationInfo.class)) {
            return ir_soldetia_soldetiaBT_database_model_CarAccelerationInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CarHealthInfo.class)) {
            return ir_soldetia_soldetiaBT_database_model_CarHealthInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CarHealthInfoItem.class)) {
            return ir_soldetia_soldetiaBT_database_model_CarHealthInfoItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CarSensorTripInfo.class)) {
            return ir_soldetia_soldetiaBT_database_model_CarSensorTripInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CarTrip.class)) {
            return ir_soldetia_soldetiaBT_database_model_CarTripRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CarTripInfo.class)) {
            return ir_soldetia_soldetiaBT_database_model_CarTripInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Device.class)) {
            return ir_soldetia_soldetiaBT_database_model_DeviceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DeviceGuard.class)) {
            return ir_soldetia_soldetiaBT_database_model_DeviceGuardRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DeviceSetting.class)) {
            return ir_soldetia_soldetiaBT_database_model_DeviceSettingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DeviceType.class)) {
            return ir_soldetia_soldetiaBT_database_model_DeviceTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FileVersion.class)) {
            return ir_soldetia_soldetiaBT_database_model_FileVersionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Guard.class)) {
            return ir_soldetia_soldetiaBT_database_model_GuardRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Parameter.class)) {
            return ir_soldetia_soldetiaBT_database_model_ParameterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Profile.class)) {
            return ir_soldetia_soldetiaBT_database_model_ProfileRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Role.class)) {
            return ir_soldetia_soldetiaBT_database_model_RoleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SyncConfig.class)) {
            return ir_soldetia_soldetiaBT_database_model_SyncConfigRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Translation.class)) {
            return ir_soldetia_soldetiaBT_database_model_TranslationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserRole.class)) {
            return ir_soldetia_soldetiaBT_database_model_UserRoleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BaseModel.class)) {
            return ir_soldetia_soldetiaBT_database_model_BaseModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CarSetting.class)) {
            return ir_soldetia_soldetiaBT_database_model_CarSettingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Ecu.class)) {
            // Ecu is tested last, so an Ecu lookup performs thirty-one equals calls before
            // returning, and an unlisted class performs the same thirty-one before reaching the
            // else.
            return ir_soldetia_soldetiaBT_database_model_EcuRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // getMissingProxyClassException returns the exception instead of throwing it, and the
            // throw keyword here ends the call; because this method declares no throws clause,
            // that exception must be an unchecked type. The same ending closes every chain in this
            // class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Answers the name for a model class from string literals instead of Class.getSimpleName, so
     * each name is fixed in this source: renaming a model class leaves the string returned here
     * unchanged until its literal is edited to match.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(DeviceAccess.class)) {
            // Each literal equals the simple name of the class tested just above, for example
            // DeviceAccess.class yields "DeviceAccess"; all thirty-one literals are distinct, so
            // the returned name identifies one class within this set.
            return "DeviceAccess";
        } else if (clazz.equals(AccessEntity.class)) {
            return "AccessEntity";
        } else if (clazz.equals(OrganizationAccessEntity.class)) {
            return "OrganizationAccessEntity";
        } else if (clazz.equals(OrganizationRoleAccessEntity.class)) {
            return "OrganizationRoleAccessEntity";
        } else if (clazz.equals(Satellite.class)) {
            return "Satellite";
        } else if (clazz.equals(SubSatellite.class)) {
            return "SubSatellite";
        } else if (clazz.equals(Alarm.class)) {
            return "Alarm";
        } else if (clazz.equals(AlarmEvent.class)) {
            return "AlarmEvent";
        } else if (clazz.equals(Assignment.class)) {
            return "Assignment";
        } else if (clazz.equals(Car.class)) {
            // Car is the tenth test; because matching is by identity, moving this branch would
            // alter only the number of comparisons a Car lookup costs, never the string returned.
            return "Car";
        } else if (clazz.equals(CarAccelerationInfo.class)) {
            return "CarAccelerationInfo";
        } else if (clazz.equals(CarHealthInfo.class)) {
            return "CarHealthInfo";
        } else if (clazz.equals(CarHealthInfoItem.class)) {
            return "CarHealthInfoItem";
        } else if (clazz.equals(CarSensorTripInfo.class)) {
            return "CarSensorTripInfo";
        } else if (clazz.equals(CarTrip.class)) {
            return "CarTrip";
        } else if (clazz.equals(CarTripInfo.class)) {
            return "CarTripInfo";
        } else if (clazz.equals(Device.class)) {
            return "Device";
        } else if (clazz.equals(DeviceGuard.class)) {
            return "DeviceGuard";
        } else if (clazz.equals(DeviceSetting.class)) {
            return "DeviceSetting";
        } else if (clazz.equals(DeviceType.class)) {
            return "DeviceType";
        } else if (clazz.equals(FileVersion.class)) {
            return "FileVersion";
        } else if (clazz.equals(Guard.class)) {
            return "Guard";
        } else if (clazz.equals(Parameter.class)) {
            return "Parameter";
        } else if (clazz.equals(Profile.class)) {
            return "Profile";
        } else if (clazz.equals(Role.class)) {
            return "Role";
        } else if (clazz.equals(SyncConfig.class)) {
            return "SyncConfig";
        } else if (clazz.equals(Translation.class)) {
            return "Translation";
        } else if (clazz.equals(UserRole.class)) {
            return "UserRole";
        } else if (clazz.equals(BaseModel.class)) {
            // BaseModel gets its own name here like any other listed class; a class extending
            // BaseModel is not answered by this branch, because equals tests the exact class.
            return "BaseModel";
        } else if (clazz.equals(CarSetting.class)) {
            return "CarSetting";
        } else if (clazz.equals(Ecu.class)) {
            return "Ecu";
        } else {
            // Every branch above returns a non-null literal, so the method yields either a name or
            // this exception and never null.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a proxy instance of clazz for an existing row. The proxy constructors used below
     * take no arguments, so the realm, row, column info, default-value flag and excluded-field
     * list are made available only through the BaseRealm object context, which is filled just
     * before construction and cleared in the finally block on every exit. baseRealm arrives typed
     * as Object and is cast to BaseRealm when the context is set.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is fetched once, outside the try, so the finally block clears the
        // very instance that was set, whichever branch runs.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Setting happens before checkClass and before construction, so the context is filled
            // even for a class that is then rejected, and the finally still clears it. A baseRealm
            // that is not a BaseRealm fails here with ClassCastException; since that happens
            // inside the try, the clear runs in that case too.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            if (clazz.equals(DeviceAccess.class)) {
                // clazz.cast checks at run time that the new proxy is an instance of clazz and
                // returns it typed as E; for DeviceAccess this succeeds because the DeviceAccess
                // proxy must be assignable to DeviceAccess for the cast to pass.
                return clazz.cast(new io.realm.ir_soldetia_soldetiaBT_communication_dto_DeviceAccessRealmProxy());
            } else if (clazz.equals(AccessEntity.class)) {
                return clazz.cast(new io.realm.ir_soldetia_soldetiaBT_database_model_access_AccessEntityRealmProxy());
            } else if (clazz.equals(OrganizationAccessEntity.class)) {
                return clazz.cast(new ir_soldetia_soldetiaBT_database_model_access_OrganizationAccessEntityRealmProxy());
            } else if (clazz.equals(OrganizationRoleAccessEntity.class)) {
                return clazz.cast(new ir_soldetia_soldetiaBT_database_model_access_OrganizationRoleAccessEntityRealmProxy());
            } else if (clazz.equals(Satellite.class)) {
                return clazz.cast(new io.realm.ir_soldetia_soldetiaBT_database_model_access_SatelliteRealmProxy());
            } else if (clazz.equals(SubSatellite.class)) {
                return clazz.cast(new io.realm.ir_soldetia_soldetiaBT_database_model_access_SubSatelliteRealmProxy());
            } else if (clazz.equals(Alarm.class)) {
                return clazz.cast(new io.realm.ir_soldetia_soldetiaBT_database_model_AlarmRealmProxy());
            } else if (clazz.equals(AlarmEvent.class)) {
                return clazz.cast(new io.realm.ir_soldetia_soldetiaBT_database_model_AlarmEventRealmProxy());
            } else if (clazz.equals(Assignment.class)) {
                return clazz.cast(new io.realm.ir_soldetia_soldetiaBT_database_model_AssignmentRealmProxy());
            } else if (clazz.equals(Car.class)) {
                // For Car, the Car proxy is constructed while the context still holds this call's
                // realm, row and column info; the return value is computed before the finally
                // block runs, so the clear comes only after construction has finished.
                return clazz.cast(new ir_soldetia_soldetiaBT_database_model_CarRealmProxy());
            } else if (clazz.equals(CarAccelerationInfo.class)) {
                return clazz.cast(new ir_soldetia_soldetiaBT_database_model_CarAccelerationInfoRealmProxy());
            } else if (clazz.equals(CarHealthInfo.class)) {
                return clazz.cast(new ir_soldetia_soldetiaBT_database_model_CarHealthInfoRealmProxy());
            } else if (clazz.equals(CarHealthInfoItem.class)) {
                return clazz.cast(new ir_soldetia_soldetiaBT_database_model_CarHealthInfoItemRealmProxy());
            } else if (clazz.equals(CarSensorTripInfo.class)) {
                return clazz.cast(new ir_soldetia_soldetiaBT_database_model_CarSensorTripInfoRealmProxy());
            } else if (clazz.equals(CarTrip.class)) {
                return clazz.cast(new ir_soldetia_soldetiaBT_database_model_CarTripRealmProxy());
            } else if (clazz.equals(CarTripInfo.class)) {
                return clazz.cast(new ir_soldetia_soldetiaBT_database_model_CarTripInfoRealmProxy());
            } else if (clazz.equals(Device.class)) {
                return clazz.cast(new ir_soldetia_soldetiaBT_database_model_DeviceRealmProxy());
            } else if (clazz.equals(DeviceGuard.class)) {
                return clazz.cast(new ir_soldetia_soldetiaBT_database_model_DeviceGuardRealmProxy());
            } else if (clazz.equals(DeviceSetting.class)) {
                return clazz.cast(new ir_soldetia_soldetiaBT_database_model_DeviceSettingRealmProxy());
            } else if (clazz.equals(DeviceType.class)) {
                return clazz.cast(new ir_soldetia_soldetiaBT_database_model_DeviceTypeRealmProxy());
            } else if (clazz.equals(FileVersion.class)) {
                return clazz.cast(new ir_soldetia_soldetiaBT_database_model_FileVersionRealmProxy());
            } else if (clazz.equals(Guard.class)) {
                return clazz.cast(new ir_soldetia_soldetiaBT_database_model_GuardRealmProxy());
            } else if (clazz.equals(Parameter.class)) {
                return clazz.cast(new ir_soldetia_soldetiaBT_database_model_ParameterRealmProxy());
            } else if (clazz.equals(Profile.class)) {
                return clazz.cast(new ir_soldetia_soldetiaBT_database_model_ProfileRealmProxy());
            } else if (clazz.equals(Role.class)) {
                return clazz.cast(new ir_soldetia_soldetiaBT_database_model_RoleRealmProxy());
            } else if (clazz.equals(SyncConfig.class)) {
                return clazz.cast(new ir_soldetia_soldetiaBT_database_model_SyncConfigRealmProxy());
            } else if (clazz.equals(Translation.class)) {
                return clazz.cast(new ir_soldetia_soldetiaBT_database_model_TranslationRealmProxy());
            } else if (clazz.equals(UserRole.class)) {
                return clazz.cast(new ir_soldetia_soldetiaBT_database_model_UserRoleRealmProxy());
            } else if (clazz.equals(BaseModel.class)) {
                // A BaseModel request builds the BaseModel proxy itself, not a proxy of any class
                // extending it, because clazz selects the proxy type exactly.
                return clazz.cast(new ir_soldetia_soldetiaBT_database_model_BaseModelRealmProxy());
            } else if (clazz.equals(CarSetting.class)) {
                return clazz.cast(new ir_soldetia_soldetiaBT_database_model_CarSettingRealmProxy());
            } else if (clazz.equals(Ecu.class)) {
                return clazz.cast(new ir_soldetia_soldetiaBT_database_model_EcuRealmProxy());
            } else {
                // Thrown from inside the try, so the object context is cleared before the
                // exception leaves the method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing on every exit keeps one call's row and column info from being left in the
            // shared context for a later proxy construction to pick up.
            objectContext.clear();
        }
    }

    /**
     * No copy is made: each call returns the one set built in the static initialiser, which throws
     * UnsupportedOperationException on any attempt to modify it.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Hands obj to its class's proxy copyOrUpdate together with that class's column info from
     * realm's schema, passing the update flag, the caller's cache and the import flags through
     * unchanged. Unlike createColumnInfo, no checkClass call precedes the chain: the class is
     * worked out from obj itself, so an unlisted type is caught only by the final else.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // The class tested here comes from obj: a RealmObjectProxy instance maps to its
        // superclass, anything else to its own class. For example, a Car proxy instance gives
        // Car.class and a plain new Car() also gives Car.class, so both take the Car branch; a
        // null obj fails with NullPointerException at getClass, since instanceof is false for
        // null.
        if (clazz.equals(DeviceAccess.class)) {
            // Column info is looked up by the model class, not the proxy class, then cast to the
            // proxy's own subtype, here DeviceAccessColumnInfo. The cast of obj to DeviceAccess
            // cannot fail, because clazz equals DeviceAccess.class only when obj is a DeviceAccess
            // or a proxy whose superclass is DeviceAccess.
            return clazz.cast(io.realm.ir_soldetia_soldetiaBT_communication_dto_DeviceAccessRealmProxy.copyOrUpdate(realm, (io.realm.ir_soldetia_soldetiaBT_communication_dto_DeviceAccessRealmProxy.DeviceAccessColumnInfo) realm.getSchema().getColumnInfo(DeviceAccess.class), (DeviceAccess) obj, update, cache, flags));
        } else if (clazz.equals(AccessEntity.class)) {
            return clazz.cast(io.realm.ir_soldetia_soldetiaBT_database_model_access_AccessEntityRealmProxy.copyOrUpdate(realm, (io.realm.ir_soldetia_soldetiaBT_database_model_access_AccessEntityRealmProxy.AccessEntityColumnInfo) realm.getSchema().getColumnInfo(AccessEntity.class), (AccessEntity) obj, update, cache, flags));
        } else if (clazz.equals(OrganizationAccessEntity.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_access_OrganizationAccessEntityRealmProxy.copyOrUpdate(realm, (ir_soldetia_soldetiaBT_database_model_access_OrganizationAccessEntityRealmProxy.OrganizationAccessEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationAccessEntity.class), (OrganizationAccessEntity) obj, update, cache, flags));
        } else if (clazz.equals(OrganizationRoleAccessEntity.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_access_OrganizationRoleAccessEntityRealmProxy.copyOrUpdate(realm, (ir_soldetia_soldetiaBT_database_model_access_OrganizationRoleAccessEntityRealmProxy.OrganizationRoleAccessEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationRoleAccessEntity.class), (OrganizationRoleAccessEntity) obj, update, cache, flags));
        } else if (clazz.equals(Satellite.class)) {
            return clazz.cast(io.realm.ir_soldetia_soldetiaBT_database_model_access_SatelliteRealmProxy.copyOrUpdate(realm, (io.realm.ir_soldetia_soldetiaBT_database_model_access_SatelliteRealmProxy.SatelliteColumnInfo) realm.getSchema().getColumnInfo(Satellite.class), (Satellite) obj, update, cache, flags));
        } else if (clazz.equals(SubSatellite.class)) {
            return clazz.cast(io.realm.ir_soldetia_soldetiaBT_database_model_access_SubSatelliteRealmProxy.copyOrUpdate(realm, (io.realm.ir_soldetia_soldetiaBT_database_model_access_SubSatelliteRealmProxy.SubSatelliteColumnInfo) realm.getSchema().getColumnInfo(SubSatellite.class), (SubSatellite) obj, update, cache, flags));
        } else if (clazz.equals(Alarm.class)) {
            return clazz.cast(io.realm.ir_soldetia_soldetiaBT_database_model_AlarmRealmProxy.copyOrUpdate(realm, (io.realm.ir_soldetia_soldetiaBT_database_model_AlarmRealmProxy.AlarmColumnInfo) realm.getSchema().getColumnInfo(Alarm.class), (Alarm) obj, update, cache, flags));
        } else if (clazz.equals(AlarmEvent.class)) {
            return clazz.cast(io.realm.ir_soldetia_soldetiaBT_database_model_AlarmEventRealmProxy.copyOrUpdate(realm, (io.realm.ir_soldetia_soldetiaBT_database_model_AlarmEventRealmProxy.AlarmEventColumnInfo) realm.getSchema().getColumnInfo(AlarmEvent.class), (AlarmEvent) obj, update, cache, flags));
        } else if (clazz.equals(Assignment.class)) {
            return clazz.cast(io.realm.ir_soldetia_soldetiaBT_database_model_AssignmentRealmProxy.copyOrUpdate(realm, (io.realm.ir_soldetia_soldetiaBT_database_model_AssignmentRealmProxy.AssignmentColumnInfo) realm.getSchema().getColumnInfo(Assignment.class), (Assignment) obj, update, cache, flags));
        } else if (clazz.equals(Car.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_CarRealmProxy.copyOrUpdate(realm, (ir_soldetia_soldetiaBT_database_model_CarRealmProxy.CarColumnInfo) realm.getSchema().getColumnInfo(Car.class), (Car) obj, update, cache, flags));
        } else if (clazz.equals(CarAccelerationInfo.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_CarAccelerationInfoRealmProxy.copyOrUpdate(realm, (ir_soldetia_soldetiaBT_database_model_CarAccelerationInfoRealmProxy.CarAccelerationInfoColumnInfo) realm.getSchema().getColumnInfo(CarAccelerationInfo.class), (CarAccelerationInfo) obj, update, cache, flags));
        } else if (clazz.equals(CarHealthInfo.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_CarHealthInfoRealmProxy.copyOrUpdate(realm, (ir_soldetia_soldetiaBT_database_model_CarHealthInfoRealmProxy.CarHealthInfoColumnInfo) realm.getSchema().getColumnInfo(CarHealthInfo.class), (CarHealthInfo) obj, update, cache, flags));
        } else if (clazz.equals(CarHealthInfoItem.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_CarHealthInfoItemRealmProxy.copyOrUpdate(realm, (ir_soldetia_soldetiaBT_database_model_CarHealthInfoItemRealmProxy.CarHealthInfoItemColumnInfo) realm.getSchema().getColumnInfo(CarHealthInfoItem.class), (CarHealthInfoItem) obj, update, cache, flags));
        } else if (clazz.equals(CarSensorTripInfo.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_CarSensorTripInfoRealmProxy.copyOrUpdate(realm, (ir_soldetia_soldetiaBT_database_model_CarSensorTripInfoRealmProxy.CarSensorTripInfoColumnInfo) realm.getSchema().getColumnInfo(CarSensorTripInfo.class), (CarSensorTripInfo) obj, update, cache, flags));
        } else if (clazz.equals(CarTrip.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_CarTripRealmProxy.copyOrUpdate(realm, (ir_soldetia_soldetiaBT_database_model_CarTripRealmProxy.CarTripColumnInfo) realm.getSchema().getColumnInfo(CarTrip.class), (CarTrip) obj, update, cache, flags));
        } else if (clazz.equals(CarTripInfo.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_CarTripInfoRealmProxy.copyOrUpdate(realm, (ir_soldetia_soldetiaBT_database_model_CarTripInfoRealmProxy.CarTripInfoColumnInfo) realm.getSchema().getColumnInfo(CarTripInfo.class), (CarTripInfo) obj, update, cache, flags));
        } else if (clazz.equals(Device.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_DeviceRealmProxy.copyOrUpdate(realm, (ir_soldetia_soldetiaBT_database_model_DeviceRealmProxy.DeviceColumnInfo) realm.getSchema().getColumnInfo(Device.class), (Device) obj, update, cache, flags));
        } else if (clazz.equals(DeviceGuard.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_DeviceGuardRealmProxy.copyOrUpdate(realm, (ir_soldetia_soldetiaBT_database_model_DeviceGuardRealmProxy.DeviceGuardColumnInfo) realm.getSchema().getColumnInfo(DeviceGuard.class), (DeviceGuard) obj, update, cache, flags));
        } else if (clazz.equals(DeviceSetting.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_DeviceSettingRealmProxy.copyOrUpdate(realm, (ir_soldetia_soldetiaBT_database_model_DeviceSettingRealmProxy.DeviceSettingColumnInfo) realm.getSchema().getColumnInfo(DeviceSetting.class), (DeviceSetting) obj, update, cache, flags));
        } else if (clazz.equals(DeviceType.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_DeviceTypeRealmProxy.copyOrUpdate(realm, (ir_soldetia_soldetiaBT_database_model_DeviceTypeRealmProxy.DeviceTypeColumnInfo) realm.getSchema().getColumnInfo(DeviceType.class), (DeviceType) obj, update, cache, flags));
        } else if (clazz.equals(FileVersion.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_FileVersionRealmProxy.copyOrUpdate(realm, (ir_soldetia_soldetiaBT_database_model_FileVersionRealmProxy.FileVersionColumnInfo) realm.getSchema().getColumnInfo(FileVersion.class), (FileVersion) obj, update, cache, flags));
        } else if (clazz.equals(Guard.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_GuardRealmProxy.copyOrUpdate(realm, (ir_soldetia_soldetiaBT_database_model_GuardRealmProxy.GuardColumnInfo) realm.getSchema().getColumnInfo(Guard.class), (Guard) obj, update, cache, flags));
        } else if (clazz.equals(Parameter.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_ParameterRealmProxy.copyOrUpdate(realm, (ir_soldetia_soldetiaBT_database_model_ParameterRealmProxy.ParameterColumnInfo) realm.getSchema().getColumnInfo(Parameter.class), (Parameter) obj, update, cache, flags));
        } else if (clazz.equals(Profile.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_ProfileRealmProxy.copyOrUpdate(realm, (ir_soldetia_soldetiaBT_database_model_ProfileRealmProxy.ProfileColumnInfo) realm.getSchema().getColumnInfo(Profile.class), (Profile) obj, update, cache, flags));
        } else if (clazz.equals(Role.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_RoleRealmProxy.copyOrUpdate(realm, (ir_soldetia_soldetiaBT_database_model_RoleRealmProxy.RoleColumnInfo) realm.getSchema().getColumnInfo(Role.class), (Role) obj, update, cache, flags));
        } else if (clazz.equals(SyncConfig.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_SyncConfigRealmProxy.copyOrUpdate(realm, (ir_soldetia_soldetiaBT_database_model_SyncConfigRealmProxy.SyncConfigColumnInfo) realm.getSchema().getColumnInfo(SyncConfig.class), (SyncConfig) obj, update, cache, flags));
        } else if (clazz.equals(Translation.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_TranslationRealmProxy.copyOrUpdate(realm, (ir_soldetia_soldetiaBT_database_model_TranslationRealmProxy.TranslationColumnInfo) realm.getSchema().getColumnInfo(Translation.class), (Translation) obj, update, cache, flags));
        } else if (clazz.equals(UserRole.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_UserRoleRealmProxy.copyOrUpdate(realm, (ir_soldetia_soldetiaBT_database_model_UserRoleRealmProxy.UserRoleColumnInfo) realm.getSchema().getColumnInfo(UserRole.class), (UserRole) obj, update, cache, flags));
        } else if (clazz.equals(BaseModel.class)) {
            // For BaseModel, the column info is the entry registered under BaseModel.class itself,
            // and it must be a BaseModelColumnInfo for the cast to pass before the proxy is
            // called.
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_BaseModelRealmProxy.copyOrUpdate(realm, (ir_soldetia_soldetiaBT_database_model_BaseModelRealmProxy.BaseModelColumnInfo) realm.getSchema().getColumnInfo(BaseModel.class), (BaseModel) obj, update, cache, flags));
        } else if (clazz.equals(CarSetting.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_CarSettingRealmProxy.copyOrUpdate(realm, (ir_soldetia_soldetiaBT_database_model_CarSettingRealmProxy.CarSettingColumnInfo) realm.getSchema().getColumnInfo(CarSetting.class), (CarSetting) obj, update, cache, flags));
        } else if (clazz.equals(Ecu.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_EcuRealmProxy.copyOrUpdate(realm, (ir_soldetia_soldetiaBT_database_model_EcuRealmProxy.EcuColumnInfo) realm.getSchema().getColumnInfo(Ecu.class), (Ecu) obj, update, cache, flags));
        } else {
            // Reached when obj's resolved class is not one of the thirty-one, for example a plain
            // subclass of a model class that is not a proxy: its own class is tested, not its
            // parent, so no branch matches.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object into realm through its class's proxy insert, returning nothing and running
     * no checkClass before the chain. cache, of RealmModel to Long, belongs to the caller and is
     * passed on as the same map object, so entries added during one call remain visible to a later
     * call that reuses the map.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

        if (clazz.equals(DeviceAccess.class)) {
            // The object is forwarded by reference with the caller's cache; this method reads
            // nothing from it except its class.
            io.realm.ir_soldetia_soldetiaBT_communication_dto_DeviceAccessRealmProxy.insert(realm, (DeviceAccess) object, cache);
        } else if (clazz.equals(AccessEntity.class)) {
            io.realm.ir_soldetia_soldetiaBT_database_model_access_AccessEntityRealmProxy.insert(realm, (AccessEntity) object, cache);
        } else if (clazz.equals(OrganizationAccessEntity.class)) {
            ir_soldetia_soldetiaBT_database_model_access_OrganizationAccessEntityRealmProxy.insert(realm, (OrganizationAccessEntity) object, cache);
        } else if (clazz.equals(OrganizationRoleAccessEntity.class)) {
            ir_soldetia_soldetiaBT_database_model_access_OrganizationRoleAccessEntityRealmProxy.insert(realm, (OrganizationRoleAccessEntity) object, cache);
        } else if (clazz.equals(Satellite.class)) {
            io.realm.ir_soldetia_soldetiaBT_database_model_access_SatelliteRealmProxy.insert(realm, (Satellite) object, cache);
        } else if (clazz.equals(SubSatellite.class)) {
            io.realm.ir_soldetia_soldetiaBT_database_model_access_SubSatelliteRealmProxy.insert(realm, (SubSatellite) object, cache);
        } else if (clazz.equals(Alarm.class)) {
            io.realm.ir_soldetia_soldetiaBT_database_model_AlarmRealmProxy.insert(realm, (Alarm) object, cache);
        } else if (clazz.equals(AlarmEvent.class)) {
            io.realm.ir_soldetia_soldetiaBT_database_model_AlarmEventRealmProxy.insert(realm, (AlarmEvent) object, cache);
        } else if (clazz.equals(Assignment.class)) {
            io.realm.ir_soldetia_soldetiaBT_database_model_AssignmentRealmProxy.insert(realm, (Assignment) object, cache);
        } else if (clazz.equals(Car.class)) {
            ir_soldetia_soldetiaBT_database_model_CarRealmProxy.insert(realm, (Car) object, cache);
        } else if (clazz.equals(CarAccelerationInfo.class)) {
            ir_soldetia_soldetiaBT_database_model_CarAccelerationInfoRealmProxy.insert(realm, (CarAccelerationInfo) object, cache);
        } else if (clazz.equals(CarHealthInfo.class)) {
            ir_soldetia_soldetiaBT_database_model_CarHealthInfoRealmProxy.insert(realm, (CarHealthInfo) object, cache);
        } else if (clazz.equals(CarHealthInfoItem.class)) {
            ir_soldetia_soldetiaBT_database_model_CarHealthInfoItemRealmProxy.insert(realm, (CarHealthInfoItem) object, cache);
        } else if (clazz.equals(CarSensorTripInfo.class)) {
            ir_soldetia_soldetiaBT_database_model_CarSensorTripInfoRealmProxy.insert(realm, (CarSensorTripInfo) object, cache);
        } else if (clazz.equals(CarTrip.class)) {
            ir_soldetia_soldetiaBT_database_model_CarTripRealmProxy.insert(realm, (CarTrip) object, cache);
        } else if (clazz.equals(CarTripInfo.class)) {
            ir_soldetia_soldetiaBT_database_model_CarTripInfoRealmProxy.insert(realm, (CarTripInfo) object, cache);
        } else if (clazz.equals(Device.class)) {
            ir_soldetia_soldetiaBT_database_model_DeviceRealmProxy.insert(realm, (Device) object, cache);
        } else if (clazz.equals(DeviceGuard.class)) {
            ir_soldetia_soldetiaBT_database_model_DeviceGuardRealmProxy.insert(realm, (DeviceGuard) object, cache);
        } else if (clazz.equals(DeviceSetting.class)) {
            ir_soldetia_soldetiaBT_database_model_DeviceSettingRealmProxy.insert(realm, (DeviceSetting) object, cache);
        } else if (clazz.equals(DeviceType.class)) {
            ir_soldetia_soldetiaBT_database_model_DeviceTypeRealmProxy.insert(realm, (DeviceType) object, cache);
        } else if (clazz.equals(FileVersion.class)) {
            ir_soldetia_soldetiaBT_database_model_FileVersionRealmProxy.insert(realm, (FileVersion) object, cache);
        } else if (clazz.equals(Guard.class)) {
            ir_soldetia_soldetiaBT_database_model_GuardRealmProxy.insert(realm, (Guard) object, cache);
        } else if (clazz.equals(Parameter.class)) {
            ir_soldetia_soldetiaBT_database_model_ParameterRealmProxy.insert(realm, (Parameter) object, cache);
        } else if (clazz.equals(Profile.class)) {
            ir_soldetia_soldetiaBT_database_model_ProfileRealmProxy.insert(realm, (Profile) object, cache);
        } else if (clazz.equals(Role.class)) {
            ir_soldetia_soldetiaBT_database_model_RoleRealmProxy.insert(realm, (Role) object, cache);
        } else if (clazz.equals(SyncConfig.class)) {
            ir_soldetia_soldetiaBT_database_model_SyncConfigRealmProxy.insert(realm, (SyncConfig) object, cache);
        } else if (clazz.equals(Translation.class)) {
            ir_soldetia_soldetiaBT_database_model_TranslationRealmProxy.insert(realm, (Translation) object, cache);
        } else if (clazz.equals(UserRole.class)) {
            ir_soldetia_soldetiaBT_database_model_UserRoleRealmProxy.insert(realm, (UserRole) object, cache);
        } else if (clazz.equals(BaseModel.class)) {
            ir_soldetia_soldetiaBT_database_model_BaseModelRealmProxy.insert(realm, (BaseModel) object, cache);
        } else if (clazz.equals(CarSetting.class)) {
            ir_soldetia_soldetiaBT_database_model_CarSettingRealmProxy.insert(realm, (CarSetting) object, cache);
        } else if (clazz.equals(Ecu.class)) {
            ir_soldetia_soldetiaBT_database_model_EcuRealmProxy.insert(realm, (Ecu) object, cache);
        } else {
            // An unlisted class throws before any proxy method is called, so in that case this
            // method hands nothing to a proxy.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a batch by sending the first element through its class's single-object proxy insert,
     * then handing the same iterator, now past that element, to the proxy's iterator-based insert
     * for the rest. The cache map is created here and shared by both calls; it is local, so
     * callers never see it and no entries carry from one batch to the next.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // Elements come in the collection's own iteration order, and only this one iterator is
        // ever created, so the first element is consumed exactly once before the rest are handed
        // on.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Stays null when objects is empty, in which case nothing below runs.
        RealmModel object = null;
        // Sized from objects.size() as a capacity hint: 100 elements ask for 100 slots, which
        // HashMap rounds up to a table of 128, and with the default load factor of 0.75 it resizes
        // once it holds more than 96 entries.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything: no proxy is called and nothing is thrown, even
        // though no class could be determined.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            // Only the first element's class is tested; the others are not compared with it here,
            // so the route for all of them is fixed by this one object. Example: for [carA, carB,
            // carC], carA goes through the Car single insert, and carB and carC go to the Car
            // iterator insert.
            if (clazz.equals(DeviceAccess.class)) {
                io.realm.ir_soldetia_soldetiaBT_communication_dto_DeviceAccessRealmProxy.insert(realm, (DeviceAccess) object, cache);
            } else if (clazz.equals(AccessEntity.class)) {
                io.realm.ir_soldetia_soldetiaBT_database_model_access_AccessEntityRealmProxy.insert(realm, (AccessEntity) object, cache);
            } else if (clazz.equals(OrganizationAccessEntity.class)) {
                ir_soldetia_soldetiaBT_database_model_access_OrganizationAccessEntityRealmProxy.insert(realm, (OrganizationAccessEntity) object, cache);
            } else if (clazz.equals(OrganizationRoleAccessEntity.class)) {
                ir_soldetia_soldetiaBT_database_model_access_OrganizationRoleAccessEntityRealmProxy.insert(realm, (OrganizationRoleAccessEntity) object, cache);
            } else if (clazz.equals(Satellite.class)) {
                io.realm.ir_soldetia_soldetiaBT_database_model_access_SatelliteRealmProxy.insert(realm, (Satellite) object, cache);
            } else if (clazz.equals(SubSatellite.class)) {
                io.realm.ir_soldetia_soldetiaBT_database_model_access_SubSatelliteRealmProxy.insert(realm, (SubSatellite) object, cache);
            } else if (clazz.equals(Alarm.class)) {
                io.realm.ir_soldetia_soldetiaBT_database_model_AlarmRealmProxy.insert(realm, (Alarm) object, cache);
            } else if (clazz.equals(AlarmEvent.class)) {
                io.realm.ir_soldetia_soldetiaBT_database_model_AlarmEventRealmProxy.insert(realm, (AlarmEvent) object, cache);
            } else if (clazz.equals(Assignment.class)) {
                io.realm.ir_soldetia_soldetiaBT_database_model_AssignmentRealmProxy.insert(realm, (Assignment) object, cache);
            } else if (clazz.equals(Car.class)) {
                ir_soldetia_soldetiaBT_database_model_CarRealmProxy.insert(realm, (Car) object, cache);
            } else if (clazz.equals(CarAccelerationInfo.class)) {
                ir_soldetia_soldetiaBT_database_model_CarAccelerationInfoRealmProxy.insert(realm, (CarAccelerationInfo) object, cache);
            } else if (clazz.equals(CarHealthInfo.class)) {
                ir_soldetia_soldetiaBT_database_model_CarHealthInfoRealmProxy.insert(realm, (CarHealthInfo) object, cache);
            } else if (clazz.equals(CarHealthInfoItem.class)) {
                ir_soldetia_soldetiaBT_database_model_CarHealthInfoItemRealmProxy.insert(realm, (CarHealthInfoItem) object, cache);
            } else if (clazz.equals(CarSensorTripInfo.class)) {
                ir_soldetia_soldetiaBT_database_model_CarSensorTripInfoRealmProxy.insert(realm, (CarSensorTripInfo) object, cache);
            } else if (clazz.equals(CarTrip.class)) {
                ir_soldetia_soldetiaBT_database_model_CarTripRealmProxy.insert(realm, (CarTrip) object, cache);
            } else if (clazz.equals(CarTripInfo.class)) {
                ir_soldetia_soldetiaBT_database_model_CarTripInfoRealmProxy.insert(realm, (CarTripInfo) object, cache);
            } else if (clazz.equals(Device.class)) {
                ir_soldetia_soldetiaBT_database_model_DeviceRealmProxy.insert(realm, (Device) object, cache);
            } else if (clazz.equals(DeviceGuard.class)) {
                ir_soldetia_soldetiaBT_database_model_DeviceGuardRealmProxy.insert(realm, (DeviceGuard) object, cache);
            } else if (clazz.equals(DeviceSetting.class)) {
                ir_soldetia_soldetiaBT_database_model_DeviceSettingRealmProxy.insert(realm, (DeviceSetting) object, cache);
            } else if (clazz.equals(DeviceType.class)) {
                ir_soldetia_soldetiaBT_database_model_DeviceTypeRealmProxy.insert(realm, (DeviceType) object, cache);
            } else if (clazz.equals(FileVersion.class)) {
                ir_soldetia_soldetiaBT_database_model_FileVersionRealmProxy.insert(realm, (FileVersion) object, cache);
            } else if (clazz.equals(Guard.class)) {
                ir_soldetia_soldetiaBT_database_model_GuardRealmProxy.insert(realm, (Guard) object, cache);
            } else if (clazz.equals(Parameter.class)) {
                ir_soldetia_soldetiaBT_database_model_ParameterRealmProxy.insert(realm, (Parameter) object, cache);
            } else if (clazz.equals(Profile.class)) {
                ir_soldetia_soldetiaBT_database_model_ProfileRealmProxy.insert(realm, (Profile) object, cache);
            } else if (clazz.equals(Role.class)) {
                ir_soldetia_soldetiaBT_database_model_RoleRealmProxy.insert(realm, (Role) object, cache);
            } else if (clazz.equals(SyncConfig.class)) {
                ir_soldetia_soldetiaBT_database_model_SyncConfigRealmProxy.insert(realm, (SyncConfig) object, cache);
            } else if (clazz.equals(Translation.class)) {
                ir_soldetia_soldetiaBT_database_model_TranslationRealmProxy.insert(realm, (Translation) object, cache);
            } else if (clazz.equals(UserRole.class)) {
                ir_soldetia_soldetiaBT_database_model_UserRoleRealmProxy.insert(realm, (UserRole) object, cache);
            } else if (clazz.equals(BaseModel.class)) {
                ir_soldetia_soldetiaBT_database_model_BaseModelRealmProxy.insert(realm, (BaseModel) object, cache);
            } else if (clazz.equals(CarSetting.class)) {
                ir_soldetia_soldetiaBT_database_model_CarSettingRealmProxy.insert(realm, (CarSetting) object, cache);
            } else if (clazz.equals(Ecu.class)) {
                ir_soldetia_soldetiaBT_database_model_EcuRealmProxy.insert(realm, (Ecu) object, cache);
            } else {
                // A first element of an unlisted class throws before anything is inserted, and the
                // later elements are never examined.
                throw getMissingProxyClassException(clazz);
            }
            // With a one-element collection the iterator is now exhausted, so the second chain is
            // skipped and only the single insert has run; with three elements, two remain for it.
            if (iterator.hasNext()) {
                // This chain repeats the first one's order and uses the same clazz, so it always
                // selects the proxy that handled the first element.
                if (clazz.equals(DeviceAccess.class)) {
                    // Passes the iterator itself, not a list, together with the cache map that the
                    // first element's insert has just written to.
                    io.realm.ir_soldetia_soldetiaBT_communication_dto_DeviceAccessRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AccessEntity.class)) {
                    io.realm.ir_soldetia_soldetiaBT_database_model_access_AccessEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OrganizationAccessEntity.class)) {
                    ir_soldetia_soldetiaBT_database_model_access_OrganizationAccessEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OrganizationRoleAccessEntity.class)) {
                    ir_soldetia_soldetiaBT_database_model_access_OrganizationRoleAccessEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Satellite.class)) {
                    io.realm.ir_soldetia_soldetiaBT_database_model_access_SatelliteRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubSatellite.class)) {
                    io.realm.ir_soldetia_soldetiaBT_database_model_access_SubSatelliteRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Alarm.class)) {
                    io.realm.ir_soldetia_soldetiaBT_database_model_AlarmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AlarmEvent.class)) {
                    io.realm.ir_soldetia_soldetiaBT_database_model_AlarmEventRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Assignment.class)) {
                    io.realm.ir_soldetia_soldetiaBT_database_model_AssignmentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Car.class)) {
                    // The first Car was already taken from this iterator by the earlier next(), so
                    // the Car iterator overload receives only the elements after it.
                    ir_soldetia_soldetiaBT_database_model_CarRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CarAccelerationInfo.class)) {
                    ir_soldetia_soldetiaBT_database_model_CarAccelerationInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CarHealthInfo.class)) {
                    ir_soldetia_soldetiaBT_database_model_CarHealthInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CarHealthInfoItem.class)) {
                    ir_soldetia_soldetiaBT_database_model_CarHealthInfoItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CarSensorTripInfo.class)) {
                    ir_soldetia_soldetiaBT_database_model_CarSensorTripInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CarTrip.class)) {
                    ir_soldetia_soldetiaBT_database_model_CarTripRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CarTripInfo.class)) {
                    ir_soldetia_soldetiaBT_database_model_CarTripInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Device.class)) {
                    ir_soldetia_soldetiaBT_database_model_DeviceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DeviceGuard.class)) {
                    ir_soldetia_soldetiaBT_database_model_DeviceGuardRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DeviceSetting.class)) {
                    ir_soldetia_soldetiaBT_database_model_DeviceSettingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DeviceType.class)) {
                    ir_soldetia_soldetiaBT_database_model_DeviceTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FileVersion.class)) {
                    ir_soldetia_soldetiaBT_database_model_FileVersionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Guard.class)) {
                    ir_soldetia_soldetiaBT_database_model_GuardRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Parameter.class)) {
                    ir_soldetia_soldetiaBT_database_model_ParameterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Profile.class)) {
                    ir_soldetia_soldetiaBT_database_model_ProfileRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Role.class)) {
                    ir_soldetia_soldetiaBT_database_model_RoleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SyncConfig.class)) {
                    ir_soldetia_soldetiaBT_database_model_SyncConfigRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Translation.class)) {
                    ir_soldetia_soldetiaBT_database_model_TranslationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserRole.class)) {
                    ir_soldetia_soldetiaBT_database_model_UserRoleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BaseModel.class)) {
                    ir_soldetia_soldetiaBT_database_model_BaseModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CarSetting.class)) {
                    ir_soldetia_soldetiaBT_database_model_CarSettingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Ecu.class)) {
                    ir_soldetia_soldetiaBT_database_model_EcuRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same routing as the single-object insert, but each branch calls the proxy's insertOrUpdate;
     * the caller's cache is passed on as the same map, nothing is returned and no checkClass runs
     * first.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (obj instanceof RealmObjectProxy) ? (Class<RealmModel>) obj.getClass().getSuperclass() : (Class<RealmModel>) obj.getClass();

        // The class is resolved once per call from obj, so a proxy instance and a plain instance
        // of the same model class reach the same branch.
        if (clazz.equals(DeviceAccess.class)) {
            io.realm.ir_soldetia_soldetiaBT_communication_dto_DeviceAccessRealmProxy.insertOrUpdate(realm, (DeviceAccess) obj, cache);
        } else if (clazz.equals(AccessEntity.class)) {
            io.realm.ir_soldetia_soldetiaBT_database_model_access_AccessEntityRealmProxy.insertOrUpdate(realm, (AccessEntity) obj, cache);
        } else if (clazz.equals(OrganizationAccessEntity.class)) {
            ir_soldetia_soldetiaBT_database_model_access_OrganizationAccessEntityRealmProxy.insertOrUpdate(realm, (OrganizationAccessEntity) obj, cache);
        } else if (clazz.equals(OrganizationRoleAccessEntity.class)) {
            ir_soldetia_soldetiaBT_database_model_access_OrganizationRoleAccessEntityRealmProxy.insertOrUpdate(realm, (OrganizationRoleAccessEntity) obj, cache);
        } else if (clazz.equals(Satellite.class)) {
            io.realm.ir_soldetia_soldetiaBT_database_model_access_SatelliteRealmProxy.insertOrUpdate(realm, (Satellite) obj, cache);
        } else if (clazz.equals(SubSatellite.class)) {
            io.realm.ir_soldetia_soldetiaBT_database_model_access_SubSatelliteRealmProxy.insertOrUpdate(realm, (SubSatellite) obj, cache);
        } else if (clazz.equals(Alarm.class)) {
            io.realm.ir_soldetia_soldetiaBT_database_model_AlarmRealmProxy.insertOrUpdate(realm, (Alarm) obj, cache);
        } else if (clazz.equals(AlarmEvent.class)) {
            io.realm.ir_soldetia_soldetiaBT_database_model_AlarmEventRealmProxy.insertOrUpdate(realm, (AlarmEvent) obj, cache);
        } else if (clazz.equals(Assignment.class)) {
            io.realm.ir_soldetia_soldetiaBT_database_model_AssignmentRealmProxy.insertOrUpdate(realm, (Assignment) obj, cache);
        } else if (clazz.equals(Car.class)) {
            ir_soldetia_soldetiaBT_database_model_CarRealmProxy.insertOrUpdate(realm, (Car) obj, cache);
        } else if (clazz.equals(CarAccelerationInfo.class)) {
            ir_soldetia_soldetiaBT_database_model_CarAccelerationInfoRealmProxy.insertOrUpdate(realm, (CarAccelerationInfo) obj, cache);
        } else if (clazz.equals(CarHealthInfo.class)) {
            ir_soldetia_soldetiaBT_database_model_CarHealthInfoRealmProxy.insertOrUpdate(realm, (CarHealthInfo) obj, cache);
        } else if (clazz.equals(CarHealthInfoItem.class)) {
            ir_soldetia_soldetiaBT_database_model_CarHealthInfoItemRealmProxy.insertOrUpdate(realm, (CarHealthInfoItem) obj, cache);
        } else if (clazz.equals(CarSensorTripInfo.class)) {
            ir_soldetia_soldetiaBT_database_model_CarSensorTripInfoRealmProxy.insertOrUpdate(realm, (CarSensorTripInfo) obj, cache);
        } else if (clazz.equals(CarTrip.class)) {
            ir_soldetia_soldetiaBT_database_model_CarTripRealmProxy.insertOrUpdate(realm, (CarTrip) obj, cache);
        } else if (clazz.equals(CarTripInfo.class)) {
            ir_soldetia_soldetiaBT_database_model_CarTripInfoRealmProxy.insertOrUpdate(realm, (CarTripInfo) obj, cache);
        } else if (clazz.equals(Device.class)) {
            ir_soldetia_soldetiaBT_database_model_DeviceRealmProxy.insertOrUpdate(realm, (Device) obj, cache);
        } else if (clazz.equals(DeviceGuard.class)) {
            ir_soldetia_soldetiaBT_database_model_DeviceGuardRealmProxy.insertOrUpdate(realm, (DeviceGuard) obj, cache);
        } else if (clazz.equals(DeviceSetting.class)) {
            ir_soldetia_soldetiaBT_database_model_DeviceSettingRealmProxy.insertOrUpdate(realm, (DeviceSetting) obj, cache);
        } else if (clazz.equals(DeviceType.class)) {
            ir_soldetia_soldetiaBT_database_model_DeviceTypeRealmProxy.insertOrUpdate(realm, (DeviceType) obj, cache);
        } else if (clazz.equals(FileVersion.class)) {
            ir_soldetia_soldetiaBT_database_model_FileVersionRealmProxy.insertOrUpdate(realm, (FileVersion) obj, cache);
        } else if (clazz.equals(Guard.class)) {
            ir_soldetia_soldetiaBT_database_model_GuardRealmProxy.insertOrUpdate(realm, (Guard) obj, cache);
        } else if (clazz.equals(Parameter.class)) {
            ir_soldetia_soldetiaBT_database_model_ParameterRealmProxy.insertOrUpdate(realm, (Parameter) obj, cache);
        } else if (clazz.equals(Profile.class)) {
            ir_soldetia_soldetiaBT_database_model_ProfileRealmProxy.insertOrUpdate(realm, (Profile) obj, cache);
        } else if (clazz.equals(Role.class)) {
            ir_soldetia_soldetiaBT_database_model_RoleRealmProxy.insertOrUpdate(realm, (Role) obj, cache);
        } else if (clazz.equals(SyncConfig.class)) {
            ir_soldetia_soldetiaBT_database_model_SyncConfigRealmProxy.insertOrUpdate(realm, (SyncConfig) obj, cache);
        } else if (clazz.equals(Translation.class)) {
            ir_soldetia_soldetiaBT_database_model_TranslationRealmProxy.insertOrUpdate(realm, (Translation) obj, cache);
        } else if (clazz.equals(UserRole.class)) {
            ir_soldetia_soldetiaBT_database_model_UserRoleRealmProxy.insertOrUpdate(realm, (UserRole) obj, cache);
        } else if (clazz.equals(BaseModel.class)) {
            ir_soldetia_soldetiaBT_database_model_BaseModelRealmProxy.insertOrUpdate(realm, (BaseModel) obj, cache);
        } else if (clazz.equals(CarSetting.class)) {
            ir_soldetia_soldetiaBT_database_model_CarSettingRealmProxy.insertOrUpdate(realm, (CarSetting) obj, cache);
        } else if (clazz.equals(Ecu.class)) {
            ir_soldetia_soldetiaBT_database_model_EcuRealmProxy.insertOrUpdate(realm, (Ecu) obj, cache);
        } else {
            // Nothing reaches a proxy for an unlisted class, so the exception leaves before any
            // insert or update is attempted.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Mirrors the batch insert: the first element decides the proxy and goes through the
     * single-object insertOrUpdate, the rest follow through the iterator overload with the same
     * cache, and an empty collection does nothing at all.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Created per call, so cache entries from one batch never carry into the next.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            // The batch is routed as if every element shared the first element's class: all later
            // elements go to the iterator overload of the proxy chosen here, so callers should
            // pass a batch of one model class.
            if (clazz.equals(DeviceAccess.class)) {
                io.realm.ir_soldetia_soldetiaBT_communication_dto_DeviceAccessRealmProxy.insertOrUpdate(realm, (DeviceAccess) object, cache);
            } else if (clazz.equals(AccessEntity.class)) {
                io.realm.ir_soldetia_soldetiaBT_database_model_access_AccessEntityRealmProxy.insertOrUpdate(realm, (AccessEntity) object, cache);
            } else if (clazz.equals(OrganizationAccessEntity.class)) {
                ir_soldetia_soldetiaBT_database_model_access_OrganizationAccessEntityRealmProxy.insertOrUpdate(realm, (OrganizationAccessEntity) object, cache);
            } else if (clazz.equals(OrganizationRoleAccessEntity.class)) {
                ir_soldetia_soldetiaBT_database_model_access_OrganizationRoleAccessEntityRealmProxy.insertOrUpdate(realm, (OrganizationRoleAccessEntity) object, cache);
            } else if (clazz.equals(Satellite.class)) {
                io.realm.ir_soldetia_soldetiaBT_database_model_access_SatelliteRealmProxy.insertOrUpdate(realm, (Satellite) object, cache);
            } else if (clazz.equals(SubSatellite.class)) {
                io.realm.ir_soldetia_soldetiaBT_database_model_access_SubSatelliteRealmProxy.insertOrUpdate(realm, (SubSatellite) object, cache);
            } else if (clazz.equals(Alarm.class)) {
                io.realm.ir_soldetia_soldetiaBT_database_model_AlarmRealmProxy.insertOrUpdate(realm, (Alarm) object, cache);
            } else if (clazz.equals(AlarmEvent.class)) {
                io.realm.ir_soldetia_soldetiaBT_database_model_AlarmEventRealmProxy.insertOrUpdate(realm, (AlarmEvent) object, cache);
            } else if (clazz.equals(Assignment.class)) {
                io.realm.ir_soldetia_soldetiaBT_database_model_AssignmentRealmProxy.insertOrUpdate(realm, (Assignment) object, cache);
            } else if (clazz.equals(Car.class)) {
                ir_soldetia_soldetiaBT_database_model_CarRealmProxy.insertOrUpdate(realm, (Car) object, cache);
            } else if (clazz.equals(CarAccelerationInfo.class)) {
                ir_soldetia_soldetiaBT_database_model_CarAccelerationInfoRealmProxy.insertOrUpdate(realm, (CarAccelerationInfo) object, cache);
            } else if (clazz.equals(CarHealthInfo.class)) {
                ir_soldetia_soldetiaBT_database_model_CarHealthInfoRealmProxy.insertOrUpdate(realm, (CarHealthInfo) object, cache);
            } else if (clazz.equals(CarHealthInfoItem.class)) {
                ir_soldetia_soldetiaBT_database_model_CarHealthInfoItemRealmProxy.insertOrUpdate(realm, (CarHealthInfoItem) object, cache);
            } else if (clazz.equals(CarSensorTripInfo.class)) {
                ir_soldetia_soldetiaBT_database_model_CarSensorTripInfoRealmProxy.insertOrUpdate(realm, (CarSensorTripInfo) object, cache);
            } else if (clazz.equals(CarTrip.class)) {
                ir_soldetia_soldetiaBT_database_model_CarTripRealmProxy.insertOrUpdate(realm, (CarTrip) object, cache);
            } else if (clazz.equals(CarTripInfo.class)) {
                ir_soldetia_soldetiaBT_database_model_CarTripInfoRealmProxy.insertOrUpdate(realm, (CarTripInfo) object, cache);
            } else if (clazz.equals(Device.class)) {
                ir_soldetia_soldetiaBT_database_model_DeviceRealmProxy.insertOrUpdate(realm, (Device) object, cache);
            } else if (clazz.equals(DeviceGuard.class)) {
                ir_soldetia_soldetiaBT_database_model_DeviceGuardRealmProxy.insertOrUpdate(realm, (DeviceGuard) object, cache);
            } else if (clazz.equals(DeviceSetting.class)) {
                ir_soldetia_soldetiaBT_database_model_DeviceSettingRealmProxy.insertOrUpdate(realm, (DeviceSetting) object, cache);
            } else if (clazz.equals(DeviceType.class)) {
                ir_soldetia_soldetiaBT_database_model_DeviceTypeRealmProxy.insertOrUpdate(realm, (DeviceType) object, cache);
            } else if (clazz.equals(FileVersion.class)) {
                ir_soldetia_soldetiaBT_database_model_FileVersionRealmProxy.insertOrUpdate(realm, (FileVersion) object, cache);
            } else if (clazz.equals(Guard.class)) {
                ir_soldetia_soldetiaBT_database_model_GuardRealmProxy.insertOrUpdate(realm, (Guard) object, cache);
            } else if (clazz.equals(Parameter.class)) {
                ir_soldetia_soldetiaBT_database_model_ParameterRealmProxy.insertOrUpdate(realm, (Parameter) object, cache);
            } else if (clazz.equals(Profile.class)) {
                ir_soldetia_soldetiaBT_database_model_ProfileRealmProxy.insertOrUpdate(realm, (Profile) object, cache);
            } else if (clazz.equals(Role.class)) {
                ir_soldetia_soldetiaBT_database_model_RoleRealmProxy.insertOrUpdate(realm, (Role) object, cache);
            } else if (clazz.equals(SyncConfig.class)) {
                ir_soldetia_soldetiaBT_database_model_SyncConfigRealmProxy.insertOrUpdate(realm, (SyncConfig) object, cache);
            } else if (clazz.equals(Translation.class)) {
                ir_soldetia_soldetiaBT_database_model_TranslationRealmProxy.insertOrUpdate(realm, (Translation) object, cache);
            } else if (clazz.equals(UserRole.class)) {
                ir_soldetia_soldetiaBT_database_model_UserRoleRealmProxy.insertOrUpdate(realm, (UserRole) object, cache);
            } else if (clazz.equals(BaseModel.class)) {
                ir_soldetia_soldetiaBT_database_model_BaseModelRealmProxy.insertOrUpdate(realm, (BaseModel) object, cache);
            } else if (clazz.equals(CarSetting.class)) {
                ir_soldetia_soldetiaBT_database_model_CarSettingRealmProxy.insertOrUpdate(realm, (CarSetting) object, cache);
            } else if (clazz.equals(Ecu.class)) {
                ir_soldetia_soldetiaBT_database_model_EcuRealmProxy.insertOrUpdate(realm, (Ecu) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // For a one-element batch this is false and the method ends after the single
            // insertOrUpdate; for a batch of three, two elements remain for the iterator call.
            if (iterator.hasNext()) {
                if (clazz.equals(DeviceAccess.class)) {
                    // Same clazz and same order as the chain above, so this branch is taken
                    // exactly when the earlier DeviceAccess branch was.
                    io.realm.ir_soldetia_soldetiaBT_communication_dto_DeviceAccessRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AccessEntity.class)) {
                    io.realm.ir_soldetia_soldetiaBT_database_model_access_AccessEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OrganizationAccessEntity.class)) {
                    ir_soldetia_soldetiaBT_database_model_access_OrganizationAccessEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OrganizationRoleAccessEntity.class)) {
                    ir_soldetia_soldetiaBT_database_model_access_OrganizationRoleAccessEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Satellite.class)) {
                    io.realm.ir_soldetia_soldetiaBT_database_model_access_SatelliteRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SubSatellite.class)) {
                    io.realm.ir_soldetia_soldetiaBT_database_model_access_SubSatelliteRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Alarm.class)) {
                    io.realm.ir_soldetia_soldetiaBT_database_model_AlarmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AlarmEvent.class)) {
                    io.realm.ir_soldetia_soldetiaBT_database_model_AlarmEventRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Assignment.class)) {
                    io.realm.ir_soldetia_soldetiaBT_database_model_AssignmentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Car.class)) {
                    ir_soldetia_soldetiaBT_database_model_CarRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CarAccelerationInfo.class)) {
                    ir_soldetia_soldetiaBT_database_model_CarAccelerationInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CarHealthInfo.class)) {
                    ir_soldetia_soldetiaBT_database_model_CarHealthInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CarHealthInfoItem.class)) {
                    ir_soldetia_soldetiaBT_database_model_CarHealthInfoItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CarSensorTripInfo.class)) {
                    ir_soldetia_soldetiaBT_database_model_CarSensorTripInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CarTrip.class)) {
                    ir_soldetia_soldetiaBT_database_model_CarTripRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CarTripInfo.class)) {
                    ir_soldetia_soldetiaBT_database_model_CarTripInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Device.class)) {
                    ir_soldetia_soldetiaBT_database_model_DeviceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DeviceGuard.class)) {
                    ir_soldetia_soldetiaBT_database_model_DeviceGuardRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DeviceSetting.class)) {
                    ir_soldetia_soldetiaBT_database_model_DeviceSettingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DeviceType.class)) {
                    ir_soldetia_soldetiaBT_database_model_DeviceTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FileVersion.class)) {
                    ir_soldetia_soldetiaBT_database_model_FileVersionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Guard.class)) {
                    ir_soldetia_soldetiaBT_database_model_GuardRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Parameter.class)) {
                    ir_soldetia_soldetiaBT_database_model_ParameterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Profile.class)) {
                    ir_soldetia_soldetiaBT_database_model_ProfileRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Role.class)) {
                    ir_soldetia_soldetiaBT_database_model_RoleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SyncConfig.class)) {
                    ir_soldetia_soldetiaBT_database_model_SyncConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Translation.class)) {
                    ir_soldetia_soldetiaBT_database_model_TranslationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserRole.class)) {
                    ir_soldetia_soldetiaBT_database_model_UserRoleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BaseModel.class)) {
                    ir_soldetia_soldetiaBT_database_model_BaseModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CarSetting.class)) {
                    ir_soldetia_soldetiaBT_database_model_CarSettingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Ecu.class)) {
                    ir_soldetia_soldetiaBT_database_model_EcuRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates an object of clazz from an org.json JSONObject by passing realm, json and
     * the update flag to that class's proxy. A JSONException raised while reading json propagates
     * unchanged, since nothing here catches it.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Unlike copyOrUpdate, the class comes from the caller rather than from an object, and the
        // inherited check is applied before the chain.
        checkClass(clazz);

        // json is not inspected here: the proxy is chosen by clazz alone, so a JSONObject shaped
        // for another model is still handed to the proxy of clazz.
        if (clazz.equals(DeviceAccess.class)) {
            // clazz.cast narrows the proxy's result to E; it succeeds when the proxy returns a
            // DeviceAccess or null, since Class.cast passes null through.
            return clazz.cast(io.realm.ir_soldetia_soldetiaBT_communication_dto_DeviceAccessRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AccessEntity.class)) {
            return clazz.cast(io.realm.ir_soldetia_soldetiaBT_database_model_access_AccessEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OrganizationAccessEntity.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_access_OrganizationAccessEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OrganizationRoleAccessEntity.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_access_OrganizationRoleAccessEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Satellite.class)) {
            return clazz.cast(io.realm.ir_soldetia_soldetiaBT_database_model_access_SatelliteRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubSatellite.class)) {
            return clazz.cast(io.realm.ir_soldetia_soldetiaBT_database_model_access_SubSatelliteRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Alarm.class)) {
            return clazz.cast(io.realm.ir_soldetia_soldetiaBT_database_model_AlarmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AlarmEvent.class)) {
            return clazz.cast(io.realm.ir_soldetia_soldetiaBT_database_model_AlarmEventRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Assignment.class)) {
            return clazz.cast(io.realm.ir_soldetia_soldetiaBT_database_model_AssignmentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Car.class)) {
            // For Car, both creating and updating go through this one proxy method; which of the
            // two occurs is left to the Car proxy, given the update flag.
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_CarRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CarAccelerationInfo.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_CarAccelerationInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CarHealthInfo.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_CarHealthInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CarHealthInfoItem.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_CarHealthInfoItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CarSensorTripInfo.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_CarSensorTripInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CarTrip.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_CarTripRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CarTripInfo.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_CarTripInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Device.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_DeviceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DeviceGuard.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_DeviceGuardRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DeviceSetting.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_DeviceSettingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DeviceType.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_DeviceTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FileVersion.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_FileVersionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Guard.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_GuardRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Parameter.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_ParameterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Profile.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_ProfileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Role.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_RoleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SyncConfig.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_SyncConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Translation.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_TranslationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserRole.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_UserRoleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BaseModel.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_BaseModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CarSetting.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_CarSettingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Ecu.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_EcuRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // An unlisted clazz throws before json is passed to any proxy.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates an object of clazz by handing an Android JsonReader to its class's proxy; unlike the
     * JSONObject variant there is no update flag, and an IOException from the reader passes
     * straight through.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // The reader is not passed to checkClass, so a class rejected here leaves the stream
        // untouched by this method.
        checkClass(clazz);

        // Dispatch depends only on clazz; the reader is forwarded at whatever position the caller
        // left it.
        if (clazz.equals(DeviceAccess.class)) {
            return clazz.cast(io.realm.ir_soldetia_soldetiaBT_communication_dto_DeviceAccessRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AccessEntity.class)) {
            return clazz.cast(io.realm.ir_soldetia_soldetiaBT_database_model_access_AccessEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrganizationAccessEntity.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_access_OrganizationAccessEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrganizationRoleAccessEntity.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_access_OrganizationRoleAccessEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Satellite.class)) {
            return clazz.cast(io.realm.ir_soldetia_soldetiaBT_database_model_access_SatelliteRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubSatellite.class)) {
            return clazz.cast(io.realm.ir_soldetia_soldetiaBT_database_model_access_SubSatelliteRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Alarm.class)) {
            return clazz.cast(io.realm.ir_soldetia_soldetiaBT_database_model_AlarmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AlarmEvent.class)) {
            return clazz.cast(io.realm.ir_soldetia_soldetiaBT_database_model_AlarmEventRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Assignment.class)) {
            return clazz.cast(io.realm.ir_soldetia_soldetiaBT_database_model_AssignmentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Car.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_CarRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CarAccelerationInfo.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_CarAccelerationInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CarHealthInfo.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_CarHealthInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CarHealthInfoItem.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_CarHealthInfoItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CarSensorTripInfo.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_CarSensorTripInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CarTrip.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_CarTripRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CarTripInfo.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_CarTripInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Device.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_DeviceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DeviceGuard.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_DeviceGuardRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DeviceSetting.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_DeviceSettingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DeviceType.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_DeviceTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FileVersion.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_FileVersionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Guard.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_GuardRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Parameter.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_ParameterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Profile.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_ProfileRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Role.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_RoleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SyncConfig.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_SyncConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Translation.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_TranslationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserRole.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_UserRoleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BaseModel.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_BaseModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CarSetting.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_CarSettingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Ecu.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_EcuRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // An unlisted clazz throws without anything having been read from the stream by this
            // method.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Asks the proxy of realmObject's class for a detached copy, forwarding maxDepth and the
     * caller's cache map of RealmModel to CacheData unchanged, and narrows the result to E with
     * clazz.cast. No checkClass runs first.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Here the class always comes from getSuperclass with no instanceof test, so a proxy
        // argument resolves as usual: a Car proxy gives Car. A plain model object resolves to
        // whatever its class extends, and matches a branch only if that parent is itself one of
        // the listed classes.
        if (clazz.equals(DeviceAccess.class)) {
            // The literal 0 starts the depth count at the top-level object, while maxDepth is
            // passed on unchanged as the limit.
            return clazz.cast(io.realm.ir_soldetia_soldetiaBT_communication_dto_DeviceAccessRealmProxy.createDetachedCopy((DeviceAccess) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AccessEntity.class)) {
            return clazz.cast(io.realm.ir_soldetia_soldetiaBT_database_model_access_AccessEntityRealmProxy.createDetachedCopy((AccessEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrganizationAccessEntity.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_access_OrganizationAccessEntityRealmProxy.createDetachedCopy((OrganizationAccessEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrganizationRoleAccessEntity.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_access_OrganizationRoleAccessEntityRealmProxy.createDetachedCopy((OrganizationRoleAccessEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Satellite.class)) {
            return clazz.cast(io.realm.ir_soldetia_soldetiaBT_database_model_access_SatelliteRealmProxy.createDetachedCopy((Satellite) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SubSatellite.class)) {
            return clazz.cast(io.realm.ir_soldetia_soldetiaBT_database_model_access_SubSatelliteRealmProxy.createDetachedCopy((SubSatellite) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Alarm.class)) {
            return clazz.cast(io.realm.ir_soldetia_soldetiaBT_database_model_AlarmRealmProxy.createDetachedCopy((Alarm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AlarmEvent.class)) {
            return clazz.cast(io.realm.ir_soldetia_soldetiaBT_database_model_AlarmEventRealmProxy.createDetachedCopy((AlarmEvent) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Assignment.class)) {
            return clazz.cast(io.realm.ir_soldetia_soldetiaBT_database_model_AssignmentRealmProxy.createDetachedCopy((Assignment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Car.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_CarRealmProxy.createDetachedCopy((Car) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CarAccelerationInfo.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_CarAccelerationInfoRealmProxy.createDetachedCopy((CarAccelerationInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CarHealthInfo.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_CarHealthInfoRealmProxy.createDetachedCopy((CarHealthInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CarHealthInfoItem.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_CarHealthInfoItemRealmProxy.createDetachedCopy((CarHealthInfoItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CarSensorTripInfo.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_CarSensorTripInfoRealmProxy.createDetachedCopy((CarSensorTripInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CarTrip.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_CarTripRealmProxy.createDetachedCopy((CarTrip) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CarTripInfo.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_CarTripInfoRealmProxy.createDetachedCopy((CarTripInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Device.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_DeviceRealmProxy.createDetachedCopy((Device) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DeviceGuard.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_DeviceGuardRealmProxy.createDetachedCopy((DeviceGuard) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DeviceSetting.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_DeviceSettingRealmProxy.createDetachedCopy((DeviceSetting) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DeviceType.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_DeviceTypeRealmProxy.createDetachedCopy((DeviceType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FileVersion.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_FileVersionRealmProxy.createDetachedCopy((FileVersion) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Guard.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_GuardRealmProxy.createDetachedCopy((Guard) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Parameter.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_ParameterRealmProxy.createDetachedCopy((Parameter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Profile.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_ProfileRealmProxy.createDetachedCopy((Profile) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Role.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_RoleRealmProxy.createDetachedCopy((Role) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SyncConfig.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_SyncConfigRealmProxy.createDetachedCopy((SyncConfig) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Translation.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_TranslationRealmProxy.createDetachedCopy((Translation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserRole.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_UserRoleRealmProxy.createDetachedCopy((UserRole) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BaseModel.class)) {
            // Only an argument whose superclass is exactly BaseModel lands here; a proxy of any
            // other listed class resolves to that class first and is handled by its own branch.
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_BaseModelRealmProxy.createDetachedCopy((BaseModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CarSetting.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_CarSettingRealmProxy.createDetachedCopy((CarSetting) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Ecu.class)) {
            return clazz.cast(ir_soldetia_soldetiaBT_database_model_EcuRealmProxy.createDetachedCopy((Ecu) realmObject, 0, maxDepth, cache));
        } else {
            // Also reached by a non-proxy argument whose superclass is not one of the listed model
            // classes.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Answers the RealmProxyMediator query with a constant true; no state or argument affects the
     * value.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
