/*
 * Binds the Car model to a Realm table row: each realmGet$/realmSet$ accessor reads or writes one
 * column of the row held in proxyState, using column keys cached in CarColumnInfo, while the
 * static methods move Car data into the database from JSON objects, JSON streams and unmanaged Car
 * instances, and back out as detached copies. A proxy takes its realm, row and column info from
 * the thread-local BaseRealm.objectContext, which callers set right before constructing it and
 * clear right after, so construction must happen between those two calls. Setters behave
 * differently while the object is still under construction, when they write only if default values
 * are accepted. Related CarAccelerationInfo, CarTrip and CarHealthInfo objects are handled by
 * delegating to their own proxy classes, and identity caches passed through these calls keep
 * shared or circular references from being saved twice.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import ir.soldetia.soldetiaBT.database.model.Car;
import ir.soldetia.soldetiaBT.database.model.CarAccelerationInfo;
import ir.soldetia.soldetiaBT.database.model.CarHealthInfo;
import ir.soldetia.soldetiaBT.database.model.CarTrip;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of Car: each overridden accessor goes through proxyState to the database row
 * instead of to any field inherited from Car, so reading a value always reflects what is stored at
 * that moment.
 */
public class ir_soldetia_soldetiaBT_database_model_CarRealmProxy extends Car
        implements RealmObjectProxy, ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface {

    /**
     * Built once at class load by createExpectedObjectSchemaInfo and handed out unchanged by
     * getExpectedObjectSchemaInfo; it describes the 22 properties the Car table is expected to
     * have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this realm's Car table, taken from the object context during injection;
     * every accessor addresses the row through these keys rather than fixed positions, so they
     * work whatever column order the stored table has.
     */
    private CarColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields for this proxy; it stays null
     * until realm$injectObjectContext runs, and its being non-null is what makes a second
     * injection return early.
     */
    private ProxyState<Car> proxyState;
    /**
     * Lazily built wrappers over the row's four list columns; each getter creates its wrapper on
     * the first call and returns that same instance afterwards, so every caller of one proxy
     * shares one RealmList per property.
     */
    private RealmList<String> importantParamsRealmList;
    private RealmList<CarAccelerationInfo> carAccelerationInfoRealmList;
    private RealmList<CarTrip> carTripsRealmList;
    private RealmList<CarHealthInfo> carHealthsInfoRealmList;

    /**
     * Package-private, so proxies are created only by the static factories here and by other
     * io.realm code. proxyState is assigned only in realm$injectObjectContext, so that method must
     * already have run with a populated object context before this body, or this dereference
     * fails; marking construction finished switches every setter from the default-value path to
     * the normal validated path.
     */
    ir_soldetia_soldetiaBT_database_model_CarRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, acceptDefaultValue and excludeFields from the current
     * thread's BaseRealm.objectContext into a new ProxyState. Callers such as newProxyInstance,
     * copyOrUpdate and createOrUpdateUsingJsonObject set that context just before construction and
     * clear it just after, so this must run inside that window to pick up the intended row.
     */
    @Override
    public void realm$injectObjectContext() {
        // Already injected: returning here keeps the first binding, so a repeated call can never
        // move this proxy to another row.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (CarColumnInfo) context.getColumnInfo();

        proxyState = new ProxyState<Car>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The validity check comes first so a closed realm or one used from the wrong thread fails
     * here instead of reading the row; id is a nullable string key, so null is a possible result.
     */
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * During construction the call is dropped, because the key was already given when the row was
     * created through createObjectInternal, OsObjectBuilder or createRowWithPrimaryKey. On a
     * finished object it throws RealmException every time, even when the new value equals the
     * stored one, so code copying fields into a managed Car has to leave id out.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they have been set.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * getString returns null for a null cell in this nullable column, so callers must handle a
     * null name.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Two paths: while under construction the value is a default, dropped unless
     * acceptDefaultValue is set and otherwise written through the row's table with the trailing
     * flag true; once construction is finished the realm is checked and the value written through
     * the Row. In both paths null clears the column with setNull instead of storing a string.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance and the update lookups in copyOrUpdate and
            // createOrUpdateUsingJsonObject pass false for this flag, so any setter call made
            // while such a proxy is being built leaves the existing row untouched.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Outside construction checkIfValid throws when the realm can no longer be used, before
        // anything is written.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
        }
    }

    /**
     * deviceId is a nullable, non-indexed string column; the getter returns whatever string is
     * stored, null included.
     */
    @Override
    public String realmGet$deviceId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deviceIdIndex);
    }

    /**
     * Same two-phase write as realmSet$name for deviceId: realmSet$deviceId(null) on a finished
     * object stores null, and an empty string is stored as an empty string, not as null.
     */
    @Override
    public void realmSet$deviceId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.deviceIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.deviceIdIndex, value);
        }
    }

    /**
     * modelYear is a required INTEGER column held as a 64-bit long; the cast keeps the low 32
     * bits, which loses nothing for values written through realmSet$modelYear since those start as
     * int.
     */
    @Override
    public int realmGet$modelYear() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.modelYearIndex);
    }

    /**
     * No null branch because the parameter is a primitive and the column is required; the int
     * widens to long for setLong, e.g. 2019 is stored as 2019L.
     */
    @Override
    public void realmSet$modelYear(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.modelYearIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.modelYearIndex, value);
    }

    /**
     * vin is a nullable string column read without any conversion.
     */
    @Override
    public String realmGet$vin() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.vinIndex);
    }

    /**
     * Follows the realmSet$name pattern for vin: null clears the column, any other string,
     * including an empty one, is stored as given.
     */
    @Override
    public void realmSet$vin(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vinIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.vinIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vinIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.vinIndex, value);
        }
    }

    /**
     * Every column key field is the property name with Index appended, hence
     * engineVolumeIndexIndex for the engineVolumeIndex property; the value is narrowed from long
     * to int like modelYear.
     */
    @Override
    public int realmGet$engineVolumeIndex() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.engineVolumeIndexIndex);
    }

    /**
     * Required int column with no null path; during construction the default is written only when
     * acceptDefaultValue is set, e.g. a default of 0 is skipped for a row bound by
     * newProxyInstance.
     */
    @Override
    public void realmSet$engineVolumeIndex(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.engineVolumeIndexIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.engineVolumeIndexIndex, value);
    }

    /**
     * Each plate part is stored in its own nullable string column, so reading one part never
     * touches the others.
     */
    @Override
    public String realmGet$plateNumberPartOne() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.plateNumberPartOneIndex);
    }

    /**
     * Setting one plate part to null clears only plateNumberPartOne; plateNumberPartTwo,
     * plateMiddeleChar and plateCityCode keep their values.
     */
    @Override
    public void realmSet$plateNumberPartOne(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.plateNumberPartOneIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.plateNumberPartOneIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.plateNumberPartOneIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.plateNumberPartOneIndex, value);
        }
    }

    @Override
    public String realmGet$plateNumberPartTwo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.plateNumberPartTwoIndex);
    }

    /**
     * Same nullable string write for plateNumberPartTwo, independent of the other plate columns.
     */
    @Override
    public void realmSet$plateNumberPartTwo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.plateNumberPartTwoIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.plateNumberPartTwoIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.plateNumberPartTwoIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.plateNumberPartTwoIndex, value);
        }
    }

    @Override
    public String realmGet$plateMiddeleChar() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.plateMiddeleCharIndex);
    }

    /**
     * The property name plateMiddeleChar is also the schema and JSON key, so any rename has to
     * change the schema, CarColumnInfo and the JSON readers together.
     */
    @Override
    public void realmSet$plateMiddeleChar(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.plateMiddeleCharIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.plateMiddeleCharIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.plateMiddeleCharIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.plateMiddeleCharIndex, value);
        }
    }

    @Override
    public String realmGet$plateCityCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.plateCityCodeIndex);
    }

    /**
     * Same nullable string write as the other plate setters, targeting plateCityCode.
     */
    @Override
    public void realmSet$plateCityCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.plateCityCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.plateCityCodeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.plateCityCodeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.plateCityCodeIndex, value);
        }
    }

    /**
     * manufacturer is a nullable INTEGER column, so isNull is checked first and a stored null
     * comes back as a null Integer; only a non-null cell is read with getLong, narrowed to int and
     * boxed.
     */
    @Override
    public Integer realmGet$manufacturer() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.manufacturerIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.manufacturerIndex);
    }

    /**
     * A null Integer takes the setNull branch in both phases; only a non-null value is unboxed and
     * widened for setLong, so no NullPointerException can come from unboxing here.
     */
    @Override
    public void realmSet$manufacturer(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.manufacturerIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.manufacturerIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.manufacturerIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.manufacturerIndex, value);
        }
    }

    /**
     * Same nullable-integer read as realmGet$manufacturer, for the column named car.
     */
    @Override
    public Integer realmGet$car() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.carIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.carIndex);
    }

    /**
     * Same nullable-integer write as realmSet$manufacturer: null clears the car column, e.g.
     * realmSet$car(null) followed by realmGet$car() gives null, not 0.
     */
    @Override
    public void realmSet$car(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.carIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.carIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.carIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.carIndex, value);
        }
    }

    @Override
    public String realmGet$manufacturerName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.manufacturerNameIndex);
    }

    /**
     * Nullable string write for manufacturerName, kept separate from the integer manufacturer
     * column; setting one never changes the other.
     */
    @Override
    public void realmSet$manufacturerName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.manufacturerNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.manufacturerNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.manufacturerNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.manufacturerNameIndex, value);
        }
    }

    @Override
    public String realmGet$carName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.carNameIndex);
    }

    /**
     * Nullable string write for carName, which is separate from both the name column and the
     * integer car column.
     */
    @Override
    public void realmSet$carName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.carNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.carNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.carNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.carNameIndex, value);
        }
    }

    @Override
    public String realmGet$color() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.colorIndex);
    }

    /**
     * Nullable string write for color with the same two-phase handling as realmSet$name.
     */
    @Override
    public void realmSet$color(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.colorIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.colorIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.colorIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.colorIndex, value);
        }
    }

    /**
     * The cached RealmList wraps an OsList viewing the row's STRING_LIST column, so additions and
     * removals through the returned list write straight to the database; the cache field is per
     * proxy instance and is never reset.
     */
    @Override
    public RealmList<String> realmGet$importantParams() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (importantParamsRealmList != null) {
            return importantParamsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.importantParamsIndex, RealmFieldType.STRING_LIST);
            importantParamsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return importantParamsRealmList;
        }
    }

    /**
     * Replaces the whole string list: existing entries are removed, then the new ones appended in
     * order, nulls stored with addNull since items may be null. Under construction it also returns
     * when the field is in excludeFields, which createOrUpdateUsingJsonObject fills for list keys
     * present in the JSON. A null argument leaves an empty list, e.g. passing null after ["a","b"]
     * yields size 0.
     */
    @Override
    public void realmSet$importantParams(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("importantParams")) {
                return;
            }
        }
        // Unlike the scalar setters, the construction path does not return after writing; it falls
        // through here and writes through the Row once defaults are accepted and the field is not
        // excluded.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.importantParamsIndex, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String element : value) {
            if (element == null) {
                osList.addNull();
            } else {
                osList.addString(element);
            }
        }
    }

    /**
     * Wraps the row's link list; elements come back as managed CarAccelerationInfo objects
     * resolved from the row indexes stored in the list.
     */
    @Override
    public RealmList<CarAccelerationInfo> realmGet$carAccelerationInfo() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (carAccelerationInfoRealmList != null) {
            return carAccelerationInfoRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.carAccelerationInfoIndex);
            carAccelerationInfoRealmList = new RealmList<CarAccelerationInfo>(CarAccelerationInfo.class, osList, proxyState.getRealm$realm());
            return carAccelerationInfoRealmList;
        }
    }

    /**
     * Makes the row's CarAccelerationInfo links exactly the objects in value, in order. Each
     * element is stored as a row index, so every element must be managed by this realm; during
     * construction unmanaged items are copied in first, while afterwards an unmanaged item goes to
     * checkValidObject as it is.
     */
    @Override
    public void realmSet$carAccelerationInfo(RealmList<CarAccelerationInfo> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("carAccelerationInfo")) {
                return;
            }
            // Only an unmanaged input list needs rebuilding. Null and already-managed items are
            // kept, any other item is saved with copyToRealm and its managed copy takes its place,
            // e.g. [managed a, unmanaged b] becomes [a, copy of b].
            if (value != null && !value.isManaged()) {
                // Cast to Realm because copyToRealm is called on the typed Realm, while proxyState
                // only returns a BaseRealm.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CarAccelerationInfo> original = value;
                // A new list is filled so the caller's list and its unmanaged items are left as
                // they were.
                value = new RealmList<CarAccelerationInfo>();
                for (CarAccelerationInfo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.carAccelerationInfoIndex);

        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value == null || value.size() != osList.size()) {
            // Sizes differ or value is null: the list is emptied and refilled. E.g. the row holds
            // 2 links and value has 3 objects, so both links are removed and 3 row indexes
            // appended; with value null the list is simply left empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (CarAccelerationInfo linkedObject : value) {
                // checkValidObject runs before the cast and the row-index read; if it throws,
                // links appended earlier in this loop stay in the list.
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Same size: slot i is overwritten with setRow right after value.get(i) is read, so a
            // list set onto itself rewrites each slot with its own value. E.g. 3 stored links and
            // a new list [c, a, b] give setRow(0,c), setRow(1,a), setRow(2,b).
            for (int i = 0, size = value.size(); i < size; i++) {
                CarAccelerationInfo linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same lazy wrapper as realmGet$carAccelerationInfo, over the CarTrip link column.
     */
    @Override
    public RealmList<CarTrip> realmGet$carTrips() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (carTripsRealmList != null) {
            return carTripsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.carTripsIndex);
            carTripsRealmList = new RealmList<CarTrip>(CarTrip.class, osList, proxyState.getRealm$realm());
            return carTripsRealmList;
        }
    }

    /**
     * Same replace logic as realmSet$carAccelerationInfo, using the excludeFields key carTrips and
     * copying unmanaged CarTrip items during construction.
     */
    @Override
    public void realmSet$carTrips(RealmList<CarTrip> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("carTrips")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CarTrip> original = value;
                value = new RealmList<CarTrip>();
                for (CarTrip item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.carTripsIndex);

        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value == null || value.size() != osList.size()) {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (CarTrip linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            for (int i = 0, size = value.size(); i < size; i++) {
                CarTrip linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same lazy wrapper as the other link getters, over the CarHealthInfo link column.
     */
    @Override
    public RealmList<CarHealthInfo> realmGet$carHealthsInfo() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (carHealthsInfoRealmList != null) {
            return carHealthsInfoRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.carHealthsInfoIndex);
            carHealthsInfoRealmList = new RealmList<CarHealthInfo>(CarHealthInfo.class, osList, proxyState.getRealm$realm());
            return carHealthsInfoRealmList;
        }
    }

    /**
     * Same replace logic as realmSet$carAccelerationInfo for CarHealthInfo links, with
     * carHealthsInfo as the excludeFields key.
     */
    @Override
    public void realmSet$carHealthsInfo(RealmList<CarHealthInfo> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("carHealthsInfo")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CarHealthInfo> original = value;
                value = new RealmList<CarHealthInfo>();
                for (CarHealthInfo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.carHealthsInfoIndex);

        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value == null || value.size() != osList.size()) {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (CarHealthInfo linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            for (int i = 0, size = value.size(); i < size; i++) {
                CarHealthInfo linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public String realmGet$currentEcuId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.currentEcuIdIndex);
    }

    /**
     * Nullable string write for currentEcuId with the same two-phase handling as realmSet$name.
     */
    @Override
    public void realmSet$currentEcuId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.currentEcuIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.currentEcuIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.currentEcuIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.currentEcuIdIndex, value);
        }
    }

    /**
     * logDate is a required DATE column, so no isNull check is made before reading the Date.
     */
    @Override
    public Date realmGet$logDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDate(columnInfo.logDateIndex);
    }

    /**
     * Null is rejected in both phases with IllegalArgumentException, but in the construction phase
     * only after the acceptDefaultValue check, so a null default is quietly dropped when defaults
     * are off and throws when they are on.
     */
    @Override
    public void realmSet$logDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'logDate' to null.");
            }
            row.getTable().setDate(columnInfo.logDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'logDate' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.logDateIndex, value);
    }

    /**
     * isSynced is a required BOOLEAN column read directly from the row.
     */
    @Override
    public boolean realmGet$isSynced() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isSyncedIndex);
    }

    /**
     * Primitive boolean, so there is no null case; the construction path writes the default only
     * when acceptDefaultValue is set.
     */
    @Override
    public void realmSet$isSynced(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSyncedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSyncedIndex, value);
    }

    /**
     * Declares the Car schema: the 22 given to the builder matches the properties added below. id
     * is the indexed primary key and is not REQUIRED, so a null id is a valid key; modelYear,
     * engineVolumeIndex, logDate and isSynced are REQUIRED, the other scalar columns are nullable,
     * and importantParams is a string list whose items may be null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Car", 22, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("deviceId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("modelYear", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("vin", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("engineVolumeIndex", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("plateNumberPartOne", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("plateNumberPartTwo", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("plateMiddeleChar", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("plateCityCode", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("manufacturer", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("car", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("manufacturerName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("carName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("color", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // A value list: the strings are stored in the Car row itself, not as links to other
        // objects.
        builder.addPersistedValueListProperty("importantParams", RealmFieldType.STRING_LIST, !Property.REQUIRED);
        // Link lists name their target by internal class name, which has to match the name that
        // target class registers, here CarAccelerationInfo, CarTrip and CarHealthInfo.
        builder.addPersistedLinkProperty("carAccelerationInfo", RealmFieldType.LIST, "CarAccelerationInfo");
        builder.addPersistedLinkProperty("carTrips", RealmFieldType.LIST, "CarTrip");
        builder.addPersistedLinkProperty("carHealthsInfo", RealmFieldType.LIST, "CarHealthInfo");
        builder.addPersistedProperty("currentEcuId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("logDate", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("isSynced", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds the column-key table the accessors in this class use; see CarColumnInfo for how each
     * property name becomes a key.
     */
    public static CarColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CarColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal class name, the same "Car" used in createExpectedObjectSchemaInfo,
     * ClassNameHelper and CarColumnInfo; these must all stay equal.
     */
    public static String getSimpleClassName() {
        return "Car";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Car";
    }

    /**
     * Creates or updates a managed Car from a JSONObject. With update true an existing row with
     * the same id is reused and only keys present in the JSON are written; otherwise, or when no
     * row matches, a new row is created with that id. A key present with JSON null clears a
     * nullable field and throws for a required one, while an absent key leaves the field as it
     * was.
     */
    public static Car createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Lists supplied by the JSON are passed to createObjectInternal as excluded, so the new
        // object's default lists are not written before the JSON ones; the capacity 4 matches the
        // four list properties checked below.
        final List<String> excludeFields = new ArrayList<String>(4);
        if (json.has("importantParams")) {
            excludeFields.add("importantParams");
        }
        if (json.has("carAccelerationInfo")) {
            excludeFields.add("carAccelerationInfo");
        }
        if (json.has("carTrips")) {
            excludeFields.add("carTrips");
        }
        if (json.has("carHealthsInfo")) {
            excludeFields.add("carHealthsInfo");
        }
        ir_soldetia_soldetiaBT_database_model_CarRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Car.class);
            long pkColumnIndex = ((CarColumnInfo) realm.getSchema().getColumnInfo(Car.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing, so JSON without id searches
            // for a row with a null id; if none exists, the creation branch below then throws for
            // the missing key.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            // Found: the proxy is bound to the existing row with acceptDefaultValue false and no
            // excluded fields, so constructing it writes nothing, and the finally clears the
            // thread-local context even if construction fails.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Car.class), false, Collections.<String> emptyList());
                    obj = new ir_soldetia_soldetiaBT_database_model_CarRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Creation path, reached when update is false or no row matched: createObjectInternal
        // receives the id as primary key, true to accept defaults, and the excluded list fields
        // built above.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (ir_soldetia_soldetiaBT_database_model_CarRealmProxy) realm.createObjectInternal(Car.class, null, true, excludeFields);
                } else {
                    obj = (ir_soldetia_soldetiaBT_database_model_CarRealmProxy) realm.createObjectInternal(Car.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here every field is set through the proxy, so each write takes the finished-object
        // path with its validity check.
        final ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface objProxy = (ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) obj;
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                // getString turns non-string values into text, so a JSON number 7 is stored as
                // "7".
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("deviceId")) {
            if (json.isNull("deviceId")) {
                objProxy.realmSet$deviceId(null);
            } else {
                objProxy.realmSet$deviceId((String) json.getString("deviceId"));
            }
        }
        // modelYear is required: a JSON null throws before it is written, but fields already
        // written above stay on the row.
        if (json.has("modelYear")) {
            if (json.isNull("modelYear")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'modelYear' to null.");
            } else {
                // getInt accepts a number or a numeric string, e.g. 2019 or "2019", and a
                // fractional 2019.7 becomes 2019.
                objProxy.realmSet$modelYear((int) json.getInt("modelYear"));
            }
        }
        if (json.has("vin")) {
            if (json.isNull("vin")) {
                objProxy.realmSet$vin(null);
            } else {
                objProxy.realmSet$vin((String) json.getString("vin"));
            }
        }
        if (json.has("engineVolumeIndex")) {
            if (json.isNull("engineVolumeIndex")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'engineVolumeIndex' to null.");
            } else {
                objProxy.realmSet$engineVolumeIndex((int) json.getInt("engineVolumeIndex"));
            }
        }
        if (json.has("plateNumberPartOne")) {
            if (json.isNull("plateNumberPartOne")) {
                objProxy.realmSet$plateNumberPartOne(null);
            } else {
                objProxy.realmSet$plateNumberPartOne((String) json.getString("plateNumberPartOne"));
            }
        }
        if (json.has("plateNumberPartTwo")) {
            if (json.isNull("plateNumberPartTwo")) {
                objProxy.realmSet$plateNumberPartTwo(null);
            } else {
                objProxy.realmSet$plateNumberPartTwo((String) json.getString("plateNumberPartTwo"));
            }
        }
        if (json.has("plateMiddeleChar")) {
            if (json.isNull("plateMiddeleChar")) {
                objProxy.realmSet$plateMiddeleChar(null);
            } else {
                objProxy.realmSet$plateMiddeleChar((String) json.getString("plateMiddeleChar"));
            }
        }
        if (json.has("plateCityCode")) {
            if (json.isNull("plateCityCode")) {
                objProxy.realmSet$plateCityCode(null);
            } else {
                objProxy.realmSet$plateCityCode((String) json.getString("plateCityCode"));
            }
        }
        if (json.has("manufacturer")) {
            if (json.isNull("manufacturer")) {
                objProxy.realmSet$manufacturer(null);
            } else {
                objProxy.realmSet$manufacturer((int) json.getInt("manufacturer"));
            }
        }
        if (json.has("car")) {
            if (json.isNull("car")) {
                objProxy.realmSet$car(null);
            } else {
                objProxy.realmSet$car((int) json.getInt("car"));
            }
        }
        if (json.has("manufacturerName")) {
            if (json.isNull("manufacturerName")) {
                objProxy.realmSet$manufacturerName(null);
            } else {
                objProxy.realmSet$manufacturerName((String) json.getString("manufacturerName"));
            }
        }
        if (json.has("carName")) {
            if (json.isNull("carName")) {
                objProxy.realmSet$carName(null);
            } else {
                objProxy.realmSet$carName((String) json.getString("carName"));
            }
        }
        if (json.has("color")) {
            if (json.isNull("color")) {
                objProxy.realmSet$color(null);
            } else {
                objProxy.realmSet$color((String) json.getString("color"));
            }
        }
        // ProxyUtils fills the string list from the importantParams key; the list passed in is the
        // row's live wrapper, so its stored content is what changes.
        ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$importantParams(), json, "importantParams");
        // A JSON null goes through the setter, which empties the link list. An array clears the
        // existing links and appends one managed CarAccelerationInfo per element, each built by
        // that class's own JSON import with the same update flag, so an array of two objects
        // leaves exactly two links whatever the list held before.
        if (json.has("carAccelerationInfo")) {
            if (json.isNull("carAccelerationInfo")) {
                objProxy.realmSet$carAccelerationInfo(null);
            } else {
                objProxy.realmGet$carAccelerationInfo().clear();
                JSONArray array = json.getJSONArray("carAccelerationInfo");
                for (int i = 0; i < array.length(); i++) {
                    CarAccelerationInfo item = ir_soldetia_soldetiaBT_database_model_CarAccelerationInfoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$carAccelerationInfo().add(item);
                }
            }
        }
        if (json.has("carTrips")) {
            if (json.isNull("carTrips")) {
                objProxy.realmSet$carTrips(null);
            } else {
                objProxy.realmGet$carTrips().clear();
                JSONArray array = json.getJSONArray("carTrips");
                for (int i = 0; i < array.length(); i++) {
                    CarTrip item = ir_soldetia_soldetiaBT_database_model_CarTripRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$carTrips().add(item);
                }
            }
        }
        if (json.has("carHealthsInfo")) {
            if (json.isNull("carHealthsInfo")) {
                objProxy.realmSet$carHealthsInfo(null);
            } else {
                objProxy.realmGet$carHealthsInfo().clear();
                JSONArray array = json.getJSONArray("carHealthsInfo");
                for (int i = 0; i < array.length(); i++) {
                    CarHealthInfo item = ir_soldetia_soldetiaBT_database_model_CarHealthInfoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$carHealthsInfo().add(item);
                }
            }
        }
        if (json.has("currentEcuId")) {
            if (json.isNull("currentEcuId")) {
                objProxy.realmSet$currentEcuId(null);
            } else {
                objProxy.realmSet$currentEcuId((String) json.getString("currentEcuId"));
            }
        }
        // logDate takes either a date string, parsed by JsonUtils.stringToDate, or a number used
        // as milliseconds since the epoch, e.g. 1500 gives a Date 1500 ms after it; a JSON null
        // reaches realmSet$logDate(null), which throws since the field is required.
        if (json.has("logDate")) {
            if (json.isNull("logDate")) {
                objProxy.realmSet$logDate(null);
            } else {
                Object timestamp = json.get("logDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$logDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$logDate(new Date(json.getLong("logDate")));
                }
            }
        }
        // isSynced is required, so JSON null throws here, while an absent key keeps the stored or
        // default value.
        if (json.has("isSynced")) {
            if (json.isNull("isSynced")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSynced' to null.");
            } else {
                // getBoolean also accepts the strings "true" and "false" in any letter case.
                objProxy.realmSet$isSynced((boolean) json.getBoolean("isSynced"));
            }
        }
        // The result is a managed proxy, either bound to the matched row or newly created, never
        // an unmanaged Car.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged Car, then saves it with copyToRealm,
     * so unlike createOrUpdateUsingJsonObject it never updates an existing row. Keys may come in
     * any order and unknown keys are skipped; the object must contain id, even as JSON null, or an
     * IllegalArgumentException is thrown once the whole object has been read.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Car createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        // obj is a plain unmanaged Car, so the realmSet$ calls below fill that object, not a
        // database row; nothing is stored until copyToRealm at the end.
        final Car obj = new Car();
        final ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface objProxy = (ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextString also accepts a number token and returns its text, so {"id": 12}
                    // stores the id "12".
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    // The null token is consumed with skipValue before the setter runs, keeping
                    // the reader positioned on the next name.
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // Set for a null id as well, so {"id": null} passes the final check and is saved
                // with a null primary key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("deviceId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$deviceId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$deviceId(null);
                }
            } else if (name.equals("modelYear")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt parses a quoted integer too, e.g. "2019", but throws for a value
                    // such as 2019.5 that is not an exact int.
                    objProxy.realmSet$modelYear((int) reader.nextInt());
                } else {
                    // The null is consumed before throwing, so the reader stops just after this
                    // value, still inside the object.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'modelYear' to null.");
                }
            } else if (name.equals("vin")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$vin((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$vin(null);
                }
            } else if (name.equals("engineVolumeIndex")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$engineVolumeIndex((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'engineVolumeIndex' to null.");
                }
            } else if (name.equals("plateNumberPartOne")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$plateNumberPartOne((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$plateNumberPartOne(null);
                }
            } else if (name.equals("plateNumberPartTwo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$plateNumberPartTwo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$plateNumberPartTwo(null);
                }
            } else if (name.equals("plateMiddeleChar")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$plateMiddeleChar((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$plateMiddeleChar(null);
                }
            } else if (name.equals("plateCityCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$plateCityCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$plateCityCode(null);
                }
            } else if (name.equals("manufacturer")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$manufacturer((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$manufacturer(null);
                }
            } else if (name.equals("car")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$car((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$car(null);
                }
            } else if (name.equals("manufacturerName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$manufacturerName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$manufacturerName(null);
                }
            } else if (name.equals("carName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$carName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$carName(null);
                }
            } else if (name.equals("color")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$color((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$color(null);
                }
            } else if (name.equals("importantParams")) {
                // ProxyUtils reads the whole importantParams value, array or null, and returns an
                // unmanaged list for the Car.
                objProxy.realmSet$importantParams(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("carAccelerationInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$carAccelerationInfo(null);
                } else {
                    // An empty unmanaged list is installed first, then each array element is read
                    // by the CarAccelerationInfo proxy's stream reader and appended in array order
                    // until endArray.
                    objProxy.realmSet$carAccelerationInfo(new RealmList<CarAccelerationInfo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CarAccelerationInfo item = ir_soldetia_soldetiaBT_database_model_CarAccelerationInfoRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$carAccelerationInfo().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("carTrips")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$carTrips(null);
                } else {
                    objProxy.realmSet$carTrips(new RealmList<CarTrip>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CarTrip item = ir_soldetia_soldetiaBT_database_model_CarTripRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$carTrips().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("carHealthsInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$carHealthsInfo(null);
                } else {
                    objProxy.realmSet$carHealthsInfo(new RealmList<CarHealthInfo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CarHealthInfo item = ir_soldetia_soldetiaBT_database_model_CarHealthInfoRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$carHealthsInfo().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("currentEcuId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$currentEcuId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$currentEcuId(null);
                }
            } else if (name.equals("logDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$logDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$logDate(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed by JsonUtils.stringToDate.
                    objProxy.realmSet$logDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("isSynced")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean accepts only real true or false tokens, so a quoted "true" fails
                    // here.
                    objProxy.realmSet$isSynced((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSynced' to null.");
                }
            } else {
                // Unknown keys are consumed whole, nested objects and arrays included, so extra
                // JSON properties are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a missing id is reported after the full object has been
        // consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm saves the Car with its lists and returns the managed copy, which is what
        // callers get back instead of obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Binds a new proxy to a row that was just created: the context is set with acceptDefaultValue
     * false and no excluded fields, and cleared right after construction so later proxies on this
     * thread do not pick up this row.
     */
    private static ir_soldetia_soldetiaBT_database_model_CarRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Car.class), false, Collections.<String>emptyList());
        ir_soldetia_soldetiaBT_database_model_CarRealmProxy obj = new ir_soldetia_soldetiaBT_database_model_CarRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for saving a Car. It returns the object itself when it already belongs to this
     * realm file, the cached result when the same source was handled earlier in this operation,
     * the updated existing row when update is true and the id matches, and otherwise a new copy.
     */
    public static Car copyOrUpdate(Realm realm, CarColumnInfo columnInfo, Car object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Objects bound to a realm on another thread are rejected before any path
                // comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file: already managed here, nothing to copy. A managed
                // object from another file falls through and is copied like an unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result for the whole operation, so an
        // object reached twice, e.g. through two lists, ends up as one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Car) cachedRealmObject;
        }
        ir_soldetia_soldetiaBT_database_model_CarRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Car.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            String value = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$id();
            // A null id is a valid key for this nullable primary key, so it is looked up with
            // findFirstNull rather than skipped.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // The proxy is cached before update runs, so references back to this Car met while its
            // lists are updated resolve to it instead of recursing.
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ir_soldetia_soldetiaBT_database_model_CarRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this id, so a new one is created instead; update is still passed on
                // so child objects can update their own existing rows.
                canUpdate = false;
            }
        }
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new Car row from a source object: scalar fields and the string list are collected
     * into one OsObjectBuilder that creates the row, then the link lists are filled item by item
     * once the new proxy is cached.
     */
    public static Car copy(Realm realm, CarColumnInfo columnInfo, Car newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Car) cachedRealmObject;
        }
        ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface realmObjectSource = (ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) newObject;

        Table table = realm.getTable(Car.class);
        // The builder is sized by maxColumnIndexValue so every column key fits, and flags are
        // passed through to it unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.deviceIdIndex, realmObjectSource.realmGet$deviceId());
        builder.addInteger(columnInfo.modelYearIndex, realmObjectSource.realmGet$modelYear());
        builder.addString(columnInfo.vinIndex, realmObjectSource.realmGet$vin());
        builder.addInteger(columnInfo.engineVolumeIndexIndex, realmObjectSource.realmGet$engineVolumeIndex());
        builder.addString(columnInfo.plateNumberPartOneIndex, realmObjectSource.realmGet$plateNumberPartOne());
        builder.addString(columnInfo.plateNumberPartTwoIndex, realmObjectSource.realmGet$plateNumberPartTwo());
        builder.addString(columnInfo.plateMiddeleCharIndex, realmObjectSource.realmGet$plateMiddeleChar());
        builder.addString(columnInfo.plateCityCodeIndex, realmObjectSource.realmGet$plateCityCode());
        builder.addInteger(columnInfo.manufacturerIndex, realmObjectSource.realmGet$manufacturer());
        builder.addInteger(columnInfo.carIndex, realmObjectSource.realmGet$car());
        builder.addString(columnInfo.manufacturerNameIndex, realmObjectSource.realmGet$manufacturerName());
        builder.addString(columnInfo.carNameIndex, realmObjectSource.realmGet$carName());
        builder.addString(columnInfo.colorIndex, realmObjectSource.realmGet$color());
        builder.addStringList(columnInfo.importantParamsIndex, realmObjectSource.realmGet$importantParams());
        builder.addString(columnInfo.currentEcuIdIndex, realmObjectSource.realmGet$currentEcuId());
        builder.addDate(columnInfo.logDateIndex, realmObjectSource.realmGet$logDate());
        builder.addBoolean(columnInfo.isSyncedIndex, realmObjectSource.realmGet$isSynced());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        ir_soldetia_soldetiaBT_database_model_CarRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<CarAccelerationInfo> carAccelerationInfoList = realmObjectSource.realmGet$carAccelerationInfo();
        // A null source list leaves the new row's list as created; a non-null one is cleared and
        // refilled in source order.
        if (carAccelerationInfoList != null) {
            RealmList<CarAccelerationInfo> carAccelerationInfoRealmList = realmObjectCopy.realmGet$carAccelerationInfo();
            carAccelerationInfoRealmList.clear();
            for (int i = 0; i < carAccelerationInfoList.size(); i++) {
                CarAccelerationInfo carAccelerationInfoItem = carAccelerationInfoList.get(i);
                // Items already handled in this operation reuse their managed copy; others go
                // through the CarAccelerationInfo proxy's copyOrUpdate with its own column info
                // from the schema and the same update flag, cache and flags.
                CarAccelerationInfo cachecarAccelerationInfo = (CarAccelerationInfo) cache.get(carAccelerationInfoItem);
                if (cachecarAccelerationInfo != null) {
                    carAccelerationInfoRealmList.add(cachecarAccelerationInfo);
                } else {
                    carAccelerationInfoRealmList.add(ir_soldetia_soldetiaBT_database_model_CarAccelerationInfoRealmProxy.copyOrUpdate(realm, (ir_soldetia_soldetiaBT_database_model_CarAccelerationInfoRealmProxy.CarAccelerationInfoColumnInfo) realm.getSchema().getColumnInfo(CarAccelerationInfo.class), carAccelerationInfoItem, update, cache, flags));
                }
            }
        }

        // Same refill for the CarTrip links, resolved through the CarTrip proxy's copyOrUpdate.
        RealmList<CarTrip> carTripsList = realmObjectSource.realmGet$carTrips();
        if (carTripsList != null) {
            RealmList<CarTrip> carTripsRealmList = realmObjectCopy.realmGet$carTrips();
            carTripsRealmList.clear();
            for (int i = 0; i < carTripsList.size(); i++) {
                CarTrip carTripsItem = carTripsList.get(i);
                CarTrip cachecarTrips = (CarTrip) cache.get(carTripsItem);
                if (cachecarTrips != null) {
                    carTripsRealmList.add(cachecarTrips);
                } else {
                    carTripsRealmList.add(ir_soldetia_soldetiaBT_database_model_CarTripRealmProxy.copyOrUpdate(realm, (ir_soldetia_soldetiaBT_database_model_CarTripRealmProxy.CarTripColumnInfo) realm.getSchema().getColumnInfo(CarTrip.class), carTripsItem, update, cache, flags));
                }
            }
        }

        // Same refill for the CarHealthInfo links, resolved through the CarHealthInfo proxy's
        // copyOrUpdate.
        RealmList<CarHealthInfo> carHealthsInfoList = realmObjectSource.realmGet$carHealthsInfo();
        if (carHealthsInfoList != null) {
            RealmList<CarHealthInfo> carHealthsInfoRealmList = realmObjectCopy.realmGet$carHealthsInfo();
            carHealthsInfoRealmList.clear();
            for (int i = 0; i < carHealthsInfoList.size(); i++) {
                CarHealthInfo carHealthsInfoItem = carHealthsInfoList.get(i);
                CarHealthInfo cachecarHealthsInfo = (CarHealthInfo) cache.get(carHealthsInfoItem);
                if (cachecarHealthsInfo != null) {
                    carHealthsInfoRealmList.add(cachecarHealthsInfo);
                } else {
                    carHealthsInfoRealmList.add(ir_soldetia_soldetiaBT_database_model_CarHealthInfoRealmProxy.copyOrUpdate(realm, (ir_soldetia_soldetiaBT_database_model_CarHealthInfoRealmProxy.CarHealthInfoColumnInfo) realm.getSchema().getColumnInfo(CarHealthInfo.class), carHealthsInfoItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one Car straight into the table without building proxies and returns its row index.
     * Unlike insertOrUpdate it refuses an id that already exists and leaves null scalar fields
     * unwritten on the new row.
     */
    public static long insert(Realm realm, Car object, Map<RealmModel, Long> cache) {
        // Already managed by this realm file: its current row index is returned and nothing is
        // written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Car.class);
        long tableNativePtr = table.getNativePtr();
        CarColumnInfo columnInfo = (CarColumnInfo) realm.getSchema().getColumnInfo(Car.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            // A null id is searched as a null key, so only one Car with a null id can be inserted.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An existing row with this id ends the call through
            // throwDuplicatePrimaryKeyException, e.g. inserting the same id twice fails on the
            // second call.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the lists are written, so a child that links back to this Car finds its
        // row index instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$name = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            // The trailing false is the default-value flag, off for these writes; a null string is
            // simply not written.
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$deviceId = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$deviceId();
        if (realmGet$deviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, realmGet$deviceId, false);
        }
        // Required ints are always written, including 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.modelYearIndex, rowIndex, ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$modelYear(), false);
        String realmGet$vin = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$vin();
        if (realmGet$vin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vinIndex, rowIndex, realmGet$vin, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.engineVolumeIndexIndex, rowIndex, ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$engineVolumeIndex(), false);
        String realmGet$plateNumberPartOne = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$plateNumberPartOne();
        if (realmGet$plateNumberPartOne != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.plateNumberPartOneIndex, rowIndex, realmGet$plateNumberPartOne, false);
        }
        String realmGet$plateNumberPartTwo = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$plateNumberPartTwo();
        if (realmGet$plateNumberPartTwo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.plateNumberPartTwoIndex, rowIndex, realmGet$plateNumberPartTwo, false);
        }
        String realmGet$plateMiddeleChar = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$plateMiddeleChar();
        if (realmGet$plateMiddeleChar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.plateMiddeleCharIndex, rowIndex, realmGet$plateMiddeleChar, false);
        }
        String realmGet$plateCityCode = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$plateCityCode();
        if (realmGet$plateCityCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.plateCityCodeIndex, rowIndex, realmGet$plateCityCode, false);
        }
        Integer realmGet$manufacturer = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$manufacturer();
        if (realmGet$manufacturer != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.manufacturerIndex, rowIndex, realmGet$manufacturer, false);
        }
        Integer realmGet$car = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$car();
        if (realmGet$car != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.carIndex, rowIndex, realmGet$car, false);
        }
        String realmGet$manufacturerName = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$manufacturerName();
        if (realmGet$manufacturerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.manufacturerNameIndex, rowIndex, realmGet$manufacturerName, false);
        }
        String realmGet$carName = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$carName();
        if (realmGet$carName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carNameIndex, rowIndex, realmGet$carName, false);
        }
        String realmGet$color = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$color();
        if (realmGet$color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorIndex, rowIndex, realmGet$color, false);
        }

        RealmList<String> importantParamsList = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$importantParams();
        if (importantParamsList != null) {
            // The row was just created, so items are appended without clearing first; null strings
            // go in with addNull.
            OsList importantParamsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.importantParamsIndex);
            for (String importantParamsItem : importantParamsList) {
                if (importantParamsItem == null) {
                    importantParamsOsList.addNull();
                } else {
                    importantParamsOsList.addString(importantParamsItem);
                }
            }
        }

        RealmList<CarAccelerationInfo> carAccelerationInfoList = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$carAccelerationInfo();
        if (carAccelerationInfoList != null) {
            OsList carAccelerationInfoOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.carAccelerationInfoIndex);
            for (CarAccelerationInfo carAccelerationInfoItem : carAccelerationInfoList) {
                // The cache maps each source object to its row index; a miss inserts the child
                // through the CarAccelerationInfo proxy's insert, which adds it to the same cache.
                Long cacheItemIndexcarAccelerationInfo = cache.get(carAccelerationInfoItem);
                if (cacheItemIndexcarAccelerationInfo == null) {
                    cacheItemIndexcarAccelerationInfo = ir_soldetia_soldetiaBT_database_model_CarAccelerationInfoRealmProxy.insert(realm, carAccelerationInfoItem, cache);
                }
                carAccelerationInfoOsList.addRow(cacheItemIndexcarAccelerationInfo);
            }
        }

        RealmList<CarTrip> carTripsList = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$carTrips();
        if (carTripsList != null) {
            OsList carTripsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.carTripsIndex);
            for (CarTrip carTripsItem : carTripsList) {
                Long cacheItemIndexcarTrips = cache.get(carTripsItem);
                if (cacheItemIndexcarTrips == null) {
                    cacheItemIndexcarTrips = ir_soldetia_soldetiaBT_database_model_CarTripRealmProxy.insert(realm, carTripsItem, cache);
                }
                carTripsOsList.addRow(cacheItemIndexcarTrips);
            }
        }

        RealmList<CarHealthInfo> carHealthsInfoList = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$carHealthsInfo();
        if (carHealthsInfoList != null) {
            OsList carHealthsInfoOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.carHealthsInfoIndex);
            for (CarHealthInfo carHealthsInfoItem : carHealthsInfoList) {
                Long cacheItemIndexcarHealthsInfo = cache.get(carHealthsInfoItem);
                if (cacheItemIndexcarHealthsInfo == null) {
                    cacheItemIndexcarHealthsInfo = ir_soldetia_soldetiaBT_database_model_CarHealthInfoRealmProxy.insert(realm, carHealthsInfoItem, cache);
                }
                carHealthsInfoOsList.addRow(cacheItemIndexcarHealthsInfo);
            }
        }

        String realmGet$currentEcuId = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$currentEcuId();
        if (realmGet$currentEcuId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentEcuIdIndex, rowIndex, realmGet$currentEcuId, false);
        }
        java.util.Date realmGet$logDate = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$logDate();
        if (realmGet$logDate != null) {
            // Dates are stored as milliseconds from getTime, e.g. new Date(1500) is written as
            // 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.logDateIndex, rowIndex, realmGet$logDate.getTime(), false);
        }
        // isSynced is a primitive, so it is always written.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$isSynced(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are looked up once for all
     * objects, and each object follows the same rules, so a duplicate id throws partway through
     * after earlier objects have been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Car.class);
        long tableNativePtr = table.getNativePtr();
        CarColumnInfo columnInfo = (CarColumnInfo) realm.getSchema().getColumnInfo(Car.class);
        long pkColumnIndex = columnInfo.idIndex;
        Car object = null;
        while (objects.hasNext()) {
            object = (Car) objects.next();
            // Objects already in the cache, for example reached earlier through another object's
            // list, are skipped, so each one is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this realm is recorded with its existing row index, so
                    // later list items pointing to it link to that row.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$deviceId = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$deviceId();
                if (realmGet$deviceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, realmGet$deviceId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.modelYearIndex, rowIndex, ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$modelYear(), false);
                String realmGet$vin = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$vin();
                if (realmGet$vin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vinIndex, rowIndex, realmGet$vin, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.engineVolumeIndexIndex, rowIndex, ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$engineVolumeIndex(), false);
                String realmGet$plateNumberPartOne = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$plateNumberPartOne();
                if (realmGet$plateNumberPartOne != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.plateNumberPartOneIndex, rowIndex, realmGet$plateNumberPartOne, false);
                }
                String realmGet$plateNumberPartTwo = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$plateNumberPartTwo();
                if (realmGet$plateNumberPartTwo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.plateNumberPartTwoIndex, rowIndex, realmGet$plateNumberPartTwo, false);
                }
                String realmGet$plateMiddeleChar = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$plateMiddeleChar();
                if (realmGet$plateMiddeleChar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.plateMiddeleCharIndex, rowIndex, realmGet$plateMiddeleChar, false);
                }
                String realmGet$plateCityCode = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$plateCityCode();
                if (realmGet$plateCityCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.plateCityCodeIndex, rowIndex, realmGet$plateCityCode, false);
                }
                Integer realmGet$manufacturer = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$manufacturer();
                if (realmGet$manufacturer != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.manufacturerIndex, rowIndex, realmGet$manufacturer, false);
                }
                Integer realmGet$car = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$car();
                if (realmGet$car != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.carIndex, rowIndex, realmGet$car, false);
                }
                String realmGet$manufacturerName = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$manufacturerName();
                if (realmGet$manufacturerName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.manufacturerNameIndex, rowIndex, realmGet$manufacturerName, false);
                }
                String realmGet$carName = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$carName();
                if (realmGet$carName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carNameIndex, rowIndex, realmGet$carName, false);
                }
                String realmGet$color = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$color();
                if (realmGet$color != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.colorIndex, rowIndex, realmGet$color, false);
                }

                RealmList<String> importantParamsList = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$importantParams();
                if (importantParamsList != null) {
                    OsList importantParamsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.importantParamsIndex);
                    for (String importantParamsItem : importantParamsList) {
                        if (importantParamsItem == null) {
                            importantParamsOsList.addNull();
                        } else {
                            importantParamsOsList.addString(importantParamsItem);
                        }
                    }
                }

                RealmList<CarAccelerationInfo> carAccelerationInfoList = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$carAccelerationInfo();
                if (carAccelerationInfoList != null) {
                    OsList carAccelerationInfoOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.carAccelerationInfoIndex);
                    for (CarAccelerationInfo carAccelerationInfoItem : carAccelerationInfoList) {
                        Long cacheItemIndexcarAccelerationInfo = cache.get(carAccelerationInfoItem);
                        if (cacheItemIndexcarAccelerationInfo == null) {
                            cacheItemIndexcarAccelerationInfo = ir_soldetia_soldetiaBT_database_model_CarAccelerationInfoRealmProxy.insert(realm, carAccelerationInfoItem, cache);
                        }
                        carAccelerationInfoOsList.addRow(cacheItemIndexcarAccelerationInfo);
                    }
                }

                RealmList<CarTrip> carTripsList = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$carTrips();
                if (carTripsList != null) {
                    OsList carTripsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.carTripsIndex);
                    for (CarTrip carTripsItem : carTripsList) {
                        Long cacheItemIndexcarTrips = cache.get(carTripsItem);
                        if (cacheItemIndexcarTrips == null) {
                            cacheItemIndexcarTrips = ir_soldetia_soldetiaBT_database_model_CarTripRealmProxy.insert(realm, carTripsItem, cache);
                        }
                        carTripsOsList.addRow(cacheItemIndexcarTrips);
                    }
                }

                RealmList<CarHealthInfo> carHealthsInfoList = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$carHealthsInfo();
                if (carHealthsInfoList != null) {
                    OsList carHealthsInfoOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.carHealthsInfoIndex);
                    for (CarHealthInfo carHealthsInfoItem : carHealthsInfoList) {
                        Long cacheItemIndexcarHealthsInfo = cache.get(carHealthsInfoItem);
                        if (cacheItemIndexcarHealthsInfo == null) {
                            cacheItemIndexcarHealthsInfo = ir_soldetia_soldetiaBT_database_model_CarHealthInfoRealmProxy.insert(realm, carHealthsInfoItem, cache);
                        }
                        carHealthsInfoOsList.addRow(cacheItemIndexcarHealthsInfo);
                    }
                }

                String realmGet$currentEcuId = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$currentEcuId();
                if (realmGet$currentEcuId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currentEcuIdIndex, rowIndex, realmGet$currentEcuId, false);
                }
                java.util.Date realmGet$logDate = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$logDate();
                if (realmGet$logDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.logDateIndex, rowIndex, realmGet$logDate.getTime(), false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$isSynced(), false);
            }
        }
    }

    /**
     * Writes one Car by id, reusing the row when the id exists and creating it otherwise, and
     * returns the row index. Every field is written, nulls included, so the row ends up matching
     * the source rather than merging with values already stored.
     */
    public static long insertOrUpdate(Realm realm, Car object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Car.class);
        long tableNativePtr = table.getNativePtr();
        CarColumnInfo columnInfo = (CarColumnInfo) realm.getSchema().getColumnInfo(Car.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No duplicate check here: a matching row is overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the list columns so a child linking back to this Car reuses this row
        // index.
        cache.put(object, rowIndex);
        String realmGet$name = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // Nullable columns are explicitly set to null so a value already in the row is
            // cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$deviceId = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$deviceId();
        if (realmGet$deviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, realmGet$deviceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.modelYearIndex, rowIndex, ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$modelYear(), false);
        String realmGet$vin = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$vin();
        if (realmGet$vin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vinIndex, rowIndex, realmGet$vin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vinIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.engineVolumeIndexIndex, rowIndex, ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$engineVolumeIndex(), false);
        String realmGet$plateNumberPartOne = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$plateNumberPartOne();
        if (realmGet$plateNumberPartOne != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.plateNumberPartOneIndex, rowIndex, realmGet$plateNumberPartOne, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.plateNumberPartOneIndex, rowIndex, false);
        }
        String realmGet$plateNumberPartTwo = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$plateNumberPartTwo();
        if (realmGet$plateNumberPartTwo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.plateNumberPartTwoIndex, rowIndex, realmGet$plateNumberPartTwo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.plateNumberPartTwoIndex, rowIndex, false);
        }
        String realmGet$plateMiddeleChar = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$plateMiddeleChar();
        if (realmGet$plateMiddeleChar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.plateMiddeleCharIndex, rowIndex, realmGet$plateMiddeleChar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.plateMiddeleCharIndex, rowIndex, false);
        }
        String realmGet$plateCityCode = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$plateCityCode();
        if (realmGet$plateCityCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.plateCityCodeIndex, rowIndex, realmGet$plateCityCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.plateCityCodeIndex, rowIndex, false);
        }
        Integer realmGet$manufacturer = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$manufacturer();
        if (realmGet$manufacturer != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.manufacturerIndex, rowIndex, realmGet$manufacturer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.manufacturerIndex, rowIndex, false);
        }
        Integer realmGet$car = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$car();
        if (realmGet$car != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.carIndex, rowIndex, realmGet$car, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.carIndex, rowIndex, false);
        }
        String realmGet$manufacturerName = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$manufacturerName();
        if (realmGet$manufacturerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.manufacturerNameIndex, rowIndex, realmGet$manufacturerName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.manufacturerNameIndex, rowIndex, false);
        }
        String realmGet$carName = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$carName();
        if (realmGet$carName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carNameIndex, rowIndex, realmGet$carName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.carNameIndex, rowIndex, false);
        }
        String realmGet$color = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$color();
        if (realmGet$color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorIndex, rowIndex, realmGet$color, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.colorIndex, rowIndex, false);
        }

        // The string list is always emptied first, so a null source list leaves it empty, e.g. a
        // row holding ["a"] updated from a Car with a null list ends with no items.
        OsList importantParamsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.importantParamsIndex);
        importantParamsOsList.removeAll();
        RealmList<String> importantParamsList = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$importantParams();
        if (importantParamsList != null) {
            for (String importantParamsItem : importantParamsList) {
                if (importantParamsItem == null) {
                    importantParamsOsList.addNull();
                } else {
                    importantParamsOsList.addString(importantParamsItem);
                }
            }
        }

        OsList carAccelerationInfoOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.carAccelerationInfoIndex);
        RealmList<CarAccelerationInfo> carAccelerationInfoList = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$carAccelerationInfo();
        // Equal sizes: links are replaced slot by slot with setRow; otherwise the list is emptied
        // and refilled with addRow. E.g. 2 stored links and 2 source items give setRow(0) and
        // setRow(1), 2 stored and 3 source give removeAll then 3 appends, and a null source list
        // empties it.
        if (carAccelerationInfoList != null && carAccelerationInfoList.size() == carAccelerationInfoOsList.size()) {
            int objects = carAccelerationInfoList.size();
            for (int i = 0; i < objects; i++) {
                CarAccelerationInfo carAccelerationInfoItem = carAccelerationInfoList.get(i);
                Long cacheItemIndexcarAccelerationInfo = cache.get(carAccelerationInfoItem);
                if (cacheItemIndexcarAccelerationInfo == null) {
                    // Children are written with the CarAccelerationInfo proxy's insertOrUpdate and
                    // the same cache, so a child reached twice is written once.
                    cacheItemIndexcarAccelerationInfo = ir_soldetia_soldetiaBT_database_model_CarAccelerationInfoRealmProxy.insertOrUpdate(realm, carAccelerationInfoItem, cache);
                }
                carAccelerationInfoOsList.setRow(i, cacheItemIndexcarAccelerationInfo);
            }
        } else {
            carAccelerationInfoOsList.removeAll();
            if (carAccelerationInfoList != null) {
                for (CarAccelerationInfo carAccelerationInfoItem : carAccelerationInfoList) {
                    Long cacheItemIndexcarAccelerationInfo = cache.get(carAccelerationInfoItem);
                    if (cacheItemIndexcarAccelerationInfo == null) {
                        cacheItemIndexcarAccelerationInfo = ir_soldetia_soldetiaBT_database_model_CarAccelerationInfoRealmProxy.insertOrUpdate(realm, carAccelerationInfoItem, cache);
                    }
                    carAccelerationInfoOsList.addRow(cacheItemIndexcarAccelerationInfo);
                }
            }
        }

        OsList carTripsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.carTripsIndex);
        RealmList<CarTrip> carTripsList = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$carTrips();
        if (carTripsList != null && carTripsList.size() == carTripsOsList.size()) {
            int objects = carTripsList.size();
            for (int i = 0; i < objects; i++) {
                CarTrip carTripsItem = carTripsList.get(i);
                Long cacheItemIndexcarTrips = cache.get(carTripsItem);
                if (cacheItemIndexcarTrips == null) {
                    cacheItemIndexcarTrips = ir_soldetia_soldetiaBT_database_model_CarTripRealmProxy.insertOrUpdate(realm, carTripsItem, cache);
                }
                carTripsOsList.setRow(i, cacheItemIndexcarTrips);
            }
        } else {
            carTripsOsList.removeAll();
            if (carTripsList != null) {
                for (CarTrip carTripsItem : carTripsList) {
                    Long cacheItemIndexcarTrips = cache.get(carTripsItem);
                    if (cacheItemIndexcarTrips == null) {
                        cacheItemIndexcarTrips = ir_soldetia_soldetiaBT_database_model_CarTripRealmProxy.insertOrUpdate(realm, carTripsItem, cache);
                    }
                    carTripsOsList.addRow(cacheItemIndexcarTrips);
                }
            }
        }

        OsList carHealthsInfoOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.carHealthsInfoIndex);
        RealmList<CarHealthInfo> carHealthsInfoList = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$carHealthsInfo();
        if (carHealthsInfoList != null && carHealthsInfoList.size() == carHealthsInfoOsList.size()) {
            int objects = carHealthsInfoList.size();
            for (int i = 0; i < objects; i++) {
                CarHealthInfo carHealthsInfoItem = carHealthsInfoList.get(i);
                Long cacheItemIndexcarHealthsInfo = cache.get(carHealthsInfoItem);
                if (cacheItemIndexcarHealthsInfo == null) {
                    cacheItemIndexcarHealthsInfo = ir_soldetia_soldetiaBT_database_model_CarHealthInfoRealmProxy.insertOrUpdate(realm, carHealthsInfoItem, cache);
                }
                carHealthsInfoOsList.setRow(i, cacheItemIndexcarHealthsInfo);
            }
        } else {
            carHealthsInfoOsList.removeAll();
            if (carHealthsInfoList != null) {
                for (CarHealthInfo carHealthsInfoItem : carHealthsInfoList) {
                    Long cacheItemIndexcarHealthsInfo = cache.get(carHealthsInfoItem);
                    if (cacheItemIndexcarHealthsInfo == null) {
                        cacheItemIndexcarHealthsInfo = ir_soldetia_soldetiaBT_database_model_CarHealthInfoRealmProxy.insertOrUpdate(realm, carHealthsInfoItem, cache);
                    }
                    carHealthsInfoOsList.addRow(cacheItemIndexcarHealthsInfo);
                }
            }
        }

        String realmGet$currentEcuId = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$currentEcuId();
        if (realmGet$currentEcuId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentEcuIdIndex, rowIndex, realmGet$currentEcuId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currentEcuIdIndex, rowIndex, false);
        }
        java.util.Date realmGet$logDate = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$logDate();
        if (realmGet$logDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.logDateIndex, rowIndex, realmGet$logDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logDateIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$isSynced(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the table lookups done once before the loop; each object
     * not yet cached follows the same overwrite rules as the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Car.class);
        long tableNativePtr = table.getNativePtr();
        CarColumnInfo columnInfo = (CarColumnInfo) realm.getSchema().getColumnInfo(Car.class);
        long pkColumnIndex = columnInfo.idIndex;
        Car object = null;
        while (objects.hasNext()) {
            object = (Car) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$deviceId = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$deviceId();
                if (realmGet$deviceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, realmGet$deviceId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.modelYearIndex, rowIndex, ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$modelYear(), false);
                String realmGet$vin = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$vin();
                if (realmGet$vin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vinIndex, rowIndex, realmGet$vin, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vinIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.engineVolumeIndexIndex, rowIndex, ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$engineVolumeIndex(), false);
                String realmGet$plateNumberPartOne = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$plateNumberPartOne();
                if (realmGet$plateNumberPartOne != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.plateNumberPartOneIndex, rowIndex, realmGet$plateNumberPartOne, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.plateNumberPartOneIndex, rowIndex, false);
                }
                String realmGet$plateNumberPartTwo = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$plateNumberPartTwo();
                if (realmGet$plateNumberPartTwo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.plateNumberPartTwoIndex, rowIndex, realmGet$plateNumberPartTwo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.plateNumberPartTwoIndex, rowIndex, false);
                }
                String realmGet$plateMiddeleChar = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$plateMiddeleChar();
                if (realmGet$plateMiddeleChar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.plateMiddeleCharIndex, rowIndex, realmGet$plateMiddeleChar, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.plateMiddeleCharIndex, rowIndex, false);
                }
                String realmGet$plateCityCode = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$plateCityCode();
                if (realmGet$plateCityCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.plateCityCodeIndex, rowIndex, realmGet$plateCityCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.plateCityCodeIndex, rowIndex, false);
                }
                Integer realmGet$manufacturer = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$manufacturer();
                if (realmGet$manufacturer != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.manufacturerIndex, rowIndex, realmGet$manufacturer, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.manufacturerIndex, rowIndex, false);
                }
                Integer realmGet$car = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$car();
                if (realmGet$car != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.carIndex, rowIndex, realmGet$car, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.carIndex, rowIndex, false);
                }
                String realmGet$manufacturerName = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$manufacturerName();
                if (realmGet$manufacturerName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.manufacturerNameIndex, rowIndex, realmGet$manufacturerName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.manufacturerNameIndex, rowIndex, false);
                }
                String realmGet$carName = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$carName();
                if (realmGet$carName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carNameIndex, rowIndex, realmGet$carName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.carNameIndex, rowIndex, false);
                }
                String realmGet$color = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$color();
                if (realmGet$color != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.colorIndex, rowIndex, realmGet$color, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.colorIndex, rowIndex, false);
                }

                OsList importantParamsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.importantParamsIndex);
                importantParamsOsList.removeAll();
                RealmList<String> importantParamsList = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$importantParams();
                if (importantParamsList != null) {
                    for (String importantParamsItem : importantParamsList) {
                        if (importantParamsItem == null) {
                            importantParamsOsList.addNull();
                        } else {
                            importantParamsOsList.addString(importantParamsItem);
                        }
                    }
                }

                OsList carAccelerationInfoOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.carAccelerationInfoIndex);
                RealmList<CarAccelerationInfo> carAccelerationInfoList = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$carAccelerationInfo();
                if (carAccelerationInfoList != null && carAccelerationInfoList.size() == carAccelerationInfoOsList.size()) {
                    // Named objectsLength because objects is already the iterator parameter of
                    // this method.
                    int objectsLength = carAccelerationInfoList.size();
                    for (int i = 0; i < objectsLength; i++) {
                        CarAccelerationInfo carAccelerationInfoItem = carAccelerationInfoList.get(i);
                        Long cacheItemIndexcarAccelerationInfo = cache.get(carAccelerationInfoItem);
                        if (cacheItemIndexcarAccelerationInfo == null) {
                            cacheItemIndexcarAccelerationInfo = ir_soldetia_soldetiaBT_database_model_CarAccelerationInfoRealmProxy.insertOrUpdate(realm, carAccelerationInfoItem, cache);
                        }
                        carAccelerationInfoOsList.setRow(i, cacheItemIndexcarAccelerationInfo);
                    }
                } else {
                    carAccelerationInfoOsList.removeAll();
                    if (carAccelerationInfoList != null) {
                        for (CarAccelerationInfo carAccelerationInfoItem : carAccelerationInfoList) {
                            Long cacheItemIndexcarAccelerationInfo = cache.get(carAccelerationInfoItem);
                            if (cacheItemIndexcarAccelerationInfo == null) {
                                cacheItemIndexcarAccelerationInfo = ir_soldetia_soldetiaBT_database_model_CarAccelerationInfoRealmProxy.insertOrUpdate(realm, carAccelerationInfoItem, cache);
                            }
                            carAccelerationInfoOsList.addRow(cacheItemIndexcarAccelerationInfo);
                        }
                    }
                }

                OsList carTripsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.carTripsIndex);
                RealmList<CarTrip> carTripsList = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$carTrips();
                if (carTripsList != null && carTripsList.size() == carTripsOsList.size()) {
                    int objectsLength = carTripsList.size();
                    for (int i = 0; i < objectsLength; i++) {
                        CarTrip carTripsItem = carTripsList.get(i);
                        Long cacheItemIndexcarTrips = cache.get(carTripsItem);
                        if (cacheItemIndexcarTrips == null) {
                            cacheItemIndexcarTrips = ir_soldetia_soldetiaBT_database_model_CarTripRealmProxy.insertOrUpdate(realm, carTripsItem, cache);
                        }
                        carTripsOsList.setRow(i, cacheItemIndexcarTrips);
                    }
                } else {
                    carTripsOsList.removeAll();
                    if (carTripsList != null) {
                        for (CarTrip carTripsItem : carTripsList) {
                            Long cacheItemIndexcarTrips = cache.get(carTripsItem);
                            if (cacheItemIndexcarTrips == null) {
                                cacheItemIndexcarTrips = ir_soldetia_soldetiaBT_database_model_CarTripRealmProxy.insertOrUpdate(realm, carTripsItem, cache);
                            }
                            carTripsOsList.addRow(cacheItemIndexcarTrips);
                        }
                    }
                }

                OsList carHealthsInfoOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.carHealthsInfoIndex);
                RealmList<CarHealthInfo> carHealthsInfoList = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$carHealthsInfo();
                if (carHealthsInfoList != null && carHealthsInfoList.size() == carHealthsInfoOsList.size()) {
                    int objectsLength = carHealthsInfoList.size();
                    for (int i = 0; i < objectsLength; i++) {
                        CarHealthInfo carHealthsInfoItem = carHealthsInfoList.get(i);
                        Long cacheItemIndexcarHealthsInfo = cache.get(carHealthsInfoItem);
                        if (cacheItemIndexcarHealthsInfo == null) {
                            cacheItemIndexcarHealthsInfo = ir_soldetia_soldetiaBT_database_model_CarHealthInfoRealmProxy.insertOrUpdate(realm, carHealthsInfoItem, cache);
                        }
                        carHealthsInfoOsList.setRow(i, cacheItemIndexcarHealthsInfo);
                    }
                } else {
                    carHealthsInfoOsList.removeAll();
                    if (carHealthsInfoList != null) {
                        for (CarHealthInfo carHealthsInfoItem : carHealthsInfoList) {
                            Long cacheItemIndexcarHealthsInfo = cache.get(carHealthsInfoItem);
                            if (cacheItemIndexcarHealthsInfo == null) {
                                cacheItemIndexcarHealthsInfo = ir_soldetia_soldetiaBT_database_model_CarHealthInfoRealmProxy.insertOrUpdate(realm, carHealthsInfoItem, cache);
                            }
                            carHealthsInfoOsList.addRow(cacheItemIndexcarHealthsInfo);
                        }
                    }
                }

                String realmGet$currentEcuId = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$currentEcuId();
                if (realmGet$currentEcuId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currentEcuIdIndex, rowIndex, realmGet$currentEcuId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.currentEcuIdIndex, rowIndex, false);
                }
                java.util.Date realmGet$logDate = ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$logDate();
                if (realmGet$logDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.logDateIndex, rowIndex, realmGet$logDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.logDateIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) object).realmGet$isSynced(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Car, following links at most maxDepth levels down from
     * the top object at depth 0; past maxDepth or for a null object it returns null. The cache
     * records each copy with the depth it was made at, so shared objects are copied once and an
     * object first seen deep is refilled when met nearer the top.
     */
    public static Car createDetachedCopy(Car realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Car unmanagedObject;
        // First visit: the new unmanaged Car is cached with the current depth before its fields
        // are copied, so a cycle back to it returns this same instance.
        if (cachedObject == null) {
            unmanagedObject = new Car();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or nearer the top, so its copy goes at least as
                // deep as this visit needs. E.g. with maxDepth 2, an object first copied at depth
                // 2 has null lists; meeting it at depth 1 refills it below, while meeting it at
                // depth 2 returns it as is.
                return (Car)cachedObject.object;
            }
            // Refilled in place so references to this instance already handed out see the deeper
            // copy, and minDepth is lowered to the current depth.
            unmanagedObject = (Car)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface unmanagedCopy = (ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) unmanagedObject;
        ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface realmSource = (ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) realmObject;
        // Scalar fields are copied by value, each read from the row through this object's getters.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$deviceId(realmSource.realmGet$deviceId());
        unmanagedCopy.realmSet$modelYear(realmSource.realmGet$modelYear());
        unmanagedCopy.realmSet$vin(realmSource.realmGet$vin());
        unmanagedCopy.realmSet$engineVolumeIndex(realmSource.realmGet$engineVolumeIndex());
        unmanagedCopy.realmSet$plateNumberPartOne(realmSource.realmGet$plateNumberPartOne());
        unmanagedCopy.realmSet$plateNumberPartTwo(realmSource.realmGet$plateNumberPartTwo());
        unmanagedCopy.realmSet$plateMiddeleChar(realmSource.realmGet$plateMiddeleChar());
        unmanagedCopy.realmSet$plateCityCode(realmSource.realmGet$plateCityCode());
        unmanagedCopy.realmSet$manufacturer(realmSource.realmGet$manufacturer());
        unmanagedCopy.realmSet$car(realmSource.realmGet$car());
        unmanagedCopy.realmSet$manufacturerName(realmSource.realmGet$manufacturerName());
        unmanagedCopy.realmSet$carName(realmSource.realmGet$carName());
        unmanagedCopy.realmSet$color(realmSource.realmGet$color());

        // Deep copy of importantParams
        unmanagedCopy.realmSet$importantParams(new RealmList<String>());
        // The string list is copied in full at every depth, even at maxDepth, because depth only
        // limits links to other objects; addAll puts the strings into a new unmanaged list.
        unmanagedCopy.realmGet$importantParams().addAll(realmSource.realmGet$importantParams());

        // Deep copy of carAccelerationInfo
        if (currentDepth == maxDepth) {
            // At the depth limit the link lists are set to null rather than empty, e.g. with
            // maxDepth 0 the returned Car has null carAccelerationInfo, carTrips and
            // carHealthsInfo but a full importantParams.
            unmanagedCopy.realmSet$carAccelerationInfo(null);
        } else {
            RealmList<CarAccelerationInfo> managedcarAccelerationInfoList = realmSource.realmGet$carAccelerationInfo();
            RealmList<CarAccelerationInfo> unmanagedcarAccelerationInfoList = new RealmList<CarAccelerationInfo>();
            unmanagedCopy.realmSet$carAccelerationInfo(unmanagedcarAccelerationInfoList);
            // Children are copied one level deeper and share the cache, so a child reached from
            // two lists resolves to one instance.
            int nextDepth = currentDepth + 1;
            int size = managedcarAccelerationInfoList.size();
            for (int i = 0; i < size; i++) {
                CarAccelerationInfo item = ir_soldetia_soldetiaBT_database_model_CarAccelerationInfoRealmProxy.createDetachedCopy(managedcarAccelerationInfoList.get(i), nextDepth, maxDepth, cache);
                unmanagedcarAccelerationInfoList.add(item);
            }
        }

        // Deep copy of carTrips
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$carTrips(null);
        } else {
            RealmList<CarTrip> managedcarTripsList = realmSource.realmGet$carTrips();
            RealmList<CarTrip> unmanagedcarTripsList = new RealmList<CarTrip>();
            unmanagedCopy.realmSet$carTrips(unmanagedcarTripsList);
            int nextDepth = currentDepth + 1;
            int size = managedcarTripsList.size();
            for (int i = 0; i < size; i++) {
                CarTrip item = ir_soldetia_soldetiaBT_database_model_CarTripRealmProxy.createDetachedCopy(managedcarTripsList.get(i), nextDepth, maxDepth, cache);
                unmanagedcarTripsList.add(item);
            }
        }

        // Deep copy of carHealthsInfo
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$carHealthsInfo(null);
        } else {
            RealmList<CarHealthInfo> managedcarHealthsInfoList = realmSource.realmGet$carHealthsInfo();
            RealmList<CarHealthInfo> unmanagedcarHealthsInfoList = new RealmList<CarHealthInfo>();
            unmanagedCopy.realmSet$carHealthsInfo(unmanagedcarHealthsInfoList);
            int nextDepth = currentDepth + 1;
            int size = managedcarHealthsInfoList.size();
            for (int i = 0; i < size; i++) {
                CarHealthInfo item = ir_soldetia_soldetiaBT_database_model_CarHealthInfoRealmProxy.createDetachedCopy(managedcarHealthsInfoList.get(i), nextDepth, maxDepth, cache);
                unmanagedcarHealthsInfoList.add(item);
            }
        }
        unmanagedCopy.realmSet$currentEcuId(realmSource.realmGet$currentEcuId());
        unmanagedCopy.realmSet$logDate(realmSource.realmGet$logDate());
        unmanagedCopy.realmSet$isSynced(realmSource.realmGet$isSynced());

        return unmanagedObject;
    }

    /**
     * Overwrites every column of the managed row realmObject with newObject's values in one
     * OsObjectBuilder write, link lists included, and returns realmObject. Link items come from
     * the cache or are saved with copyOrUpdate with update forced to true, so children whose ids
     * exist are updated too; a null source list is written as an empty list, clearing the stored
     * links.
     */
    static Car update(Realm realm, CarColumnInfo columnInfo, Car realmObject, Car newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface realmObjectTarget = (ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) realmObject;
        ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface realmObjectSource = (ir_soldetia_soldetiaBT_database_model_CarRealmProxyInterface) newObject;
        Table table = realm.getTable(Car.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // The id is written again with the value that located this row in copyOrUpdate.
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.deviceIdIndex, realmObjectSource.realmGet$deviceId());
        builder.addInteger(columnInfo.modelYearIndex, realmObjectSource.realmGet$modelYear());
        builder.addString(columnInfo.vinIndex, realmObjectSource.realmGet$vin());
        builder.addInteger(columnInfo.engineVolumeIndexIndex, realmObjectSource.realmGet$engineVolumeIndex());
        builder.addString(columnInfo.plateNumberPartOneIndex, realmObjectSource.realmGet$plateNumberPartOne());
        builder.addString(columnInfo.plateNumberPartTwoIndex, realmObjectSource.realmGet$plateNumberPartTwo());
        builder.addString(columnInfo.plateMiddeleCharIndex, realmObjectSource.realmGet$plateMiddeleChar());
        builder.addString(columnInfo.plateCityCodeIndex, realmObjectSource.realmGet$plateCityCode());
        builder.addInteger(columnInfo.manufacturerIndex, realmObjectSource.realmGet$manufacturer());
        builder.addInteger(columnInfo.carIndex, realmObjectSource.realmGet$car());
        builder.addString(columnInfo.manufacturerNameIndex, realmObjectSource.realmGet$manufacturerName());
        builder.addString(columnInfo.carNameIndex, realmObjectSource.realmGet$carName());
        builder.addString(columnInfo.colorIndex, realmObjectSource.realmGet$color());
        builder.addStringList(columnInfo.importantParamsIndex, realmObjectSource.realmGet$importantParams());

        RealmList<CarAccelerationInfo> carAccelerationInfoList = realmObjectSource.realmGet$carAccelerationInfo();
        if (carAccelerationInfoList != null) {
            RealmList<CarAccelerationInfo> carAccelerationInfoManagedList = new RealmList<CarAccelerationInfo>();
            for (int i = 0; i < carAccelerationInfoList.size(); i++) {
                CarAccelerationInfo carAccelerationInfoItem = carAccelerationInfoList.get(i);
                CarAccelerationInfo cachecarAccelerationInfo = (CarAccelerationInfo) cache.get(carAccelerationInfoItem);
                if (cachecarAccelerationInfo != null) {
                    carAccelerationInfoManagedList.add(cachecarAccelerationInfo);
                } else {
                    carAccelerationInfoManagedList.add(ir_soldetia_soldetiaBT_database_model_CarAccelerationInfoRealmProxy.copyOrUpdate(realm, (ir_soldetia_soldetiaBT_database_model_CarAccelerationInfoRealmProxy.CarAccelerationInfoColumnInfo) realm.getSchema().getColumnInfo(CarAccelerationInfo.class), carAccelerationInfoItem, true, cache, flags));
                }
            }
            // The managed list goes to the builder, which writes these links together with the
            // other columns when updateExistingObject runs.
            builder.addObjectList(columnInfo.carAccelerationInfoIndex, carAccelerationInfoManagedList);
        } else {
            builder.addObjectList(columnInfo.carAccelerationInfoIndex, new RealmList<CarAccelerationInfo>());
        }

        RealmList<CarTrip> carTripsList = realmObjectSource.realmGet$carTrips();
        if (carTripsList != null) {
            RealmList<CarTrip> carTripsManagedList = new RealmList<CarTrip>();
            for (int i = 0; i < carTripsList.size(); i++) {
                CarTrip carTripsItem = carTripsList.get(i);
                CarTrip cachecarTrips = (CarTrip) cache.get(carTripsItem);
                if (cachecarTrips != null) {
                    carTripsManagedList.add(cachecarTrips);
                } else {
                    carTripsManagedList.add(ir_soldetia_soldetiaBT_database_model_CarTripRealmProxy.copyOrUpdate(realm, (ir_soldetia_soldetiaBT_database_model_CarTripRealmProxy.CarTripColumnInfo) realm.getSchema().getColumnInfo(CarTrip.class), carTripsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.carTripsIndex, carTripsManagedList);
        } else {
            builder.addObjectList(columnInfo.carTripsIndex, new RealmList<CarTrip>());
        }

        RealmList<CarHealthInfo> carHealthsInfoList = realmObjectSource.realmGet$carHealthsInfo();
        if (carHealthsInfoList != null) {
            RealmList<CarHealthInfo> carHealthsInfoManagedList = new RealmList<CarHealthInfo>();
            for (int i = 0; i < carHealthsInfoList.size(); i++) {
                CarHealthInfo carHealthsInfoItem = carHealthsInfoList.get(i);
                CarHealthInfo cachecarHealthsInfo = (CarHealthInfo) cache.get(carHealthsInfoItem);
                if (cachecarHealthsInfo != null) {
                    carHealthsInfoManagedList.add(cachecarHealthsInfo);
                } else {
                    carHealthsInfoManagedList.add(ir_soldetia_soldetiaBT_database_model_CarHealthInfoRealmProxy.copyOrUpdate(realm, (ir_soldetia_soldetiaBT_database_model_CarHealthInfoRealmProxy.CarHealthInfoColumnInfo) realm.getSchema().getColumnInfo(CarHealthInfo.class), carHealthsInfoItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.carHealthsInfoIndex, carHealthsInfoManagedList);
        } else {
            builder.addObjectList(columnInfo.carHealthsInfoIndex, new RealmList<CarHealthInfo>());
        }

        builder.addString(columnInfo.currentEcuIdIndex, realmObjectSource.realmGet$currentEcuId());
        builder.addDate(columnInfo.logDateIndex, realmObjectSource.realmGet$logDate());
        builder.addBoolean(columnInfo.isSyncedIndex, realmObjectSource.realmGet$isSynced());
        // updateExistingObject applies all collected values to the row that has the id given
        // above.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Renders the row's current values, with lists shown only as type and size, e.g.
     * {carTrips:RealmList<CarTrip>[3]}; an object that is no longer valid, such as a deleted one,
     * gives "Invalid object" instead of failing.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Car = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceId:");
        stringBuilder.append(realmGet$deviceId() != null ? realmGet$deviceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modelYear:");
        stringBuilder.append(realmGet$modelYear());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vin:");
        stringBuilder.append(realmGet$vin() != null ? realmGet$vin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{engineVolumeIndex:");
        stringBuilder.append(realmGet$engineVolumeIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{plateNumberPartOne:");
        stringBuilder.append(realmGet$plateNumberPartOne() != null ? realmGet$plateNumberPartOne() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{plateNumberPartTwo:");
        stringBuilder.append(realmGet$plateNumberPartTwo() != null ? realmGet$plateNumberPartTwo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{plateMiddeleChar:");
        stringBuilder.append(realmGet$plateMiddeleChar() != null ? realmGet$plateMiddeleChar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{plateCityCode:");
        stringBuilder.append(realmGet$plateCityCode() != null ? realmGet$plateCityCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{manufacturer:");
        stringBuilder.append(realmGet$manufacturer() != null ? realmGet$manufacturer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{car:");
        stringBuilder.append(realmGet$car() != null ? realmGet$car() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{manufacturerName:");
        stringBuilder.append(realmGet$manufacturerName() != null ? realmGet$manufacturerName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carName:");
        stringBuilder.append(realmGet$carName() != null ? realmGet$carName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{color:");
        stringBuilder.append(realmGet$color() != null ? realmGet$color() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{importantParams:");
        stringBuilder.append("RealmList<String>[").append(realmGet$importantParams().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carAccelerationInfo:");
        stringBuilder.append("RealmList<CarAccelerationInfo>[").append(realmGet$carAccelerationInfo().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carTrips:");
        stringBuilder.append("RealmList<CarTrip>[").append(realmGet$carTrips().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carHealthsInfo:");
        stringBuilder.append("RealmList<CarHealthInfo>[").append(realmGet$carHealthsInfo().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentEcuId:");
        stringBuilder.append(realmGet$currentEcuId() != null ? realmGet$currentEcuId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logDate:");
        // The Date goes through StringBuilder.append(Object), so its own toString text is used.
        stringBuilder.append(realmGet$logDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSynced:");
        stringBuilder.append(realmGet$isSynced());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding so other code can see which realm and row this object belongs to, as
     * copyOrUpdate and insert do with objects passed to them.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and row index with the 17 and 31 multipliers; these are the
     * same three values equals compares, so equal proxies hash equally. The long row index is
     * folded to int by xoring its high and low halves, e.g. row 5 contributes 5 and row 4294967296
     * contributes 1.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in the same
     * realm file, whichever proxy instances they are; the getClass check means a proxy never
     * equals an unmanaged Car, even with identical values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ir_soldetia_soldetiaBT_database_model_CarRealmProxy aCar = (ir_soldetia_soldetiaBT_database_model_CarRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aCar.proxyState.getRealm$realm().getPath();
        // Path and table name comparisons treat two nulls as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCar.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aCar.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Maps each Car property to the column key in the realm's actual table, plus
     * maxColumnIndexValue, which sizes OsObjectBuilder. Keys are looked up by name, so accessors
     * keep working when the stored table orders its columns differently from the declarations
     * here.
     */
    static final class CarColumnInfo extends ColumnInfo {
        long idIndex;
        long nameIndex;
        long deviceIdIndex;
        long modelYearIndex;
        long vinIndex;
        long engineVolumeIndexIndex;
        long plateNumberPartOneIndex;
        long plateNumberPartTwoIndex;
        long plateMiddeleCharIndex;
        long plateCityCodeIndex;
        long manufacturerIndex;
        long carIndex;
        long manufacturerNameIndex;
        long carNameIndex;
        long colorIndex;
        long importantParamsIndex;
        long carAccelerationInfoIndex;
        long carTripsIndex;
        long carHealthsInfoIndex;
        long currentEcuIdIndex;
        long logDateIndex;
        long isSyncedIndex;
        long maxColumnIndexValue;

        CarColumnInfo(OsSchemaInfo schemaInfo) {
            // 22 is the number of columns registered below through addColumnDetails.
            super(22);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Car");
            // Both name arguments are identical for every Car property, so no property is stored
            // under a different name.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.deviceIdIndex = addColumnDetails("deviceId", "deviceId", objectSchemaInfo);
            this.modelYearIndex = addColumnDetails("modelYear", "modelYear", objectSchemaInfo);
            this.vinIndex = addColumnDetails("vin", "vin", objectSchemaInfo);
            this.engineVolumeIndexIndex = addColumnDetails("engineVolumeIndex", "engineVolumeIndex", objectSchemaInfo);
            this.plateNumberPartOneIndex = addColumnDetails("plateNumberPartOne", "plateNumberPartOne", objectSchemaInfo);
            this.plateNumberPartTwoIndex = addColumnDetails("plateNumberPartTwo", "plateNumberPartTwo", objectSchemaInfo);
            this.plateMiddeleCharIndex = addColumnDetails("plateMiddeleChar", "plateMiddeleChar", objectSchemaInfo);
            this.plateCityCodeIndex = addColumnDetails("plateCityCode", "plateCityCode", objectSchemaInfo);
            this.manufacturerIndex = addColumnDetails("manufacturer", "manufacturer", objectSchemaInfo);
            this.carIndex = addColumnDetails("car", "car", objectSchemaInfo);
            this.manufacturerNameIndex = addColumnDetails("manufacturerName", "manufacturerName", objectSchemaInfo);
            this.carNameIndex = addColumnDetails("carName", "carName", objectSchemaInfo);
            this.colorIndex = addColumnDetails("color", "color", objectSchemaInfo);
            this.importantParamsIndex = addColumnDetails("importantParams", "importantParams", objectSchemaInfo);
            this.carAccelerationInfoIndex = addColumnDetails("carAccelerationInfo", "carAccelerationInfo", objectSchemaInfo);
            this.carTripsIndex = addColumnDetails("carTrips", "carTrips", objectSchemaInfo);
            this.carHealthsInfoIndex = addColumnDetails("carHealthsInfo", "carHealthsInfo", objectSchemaInfo);
            this.currentEcuIdIndex = addColumnDetails("currentEcuId", "currentEcuId", objectSchemaInfo);
            this.logDateIndex = addColumnDetails("logDate", "logDate", objectSchemaInfo);
            this.isSyncedIndex = addColumnDetails("isSynced", "isSynced", objectSchemaInfo);
            // Read from the schema rather than counted here; it bounds the column keys an
            // OsObjectBuilder for this table has to hold.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean): the base class copies its own state first, then
         * copy(src, this) copies the keys.
         */
        CarColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a separate CarColumnInfo with the requested mutability, so keys can be handed
         * out without sharing this instance.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CarColumnInfo(this, mutable);
        }

        /**
         * Copies every key, maxColumnIndexValue included; a property added to the schema needs a
         * line here too, or copies would hold 0 for its key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CarColumnInfo src = (CarColumnInfo) rawSrc;
            final CarColumnInfo dst = (CarColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.deviceIdIndex = src.deviceIdIndex;
            dst.modelYearIndex = src.modelYearIndex;
            dst.vinIndex = src.vinIndex;
            dst.engineVolumeIndexIndex = src.engineVolumeIndexIndex;
            dst.plateNumberPartOneIndex = src.plateNumberPartOneIndex;
            dst.plateNumberPartTwoIndex = src.plateNumberPartTwoIndex;
            dst.plateMiddeleCharIndex = src.plateMiddeleCharIndex;
            dst.plateCityCodeIndex = src.plateCityCodeIndex;
            dst.manufacturerIndex = src.manufacturerIndex;
            dst.carIndex = src.carIndex;
            dst.manufacturerNameIndex = src.manufacturerNameIndex;
            dst.carNameIndex = src.carNameIndex;
            dst.colorIndex = src.colorIndex;
            dst.importantParamsIndex = src.importantParamsIndex;
            dst.carAccelerationInfoIndex = src.carAccelerationInfoIndex;
            dst.carTripsIndex = src.carTripsIndex;
            dst.carHealthsInfoIndex = src.carHealthsInfoIndex;
            dst.currentEcuIdIndex = src.currentEcuIdIndex;
            dst.logDateIndex = src.logDateIndex;
            dst.isSyncedIndex = src.isSyncedIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }
}
