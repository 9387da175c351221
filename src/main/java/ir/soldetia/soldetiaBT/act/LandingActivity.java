/*
 * Hosts the main screen, where a five-tab bottom navigation bar switches between root fragment
 * stacks held by a FragmentController, and an action-bar button shows and toggles the Bluetooth
 * link. onCreate builds the menu, posts a notification and creates the controller, then wires tab
 * selection; before each switch the selection handler stores a target index in SystemPrefs and may
 * push the tab onto FragmentHistory. The controller asks getRootFragment for each tab's root, and
 * the factory helpers pick the fragment type from LandingViewModel state, wrapping policy objects
 * in a PolicyPackage. onResume and checkPolicies replace a showing root when that state has
 * changed. Connection, permission and activity-result callbacks are forwarded to whichever
 * fragment is current, and onBackPressed uses the stack, the history and a two-second window to
 * choose between popping, returning home and exiting.
 */
package ir.soldetia.soldetiaBT.act;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.act.base.BaseActionbarActivity;
import ir.soldetia.soldetiaBT.act.base.BaseBluetoothButtonActivity;
import ir.soldetia.soldetiaBT.act.profile.ProfileActivity;
import ir.soldetia.soldetiaBT.communication.SoldeTiaServices;
import ir.soldetia.soldetiaBT.communication.connection.base.CommunicationFactory;
import ir.soldetia.soldetiaBT.communication.connection.base.models.ConnectionType;
import ir.soldetia.soldetiaBT.communication.enumeration.DynamicToolLauncherItem;
import ir.soldetia.soldetiaBT.communication.enumeration.HomeType;
import ir.soldetia.soldetiaBT.communication.enumeration.LauncherItem;
import ir.soldetia.soldetiaBT.fragment.MapsDiagFragment;
import ir.soldetia.soldetiaBT.fragment.MoreFragment;
import ir.soldetia.soldetiaBT.fragment.core.BaseFragment;
import ir.soldetia.soldetiaBT.fragment.diagnostic.DiagnosticFragment;
import ir.soldetia.soldetiaBT.fragment.fragmentNavigationTool.FragmentController;
import ir.soldetia.soldetiaBT.fragment.fragmentNavigationTool.FragmentHistory;
import ir.soldetia.soldetiaBT.fragment.home.HomeFragment;
import ir.soldetia.soldetiaBT.fragment.home.SummaryStatusFragment;
import ir.soldetia.soldetiaBT.fragment.home.tracker.HomeTrackerFragment;
import ir.soldetia.soldetiaBT.fragment.tracker.AccelerationFragment;
import ir.soldetia.soldetiaBT.fragment.tracker.ChooseCarFragment;
import ir.soldetia.soldetiaBT.fragment.tracker.GasStationFragment;
import ir.soldetia.soldetiaBT.fragment.tracker.InitializeEngineFragment;
import ir.soldetia.soldetiaBT.fragment.tracker.MapsFragment;
import ir.soldetia.soldetiaBT.fragment.tracker.antiTheft.AntiTheftFragment;
import ir.soldetia.soldetiaBT.hud.HudActivity;
import ir.soldetia.soldetiaBT.module.CarManager;
import ir.soldetia.soldetiaBT.module.DongleManager;
import ir.soldetia.soldetiaBT.module.model.CarModel;
import ir.soldetia.soldetiaBT.policies.DiagDevicePolicy;
import ir.soldetia.soldetiaBT.policies.DiagnosticPolicy;
import ir.soldetia.soldetiaBT.policies.EcuActivationPolicy;
import ir.soldetia.soldetiaBT.policies.EcuCheckingPolicy;
import ir.soldetia.soldetiaBT.policies.EcuConfigPolicy;
import ir.soldetia.soldetiaBT.policies.EngineVolumeNotEmptyPolicy;
import ir.soldetia.soldetiaBT.policies.NoneEcuConfigurableDevicePolicy;
import ir.soldetia.soldetiaBT.policies.PolicyPackage;
import ir.soldetia.soldetiaBT.policies.VehicleConfigPolicy;
import ir.soldetia.soldetiaBT.util.LocaleUtil;
import ir.soldetia.soldetiaBT.util.PermissionUtil;
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs;
import ir.soldetia.soldetiaBT.view.BluetoothConnectionView;
import ir.soldetia.soldetiaBT.view.BottomNavigationViewHelper;
import ir.soldetia.soldetiaBT.viewmodel.LandingViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * در اين activity براي هر قسمت خاص يک fragment نگهداري مي شود
 */
