/*
 * Generic page wrapper: data holds the page content and totalRecords the overall record count.
 */
package ir.soldetia.soldetiaBT.communication.services.models

class PagingResults<T> {
    var data: T? = null
        private set
    /**
     * Private setters leave data and totalRecords read-only to code outside this class.
     */
    var totalRecords: Int? = null
        private set

}
