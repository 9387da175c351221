/*
 * Sets up process-wide services when the app starts: crash reporting, the Firebase token, the
 * Realm database, preferences, locale, the car, dongle and ECU managers, fonts and an RxJava error
 * handler. An activity lifecycle hook forces each screen's orientation and writes lifecycle events
 * to the in-memory trace log. When that log reports its maximum size, collection stops, the dongle
 * is told to stop logging and the trace is posted. Connectivity changes drive startConnection,
 * which builds a SignalR hub connection with the stored token unless one is already up or the
 * username or token is missing.
 */
package ir.soldetia.soldetiaBT;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;
import io.realm.Realm;

import ir.soldetia.soldetiaBT.act.SplashActivity;
import ir.soldetia.soldetiaBT.act.StartUpActivity;
import ir.soldetia.soldetiaBT.communication.ServicesPorting;
import ir.soldetia.soldetiaBT.communication.SignalRService;
import ir.soldetia.soldetiaBT.communication.connection.base.Listeners.OnDataReceivedListener;
import ir.soldetia.soldetiaBT.communication.dto.ProfileDto;
import ir.soldetia.soldetiaBT.database.RealmConfig;
import ir.soldetia.soldetiaBT.hud.HudActivity;
import ir.soldetia.soldetiaBT.module.CarManager;
import ir.soldetia.soldetiaBT.module.DongleManager;
import ir.soldetia.soldetiaBT.module.EcuManager;
import ir.soldetia.soldetiaBT.module.ModuleStringUtil;
import ir.soldetia.soldetiaBT.presenter.FirebaseHandler;
import ir.soldetia.soldetiaBT.presenter.ProfilePresenter;
import ir.soldetia.soldetiaBT.repository.LoggingRepository;
import ir.soldetia.soldetiaBT.util.FontManager;
import ir.soldetia.soldetiaBT.util.LocaleUtil;
import ir.soldetia.soldetiaBT.util.NetworkChangeListener;
import ir.soldetia.soldetiaBT.util.StringUtil;
import ir.soldetia.soldetiaBT.util.extension.StringExtension;
import ir.soldetia.soldetiaBT.util.factory.reporter.SentryFactory;
import ir.soldetia.soldetiaBT.util.log.InMemoryTraceLogManager;
import ir.soldetia.soldetiaBT.util.log.LogType;
import ir.soldetia.soldetiaBT.util.log.Logger;
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class SoldeTiaApplication extends Application {
    /**
     * getInstance returns null until onCreate reaches its assignment, which comes after Sentry,
     * Firebase and Realm setup.
     */
    private static SoldeTiaApplication instance;
    public static final String BLUETOOTH_DONGLE_NAME = "HC-05";
    public static final String NEW_BLUETOOTH_DONGLE_NAME = "soldeTia";
    public static final String LOG_TAG = "DiagDroid";
    public static
    int smsPacketSize = 0;
    public static boolean isFirstLoad = true;
    public static boolean IsInLandscapeMode = false;
    public static String applicationId = "soldetiaBT";
    public static String demoVehicleId = "demo_vehicle_id";
    public static String demoDeviceId = "demo_device_id";
    public static long lastTime;
    /**
     * setupSentry reads this first thing in onCreate, so it must hold its final value before the
     * process starts.
     */
    public static boolean SUBMIT_CRASH_REPORT = true;
    public static boolean DEBUG = false;
    /**
     * Copied from DEBUG once, at class initialisation; assigning DEBUG later does not change this
     * value.
     */
    public static boolean DEBUG_COMMAND = DEBUG;
    /**
     * Holds the subscription, made at the end of onCreate, to the trace log's maximum-reached
     * stream.
     */
    private CompositeDisposable maximumSizeReached = new CompositeDisposable();
    public List<String> macAddressesToSkip = new ArrayList<>();
    private LoggingRepository loggingRepository = new LoggingRepository();

    public SoldeTiaApplication() {
    }

    public static SoldeTiaApplication getInstance() {
        return instance;
    }

    /**
     * Holds the two ECU file-selection subscriptions made in onCreate.
     */
    CompositeDisposable disposable = new CompositeDisposable();

    /**
     * The order of steps matters: Logger and SystemPrefs are initialised before anything reads
     * preferences, and the connectivity receiver is registered only after the profile and
     * preference stores it relies on are ready.
     */
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
        setupSentry();
        FirebaseHandler.INSTANCE.handleToken();
        initRealm();
        instance = this;
        // Each ECU file and parameter file chosen through EcuManager is written by name to the
        // activity trace log.
        disposable.add(EcuManager.getInstance().ecuFileSelected.subscribe(s -> {
            InMemoryTraceLogManager.INSTANCE.append(LogType.Activity, "Ecu file " + s + " selected");
        }));
        disposable.add(EcuManager.getInstance().ecuParameterFileSelected.subscribe(s -> {
            InMemoryTraceLogManager.INSTANCE.append(LogType.Activity, "Ecu parameter file " + s + " selected");
        }));
        // Vector resources from compat are switched on only below API 21, Lollipop.
        if (Build.VERSION.SDK_INT <
                Build.VERSION_CODES.LOLLIPOP) {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        }

        Logger.getInstance().init(this);
        SystemPrefs.
                getInstance().init(this);
        // Clears the hex version on every process start, so the trace upload below reports only a
        // value stored during this session.
        SystemPrefs.getInstance().setHexVersion("");
        // The landscape preference is read once here; the lifecycle callback uses this cached
        // flag, so a change to the preference takes effect only after a restart.
        IsInLandscapeMode = SystemPrefs.getInstance().getLandLayoutStatus();
        SystemPrefs.getInstance().resetNetworkErrorCount();
        LocaleUtil.init(this);
        CarManager.getInstance().init(this);
        setBroadcastListener();
        DongleManager.getInstance().init();
        ModuleStringUtil.getInstance().init();

        FontManager.getInstance().init(this);
        // Installed after the managers are initialised; an undeliverable Rx error raised before
        // this point does not reach this handler.
        setExceptionHandler();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Landscape is chosen when the preference is on or the activity is a HudActivity,
                // but StartUpActivity and SplashActivity always get portrait. For example, a
                // HudActivity with the preference off is landscape, and a SplashActivity with the
                // preference on is portrait.
                if ((IsInLandscapeMode || activity instanceof HudActivity)
                        && !(activity instanceof StartUpActivity) && !(activity instanceof SplashActivity)) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Writes each lifecycle step by simple class name, for example "activity
                // HudActivity started".
                InMemoryTraceLogManager.INSTANCE.append(LogType.Activity, String.format("activity %s started", activity.getClass().getSimpleName()));
            }

            @Override
            public void onActivityResumed(Activity activity) {
                InMemoryTraceLogManager.INSTANCE.append(LogType.Activity, String.format("activity %s resumed", activity.getClass().getSimpleName()));
            }

            @Override
            public void onActivityPaused(Activity activity) {
                InMemoryTraceLogManager.INSTANCE.append(LogType.Activity, String.format("activity %s paused", activity.getClass().getSimpleName()));
            }

            @Override
            public void onActivityStopped(Activity activity) {
                InMemoryTraceLogManager.INSTANCE.append(LogType.Activity, String.format("activity %s stopped", activity.getClass().getSimpleName()));
            }

            // Saving instance state is the one callback that writes nothing to the trace log.
            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                InMemoryTraceLogManager.INSTANCE.append(LogType.Activity, String.format("activity %s destroyed", activity.getClass().getSimpleName()));
            }
        });


        // Only a true emission stops collection; a false emission is ignored.
        maximumSizeReached.add(InMemoryTraceLogManager.INSTANCE.getMaximumReached().subscribe(aBoolean ->
        {
            if (aBoolean) {
                // Passes the favourite device's serial, the app version name, the selected ECU
                // protocol's export date (null when no ECU is selected) and the hex version. The
                // serial is read without a null check, so a favourite device must already be
                // stored.
                InMemoryTraceLogManager.INSTANCE.stopCollecting(SystemPrefs.getInstance().getFavoriteDevice().getSerial(), getInstance().getPackageManager().getPackageInfo(getInstance().getPackageName(), 0).versionName,
                        StringUtil.formatDateJson(CarManager.getInstance().getSelectedEcu() == null ? null : CarManager.getInstance().getSelectedEcu().getProtocol().getExportDate()), SystemPrefs.getInstance().getHexVersion(), lp -> {
                            // Replies from the dongle are ignored and postTracing runs at once,
                            // without waiting for the stop command to be answered.
                            DongleManager.getInstance().sendStopLoggingCommand(new OnDataReceivedListener() {
                                @Override
                                public void onDataReceived(long time, String rawData) {

                                }

                                public void onReceiveFailed(long time) {

                                }
                            });
                            loggingRepository.postTracing(lp);
                            // The callback is a Kotlin function type, so it must return Unit.
                            return Unit.INSTANCE;
                        });
            }
        }));
    }

    /**
     * Unwraps an UndeliverableException to its cause one level deep and logs it. IOException,
     * InterruptedException, NullPointerException, IllegalArgumentException and
     * IllegalStateException are then logged by message only; any other error is logged with the
     * full throwable. Because a handler is installed, these errors are logged rather than passed
     * on to RxJava's default handling.
     */
    private void setExceptionHandler() {
        RxJavaPlugins.setErrorHandler(e -> {
            if (e instanceof UndeliverableException) {
                e = e.getCause();
                Logger.getInstance().error(e.getMessage());
            }
            if ((e instanceof IOException)) {
                Logger.getInstance().error(e.getMessage());

            } else if (e instanceof InterruptedException) {
                Logger.getInstance().error(e.getMessage());

            } else if ((e instanceof NullPointerException) || (e instanceof IllegalArgumentException)) {
                Logger.getInstance().error(e.getMessage());

            } else if (e instanceof IllegalStateException) {
                Logger.getInstance().error(e.getMessage());
            } else {
                Logger.getInstance().error("Undeliverable exception received, not sure what to do", e);

            }
        });
    }


    private void setupSentry() {
        if (!SUBMIT_CRASH_REPORT) {
            return;
        }

        new SentryFactory().initiate(this);
    }

    /**
     * Turns demo mode off in the stored preferences.
     */
    private void resetApplicationVariable() {
        SystemPrefs.getInstance().setDemoVersion(false);
    }

    private void setBroadcastListener() {
        NetworkChangeListener networkChangeListener = new NetworkChangeListener();

        // Reconnect the notification hub whenever connectivity comes back
        NetworkChangeListener.Companion.setConnectivityReceiverListener(isConnected -> {
            // Losing the connection does nothing here. Regaining it calls startConnection, which
            // returns at once if the hub is already connected.
            if (isConnected) {
                startConnection();
            }
        });

        // The receiver is registered on the application, so it stays active for the whole life of
        // the process.
        registerReceiver(networkChangeListener, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }


    /**
     * Installs MultiDex here, before onCreate runs.
     */
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * Realm.init must run before the default configuration is set; the default configuration then
     * uses the database file "soldetia.realm".
     */
    private void initRealm() {
        Realm.init(this);
        Realm.setDefaultConfiguration(RealmConfig.INSTANCE.get("soldetia.realm"));
    }


    /**
     * Returns true when the hub is already connected or a new connection has been started. It
     * returns false when the profile username or the token is null or empty. A null status counts
     * as not connected, so the method goes on to build a connection.
     */
    public boolean startConnection() {
        Boolean status = SignalRService.INSTANCE.getStatus().getValue();
        if (status != null && status) {
            return true;
        }
        String token = ServicesPorting.getInstance().getToken();
        ProfileDto profile = ProfilePresenter.INSTANCE.get();
        if (StringExtension.Companion.isNullOrEmpty(profile.getUserName()) || StringExtension.Companion.isNullOrEmpty(token)) {
            return false;
        }
        // The hub URL is the stored server address, or the built-in default, with
        // "/notificationHub" appended. The token is captured once here, so each deferred call to
        // the provider hands back this same value.
        final HubConnection hubConnection = HubConnectionBuilder.create(String.format("%s/notificationHub", SystemPrefs.getInstance().getAddress("https://notifications.example:50001")))
                .withAccessTokenProvider(Single.defer(() -> Single.just(token))).build();
        SignalRService.INSTANCE.startConnection(hubConnection);
        return true;
    }

    /**
     * Does nothing when the hub is connected. Otherwise it restarts the stored HubConnection,
     * keeping that connection's original token provider. Only when no connection is stored does it
     * fall back to startConnection, which reads a fresh token.
     */
    public void resetConnection() {
        Boolean status = SignalRService.INSTANCE.getStatus().getValue();
        if (status != null && status) {
            return;
        }

        final HubConnection hubConnection = SignalRService.INSTANCE.geConnection().getValue();
        if (hubConnection == null) {
            startConnection();
            return;
        }
        SignalRService.INSTANCE.startConnection(hubConnection);
    }


}
