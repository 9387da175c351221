package ir.soldetia.soldetiaBT.util;

public class ConvertUtil {

    /**
     * Parses a decimal number, giving defaultValue for null or unparsable text.
     */
    public static float parseFloat(String value, float defaultValue) {
        if (value == null)
            return defaultValue;
        try {
            return Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
