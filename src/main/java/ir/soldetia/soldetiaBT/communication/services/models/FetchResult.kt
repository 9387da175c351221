package ir.soldetia.soldetiaBT.communication.services.models

/**
 * One page of items and how many there are in all.
 */
class FetchResult<T> {
    var data: List<T>? = null
    var totalRecords: Int? = null
}