public class LandingActivity extends BaseBluetoothButtonActivity implements BaseFragment.FragmentNavigation,
	FragmentController.TransactionListener, FragmentController.RootFragmentListener, BaseActionbarActivity.OnActionBarItemsClickedListener,
	BaseFragment.OnFragmentInteractionListener {
	/**
	 * Request codes that onActivityResult uses to tell returning screens apart; REQUEST_ID_SETTING
	 * is public, unlike the rest.
	 */
	static final int REQUEST_ID_SELECT_CAR = 1001;
	
	static final int REQUEST_ID_DIAGNOSTICS = 1008;
	static final int REQUEST_ID_DTC_CHECK_UP = 1009;
	static final int REQUEST_ID_PROFILE = 1010;
	public static final int REQUEST_ID_SETTING = 1011;
	
	private BluetoothConnectionView btnBluetooth;
	/**
	 * Matched in onRequestPermissionsResult; when granted, the AntiTheftFragment on screen places
	 * its call.
	 */
	public final int PERMISSION_CALL_PHONE_REQUEST_CODE = 1929;
	/**
	 * Outcome of the last location permission result; false until a result arrives.
	 */
	boolean locationPermissionStatus;
	
	/**
	 * Set by the first back press at a root screen and cleared by the handler 2000 ms later, so
	 * only a second press inside that window exits.
	 */
	boolean doubleBackToExitPressedOnce = false;
	/**
	 * Kept so onDestroy can cancel the notification posted with id 0 in onCreate.
	 */
	NotificationManager mNotificationManager;
	private BottomNavigationView bottomNavigationView;
	private LandingViewModel landingViewModel;
	private FragmentController mNavController;
	private ChooseCarFragment chooseCarFragment;
	private FragmentHistory fragmentHistory;
	/**
	 * These indexes are tab numbers for FragmentController, positions in the bottom menu for
	 * updateTabSelection, and cases in getRootFragment; NUMBER_OF_TABS tells the controller how
	 * many root stacks to keep.
	 */
	private final int INDEX_HOME = 0;
	private final int INDEX_ANTITHEFT_ACCELERATION = 1;
	private final int INDEX_SERVICE = 2;
	private final int INDEX_CHOOSE_CAR = 3;
	private final int INDEX_MORE = 4;
	private final int NUMBER_OF_TABS = 5;
	/**
	 * When nonzero, onResume selects this menu position and resets it to 0, so 0 means no pending
	 * tab and cannot request the home position this way.
	 */
	private short rootTabIndex = 0;
	public static final int DIAG_BUTTON_PRESSED = 1;
	public static final int FUELCONSUMTION_BUTTON_PRESSED = 2;
	public static final int SPEED_BUTTON_PRESSED = 3;
	public static final int MY_CAR_DETAIL_PRESSED = 4;
	public static final int ENTRANCE_DTC_ITEM_LIST_PRESSED = 5;
	
	@Override
	public void setModeEnabled() {
		btnBluetooth.setModeEnabled();
		Fragment frag = mNavController.getCurrentFrag();
		if (frag instanceof HomeFragment) {
			HomeFragment homeFragment = (HomeFragment) frag;
			homeFragment.changeStatusTextTo(getString(R.string.please_wait));
			homeFragment.runnable();
		} else if (frag instanceof AccelerationFragment) {
			AccelerationFragment accelerationFragment = (AccelerationFragment) frag;
			accelerationFragment.changeStatusTextTo(getString(R.string.please_wait));
			accelerationFragment.runnable();
		} else if (frag instanceof DiagnosticFragment) {
			DiagnosticFragment diagnosticFragment = (DiagnosticFragment) frag;
			diagnosticFragment.changeStatusPageTextTo(getString(R.string.please_wait));
			diagnosticFragment.reload();
		}
	}
	
	@Override
	public void setModeDisabled() {
		btnBluetooth.setModeDisabled();
		Fragment frag = mNavController.getCurrentFrag();
		if (frag instanceof HomeFragment) {
			HomeFragment homeFragment = (HomeFragment) frag;
			homeFragment.showStatusUIContext();
			homeFragment.showSwipeProgressBar(getString(R.string.connection_failed) + ":\n\n" + getString(R.string.connection_failed_what_to_do_next));
			if (homeFragment.isStarted) {
				homeFragment.stopRoutine(true);
				homeFragment.isStopRoutine();
			}
		} else if (frag instanceof AccelerationFragment) {
			AccelerationFragment accelerationFragment = (AccelerationFragment) frag;
			accelerationFragment.showStatusUIContext();
			accelerationFragment.showSwipeProgressBar(getString(R.string.connection_failed) + ":\n\n" + getString(R.string.connection_failed_what_to_do_next));
			if (!accelerationFragment.stopProcess)
				accelerationFragment.stopRoutine(true);
		} else if (frag instanceof DiagnosticFragment) {
			DiagnosticFragment diagnosticFragment = (DiagnosticFragment) frag;
			diagnosticFragment.showStatusPageUIContext();
			diagnosticFragment.showSwipeProgressBar(getString(R.string.connection_failed) + ":\n\n" + getString(R.string.connection_failed_what_to_do_next));
		}
		// Comes after the current fragment has been handled; it then drops pushed fragments so
		// each tab is back at its root.
		mNavController.clearStack();
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		switch (requestCode) {
			// location permission request
			case REQUEST_LOCATION_PERMISSION: {
				if (PermissionUtil.isPermissionGranted(permissions,
					grantResults, LOCATION_PERMISSIONS)) {
					// On grant, record it and start location updates at once. On denial, feedback
					// depends on the screen: a toast on the home screens, inline status text on
					// the gas-station screen, nothing elsewhere.
					setLocationPermissionStatus(true);
					startLocationUpdates();
				} else {
					setLocationPermissionStatus(false);
					Fragment frag = mNavController.getCurrentFrag();
					if (frag instanceof HomeFragment || frag instanceof HomeTrackerFragment)
						showToastMessage(getString(R.string.str_permission_location_denied), Toast.LENGTH_SHORT);
					else if (frag instanceof GasStationFragment) {
						GasStationFragment gasStationFragment = (GasStationFragment) frag;
						gasStationFragment.showStatusUIContext();
						gasStationFragment.changeStatusTextTo(getString(R.string.str_permission_location_denied), false);
					}
				}
				break;
			}
			case PERMISSION_CALL_PHONE_REQUEST_CODE: {
				if (PermissionUtil.isPermissionGranted(permissions,
					grantResults, Manifest.permission.CALL_PHONE)) {
					// The current fragment is read again here because the call only goes ahead if
					// the anti-theft screen is still showing.
					Fragment frag = mNavController.getCurrentFrag();
					if (frag instanceof AntiTheftFragment) {
						((AntiTheftFragment) frag).callToDevice();
					}
				} else {
					showToastMessage(getString(R.string.str_permission_call_phone_denied),
						Toast.LENGTH_SHORT);
				}
				break;
			}
		}
	}
	
	public boolean getLocationPermissionStatus() {
		return locationPermissionStatus;
	}
	
	void setLocationPermissionStatus(boolean locationPermissionStatus) {
		this.locationPermissionStatus = locationPermissionStatus;
	}
	
	@Override
	protected void onResume() {
		LocaleUtil.updateLang(this);
		checkPolicies();
		if (rootTabIndex != 0) {
			updateTabSelection(rootTabIndex);
			rootTabIndex = 0;
		}
		super.onResume();
		btnBluetooth = getBtnBluetoothInActionBar();
		if (CommunicationFactory.getInstance().getByType(ConnectionType.Bluetooth).getConnectionStatus())
			btnBluetooth.setModeEnabled();
		else btnBluetooth.setModeDisabled();
		swapDynamicToolFragment();
		setBottomNavigationDynamicToolItem();
	}
	
	/**
	 * If the dynamic-tool setting changed while away, the showing tool no longer matches it. For
	 * example, an AccelerationFragment with the setting now ANTITHEFT sends the user home and
	 * empties the history instead of keeping a stale screen.
	 */
	private void swapDynamicToolFragment() {
		if (mNavController == null)
			return;
		Fragment frag = mNavController.getCurrentFrag();
		if ((frag instanceof AccelerationFragment && landingViewModel.getDynamicTool()
			!= DynamicToolLauncherItem.ACCELERATION)
			|| (frag instanceof AntiTheftFragment && landingViewModel.getDynamicTool()
			!= DynamicToolLauncherItem.ANTITHEFT)) {
			mNavController.switchTab(INDEX_HOME);
			bottomNavigationView.setSelectedItemId(R.id.navigation_home);
			fragmentHistory.emptyStack();
		}
	}
	
	/**
	 * Acts only when a home-type or tracker-type root is current; each branch rebuilds the wanted
	 * root and replaces the shown one if the types differ.
	 */
	private void checkPolicies() {
		if (mNavController == null)
			return;
		Fragment frag = mNavController.getCurrentFrag();
		if (frag instanceof HomeFragment || frag instanceof HomeTrackerFragment || frag instanceof
			SummaryStatusFragment)
			setHomePage();
		if (frag instanceof MapsFragment || frag instanceof ChooseCarFragment)
			setTrackerFragment();
	}
	
	/**
	 * Replaces only on a ChooseCarFragment/MapsFragment mismatch; when types already match, the
	 * existing instance is kept and the freshly built one is discarded.
	 */
	private void setTrackerFragment() {
		if (mNavController == null)
			return;
		Fragment frag = mNavController.getCurrentFrag();
		Fragment trackerFragment = getTrackerFragment();
		if (frag instanceof ChooseCarFragment
			&& trackerFragment instanceof MapsFragment)
			mNavController.replaceFragment(trackerFragment);
		else if (frag instanceof MapsFragment
			&& trackerFragment instanceof ChooseCarFragment)
			mNavController.replaceFragment(trackerFragment);
	}
	
	/**
	 * Swaps only between HomeFragment and HomeTrackerFragment; if SummaryStatusFragment is on
	 * either side, the screen is left as it is.
	 */
	private void setHomePage() {
		if (mNavController == null)
			return;
		Fragment frag = mNavController.getCurrentFrag();
		Fragment fragment = getHomeFragment();
		if (frag instanceof HomeFragment
			&& fragment instanceof HomeTrackerFragment)
			mNavController.replaceFragment(fragment);
		else if (frag instanceof HomeTrackerFragment
			&& fragment instanceof HomeFragment)
			mNavController.replaceFragment(fragment);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Fragment frag = mNavController.getCurrentFrag();
		// حالت‌های مختلفی جهت تصمیم‌گیری وجود دارد
		if (frag instanceof InitializeEngineFragment) {
			InitializeEngineFragment f = (InitializeEngineFragment) frag;
			// After choosing a car, the engine screen restarts directly; the other four codes
			// first reset its status to "please wait".
			if (requestCode == REQUEST_ID_SELECT_CAR) {
				f.runnable();
			} else if (requestCode == REQUEST_ID_DIAGNOSTICS
				|| requestCode == REQUEST_ID_DTC_CHECK_UP
				|| requestCode == REQUEST_ID_PROFILE
				|| requestCode == REQUEST_ID_SETTING) {
				f.showStatusUIContext();
				f.changeStatusTextTo(getString(R.string.please_wait));
				f.runnable();
			}
		} else if (frag instanceof DiagnosticFragment) {
			if (requestCode == REQUEST_ID_SELECT_CAR
				|| requestCode == REQUEST_ID_PROFILE) {
				// After choosing a car or leaving the profile, the service tab's root is rebuilt.
				// Popping before pushing keeps the history from gaining an extra service entry on
				// each return.
				SystemPrefs.getInstance().setSelectedEcuUiTargetIndex(1);
				fragmentHistory.pop();
				mNavController.switchTab(INDEX_SERVICE);
				fragmentHistory.push(INDEX_SERVICE);
				((DiagnosticFragment) frag).reload();
			}
		}
	}
	
	/**
	 * Toggles the link from the button: disconnected starts enabling, connected updates the UI
	 * first and then disconnects; any other status, such as enabling, ignores the click.
	 */
	public void EnableBluetooth() {
		if (btnBluetooth.getStatus() == BluetoothConnectionView.STATUS_DISCONNECT) {
			btnBluetooth.setModeEnabling();
			CommunicationFactory.getInstance().getByType(ConnectionType.Bluetooth).enable();
		} else if (btnBluetooth.getStatus() == BluetoothConnectionView.STATUS_CONNECTED) {
			setModeDisabled();
			CommunicationFactory.getInstance().getByType(ConnectionType.Bluetooth).disconnect(onBluetoothDisConnectListener);
		}
	}
	
	/**
	 * Null check lets this be called before onCreate has found the view.
	 */
	public void setBottomNavigationViewAvailability(boolean enabled) {
		if (bottomNavigationView != null)
			bottomNavigationView.setEnabled(enabled);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_landing);
		landingViewModel = ViewModelProviders.of(this).get(LandingViewModel.class);
		// When the launching intent reports an existing device connection, the base class's
		// showMessage flag is turned off.
		boolean connectedToDevice = getIntent().getBooleanExtra("is_connected_to_device", false);
		if (connectedToDevice)
			showMessage = false;
		setOnActionBarItemClickedListener(this);
		// The version check runs on the shared AsyncTask pool, not on the UI thread.
		AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
			// تشخیص آخرین ورژن
			SoldeTiaServices soldeTiaServices = SoldeTiaServices.getInstance();
			soldeTiaServices.checkLatestVersion(this);
		});
		// Demo builds show a notice; OK only dismisses it, and the neutral button opens the shop
		// page in a browser through openUrl.
		if (SystemPrefs.getInstance().getDemoVersion()) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
			AlertDialog alertDialog = builder.setTitle(applyFontToItem(getString(R.string.str_attention)))
				.setMessage(applyFontToItem(getString(R.string.demo_description)))
				.setPositiveButton(R.string.str_ok, (dialog, which) -> {

				})
				.setNeutralButton(R.string.str_purchase_hardware, (dialog, which) -> {
					String url = "https://store.example/shop/";
					openUrl(url);

				})
				.create();
			setDialogUiDesign(alertDialog);
		}
		// The button starts in the state of the current Bluetooth connection, and clicks on it go
		// to EnableBluetooth.
		btnBluetooth = getBtnBluetoothInActionBar();
		if (CommunicationFactory.getInstance().getByType(ConnectionType.Bluetooth).getConnectionStatus())
			btnBluetooth.setModeEnabled();
		else btnBluetooth.setModeDisabled();
		btnBluetooth.setOnClickListener((View view) -> {
			EnableBluetooth();
		});
		bottomNavigationView = findViewById(R.id.bottomNavigationView);

		// The bar stays disabled until setBottomNavigationViewAvailability(true) is called.
		setBottomNavigationViewAvailability(false);

		BottomNavigationViewHelper.removeShiftMode(bottomNavigationView);
		Menu menu = bottomNavigationView.getMenu();
		MenuItem menuItem;
		// Applies the app's font to every bottom menu title.
		for (int i = 0; i < menu.size(); i++) {
			menuItem = menu.getItem(i);
			menuItem.setTitle(applyFontToItem((String) menuItem.getTitle()));
		}
		setBottomNavigationDynamicToolItem();
		// Only a fresh launch marks home as selected. The select listener is not set yet, so this
		// does not switch tabs; after recreation the controller restores its own stacks from the
		// saved bundle.
		boolean isAppJustLaunched = savedInstanceState == null;
		if (isAppJustLaunched)
			bottomNavigationView.setSelectedItemId(R.id.navigation_home);

		// Tapping the notification relaunches through SplashActivity; FLAG_IMMUTABLE is added on
		// API 23 and above.
		Intent intent = new Intent(this, SplashActivity.class);
		intent.setAction(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
			intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
				: PendingIntent.FLAG_UPDATE_CURRENT);

		// The channel id is the app_name string, the same id as the channel created below on API
		// 26 and above.
		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, getString(R.string.app_name))
			.setSmallIcon(getNotificationIcon())
			.setContentTitle(getString(R.string.app_name_custom))
			.setContentText(getString(R.string.txt_notification))
			.setOngoing(false)
			.setDefaults(NotificationCompat.DEFAULT_LIGHTS)
			.setWhen(System.currentTimeMillis())
			.setContentIntent(pendingIntent);

		mNotificationManager =
			(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationChannel notificationChannel = new NotificationChannel(getString(R.string.app_name),
				getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
			mNotificationManager.createNotificationChannel(notificationChannel);
		}

		mNotificationManager.notify(0, mBuilder.build());

		// The controller is given the saved state so tab stacks survive recreation, and it calls
		// getRootFragment for each of the NUMBER_OF_TABS roots.
		fragmentHistory = new FragmentHistory();
		FragmentController.Builder builder = FragmentController.newBuilder(savedInstanceState,
			getSupportFragmentManager(),
			R.id.container_frame);
		mNavController = builder.transactionListener(this)
			.rootFragmentListener(this, NUMBER_OF_TABS)
			.build();
		// Home's target index is 2; the service tab uses 1 and the dynamic tool tab 3.
		SystemPrefs.getInstance().setSelectedEcuUiTargetIndex(2);

		// Each selection clears the pushed stack before switching. Home and the dynamic tool tab
		// do not push history, so back from their roots behaves differently. An unknown item id
		// keeps NONE and returns false, rejecting the selection; a known one runs checkPolicies so
		// the new root matches current state.
		bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
			bottomNavigationView.getMenu().findItem(item.getItemId()).setChecked(true);
			mNavController.clearStack();
			LauncherItem launcherItem = LauncherItem.NONE;
			switch (item.getItemId()) {
				case R.id.navigation_service:
					landingViewModel.setIAmRunning(LauncherItem.DIAG);
					SystemPrefs.getInstance().setSelectedEcuUiTargetIndex(1);
					mNavController.switchTab(INDEX_SERVICE);
					fragmentHistory.push(INDEX_SERVICE);
					launcherItem = LauncherItem.DIAG;
					break;
				case R.id.navigation_home:
					SystemPrefs.getInstance().setSelectedEcuUiTargetIndex(2);
					mNavController.switchTab(INDEX_HOME);
					launcherItem = LauncherItem.HOME;
					break;
				case R.id.navigation_choose_car:
					landingViewModel.setIAmRunning(LauncherItem.CHOOSECAR_OR_MAP);
					mNavController.switchTab(INDEX_CHOOSE_CAR);
					fragmentHistory.push(INDEX_CHOOSE_CAR);
					launcherItem = LauncherItem.CHOOSECAR_OR_MAP;
					break;
				case R.id.navigation_antitheft_acceleration:
					landingViewModel.setIAmRunning(LauncherItem.ACCELERATION_OR_ANTITHEFT);
					SystemPrefs.getInstance().setSelectedEcuUiTargetIndex(3);
					mNavController.switchTab(INDEX_ANTITHEFT_ACCELERATION);
					launcherItem = LauncherItem.ACCELERATION_OR_ANTITHEFT;
					break;
				case R.id.navigation_more:
					landingViewModel.setIAmRunning(LauncherItem.MORE);
					mNavController.switchTab(INDEX_MORE);
					fragmentHistory.push(INDEX_MORE);
					launcherItem = LauncherItem.MORE;
					break;
			}
			if (launcherItem != LauncherItem.NONE) {
				checkPolicies();
				return true;
			} else return false;
		});
		// Tapping the active tab returns it to its root; history and the view model are left
		// unchanged.
		bottomNavigationView.setOnNavigationItemReselectedListener(item -> {
			mNavController.clearStack();
			switch (item.getItemId()) {
				case R.id.navigation_service:
					mNavController.switchTab(INDEX_SERVICE);
					break;
				case R.id.navigation_home:
					SystemPrefs.getInstance().setSelectedEcuUiTargetIndex(2);
					mNavController.switchTab(INDEX_HOME);
					break;
				case R.id.navigation_choose_car:
					mNavController.switchTab(INDEX_CHOOSE_CAR);
					break;
				case R.id.navigation_antitheft_acceleration:
					SystemPrefs.getInstance().setSelectedEcuUiTargetIndex(3);
					mNavController.switchTab(INDEX_ANTITHEFT_ACCELERATION);
					break;
				case R.id.navigation_more:
					mNavController.switchTab(INDEX_MORE);
					break;
			}
		});
		// The stored value is passed to setSelectedItemId as a menu item id, which now fires the
		// select listener. It is reset to 0 so it is applied only once.
		if (SystemPrefs.getInstance().getHomeBottomNavigationIndex() != 0) {
			bottomNavigationView.setSelectedItemId(SystemPrefs.getInstance().getHomeBottomNavigationIndex());
			SystemPrefs.getInstance().setHomeBottomNavigationIndex(0);
		}
	}
	
	/**
	 * The swappable slot is position 1 left-to-right and size minus 2 right-to-left, so with five
	 * items both land on the second item from the reading start. Its title and icon follow the
	 * view model's dynamic tool.
	 */
	private void setBottomNavigationDynamicToolItem() {
		if (bottomNavigationView == null) return;
		Menu menu = bottomNavigationView.getMenu();
		DynamicToolLauncherItem dynamic = landingViewModel.getDynamicTool();
		int index = 1;
		if (LocaleUtil.RightToLeft)
			index = menu.size() - 2;
		MenuItem menuItem = menu.getItem(index);
		if (dynamic == DynamicToolLauncherItem.ACCELERATION) {
			menuItem.setTitle(R.string.accelerator_speed_title);
			menuItem.setTitle(applyFontToItem((String) menuItem.getTitle()));
			menuItem.setIcon(R.drawable.ic_accel);
		} else if (dynamic == DynamicToolLauncherItem.ANTITHEFT) {
			menuItem.setTitle(R.string.anti_theft);
			menuItem.setIcon(R.drawable.ic_remote);
		}
	}
	
	@Override
	public void startHudService() {
		Intent intent = new Intent(this, HudActivity.class);
		startActivity(intent);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mNotificationManager != null)
			mNotificationManager.cancel(0);
	}

	@Override
	public void onBackPressed() {
		if (!mNavController.isRootFragment()) {
			if (bottomNavigationView.getSelectedItemId() != R.id.navigation_antitheft_acceleration &&
				bottomNavigationView.getSelectedItemId() != R.id.navigation_home &&
					bottomNavigationView.getSelectedItemId() != R.id.navigation_choose_car) {
				mNavController.popFragment();
			} else {
				mNavController.switchTab(INDEX_HOME);
				bottomNavigationView.setSelectedItemId(R.id.navigation_home);
				fragmentHistory.emptyStack();
			}
		} else {
			if (fragmentHistory.isEmpty() && bottomNavigationView.getSelectedItemId() != R.id.navigation_antitheft_acceleration) {
				if (doubleBackToExitPressedOnce) {
					Fragment fragment = mNavController.getCurrentFrag();
					HomeFragment homeFragment = null;
					// A ClassCastException when the current fragment is not a HomeFragment leaves
					// homeFragment null, which takes the plain exit path.
					try {
						homeFragment = ((HomeFragment) fragment);
					} catch (Exception e) {}
					// With a trip running, the user chooses between continuing in the background
					// and exiting; the dialog cannot be cancelled, so one of the two must be
					// picked.
					if (homeFragment != null && homeFragment.isStarted) {
						AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
						AlertDialog alertDialog = builder.setTitle(applyFontToItem(getString(R.string.str_important_warning)))
							.setMessage(applyFontToItem(String.format(getString(R.string.txt_monitoring_in_background), String.valueOf(homeFragment.tripNumber))))
							.setCancelable(false)
							.setPositiveButton(R.string.str_continue_in_background, (dialog, which) -> {
								// Continuing in the background is done by clicking the base
								// class's service view.
								mImgService.performClick();
							})
							.setNeutralButton(R.string.str_exit, (dialog, which) -> {
								super.onBackPressed();
								exitApp();
							})
							.create();
						setDialogUiDesign(alertDialog);
					} else {
						super.onBackPressed();
						exitApp();
					}
				} else {
					doubleBackToExitPressedOnce = true;
					showToastMessage(getString(R.string.ExitMsg), Toast.LENGTH_SHORT);
					handler.postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
				}
			} else {
				mNavController.switchTab(INDEX_HOME);
				bottomNavigationView.setSelectedItemId(R.id.navigation_home);
				fragmentHistory.emptyStack();
				sendStopCommandToDevice();
			}
		}
	}

	/**
	 * finishAffinity closes every activity in the task, then System.exit ends the process.
	 */
	private void exitApp() {
		finishAffinity();
		System.exit(0);
	}
	
	/**
	 * Takes a menu position, not an item id, and selecting it fires the select listener.
	 */
	private void updateTabSelection(int currentTab) {
		bottomNavigationView.setSelectedItemId(bottomNavigationView.getMenu().getItem(currentTab).getItemId());
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (mNavController != null)
			mNavController.onSaveInstanceState(outState);
	}

	/**
	 * Required by the controller and fragment interfaces; no action is needed for these events.
	 */
	@Override
	public void onFragmentTransaction(Fragment fragment, FragmentController.TransactionType transactionType) {
	}
	
	@Override
	public void onTabTransaction(Fragment fragment, int index) {
	}

	@Override
	public void somethingHappenedInFragment(int position) {
	}

	@Override
	public void onRightTextInActionBarClicked() {

	}
	
	@Override
	public void onRightIconInActionBarClicked() {
		Fragment currentFrag = mNavController.getCurrentFrag();
		if (currentFrag instanceof HomeFragment) {
			((HomeFragment) currentFrag).showTripDialog(dialog -> {
				startActivityForResult(new Intent(this, ProfileActivity.class), REQUEST_ID_PROFILE);
			});
		} else if (currentFrag instanceof AccelerationFragment) {
			AccelerationFragment fragment = (AccelerationFragment) currentFrag;
			if (!fragment.stopProcess)
				fragment.stopRoutine(true);
			fragment.SendStopCommand();
			startActivityForResult(new Intent(this, ProfileActivity.class), REQUEST_ID_PROFILE);
		} else if (currentFrag instanceof DiagnosticFragment) {
			startActivityForResult(new Intent(this, ProfileActivity.class), REQUEST_ID_PROFILE);
		} else {
			startActivity(new Intent(this, ProfileActivity.class));
		}
	}
	
	@Override
	public void pushFragment(Fragment fragment) {
		if (mNavController != null) {
			mNavController.pushFragment(fragment);
		}
	}
	
	/**
	 * Chooses the home root from the view model's HomeType; any other type gets the classic
	 * HomeFragment guarded by an engine-volume policy. The labelled break acts like a plain break.
	 */
	private Fragment getHomeFragment() {
		Fragment fragment;
		HomeType homeType = landingViewModel.getHomeType();
		enums:
		switch (homeType) {
			case TrackerHome:
				fragment = HomeTrackerFragment.Companion.newInstance(0);
				break;
			case SummaryStatusHome:
				fragment = SummaryStatusFragment.Companion.newInstance(0);
				break;
				
			default:
				List policies = new ArrayList<>();
				policies.add(new EngineVolumeNotEmptyPolicy());
				fragment = HomeFragment.newInstance(0, new PolicyPackage(policies));
				break enums;
		}
		return fragment;
	}
	
	@Override
	public Fragment getRootFragment(int index) {
		Fragment fragment = null;
		switch (index) {
			case INDEX_HOME:
				fragment = getHomeFragment();
				sendStopCommandToDevice();
				break;
			
			case INDEX_ANTITHEFT_ACCELERATION:
				fragment = getDynamicToolFragment();
				break;
			
			case INDEX_SERVICE:
				fragment = getDiagnosticFragment();
				break;
			case INDEX_CHOOSE_CAR:
				fragment = getTrackerFragment();
				break;
			case INDEX_MORE:
				fragment = MoreFragment.newInstance(0);
				break;
		}
		
		if (fragment == null) {
			throw new IllegalStateException("Need to send an index that we know");
		}
		return fragment;
	}
	
	/**
	 * With no selected car, nothing is sent.
	 */
	private void sendStopCommandToDevice() {
		CarModel carModel = CarManager.getInstance().getSelectedCar();
		if (carModel == null)
			return;
		DongleManager.getInstance().sendCommand_Stop(carModel.getFullID(), null);
	}
	
	/**
	 * Any value other than ACCELERATION, including one without its own case, falls through default
	 * into the anti-theft screen.
	 */
	private Fragment getDynamicToolFragment() {
		Fragment fragment;
		DynamicToolLauncherItem launcherItem = landingViewModel.getDynamicTool();
		enums:
		switch (launcherItem) {
			default:
			case ANTITHEFT:
				fragment = AntiTheftFragment.newInstance(0);
				break;
			case ACCELERATION:
				fragment = AccelerationFragment.newInstance(0);
				break;
		}
		return fragment;
	}
	
	/**
	 * The diagnostic root gets device, model, ECU-checking and ECU-activation policies, in that
	 * order.
	 */
	private Fragment getDiagnosticFragment() {
		Fragment fragment;
		List policies = new ArrayList<>();
		DiagDevicePolicy policyDeviceCheck = new DiagDevicePolicy();
		DiagnosticPolicy policyModelCheck = new DiagnosticPolicy();
		EcuCheckingPolicy policyModelCheckingState = new EcuCheckingPolicy();
		EcuActivationPolicy policyModelActivation = new EcuActivationPolicy();
		policies.add(policyDeviceCheck);
		policies.add(policyModelCheck);
		policies.add(policyModelCheckingState);
		policies.add(policyModelActivation);
		fragment = DiagnosticFragment.newInstance(0, new PolicyPackage(policies));
		return fragment;
	}

	/**
	 * The map screen and its decor are always built, but the car chooser is returned instead until
	 * the user has a valid selected car. The chooser gets only the vehicle-config policy, while
	 * the map gets the device and ECU-config checks.
	 */
	private Fragment getTrackerFragment() {
		List conditions = new ArrayList<>();
		List sendCondition = new ArrayList<>();
		NoneEcuConfigurableDevicePolicy policyDeviceCheck = new NoneEcuConfigurableDevicePolicy();
		EcuConfigPolicy policyEngineCheck = new EcuConfigPolicy();
		conditions.add(policyDeviceCheck);
		conditions.add(policyEngineCheck);
		sendCondition.add(new VehicleConfigPolicy());
		MapsFragment mapsFragment = MapsFragment.newInstance(0, new PolicyPackage(conditions));
		mapsFragment.setDecor(MapsDiagFragment.Companion.newInstance(null));
		return !landingViewModel.hasUserSelectedAnyValidCars() ?
			ChooseCarFragment.newInstance(0, new PolicyPackage(sendCondition)) :
			mapsFragment;
	}
}
