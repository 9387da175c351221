/*
 * Names the three operations EDIT, ADD and DELETE, and their declaration order fixes their
 * ordinals.
 */
package ir.soldetia.soldetiaBT.communication.enumeration

enum class CarUserOperation { EDIT , ADD, DELETE}
