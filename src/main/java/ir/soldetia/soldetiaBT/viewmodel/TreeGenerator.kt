/*
 * Builds a parent-child tree in place by recursively filling each node's children list from a flat
 * collection.
 */
package ir.soldetia.soldetiaBT.viewmodel

import ir.soldetia.soldetiaBT.communication.services.models.BaseParentChild

class TreeGenerator {

    fun <T: BaseParentChild> getChildren(id: Long?, collection: List<T>) {
        // first throws if no item has this id; the return inside run exits getChildren itself.
        collection.first { it.id == id }.run {
            this.children = collection.filter { it.parentId != null && it.parentId == id }


            if (this.children.isEmpty()) {
                return
            }

            for (item in this.children) {
                getChildren((item as T).id, collection)
            }
        }
    }


}
