package ir.soldetia.soldetiaBT.util;

import android.os.Environment;

import java.io.File;

public class FileUtil {

    /**
     * Folder of the histories the app records on the device (trips and the like).
     */
    public static final String SOLDETIA_PATH =
            Environment.getDataDirectory().getPath() + "/data/ir.soldetia.soldetiaBT/files/soldetia";

    /**
     * Deletes the file or folder at path with everything inside it. False when something could not
     * be deleted; a path that does not exist counts as removed.
     */
    public static boolean remove(String path) {
        return path == null || remove(new File(path));
    }

    private static boolean remove(File file) {
        if (!file.exists())
            return true;
        boolean removed = true;
        File[] children = file.listFiles();
        if (children != null)
            for (File child : children)
                removed &= remove(child);
        return file.delete() && removed;
    }
}
