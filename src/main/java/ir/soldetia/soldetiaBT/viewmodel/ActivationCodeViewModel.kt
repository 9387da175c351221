/*
 * Declares an empty class with no members and no base type.
 */
package ir.soldetia.soldetiaBT.viewmodel

class ActivationCodeViewModel
