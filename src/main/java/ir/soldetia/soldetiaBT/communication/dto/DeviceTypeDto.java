/*
 * Declares an empty Serializable type with no fields or methods.
 */
package ir.soldetia.soldetiaBT.communication.dto;

import java.io.Serializable;

public class DeviceTypeDto implements Serializable {

}
