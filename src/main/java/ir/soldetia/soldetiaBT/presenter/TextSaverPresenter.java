/*
 * Appends each batch passed to save to a file named by trip number, so later saves for the same
 * trip add to the same file. One lazily created instance is handed out, and save is synchronized,
 * so writes from different threads do not interleave.
 */
package ir.soldetia.soldetiaBT.presenter;

import ir.soldetia.soldetiaBT.communication.dto.MonitoringDataDto;
import ir.soldetia.soldetiaBT.util.FileUtil;
import ir.soldetia.soldetiaBT.util.log.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * Appends the monitored values to a text file per trip in FileUtil.SOLDETIA_PATH, one line per
 * value as {time}-{currentValue}-{averageValue} (the form MonitoringTranslator reads back).
 */
public class TextSaverPresenter implements IDataSaverPresenter {
    /**
     * Created on the first getInstance call, which is synchronized so only one instance is made.
     */
    private static TextSaverPresenter instance;

    /**
     * Private so that instances come only from getInstance.
     */
    private TextSaverPresenter() {
    }

    public static synchronized IDataSaverPresenter getInstance() {
        if (instance == null) {
            instance = new TextSaverPresenter();
        }
        return instance;
    }

    @Override
    public synchronized void save(int tripNo, String time, MonitoringDataDto[] data) {
        // The result of mkdirs is ignored; if the folder is missing, opening the stream throws an
        // IOException, which is caught below.
        File folder = new File(FileUtil.SOLDETIA_PATH);
        folder.mkdirs();
        // For example, trip number 7 gives trip_7.txt.
        File file = new File(folder, "trip_" + tripNo + ".txt");
        // Append mode keeps earlier lines, and try-with-resources closes the writer even when a
        // write throws.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8)) {
            for (MonitoringDataDto item : data) {
                // Each item in the batch gets the same time. An empty array writes nothing, but
                // the file is still created.
                writer.write(time + "-" + item.getCurrentValue() + "-" + item.getAverageValue() + "\n");
            }
        } catch (IOException e) {
            // The failure is only logged, and save returns normally.
            Logger.getInstance().error("Trip history not saved to " + file, e);
        }
    }
}
