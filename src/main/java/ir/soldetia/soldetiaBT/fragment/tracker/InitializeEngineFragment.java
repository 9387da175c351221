package ir.soldetia.soldetiaBT.fragment.tracker;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.act.base.BaseInitiatorActivity;
import ir.soldetia.soldetiaBT.communication.connection.base.CommunicationFactory;
import ir.soldetia.soldetiaBT.communication.connection.base.models.ConnectionType;
import ir.soldetia.soldetiaBT.communication.dto.CarDto;
import ir.soldetia.soldetiaBT.communication.model.CarProfileSystemECU;
import ir.soldetia.soldetiaBT.fragment.core.BaseFragment;
import ir.soldetia.soldetiaBT.module.CarManager;
import ir.soldetia.soldetiaBT.presenter.DiagPresenter;
import ir.soldetia.soldetiaBT.presenter.EcuPresenter;
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs;

import java.util.List;

/**
 * Base of the tabs that work on the engine ECU of the favourite car (home trip monitoring, UI
 * target 2; acceleration, 3). With the dongle connected, runnable selects the engine system of the
 * car profile, has the host check its activation and connects the ECU (EcuInitiator); then
 * startSelectedActivity gets the UI target. Until then, and after a failure, the status text shows
 * what is going on, and a swipe tries again.
 */
public abstract class InitializeEngineFragment extends BaseFragment
        implements BaseInitiatorActivity.OnModuleInitiatedListener, EcuInitiator.Callback {

    private View lytMain;
    private TextView txtStatus;
    private SwipeRefreshLayout swipeContainer;
    private EcuInitiator ecuInitiator;
    private boolean isInEngineFragment = false;

    protected void initLayout(View view) {
        lytMain = view.findViewById(R.id.lytMain);
        txtStatus = view.findViewById(R.id.txtStatus);
        swipeContainer = view.findViewById(R.id.swipeRefresh);
        swipeContainer.setEnabled(false);
        swipeContainer.setOnRefreshListener(() -> {
            swipeContainer.setRefreshing(false);
            swipeContainer.setEnabled(false);
            runnable();
        });
        ecuInitiator = new EcuInitiator(baseActivity, this);
        runnable();
    }

    public void runnable() {
        if (!CommunicationFactory.getInstance().getByType(ConnectionType.Bluetooth).getConnectionStatus()) {
            showSwipeProgressBar(getSafeString(R.string.soldeTia_not_connected));
            return;
        }
        showStatusUIContext();
        changeStatusTextTo(getSafeString(R.string.please_wait));
        handler.post(selectEngine);
    }

    /**
     * Polls every 500 ms until the cars are loaded. The engine is the profile's system whose full
     * id has "01" at positions 4 and 5 (the first system if none has).
     */
    private final Runnable selectEngine = new Runnable() {
        @Override
        public void run() {
            if (!CarManager.getInstance().isFinishedLoading()) {
                handler.postDelayed(this, 500);
                return;
            }
            CarDto car = SystemPrefs.getInstance().getFavoriteCar();
            if (car == null) {
                showSwipeProgressBar(getSafeString(R.string.str_set_your_favorite_car));
                return;
            }
            SystemPrefs.getInstance().setSelectedManufacturerIndex(car.getManufacturer());
            SystemPrefs.getInstance().setSelectedCarIndex(car.getCar());
            List<CarProfileSystemECU> systems = EcuPresenter.INSTANCE.getEcusByCarId(car.getId());
            if (systems.isEmpty()) {
                showSwipeProgressBar(getSafeString(R.string.str_set_your_car_systems));
                return;
            }
            int engine = 0;
            for (int i = 0; i < systems.size(); i++)
                if (systems.get(i).getSystemFullId().substring(4, 6).equals("01")) {
                    engine = i;
                    break;
                }
            int ecu = systems.get(engine).getEcuInfo().key;
            if (ecu == -1) {
                showSwipeProgressBar(getSafeString(R.string.str_set_your_specific_car_system, systems.get(engine).getSystemInfo().value));
                return;
            }
            SystemPrefs.getInstance().setSelectedEcuSystemIndex(DiagPresenter.INSTANCE.getSystemIndex(systems.get(engine)));
            SystemPrefs.getInstance().setSelectedEcuIndex(ecu);
            isInEngineFragment = true;
            baseActivity.setOnModuleInitiated(InitializeEngineFragment.this);
            baseActivity.checkActivation();
        }
    };

    @Override
    public void onDongleActivated() {
        if (isInEngineFragment)
            ecuInitiator.start();
    }

    @Override
    public void onDongleNotActivated(int messageStringID) {
        showSwipeProgressBar(getSafeString(messageStringID));
    }

    @Override
    public void onDongleManualActivation() {
        showSwipeProgressBar("");
    }

    @Override
    public void onDongleUpdateCancel() {
        showSwipeProgressBar(getSafeString(R.string.str_dongle_firmware_update_cancel));
    }

    @Override
    public void onIgnitionSwitchChecking() {
        ecuInitiator.sendEncryptionMode();
    }

    @Override
    public void onEcuConnected() {
        startSelectedActivity(SystemPrefs.getInstance().getSelectedEcuUiTargetIndex());
    }

    @Override
    public void onEcuFailed(String message) {
        showSwipeProgressBar(message);
    }

    /**
     * The engine ECU answered; subclasses start their work here.
     */
    public void startSelectedActivity(int uiTarget) {
        hideLoadingbar();
    }

    protected void showMainUIContext() {
        txtStatus.setVisibility(View.GONE);
        lytMain.setVisibility(View.VISIBLE);
    }

    public void showStatusUIContext() {
        lytMain.setVisibility(View.GONE);
        txtStatus.setVisibility(View.VISIBLE);
    }

    public void changeStatusTextTo(String text) {
        txtStatus.setText(text);
    }

    /**
     * Shows text on the status page; while the dongle is connected a swipe tries again.
     */
    public void showSwipeProgressBar(String text) {
        hideLoadingbar();
        showStatusUIContext();
        boolean connected = CommunicationFactory.getInstance().getByType(ConnectionType.Bluetooth).getConnectionStatus();
        swipeContainer.setEnabled(connected);
        changeStatusTextTo(connected ? text + "\n\n" + getSafeString(R.string.str_please_swipe_to_refresh) : text);
    }

    protected void showLoadingBar(int message, int timeout) {
        baseActivity.showLoadingBar(message, timeout);
    }

    protected void hideLoadingbar() {
        baseActivity.hideLoadingBar();
    }

    /**
     * The loading bar goes once the view is shown.
     */
    protected void setOnVisibilityListener(View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (view.getVisibility() == View.VISIBLE)
                hideLoadingbar();
        });
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacks(selectEngine);
        super.onDestroyView();
    }
}
