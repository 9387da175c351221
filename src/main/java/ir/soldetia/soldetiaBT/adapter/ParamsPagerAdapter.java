package ir.soldetia.soldetiaBT.adapter;

import androidx.viewpager.widget.PagerAdapter;

abstract public class ParamsPagerAdapter extends PagerAdapter {

    abstract public void destroy();

    /**
     * Run the query for read
     */
    abstract public void startReading();

    /**
     * Pause read query and release dongle resources
     */
    abstract public void pauseReading();

    /**
     * Register callback again for reading from dongle
     */
    abstract public void resumeReading();

    /**
     * Set by pauseReading and cleared by resumeReading; read callbacks check it before doing more
     * work.
     */
    protected boolean isPaused = false;
}
