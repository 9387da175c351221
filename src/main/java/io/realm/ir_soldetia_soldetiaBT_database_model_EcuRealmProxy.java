/*
 * Binds the Ecu model to a Realm table named "Ecu" keyed by a string id, with two links to
 * BaseModel rows and eight value columns. A proxy instance reads and writes its row through column
 * indexes held in EcuColumnInfo, and its setters run in one mode while the row is first filled and
 * in another once it is managed. Static helpers fill rows from a JSONObject or JsonReader, copy or
 * update plain objects, bulk-insert, and detach rows into plain copies, passing BaseModel links to
 * that model's proxy. BaseRealm.objectContext must be set just before a proxy is constructed, and
 * caches passed between calls let shared or circular links be written once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class ir_soldetia_soldetiaBT_database_model_EcuRealmProxy extends ir.soldetia.soldetiaBT.database.model.Ecu
    implements RealmObjectProxy, ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface {

    /**
     * Caches the column index of each Ecu field, looked up once by name in the schema, so
     * accessors and writers can address columns by number rather than searching by name on every
     * call.
     */
    static final class EcuColumnInfo extends ColumnInfo {
        long idIndex;
        long systemInfoIndex;
        long ecuInfoIndex;
        long ecuFullIdIndex;
        long systemFullIdIndex;
        long manufacturerIndexIndex;
        long carIndexIndex;
        long carIdIndex;
        long logDateIndex;
        long isSyncedIndex;
        /**
         * Highest column index in the Ecu table; copy and update pass it to OsObjectBuilder to
         * size the buffer of values collected before a row is written.
         */
        long maxColumnIndexValue;

        EcuColumnInfo(OsSchemaInfo schemaInfo) {
            // The 10 is the number of columns registered just below; adding or removing a field
            // means changing this count, the addColumnDetails calls and the count in
            // createExpectedObjectSchemaInfo together.
            super(10);
            // Every addColumnDetails call below resolves its name against this "Ecu" schema entry,
            // so the string must equal the table name returned by getSimpleClassName.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Ecu");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.systemInfoIndex = addColumnDetails("systemInfo", "systemInfo", objectSchemaInfo);
            this.ecuInfoIndex = addColumnDetails("ecuInfo", "ecuInfo", objectSchemaInfo);
            this.ecuFullIdIndex = addColumnDetails("ecuFullId", "ecuFullId", objectSchemaInfo);
            this.systemFullIdIndex = addColumnDetails("systemFullId", "systemFullId", objectSchemaInfo);
            this.manufacturerIndexIndex = addColumnDetails("manufacturerIndex", "manufacturerIndex", objectSchemaInfo);
            this.carIndexIndex = addColumnDetails("carIndex", "carIndex", objectSchemaInfo);
            this.carIdIndex = addColumnDetails("carId", "carId", objectSchemaInfo);
            this.logDateIndex = addColumnDetails("logDate", "logDate", objectSchemaInfo);
            this.isSyncedIndex = addColumnDetails("isSynced", "isSynced", objectSchemaInfo);
            // Read after all columns are registered, so it covers the whole table as the schema
            // reports it.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Builds a snapshot of another column info: the base constructor takes the mutable flag,
         * then copy moves every index into this new instance.
         */
        EcuColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new EcuColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EcuColumnInfo src = (EcuColumnInfo) rawSrc;
            final EcuColumnInfo dst = (EcuColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.systemInfoIndex = src.systemInfoIndex;
            dst.ecuInfoIndex = src.ecuInfoIndex;
            dst.ecuFullIdIndex = src.ecuFullIdIndex;
            dst.systemFullIdIndex = src.systemFullIdIndex;
            dst.manufacturerIndexIndex = src.manufacturerIndexIndex;
            dst.carIndexIndex = src.carIndexIndex;
            dst.carIdIndex = src.carIdIndex;
            dst.logDateIndex = src.logDateIndex;
            dst.isSyncedIndex = src.isSyncedIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor dereferences
     * proxyState, so a proxy built without a filled object context fails with a
     * NullPointerException on first use.
     */
    private EcuColumnInfo columnInfo;
    private ProxyState<ir.soldetia.soldetiaBT.database.model.Ecu> proxyState;

    /**
     * Each place in this class that constructs the proxy first fills BaseRealm.objectContext, and
     * proxyState must already be non-null here because this body dereferences it. Marking
     * construction finished switches every setter from the construction-time path to the managed
     * path.
     */
    ir_soldetia_soldetiaBT_database_model_EcuRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes repeated calls no-ops, so the first row and column info bound to
        // this proxy are kept even if the context changes later.
        if (this.proxyState != null) {
            return;
        }

        // Reads the thread-local context that the static factories fill with objectContext.set
        // just before they call the constructor and clear afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (EcuColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ir.soldetia.soldetiaBT.database.model.Ecu>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The acceptDefaultValue flag decides whether setters called during construction write
        // anything; the factories here pass false, so defaults assigned by the model's field
        // initialisers are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The excluded field names let construction-time link setters skip fields that a caller is
        // about to set explicitly, as createOrUpdateUsingJsonObject does for links present in its
        // JSON.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * During construction the call is silently ignored, because the id was already written when
     * the row was created by createObjectInternal or createRowWithPrimaryKey. Outside construction
     * it runs the validity check and then always throws, so a managed Ecu's id never changes
     * through this setter.
     */
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they are set.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns null for an empty link; otherwise asks the Realm for a BaseModel object bound to the
     * linked row index, with defaults not accepted and no excluded fields.
     */
    public ir.soldetia.soldetiaBT.database.model.BaseModel realmGet$systemInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.systemInfoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ir.soldetia.soldetiaBT.database.model.BaseModel.class, proxyState.getRow$realm().getLink(columnInfo.systemInfoIndex), false, Collections.<String>emptyList());
    }

    /**
     * In construction mode the write happens only when default values are accepted and systemInfo
     * is not in the excluded list. An unmanaged value is first copied into the Realm so a row
     * index exists to link to; the cast means this path expects a Realm rather than a
     * DynamicRealm.
     */
    public void realmSet$systemInfo(ir.soldetia.soldetiaBT.database.model.BaseModel value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("systemInfo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.systemInfoIndex);
            } else {
                proxyState.checkValidObject(value);
                // The trailing true marks this as a default-value write, matching the
                // construction-time mode it runs in.
                row.getTable().setLink(columnInfo.systemInfoIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            // In managed mode a null value clears the link, and any other value is checked by
            // checkValidObject before its row index is taken, since only a row in this Realm can
            // be the link target.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.systemInfoIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.systemInfoIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Same lookup as realmGet$systemInfo, reading the ecuInfo link column, which also points at
     * BaseModel rows.
     */
    public ir.soldetia.soldetiaBT.database.model.BaseModel realmGet$ecuInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.ecuInfoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ir.soldetia.soldetiaBT.database.model.BaseModel.class, proxyState.getRow$realm().getLink(columnInfo.ecuInfoIndex), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$systemInfo for the ecuInfo column, including the acceptDefaultValue and
     * excluded-field checks and the copy of an unmanaged value into the Realm during construction.
     */
    public void realmSet$ecuInfo(ir.soldetia.soldetiaBT.database.model.BaseModel value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("ecuInfo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.ecuInfoIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.ecuInfoIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.ecuInfoIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.ecuInfoIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$ecuFullId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ecuFullIdIndex);
    }

    /**
     * During construction only acceptDefaultValue is checked; unlike the link setters, value
     * fields ignore the excluded-field list. A null value writes a column null rather than an
     * empty string, which the schema allows because this column is not marked required.
     */
    public void realmSet$ecuFullId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ecuFullIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.ecuFullIdIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.ecuFullIdIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.ecuFullIdIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$systemFullId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.systemFullIdIndex);
    }

    /**
     * Same null and construction handling as realmSet$ecuFullId, applied to the systemFullId
     * column.
     */
    public void realmSet$systemFullId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.systemFullIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.systemFullIdIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.systemFullIdIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.systemFullIdIndex, value);
        }
    }

    /**
     * The column stores a 64-bit long and the cast keeps only its low 32 bits; a stored 4294967297
     * (2^32 + 1) would read back as 1. Values written through the int setter always fit.
     */
    public int realmGet$manufacturerIndex() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.manufacturerIndexIndex);
    }

    /**
     * The parameter is a primitive int, so there is no null branch; the int is widened to long
     * when stored.
     */
    public void realmSet$manufacturerIndex(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.manufacturerIndexIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.manufacturerIndexIndex, value);
        }
    }

    /**
     * Reads carIndex the same way as manufacturerIndex, narrowing the stored long to int.
     */
    public int realmGet$carIndex() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.carIndexIndex);
    }

    /**
     * Same two-mode write as realmSet$manufacturerIndex for the carIndex column; the schema marks
     * it required, so no null can be stored.
     */
    public void realmSet$carIndex(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.carIndexIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.carIndexIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$carId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.carIdIndex);
    }

    /**
     * Null and construction handling match the other nullable string setters, applied to the carId
     * column.
     */
    public void realmSet$carId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.carIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.carIdIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.carIdIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.carIdIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public java.util.Date realmGet$logDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.logDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.logDateIndex);
    }

    /**
     * A Date is stored as a timestamp column; null clears the column, and the construction path
     * writes only when defaults are accepted.
     */
    public void realmSet$logDate(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.logDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.logDateIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.logDateIndex);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.logDateIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$isSynced() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isSyncedIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSyncedIndex);
    }

    /**
     * The column is nullable in the schema, so a null Boolean writes a column null instead of
     * being unboxed.
     */
    public void realmSet$isSynced(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isSyncedIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isSyncedIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.isSyncedIndex);
                return;
            }
            proxyState.getRow$realm().setBoolean(columnInfo.isSyncedIndex, value);
        }
    }

    @SuppressWarnings("all")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 10 is the persisted property count and 0 the computed count. For
        // addPersistedProperty the booleans are primary key, indexed and required: id is the
        // indexed primary key yet nullable, while manufacturerIndex and carIndex are the only
        // required columns.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Ecu", 10, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        // Link properties name their target class, so both links expect rows of the BaseModel
        // table to exist in the same schema.
        builder.addPersistedLinkProperty("systemInfo", RealmFieldType.OBJECT, "BaseModel");
        builder.addPersistedLinkProperty("ecuInfo", RealmFieldType.OBJECT, "BaseModel");
        builder.addPersistedProperty("ecuFullId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("systemFullId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("manufacturerIndex", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("carIndex", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("carId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("logDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("isSynced", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Column indexes are resolved against the schema passed in, so the result is valid only for
     * the Realm that schema describes.
     */
    public static EcuColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EcuColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Ecu";
    }

    /**
     * The internal table name; it must stay equal to the string used in EcuColumnInfo,
     * createExpectedObjectSchemaInfo and getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Ecu";
    }

    /**
     * Finds or creates an Ecu row for the JSON, then copies over only the keys present. With
     * update true an existing row with the same id is reused; otherwise, or when none matches, a
     * new row is created, so a duplicate id without update is left to createObjectInternal to
     * reject.
     */
    @SuppressWarnings("cast")
    public static ir.soldetia.soldetiaBT.database.model.Ecu createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 2 fits the two link fields, the only names ever added to this list.
        final List<String> excludeFields = new ArrayList<String>(2);
        ir.soldetia.soldetiaBT.database.model.Ecu obj = null;
        if (update) {
            Table table = realm.getTable(ir.soldetia.soldetiaBT.database.model.Ecu.class);
            EcuColumnInfo columnInfo = (EcuColumnInfo) realm.getSchema().getColumnInfo(ir.soldetia.soldetiaBT.database.model.Ecu.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true for a missing key, so with update true and no "id"
            // key the lookup searches for a row whose id is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Defaults are refused while binding the proxy to the found row, so
                    // constructing it leaves the stored values untouched; the finally block clears
                    // the thread-local context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ir.soldetia.soldetiaBT.database.model.Ecu.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ir_soldetia_soldetiaBT_database_model_EcuRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Link fields present in the JSON are excluded from default handling during creation, so
        // default BaseModel objects are not created only to be overwritten by the JSON values set
        // below.
        if (obj == null) {
            if (json.has("systemInfo")) {
                excludeFields.add("systemInfo");
            }
            if (json.has("ecuInfo")) {
                excludeFields.add("ecuInfo");
            }
            // A "id" key holding JSON null creates a row with a null primary key; a missing key
            // throws instead.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.ir_soldetia_soldetiaBT_database_model_EcuRealmProxy) realm.createObjectInternal(ir.soldetia.soldetiaBT.database.model.Ecu.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.ir_soldetia_soldetiaBT_database_model_EcuRealmProxy) realm.createObjectInternal(ir.soldetia.soldetiaBT.database.model.Ecu.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here obj is a managed proxy past construction, so each setter below writes straight
        // to its row.
        final ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface objProxy = (ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface) obj;
        if (json.has("systemInfo")) {
            if (json.isNull("systemInfo")) {
                objProxy.realmSet$systemInfo(null);
            } else {
                // Nested objects go through the BaseModel proxy's own JSON import with the same
                // update flag, so an update import also updates linked BaseModel rows by their
                // keys.
                ir.soldetia.soldetiaBT.database.model.BaseModel systemInfoObj = ir_soldetia_soldetiaBT_database_model_BaseModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("systemInfo"), update);
                objProxy.realmSet$systemInfo(systemInfoObj);
            }
        }
        if (json.has("ecuInfo")) {
            if (json.isNull("ecuInfo")) {
                objProxy.realmSet$ecuInfo(null);
            } else {
                ir.soldetia.soldetiaBT.database.model.BaseModel ecuInfoObj = ir_soldetia_soldetiaBT_database_model_BaseModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("ecuInfo"), update);
                objProxy.realmSet$ecuInfo(ecuInfoObj);
            }
        }
        if (json.has("ecuFullId")) {
            if (json.isNull("ecuFullId")) {
                objProxy.realmSet$ecuFullId(null);
            } else {
                objProxy.realmSet$ecuFullId((String) json.getString("ecuFullId"));
            }
        }
        if (json.has("systemFullId")) {
            if (json.isNull("systemFullId")) {
                objProxy.realmSet$systemFullId(null);
            } else {
                objProxy.realmSet$systemFullId((String) json.getString("systemFullId"));
            }
        }
        // manufacturerIndex is required: a JSON null throws, while a missing key leaves the stored
        // value, which for a new row is whatever row creation gave it.
        if (json.has("manufacturerIndex")) {
            if (json.isNull("manufacturerIndex")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'manufacturerIndex' to null.");
            } else {
                objProxy.realmSet$manufacturerIndex((int) json.getInt("manufacturerIndex"));
            }
        }
        // Same rule for the required carIndex column: explicit null throws, a missing key leaves
        // the value as it is.
        if (json.has("carIndex")) {
            if (json.isNull("carIndex")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'carIndex' to null.");
            } else {
                objProxy.realmSet$carIndex((int) json.getInt("carIndex"));
            }
        }
        if (json.has("carId")) {
            if (json.isNull("carId")) {
                objProxy.realmSet$carId(null);
            } else {
                objProxy.realmSet$carId((String) json.getString("carId"));
            }
        }
        if (json.has("logDate")) {
            if (json.isNull("logDate")) {
                objProxy.realmSet$logDate(null);
            } else {
                // A string value is parsed by JsonUtils.stringToDate; any other value is read as
                // milliseconds since the epoch, so 0 gives 1970-01-01T00:00:00Z and 86400000 one
                // day later.
                Object timestamp = json.get("logDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$logDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$logDate(new Date(json.getLong("logDate")));
                }
            }
        }
        if (json.has("isSynced")) {
            if (json.isNull("isSynced")) {
                objProxy.realmSet$isSynced(null);
            } else {
                // getBoolean accepts a JSON boolean and, in org.json, the strings "true" and
                // "false" in any letter case; anything else throws JSONException.
                objProxy.realmSet$isSynced((boolean) json.getBoolean("isSynced"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a plain Ecu and only then calls copyToRealm, so the setters used
     * are those of the plain model and nothing is written until the whole object has been read.
     * Unknown keys are skipped, and there is no update mode: an id already stored is left to
     * copyToRealm to handle.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static ir.soldetia.soldetiaBT.database.model.Ecu createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final ir.soldetia.soldetiaBT.database.model.Ecu obj = new ir.soldetia.soldetiaBT.database.model.Ecu();
        final ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface objProxy = (ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    // The id may appear anywhere in the object; the flag set below records that it
                    // was seen at all, even with a JSON null value.
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id((String) null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("systemInfo")) {
                // A non-null nested value must be a JSON object that the BaseModel stream reader
                // consumes in full, leaving the reader positioned at the next key of this object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$systemInfo(null);
                } else {
                    ir.soldetia.soldetiaBT.database.model.BaseModel systemInfoObj = ir_soldetia_soldetiaBT_database_model_BaseModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$systemInfo(systemInfoObj);
                }
            } else if (name.equals("ecuInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ecuInfo(null);
                } else {
                    ir.soldetia.soldetiaBT.database.model.BaseModel ecuInfoObj = ir_soldetia_soldetiaBT_database_model_BaseModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$ecuInfo(ecuInfoObj);
                }
            } else if (name.equals("ecuFullId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ecuFullId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ecuFullId((String) null);
                }
            } else if (name.equals("systemFullId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$systemFullId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$systemFullId((String) null);
                }
            } else if (name.equals("manufacturerIndex")) {
                // The null token is consumed before throwing, but the exception still ends the
                // whole read; required int columns never accept null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'manufacturerIndex' to null.");
                } else {
                    objProxy.realmSet$manufacturerIndex((int) reader.nextInt());
                }
            } else if (name.equals("carIndex")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'carIndex' to null.");
                } else {
                    objProxy.realmSet$carIndex((int) reader.nextInt());
                }
            } else if (name.equals("carId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$carId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$carId((String) null);
                }
            } else if (name.equals("logDate")) {
                // Three token kinds are handled: null clears the date, a number is read as epoch
                // milliseconds, and anything else is parsed as a date string.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$logDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only non-negative numbers are applied: 0 sets the epoch start and 1500 sets
                    // 1.5 seconds after it, while -1 or lower leaves logDate as it was.
                    if (timestamp > -1) {
                        objProxy.realmSet$logDate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$logDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("isSynced")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isSynced((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isSynced((Boolean) null);
                }
            } else {
                // Any key not in the Ecu schema is skipped, including nested objects or arrays
                // under it, so extra JSON fields do not fail the read.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the closing brace, so a missing id throws after the whole object has
        // been consumed and before anything is written to the Realm.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Binds a new proxy to a row that copy has just created; the context is set immediately before
     * construction so realm$injectObjectContext picks up this row and column info.
     */
    private static ir_soldetia_soldetiaBT_database_model_EcuRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ir.soldetia.soldetiaBT.database.model.Ecu.class), false, Collections.<String>emptyList());
        io.realm.ir_soldetia_soldetiaBT_database_model_EcuRealmProxy obj = new io.realm.ir_soldetia_soldetiaBT_database_model_EcuRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is already managed by a Realm on this thread with the same
     * path, and throws when its Realm belongs to another thread. Otherwise the cache is consulted,
     * then with update true an existing row with the same id is updated in place, and in every
     * remaining case a new row is created by copy.
     */
    public static ir.soldetia.soldetiaBT.database.model.Ecu copyOrUpdate(Realm realm, EcuColumnInfo columnInfo, ir.soldetia.soldetiaBT.database.model.Ecu object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the managed object made for it during this
        // operation, so an Ecu reached twice through links is written only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ir.soldetia.soldetiaBT.database.model.Ecu) cachedRealmObject;
        }
        ir.soldetia.soldetiaBT.database.model.Ecu realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ir.soldetia.soldetiaBT.database.model.Ecu.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = ((ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                // A null id is looked up as a null primary key, matching the nullable id column.
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // No row carries this id, so the call falls through to copy even though update was
            // requested; the update flag is still passed on, so linked BaseModel objects may still
            // be updated.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.ir_soldetia_soldetiaBT_database_model_EcuRealmProxy();
                    // The new proxy is cached before update runs, so a link cycle that leads back
                    // to this object resolves to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects all scalar values, id included, in an OsObjectBuilder and creates the row in one
     * step, then sets the two links through the new proxy's managed setters. A source already in
     * the cache returns its earlier copy unchanged.
     */
    public static ir.soldetia.soldetiaBT.database.model.Ecu copy(Realm realm, EcuColumnInfo columnInfo, ir.soldetia.soldetiaBT.database.model.Ecu newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ir.soldetia.soldetiaBT.database.model.Ecu) cachedRealmObject;
        }
        ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface realmObjectSource = (ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface) newObject;
        Table table = realm.getTable(ir.soldetia.soldetiaBT.database.model.Ecu.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.ecuFullIdIndex, realmObjectSource.realmGet$ecuFullId());
        builder.addString(columnInfo.systemFullIdIndex, realmObjectSource.realmGet$systemFullId());
        builder.addInteger(columnInfo.manufacturerIndexIndex, realmObjectSource.realmGet$manufacturerIndex());
        builder.addInteger(columnInfo.carIndexIndex, realmObjectSource.realmGet$carIndex());
        builder.addString(columnInfo.carIdIndex, realmObjectSource.realmGet$carId());
        builder.addDate(columnInfo.logDateIndex, realmObjectSource.realmGet$logDate());
        // The builder receives the Boolean as it is, so a null isSynced reaches the row as a
        // column null.
        builder.addBoolean(columnInfo.isSyncedIndex, realmObjectSource.realmGet$isSynced());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.ir_soldetia_soldetiaBT_database_model_EcuRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Each link is resolved from the cache first; an uncached BaseModel is copied or updated
        // through its own proxy with the same update flag, cache and flags.
        ir.soldetia.soldetiaBT.database.model.BaseModel systemInfoObj = realmObjectSource.realmGet$systemInfo();
        if (systemInfoObj == null) {
            realmObjectCopy.realmSet$systemInfo(null);
        } else {
            ir.soldetia.soldetiaBT.database.model.BaseModel cachesystemInfo = (ir.soldetia.soldetiaBT.database.model.BaseModel) cache.get(systemInfoObj);
            if (cachesystemInfo != null) {
                realmObjectCopy.realmSet$systemInfo(cachesystemInfo);
            } else {
                realmObjectCopy.realmSet$systemInfo(ir_soldetia_soldetiaBT_database_model_BaseModelRealmProxy.copyOrUpdate(realm, (ir_soldetia_soldetiaBT_database_model_BaseModelRealmProxy.BaseModelColumnInfo) realm.getSchema().getColumnInfo(ir.soldetia.soldetiaBT.database.model.BaseModel.class), systemInfoObj, update, cache, flags));
            }
        }

        ir.soldetia.soldetiaBT.database.model.BaseModel ecuInfoObj = realmObjectSource.realmGet$ecuInfo();
        if (ecuInfoObj == null) {
            realmObjectCopy.realmSet$ecuInfo(null);
        } else {
            ir.soldetia.soldetiaBT.database.model.BaseModel cacheecuInfo = (ir.soldetia.soldetiaBT.database.model.BaseModel) cache.get(ecuInfoObj);
            if (cacheecuInfo != null) {
                realmObjectCopy.realmSet$ecuInfo(cacheecuInfo);
            } else {
                realmObjectCopy.realmSet$ecuInfo(ir_soldetia_soldetiaBT_database_model_BaseModelRealmProxy.copyOrUpdate(realm, (ir_soldetia_soldetiaBT_database_model_BaseModelRealmProxy.BaseModelColumnInfo) realm.getSchema().getColumnInfo(ir.soldetia.soldetiaBT.database.model.BaseModel.class), ecuInfoObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes a plain Ecu into a new row and returns that row's index. An object already managed in
     * a Realm at the same path returns its own row index without writing anything, and an id
     * already present in the table makes throwDuplicatePrimaryKeyException throw.
     */
    public static long insert(Realm realm, ir.soldetia.soldetiaBT.database.model.Ecu object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ir.soldetia.soldetiaBT.database.model.Ecu.class);
        long tableNativePtr = table.getNativePtr();
        EcuColumnInfo columnInfo = (EcuColumnInfo) realm.getSchema().getColumnInfo(ir.soldetia.soldetiaBT.database.model.Ecu.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its primary key already set, so the remaining columns are
            // written onto a row that already exists.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before links are followed, so a linked BaseModel that points
        // back to this Ecu finds it in the cache instead of inserting it again.
        cache.put(object, rowIndex);

        ir.soldetia.soldetiaBT.database.model.BaseModel systemInfoObj = ((ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface) object).realmGet$systemInfo();
        if (systemInfoObj != null) {
            Long cachesystemInfo = cache.get(systemInfoObj);
            if (cachesystemInfo == null) {
                cachesystemInfo = ir_soldetia_soldetiaBT_database_model_BaseModelRealmProxy.insert(realm, systemInfoObj, cache);
            }
            // The trailing false marks an ordinary write rather than a default value; a null link
            // is simply not written, which leaves the new row's link empty.
            Table.nativeSetLink(tableNativePtr, columnInfo.systemInfoIndex, rowIndex, cachesystemInfo, false);
        }

        ir.soldetia.soldetiaBT.database.model.BaseModel ecuInfoObj = ((ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface) object).realmGet$ecuInfo();
        if (ecuInfoObj != null) {
            Long cacheecuInfo = cache.get(ecuInfoObj);
            if (cacheecuInfo == null) {
                cacheecuInfo = ir_soldetia_soldetiaBT_database_model_BaseModelRealmProxy.insert(realm, ecuInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.ecuInfoIndex, rowIndex, cacheecuInfo, false);
        }
        // Null values are skipped rather than written as nulls, since the row is new and its
        // columns still hold their initial values.
        String realmGet$ecuFullId = ((ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface) object).realmGet$ecuFullId();
        if (realmGet$ecuFullId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ecuFullIdIndex, rowIndex, realmGet$ecuFullId, false);
        }
        String realmGet$systemFullId = ((ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface) object).realmGet$systemFullId();
        if (realmGet$systemFullId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.systemFullIdIndex, rowIndex, realmGet$systemFullId, false);
        }
        // The two required int columns are always written, whatever their value, because a
        // primitive int has no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.manufacturerIndexIndex, rowIndex, ((ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface) object).realmGet$manufacturerIndex(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.carIndexIndex, rowIndex, ((ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface) object).realmGet$carIndex(), false);
        String realmGet$carId = ((ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface) object).realmGet$carId();
        if (realmGet$carId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carIdIndex, rowIndex, realmGet$carId, false);
        }
        java.util.Date realmGet$logDate = ((ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface) object).realmGet$logDate();
        if (realmGet$logDate != null) {
            // Dates are stored as epoch milliseconds through getTime; for example a Date of 1000
            // ms stores 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.logDateIndex, rowIndex, realmGet$logDate.getTime(), false);
        }
        Boolean realmGet$isSynced = ((ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface) object).realmGet$isSynced();
        if (realmGet$isSynced != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, realmGet$isSynced, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, its native pointer and column info are looked up once for
     * the whole iterator. Objects already in the cache are skipped, and objects already managed in
     * this Realm are only recorded with their row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ir.soldetia.soldetiaBT.database.model.Ecu.class);
        long tableNativePtr = table.getNativePtr();
        EcuColumnInfo columnInfo = (EcuColumnInfo) realm.getSchema().getColumnInfo(ir.soldetia.soldetiaBT.database.model.Ecu.class);
        long pkColumnIndex = columnInfo.idIndex;
        ir.soldetia.soldetiaBT.database.model.Ecu object = null;
        while (objects.hasNext()) {
            object = (ir.soldetia.soldetiaBT.database.model.Ecu) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    // The continue skips writing, so a managed object in this Realm keeps its
                    // stored values and its links are not followed.
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // As in the single-object insert, an id already in the table ends the batch
                    // with a duplicate key exception; rows written before it stay written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                ir.soldetia.soldetiaBT.database.model.BaseModel systemInfoObj = ((ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface) object).realmGet$systemInfo();
                if (systemInfoObj != null) {
                    Long cachesystemInfo = cache.get(systemInfoObj);
                    if (cachesystemInfo == null) {
                        cachesystemInfo = ir_soldetia_soldetiaBT_database_model_BaseModelRealmProxy.insert(realm, systemInfoObj, cache);
                    }
                    // Links here go through Table.setLink rather than the native static call used
                    // by the single-object insert; the trailing false again marks an ordinary
                    // write.
                    table.setLink(columnInfo.systemInfoIndex, rowIndex, cachesystemInfo, false);
                }
                ir.soldetia.soldetiaBT.database.model.BaseModel ecuInfoObj = ((ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface) object).realmGet$ecuInfo();
                if (ecuInfoObj != null) {
                    Long cacheecuInfo = cache.get(ecuInfoObj);
                    if (cacheecuInfo == null) {
                        cacheecuInfo = ir_soldetia_soldetiaBT_database_model_BaseModelRealmProxy.insert(realm, ecuInfoObj, cache);
                    }
                    table.setLink(columnInfo.ecuInfoIndex, rowIndex, cacheecuInfo, false);
                }
                String realmGet$ecuFullId = ((ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface) object).realmGet$ecuFullId();
                if (realmGet$ecuFullId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ecuFullIdIndex, rowIndex, realmGet$ecuFullId, false);
                }
                String realmGet$systemFullId = ((ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface) object).realmGet$systemFullId();
                if (realmGet$systemFullId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.systemFullIdIndex, rowIndex, realmGet$systemFullId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.manufacturerIndexIndex, rowIndex, ((ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface) object).realmGet$manufacturerIndex(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.carIndexIndex, rowIndex, ((ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface) object).realmGet$carIndex(), false);
                String realmGet$carId = ((ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface) object).realmGet$carId();
                if (realmGet$carId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carIdIndex, rowIndex, realmGet$carId, false);
                }
                java.util.Date realmGet$logDate = ((ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface) object).realmGet$logDate();
                if (realmGet$logDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.logDateIndex, rowIndex, realmGet$logDate.getTime(), false);
                }
                Boolean realmGet$isSynced = ((ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface) object).realmGet$isSynced();
                if (realmGet$isSynced != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, realmGet$isSynced, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused instead of rejected, and every
     * column is written, with nulls written or links cleared explicitly. That way values left from
     * an earlier version of the row cannot survive the update.
     */
    public static long insertOrUpdate(Realm realm, ir.soldetia.soldetiaBT.database.model.Ecu object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ir.soldetia.soldetiaBT.database.model.Ecu.class);
        long tableNativePtr = table.getNativePtr();
        EcuColumnInfo columnInfo = (EcuColumnInfo) realm.getSchema().getColumnInfo(ir.soldetia.soldetiaBT.database.model.Ecu.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only when no row has this id is a new one created; for an existing row the stored id
            // is left as it is.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        ir.soldetia.soldetiaBT.database.model.BaseModel systemInfoObj = ((ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface) object).realmGet$systemInfo();
        if (systemInfoObj != null) {
            Long cachesystemInfo = cache.get(systemInfoObj);
            if (cachesystemInfo == null) {
                cachesystemInfo = ir_soldetia_soldetiaBT_database_model_BaseModelRealmProxy.insertOrUpdate(realm, systemInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.systemInfoIndex, rowIndex, cachesystemInfo, false);
        } else {
            // Clearing the link matters here because a reused row may still point at an old
            // BaseModel.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.systemInfoIndex, rowIndex);
        }

        ir.soldetia.soldetiaBT.database.model.BaseModel ecuInfoObj = ((ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface) object).realmGet$ecuInfo();
        if (ecuInfoObj != null) {
            Long cacheecuInfo = cache.get(ecuInfoObj);
            if (cacheecuInfo == null) {
                cacheecuInfo = ir_soldetia_soldetiaBT_database_model_BaseModelRealmProxy.insertOrUpdate(realm, ecuInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.ecuInfoIndex, rowIndex, cacheecuInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.ecuInfoIndex, rowIndex);
        }
        String realmGet$ecuFullId = ((ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface) object).realmGet$ecuFullId();
        if (realmGet$ecuFullId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ecuFullIdIndex, rowIndex, realmGet$ecuFullId, false);
        } else {
            // Writing an explicit null clears any previous ecuFullId on a reused row; insert can
            // skip this because its rows are always new.
            Table.nativeSetNull(tableNativePtr, columnInfo.ecuFullIdIndex, rowIndex, false);
        }
        String realmGet$systemFullId = ((ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface) object).realmGet$systemFullId();
        if (realmGet$systemFullId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.systemFullIdIndex, rowIndex, realmGet$systemFullId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.systemFullIdIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.manufacturerIndexIndex, rowIndex, ((ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface) object).realmGet$manufacturerIndex(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.carIndexIndex, rowIndex, ((ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface) object).realmGet$carIndex(), false);
        String realmGet$carId = ((ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface) object).realmGet$carId();
        if (realmGet$carId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carIdIndex, rowIndex, realmGet$carId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.carIdIndex, rowIndex, false);
        }
        java.util.Date realmGet$logDate = ((ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface) object).realmGet$logDate();
        if (realmGet$logDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.logDateIndex, rowIndex, realmGet$logDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logDateIndex, rowIndex, false);
        }
        Boolean realmGet$isSynced = ((ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface) object).realmGet$isSynced();
        if (realmGet$isSynced != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, realmGet$isSynced, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same skip rules as bulk insert: cached objects are
     * passed over and managed objects in this Realm are only recorded. Every other object gets a
     * new or reused row, and every column and link is written or cleared.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ir.soldetia.soldetiaBT.database.model.Ecu.class);
        long tableNativePtr = table.getNativePtr();
        EcuColumnInfo columnInfo = (EcuColumnInfo) realm.getSchema().getColumnInfo(ir.soldetia.soldetiaBT.database.model.Ecu.class);
        long pkColumnIndex = columnInfo.idIndex;
        ir.soldetia.soldetiaBT.database.model.Ecu object = null;
        while (objects.hasNext()) {
            object = (ir.soldetia.soldetiaBT.database.model.Ecu) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                ir.soldetia.soldetiaBT.database.model.BaseModel systemInfoObj = ((ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface) object).realmGet$systemInfo();
                if (systemInfoObj != null) {
                    Long cachesystemInfo = cache.get(systemInfoObj);
                    if (cachesystemInfo == null) {
                        cachesystemInfo = ir_soldetia_soldetiaBT_database_model_BaseModelRealmProxy.insertOrUpdate(realm, systemInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.systemInfoIndex, rowIndex, cachesystemInfo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.systemInfoIndex, rowIndex);
                }
                ir.soldetia.soldetiaBT.database.model.BaseModel ecuInfoObj = ((ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface) object).realmGet$ecuInfo();
                if (ecuInfoObj != null) {
                    Long cacheecuInfo = cache.get(ecuInfoObj);
                    if (cacheecuInfo == null) {
                        cacheecuInfo = ir_soldetia_soldetiaBT_database_model_BaseModelRealmProxy.insertOrUpdate(realm, ecuInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.ecuInfoIndex, rowIndex, cacheecuInfo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.ecuInfoIndex, rowIndex);
                }
                String realmGet$ecuFullId = ((ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface) object).realmGet$ecuFullId();
                if (realmGet$ecuFullId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ecuFullIdIndex, rowIndex, realmGet$ecuFullId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ecuFullIdIndex, rowIndex, false);
                }
                String realmGet$systemFullId = ((ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface) object).realmGet$systemFullId();
                if (realmGet$systemFullId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.systemFullIdIndex, rowIndex, realmGet$systemFullId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.systemFullIdIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.manufacturerIndexIndex, rowIndex, ((ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface) object).realmGet$manufacturerIndex(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.carIndexIndex, rowIndex, ((ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface) object).realmGet$carIndex(), false);
                String realmGet$carId = ((ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface) object).realmGet$carId();
                if (realmGet$carId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carIdIndex, rowIndex, realmGet$carId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.carIdIndex, rowIndex, false);
                }
                java.util.Date realmGet$logDate = ((ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface) object).realmGet$logDate();
                if (realmGet$logDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.logDateIndex, rowIndex, realmGet$logDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.logDateIndex, rowIndex, false);
                }
                Boolean realmGet$isSynced = ((ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface) object).realmGet$isSynced();
                if (realmGet$isSynced != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, realmGet$isSynced, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a plain Ecu from a managed one, following links down to maxDepth; deeper links become
     * null. With maxDepth 1, the Ecu at depth 0 and its BaseModel links at depth 1 are copied, and
     * the links of those BaseModels at depth 2 come back as null.
     */
    public static ir.soldetia.soldetiaBT.database.model.Ecu createDetachedCopy(ir.soldetia.soldetiaBT.database.model.Ecu realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source or a depth past the limit yields null, which is how links beyond maxDepth
        // end up empty.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ir.soldetia.soldetiaBT.database.model.Ecu unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ir.soldetia.soldetiaBT.database.model.Ecu();
            // The copy is cached before its fields are filled, so a cycle back to this object
            // returns the same copy and the recursion ends.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ir.soldetia.soldetiaBT.database.model.Ecu) cachedObject.object;
            }
            unmanagedObject = (ir.soldetia.soldetiaBT.database.model.Ecu) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface unmanagedCopy = (ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface) unmanagedObject;
        ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface realmSource = (ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface) realmObject;
        // These are the plain model's setters, so the id is copied as-is; the managed proxy's id
        // rule does not apply to an unmanaged copy.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of systemInfo
        unmanagedCopy.realmSet$systemInfo(ir_soldetia_soldetiaBT_database_model_BaseModelRealmProxy.createDetachedCopy(realmSource.realmGet$systemInfo(), currentDepth + 1, maxDepth, cache));

        // Deep copy of ecuInfo
        unmanagedCopy.realmSet$ecuInfo(ir_soldetia_soldetiaBT_database_model_BaseModelRealmProxy.createDetachedCopy(realmSource.realmGet$ecuInfo(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$ecuFullId(realmSource.realmGet$ecuFullId());
        unmanagedCopy.realmSet$systemFullId(realmSource.realmGet$systemFullId());
        unmanagedCopy.realmSet$manufacturerIndex(realmSource.realmGet$manufacturerIndex());
        unmanagedCopy.realmSet$carIndex(realmSource.realmGet$carIndex());
        unmanagedCopy.realmSet$carId(realmSource.realmGet$carId());
        unmanagedCopy.realmSet$logDate(realmSource.realmGet$logDate());
        unmanagedCopy.realmSet$isSynced(realmSource.realmGet$isSynced());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, including a
     * null for empty links, and returns realmObject. Uncached BaseModel links are resolved with
     * update always true, so they also update existing rows rather than add new ones.
     */
    static ir.soldetia.soldetiaBT.database.model.Ecu update(Realm realm, EcuColumnInfo columnInfo, ir.soldetia.soldetiaBT.database.model.Ecu realmObject, ir.soldetia.soldetiaBT.database.model.Ecu newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface realmObjectTarget = (ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface) realmObject;
        ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface realmObjectSource = (ir_soldetia_soldetiaBT_database_model_EcuRealmProxyInterface) newObject;
        Table table = realm.getTable(ir.soldetia.soldetiaBT.database.model.Ecu.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        ir.soldetia.soldetiaBT.database.model.BaseModel systemInfoObj = realmObjectSource.realmGet$systemInfo();
        if (systemInfoObj == null) {
            builder.addNull(columnInfo.systemInfoIndex);
        } else {
            ir.soldetia.soldetiaBT.database.model.BaseModel cachesystemInfo = (ir.soldetia.soldetiaBT.database.model.BaseModel) cache.get(systemInfoObj);
            if (cachesystemInfo != null) {
                builder.addObject(columnInfo.systemInfoIndex, cachesystemInfo);
            } else {
                // The id is added to the builder as well, and it matches the row found by
                // copyOrUpdate's primary key search, so writing it does not change the key.
                builder.addObject(columnInfo.systemInfoIndex, ir_soldetia_soldetiaBT_database_model_BaseModelRealmProxy.copyOrUpdate(realm, (ir_soldetia_soldetiaBT_database_model_BaseModelRealmProxy.BaseModelColumnInfo) realm.getSchema().getColumnInfo(ir.soldetia.soldetiaBT.database.model.BaseModel.class), systemInfoObj, true, cache, flags));
            }
        }

        ir.soldetia.soldetiaBT.database.model.BaseModel ecuInfoObj = realmObjectSource.realmGet$ecuInfo();
        if (ecuInfoObj == null) {
            builder.addNull(columnInfo.ecuInfoIndex);
        } else {
            ir.soldetia.soldetiaBT.database.model.BaseModel cacheecuInfo = (ir.soldetia.soldetiaBT.database.model.BaseModel) cache.get(ecuInfoObj);
            if (cacheecuInfo != null) {
                builder.addObject(columnInfo.ecuInfoIndex, cacheecuInfo);
            } else {
                builder.addObject(columnInfo.ecuInfoIndex, ir_soldetia_soldetiaBT_database_model_BaseModelRealmProxy.copyOrUpdate(realm, (ir_soldetia_soldetiaBT_database_model_BaseModelRealmProxy.BaseModelColumnInfo) realm.getSchema().getColumnInfo(ir.soldetia.soldetiaBT.database.model.BaseModel.class), ecuInfoObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.ecuFullIdIndex, realmObjectSource.realmGet$ecuFullId());
        builder.addString(columnInfo.systemFullIdIndex, realmObjectSource.realmGet$systemFullId());
        builder.addInteger(columnInfo.manufacturerIndexIndex, realmObjectSource.realmGet$manufacturerIndex());
        builder.addInteger(columnInfo.carIndexIndex, realmObjectSource.realmGet$carIndex());
        builder.addString(columnInfo.carIdIndex, realmObjectSource.realmGet$carId());
        builder.addDate(columnInfo.logDateIndex, realmObjectSource.realmGet$logDate());
        builder.addBoolean(columnInfo.isSyncedIndex, realmObjectSource.realmGet$isSynced());
        // Nothing reaches the row until this call; all collected values, links included, are
        // written in this one step.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Ecu = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{systemInfo:");
        stringBuilder.append(realmGet$systemInfo() != null ? "BaseModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ecuInfo:");
        stringBuilder.append(realmGet$ecuInfo() != null ? "BaseModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ecuFullId:");
        stringBuilder.append(realmGet$ecuFullId() != null ? realmGet$ecuFullId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{systemFullId:");
        stringBuilder.append(realmGet$systemFullId() != null ? realmGet$systemFullId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{manufacturerIndex:");
        stringBuilder.append(realmGet$manufacturerIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carIndex:");
        stringBuilder.append(realmGet$carIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carId:");
        stringBuilder.append(realmGet$carId() != null ? realmGet$carId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logDate:");
        // A Date is appended with its own toString, so the text follows the device's default time
        // zone.
        stringBuilder.append(realmGet$logDate() != null ? realmGet$logDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSynced:");
        stringBuilder.append(realmGet$isSynced() != null ? realmGet$isSynced() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ir_soldetia_soldetiaBT_database_model_EcuRealmProxy aEcu = (ir_soldetia_soldetiaBT_database_model_EcuRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aEcu.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aEcu.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aEcu.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
