/*
 * Declares an empty public class that has no fields or methods.
 */
package ir.soldetia.soldetiaBT;

public class DataBindingInfo {
}
