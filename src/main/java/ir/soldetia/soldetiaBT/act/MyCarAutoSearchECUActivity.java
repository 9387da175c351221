package ir.soldetia.soldetiaBT.act;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The auto search of the car's ECUs now runs in the configuration wizard; what the parameter
 * reader still asks here is whether such a search is under way, when a failing reply tells which
 * ECU protocols the car does not have.
 */
public class MyCarAutoSearchECUActivity extends AppCompatActivity {
    private static boolean autoSearchListDone = true;

    public static boolean isAutoSearchListDone() {
        return autoSearchListDone;
    }

    public static void setAutoSearchListDone(boolean done) {
        autoSearchListDone = done;
    }
}
