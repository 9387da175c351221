/*
 * Keeps a small window over other apps, added to the WindowManager when the service is created and
 * removed when it is destroyed, showing a title and one value line. The chosen parameter is read
 * once at creation. It sets the title and is also the index into each incoming package's parameter
 * array, so a change in settings shows only after the next start. DragListener moves the window by
 * rewriting its layout params and treats a near-still release as a tap.
 */
package ir.soldetia.soldetiaBT.widget;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.communication.dto.MonitoringDataDto;
import ir.soldetia.soldetiaBT.presenter.SettingPresenter;
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs;

/**
 * Floating monitor drawn over other apps while the trip runs in the background: the trip value
 * chosen as the monitoring parameter in the settings (speed, fuel consumption, coolant or battery),
 * fed by HomeFragment's MonitoringMessage events while iAmRunning is set. It can be dragged; a tap
 * brings the app back, which stops it.
 */
public class ConsumptionMonitor extends Service {

    /**
     * Static so that other code can check whether the overlay is up. It is true only from the end
     * of onCreate to the start of onDestroy.
     */
    public static boolean iAmRunning = false;

    private WindowManager windowManager;
    private View view;
    private TextView txtValue;
    private SettingPresenter settingPresenter;
    private int parameter;

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        settingPresenter = new SettingPresenter(this);
        parameter = SystemPrefs.getInstance().getMonitoringParameter();
        view = LayoutInflater.from(this).inflate(R.layout.widget_consumption_monitor, null);
        ((TextView) view.findViewById(R.id.txt_monitor_title))
                .setText(settingPresenter.mapMonitoringParameterIntegerValueToString(parameter));
        txtValue = view.findViewById(R.id.txt_monitor_value);

        // From Android O on, overlays need TYPE_APPLICATION_OVERLAY. FLAG_NOT_FOCUSABLE leaves key
        // input to the app underneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // Anchoring at the top-left makes params.x and params.y plain offsets from that corner,
        // which the drag arithmetic relies on.
        params.gravity = Gravity.TOP | Gravity.START;
        view.setOnTouchListener(new DragListener(params));
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        windowManager.addView(view, params);
        EventBus.getDefault().register(this);
        iAmRunning = true;
    }

    @Override
    public void onDestroy() {
        iAmRunning = false;
        EventBus.getDefault().unregister(this);
        windowManager.removeView(view);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MonitoringMessage message) {
        // The event's parameter array must hold an entry at this index.
        MonitoringDataDto data = message.getMonitoringPackage().getParameters()[parameter];
        txtValue.setText(String.format("%s %s", data.getCurrentValue(),
                settingPresenter.getUnitBasedOnMonitoringParameter(parameter)));
    }

    private class DragListener implements View.OnTouchListener {
        private final WindowManager.LayoutParams params;
        private int startX, startY;
        private float touchX, touchY;

        DragListener(WindowManager.LayoutParams params) {
            this.params = params;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The window's position and the finger's raw screen position at press time are
                    // the base for every move. Example: a window at x 100 pressed at raw x 300,
                    // with the finger then at 350, moves to x 150.
                    startX = params.x;
                    startY = params.y;
                    touchX = event.getRawX();
                    touchY = event.getRawY();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    params.x = startX + (int) (event.getRawX() - touchX);
                    params.y = startY + (int) (event.getRawY() - touchY);
                    windowManager.updateViewLayout(view, params);
                    return true;
                case MotionEvent.ACTION_UP:
                    // A release less than 10 pixels from the press position on both axes counts as
                    // a tap. NEW_TASK is required because the activity is started from a service
                    // context.
                    if (Math.abs(params.x - startX) < 10 && Math.abs(params.y - startY) < 10) {
                        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                    return true;
            }
            // Other actions, such as a cancel, are not consumed.
            return false;
        }
    }
}
