/*
 * Four storage actions, with NOTHING first so its ordinal is zero.
 */
package ir.soldetia.soldetiaBT.communication.enumeration

enum class StorageAction
{
    NOTHING,
    READ,
    DELETE,
    WRITE,
}
