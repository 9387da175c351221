/*
 * Realm-persisted record carrying a string primary key, an int code, a name, a parent id and a
 * sync flag; each new instance gets a fresh random UUID id and starts unsynced.
 */
package ir.soldetia.soldetiaBT.database.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class BaseModel extends RealmObject {
    @SuppressWarnings("unused")
    public BaseModel() {
        setId(UUID.randomUUID().toString());
        setSynced(false);
    }
    @PrimaryKey
    private String id;
    private int code;
    private String name;
    private String parentId;
    private Boolean isSynced;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public Boolean getSynced() {
        return isSynced;
    }

    public void setSynced(Boolean synced) {
        isSynced = synced;
    }
}
