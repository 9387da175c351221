package ir.soldetia.soldetiaBT.database

import io.realm.RealmConfiguration
import ir.soldetia.soldetiaBT.database.utils.RealmInitialData

object RealmConfig {
    /** Configuration of the database file with this name; a new file is seeded by RealmInitialData. */
    fun get(name: String): RealmConfiguration =
        RealmConfiguration.Builder().name(name).initialData(RealmInitialData()).build()
}
