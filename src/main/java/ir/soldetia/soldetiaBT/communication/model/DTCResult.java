package ir.soldetia.soldetiaBT.communication.model;

/**
 * Holds the text shown for a fault code the server has no description for.
 */
public class DTCResult {
    private static String unknownDescription;

    public static void setUnknownDescription(String description) {
        unknownDescription = description;
    }
}
