/*
 * Splits a comma-separated reply into error-code entries and reads the number of codes from the
 * reply's first token. The two methods work on the same reply text independently:
 * parseErrorCodeMessage returns null on any failure instead of throwing, while getErrorCount
 * returns -1 when no count is present.
 */
package ir.soldetia.soldetiaBT.module.parser;

import android.text.TextUtils;

import ir.soldetia.soldetiaBT.util.extension.NumericExtension;
import ir.soldetia.soldetiaBT.util.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class ErrorCodeParser {

    public static List<String> parseErrorCodeMessage(String response){
        try {
            String[] tokens = response.split(",");
            // Both markers must appear somewhere in the reply, otherwise null is returned before
            // any token is kept.
            if (tokens.length == 0 || !response.contains("DTCN") || !response.contains("DTCS")) return null;
            List<String> list = new ArrayList<>();
            for (String s : tokens) {
                // Empty tokens, the count token and tokens ending in CR LF are all dropped; a
                // DTCS= token keeps only its text after the prefix.
                if (TextUtils.isEmpty(s) || s.endsWith("\r\n") || s.contains("DTCN")) {
                    //Nothing To Do
                }else if (s.contains("DTCS")) {
                    if (!TextUtils.isEmpty(s.replace("DTCS=", "")))
                        list.add(s.replace("DTCS=", ""));
                }else{
                    list.add(s);
                }
            }
            return list;
        }catch (Exception ex){
            Logger.getInstance().error("There was a problem while parsing the error code messages: ",ex);
            return null;
        }
    }

    public static int getErrorCount(String response){
        String[] tokens = response.split(",");
        if (tokens.length == 0 || !tokens[0].contains("DTCN")) return -1;
        tokens[0] = tokens[0].replace("DTCN=", "");
        // For a reply starting "DTCN=3", the token becomes "3" and yields 3; any fraction is cut
        // off by the int cast.
        return (int) NumericExtension.INSTANCE.tryParseFloat(tokens[0]);
    }
}
