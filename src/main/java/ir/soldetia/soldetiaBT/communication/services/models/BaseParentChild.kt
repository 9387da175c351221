/*
 * Abstract node: subclasses must declare parentId, and children starts as an empty list, never
 * null.
 */
package ir.soldetia.soldetiaBT.communication.services.models

abstract class BaseParentChild {
    var id: Long = 0
    abstract var parentId: Long?
    var children: List<Any> = ArrayList()
}
