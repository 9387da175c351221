/*
 * Checks array membership with equals; a null value, a null array or an empty array returns false,
 * even when the array holds nulls.
 */
package ir.soldetia.soldetiaBT.util.extension

class ArrayExtension {
    companion object {
        fun <T> exists(array: Array<T>?, value: T?): Boolean {
            if (value == null || array == null || array.isEmpty()) return false

            array.forEach {
                if (it == value) return true
            }

            return false
        }
    }
}
