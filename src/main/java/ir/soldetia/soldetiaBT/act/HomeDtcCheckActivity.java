/*
 * Walks through the selected car's systems in order over the dongle: for each one it initializes
 * the ECU, reads its trouble codes, sends stop, and appends one result row. After the last system
 * it shows the list and stores the rows as health records. Control starts in initLayout, which
 * posts runnableRefreshVehicleName; that loads the favorite car profile and calls checkActivation,
 * whose success arrives in onDongleActivated. From there every dongle reply goes to
 * onBluetoothDataReceive or onReadErrorsDataReceived, which dispatch on the reply code. These
 * listeners share ecuSystemInListIndex, numberOfErrors, modelIndex and the position stored in
 * SystemPrefs, and checkNextSystemForDTC advances that position between systems.
 */
package ir.soldetia.soldetiaBT.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import ir.soldetia.soldetiaBT.SoldeTiaApplication;
import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.act.base.BaseInitiatorActivity;
import ir.soldetia.soldetiaBT.communication.ServicesPorting;
import ir.soldetia.soldetiaBT.communication.connection.base.CommunicationFactory;
import ir.soldetia.soldetiaBT.communication.connection.base.Listeners.OnDataReceivedListener;
import ir.soldetia.soldetiaBT.communication.connection.base.models.ConnectionType;
import ir.soldetia.soldetiaBT.communication.connection.base.models.Constants;
import ir.soldetia.soldetiaBT.communication.dto.CarDto;
import ir.soldetia.soldetiaBT.communication.dto.CarHealthInfoDto;
import ir.soldetia.soldetiaBT.communication.dto.DeviceDto;
import ir.soldetia.soldetiaBT.communication.model.AuthenticationRequiredException;
import ir.soldetia.soldetiaBT.communication.model.CarProfileSystemECU;
import ir.soldetia.soldetiaBT.communication.model.DtcResultModel;
import ir.soldetia.soldetiaBT.communication.services.models.EcuActivationCodeRequest;
import ir.soldetia.soldetiaBT.contract.InternetRequireException;
import ir.soldetia.soldetiaBT.contract.VpnConnectionException;
import ir.soldetia.soldetiaBT.module.CarLogoManager;
import ir.soldetia.soldetiaBT.module.CarManager;
import ir.soldetia.soldetiaBT.module.DongleManager;
import ir.soldetia.soldetiaBT.module.DongleUpdateManager;
import ir.soldetia.soldetiaBT.module.EcuActivationManager;
import ir.soldetia.soldetiaBT.module.model.EcuModel;
import ir.soldetia.soldetiaBT.module.model.EcuProtocolModel;
import ir.soldetia.soldetiaBT.module.parser.ErrorCodeParser;
import ir.soldetia.soldetiaBT.presenter.AssignDevicePresenter;
import ir.soldetia.soldetiaBT.presenter.CarHealthInfoPresenter;
import ir.soldetia.soldetiaBT.presenter.EcuPresenter;
import ir.soldetia.soldetiaBT.util.builder.configuration.ConfigurationActivityBuilder;
import ir.soldetia.soldetiaBT.util.extension.NumericExtension;
import ir.soldetia.soldetiaBT.util.extension.StringExtension;
import ir.soldetia.soldetiaBT.util.log.Logger;
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs;
import ir.soldetia.soldetiaBT.view.TextViewEx;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Receives the activation and ignition-check callbacks from the base class, which start and steer
 * the per-system command sequence.
 */
public class HomeDtcCheckActivity extends BaseInitiatorActivity implements BaseInitiatorActivity.OnModuleInitiatedListener
{
	/**
	 * Position of the system being checked, used both in the selected car's systems array and in
	 * modelIndex; checkNextSystemForDTC reloads it from SystemPrefs before each step.
	 */
	int ecuSystemInListIndex;
	/**
	 * Set by finalizeDtcCheck; once true, back press leaves the screen normally.
	 */
	boolean taskFinished;

	ListView lstDtcErrors;
	/**
	 * Trouble-code count for the current system. The value -1 marks a failed read, which
	 * checkNextSystemForDTC turns into a row with count 0 and an error message.
	 */
	int numberOfErrors;
	int totalNumberOfErrors;
	/**
	 * ECU keys from the car profile, listed in profile order so that an index matches a system
	 * position; a key of -1 means no specific ECU is set for that system.
	 */
	List<Integer> modelIndex;

	List<DtcResultModel> dtcResultModelList;
	/**
	 * Set by back press during a run so that the next checkNextSystemForDTC finalizes instead of
	 * moving on; finalizeDtcCheck clears it.
	 */
	boolean isClosing;
	/**
	 * Set in onDongleActivated; before that, back press exits at once because no command sequence
	 * is running.
	 */
	boolean runStarted;

	static final int REQUEST_ID_SELECT_CAR = 1001;
	private ProgressBar prgDtcRead;
	private TextViewEx txtCarNameValue;
	private LinearLayout lytDtcList;
	private LinearLayout lytDtcProgress;
	private RelativeLayout lytStatus;
	private LinearLayout lytMain;
	private TextView txtStatusDtc;

	private TextView txtStatus;
	private ImageView imgCarLogo;
	private ImageView imgManufacturerLogo;
	private CarDto myCarProfile;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		showActionbarTitle(false);
		showActionbarLeftIcon(false);
		showActionbarCenterIcon(true);

		initLayout();
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// A successful return from the configuration screen opened by
		// setDialogForMyCarDetailActivity re-runs the refresh so the newly chosen profile is read.
		if (requestCode == REQUEST_ID_SELECT_CAR && resultCode == RESULT_OK)
		{
			Post(handler, runnableRefreshVehicleName);
		}
	}
	/**
	 * Polls every 500 ms until CarManager has loaded, then updates the header, reads the favorite
	 * car profile, fills modelIndex, picks a starting ECU system for the prefs and starts
	 * activation, or shows a prompt when the profile lacks a car, systems or a specific ECU.
	 */
	Runnable runnableRefreshVehicleName = new Runnable()
	{
		@Override
		public void run()
		{
			if (!CarManager.getInstance().isFinishedLoading())
			{
				// Rescheduling goes through PostDelayed, so the polling chain stops once back
				// press has set handler to null.
				PostDelayed(handler, runnableRefreshVehicleName, 500);
				return;
			}
			imgCarLogo.setImageBitmap(CarLogoManager.getInstance().getCarLogo(SoldeTiaApplication.getInstance(), CarManager.getInstance().getSelectedCar().getFullID()));
			imgManufacturerLogo.setImageBitmap(CarLogoManager.getInstance().getManufacturerLogo(SoldeTiaApplication.getInstance(), CarManager.getInstance().getSelectedManufacturer().getId()));
			txtCarNameValue.setText(CarManager.getInstance().getSelectedCar().getName());
			myCarProfile = SystemPrefs.getInstance().getFavoriteCar();

			if (myCarProfile != null)
			{
				SystemPrefs.getInstance().setSelectedManufacturerIndex(myCarProfile.getManufacturer());
				SystemPrefs.getInstance().setSelectedCarIndex(myCarProfile.getCar());

				// The first loop adds every profile key in order; lookups only use positions below
				// the profile size, so those positions match profile order.
				modelIndex = new ArrayList<>();
				EcuPresenter presenter = EcuPresenter.INSTANCE;
				List<CarProfileSystemECU> ecu = presenter.getEcusByCarId(myCarProfile.getId());
				for (int i = 0; i < ecu.size(); i++)
				{
					modelIndex.add(ecu.get(i).getEcuInfo().key);
				}
				int j;
				// Finds the first system whose full id has "01" at characters 4–5. For example,
				// with ids "AB1202xx", "AB1201xx", j stops at 1. substring throws if an id is
				// shorter than 6 characters.
				for (j = 0; j < ecu.size(); j++)
				{
					if (ecu.get(j).getSystemFullId().substring(4, 6).equals("01"))
					{
						SystemPrefs.getInstance().setSelectedEcuSystemIndex(j);
						break;
					}
					else
					{
						modelIndex.add(ecu.get(j).getEcuInfo().key);
					}
				}
				// no "01" system found: fall back to the first system
				if (j >= ecu.size())
				{
					j = 0;
				}
				// Only the prefs get j; the DTC walk itself starts at the position 0 stored by
				// initLayout.
				SystemPrefs.getInstance().setSelectedEcuSystemIndex(j);

				Integer res = 0;
				if (ecu.size() > 0)
				{
					res = ecu.get(j).getEcuInfo().key;
					// A key of -1 means the user has not chosen a specific ECU, so the prompt
					// names the car's first system instead of starting a run.
					if (res != -1)
					{
						SystemPrefs.getInstance().setSelectedEcuIndex(ecu.get(j).getEcuInfo().key);

						SystemPrefs.getInstance().setSelectedEcuSystemIndex(j);
						// A demo Bluetooth connection stops here, so no activation or commands are
						// sent.
						if (CommunicationFactory.getInstance().getByType(ConnectionType.Bluetooth).isDemo())
						{
							return;
						}

						// checkActivation reports through the OnModuleInitiatedListener callbacks
						// below; onDongleActivated is the one that starts the run.
						checkActivation();
					}
					else
					{
						setDialogForMyCarDetailActivity(R.string.str_note, getString(R.string.str_set_your_specific_car_system, CarManager.getInstance().getSelectedCar().getSystems()[0].getName()));
					}
				}
				else
				{
					setDialogForMyCarDetailActivity(R.string.str_note, getString(R.string.str_set_your_car_systems));
				}
			}
			else
			{
				setDialogForMyCarDetailActivity(R.string.str_note, getString(R.string.str_set_your_favorite_car));
			}
		}
	};

	/**
	 * Resolves the ECU for the current position: the profile key at that position is used as the
	 * index into that system's ECUs, with -1 mapped to 0. For example, with modelIndex [3, -1] and
	 * position 1, it returns ecus[0] of system 1. modelIndex must already be filled by
	 * runnableRefreshVehicleName.
	 */
	EcuModel getEcuModel()
	{
		int model = modelIndex.get(ecuSystemInListIndex) == -1 ? 0 : modelIndex.get(ecuSystemInListIndex);
		return CarManager.getInstance().getSelectedCar().getSystems()[ecuSystemInListIndex].getEcus()[model];
	}

	/**
	 * Binds the views, registers this activity for module callbacks, attaches the adapter and
	 * resets the walk to position 0 before posting the vehicle refresh.
	 */
	void initLayout()
	{
		setContentView(R.layout.act_entrance_dtc_check);

		// Without this registration, the base class's activation and ignition callbacks would not
		// reach this activity and no run would start.
		setOnModuleInitiated(this);

		lstDtcErrors = (ListView) findViewById(R.id.lst_dtc_errors);

		txtCarNameValue = findViewById(R.id.txtCarNameValue);
		lytStatus = (RelativeLayout) findViewById(R.id.lytStatus);
		lytMain = (LinearLayout) findViewById(R.id.lytMain);
		txtStatus = (TextView) findViewById(R.id.txtStatus);
		txtStatusDtc = (TextView) findViewById(R.id.txtStatusDtc);

		prgDtcRead = (ProgressBar) findViewById(R.id.prgbar);
		lytDtcList = (LinearLayout) findViewById(R.id.lyt_dtc_list);
		lytDtcProgress = (LinearLayout) findViewById(R.id.lyt_dtc_check_progress_bar);
		imgCarLogo = findViewById(R.id.img_car);
		imgManufacturerLogo = findViewById(R.id.imgLogoCarManufacturer);


		setReadyToGetActivityResults(REQUEST_ID_SELECT_CAR);

		txtCarNameValue.setSelected(true);// for marquee
		txtStatus.setText(getString(R.string.please_wait));
		prgDtcRead.setVisibility(View.VISIBLE);

		showStatusUIContext();

		if (dtcResultModelList == null)
		{
			dtcResultModelList = new ArrayList<>();
		}

		// The adapter wraps dtcResultModelList itself, so rows that checkNextSystemForDTC adds
		// appear through it.
		DtcCheckListAdapter adapter = new DtcCheckListAdapter(this, R.layout.view_system_ecu_result, dtcResultModelList);
		lstDtcErrors.setAdapter(adapter);
		totalNumberOfErrors = 0;
		// The stored position is what checkNextSystemForDTC reads, so resetting it here makes
		// every run start at the first system.
		SystemPrefs.getInstance().setCarEcuSystemInListIndex(0);
		ecuSystemInListIndex = 0;
		Post(handler, runnableRefreshVehicleName);
	}

	@Override
	public void onDongleActivated()
	{
		runStarted = true;
		// Starts the sequence with a serial check; the replies (700, then version codes) drive the
		// next steps in onBluetoothDataReceive.
		checkSerialNumberVersion(onBluetoothDataReceive);
	}

	@Override
	public void onDongleManualActivation()
	{

	}

	@Override
	public void onDongleNotActivated(int codeResponse)
	{

	}

	@Override
	public void onDongleUpdateCancel()
	{
		finish();
	}

	/**
	 * Main dispatcher for dongle replies. Each reply is handled on the UI thread and branches on
	 * its code to send the next command. isFirstInitCmdSent allows one retry of a failed init per
	 * system.
	 */
	OnDataReceivedListener onBluetoothDataReceive = new OnDataReceivedListener()
	{
		boolean isFirstInitCmdSent = true;

		@Override
		public void onDataReceived(long code, String data)
		{
			runOnUiThread(() ->
			{
				// Reply to the init command: "OK" finalizes activation for this car's protocol,
				// then either prunes parameters or reads errors. "NOKAC" and "NOKID" map to the
				// two activation-code failures, and anything else goes to onReceiveFailed with
				// 300, which retries init once.
				if (code == 300L)
				{
					Logger.getInstance().info("onDataReceived " + data);

					if (!TextUtils.isEmpty(data) && "OK".equalsIgnoreCase(data.trim()))
					{
						EcuProtocolModel ecuProtocol = getEcuModel().getProtocol();
						{
							EcuActivationManager.getInstance().finalizeActivation(getCarFullId(), ecuProtocol.getFullId());
						}

						if (ecuProtocol.isPruningNeeded())
						{
							// The pruning reply comes back as code 1000, which calls readErrors; a
							// failed 1000 sends the pruning command again.
							DongleManager.getInstance().sendCommand_ParameterPruning(getEcuModel().getProtocol(), onBluetoothDataReceive);
						}
						else
						{
							readErrors();
						}
					}
					else if (!TextUtils.isEmpty(data) && "NOKAC".equalsIgnoreCase(data.trim()))
					{
						onReceiveFailed(Constants.ECU_ACTIVATION_CODE_WRONG);
					}
					else if (!TextUtils.isEmpty(data) && "NOKID".equalsIgnoreCase(data.trim()))
					{
						onReceiveFailed(Constants.ECU_ACTIVATION_CODE_NOT_MATCH);
					}
					else
					{
						onReceiveFailed(code);
					}
				}
				else if (code == 1000L)
				{
					readErrors();
				}
				else if (code == 200L || code == 202L)
				{
					// While the dongle reports the version wait value, the version is read again
					// after 1 s; otherwise the base class checks the version and continues the
					// init.
					if (DongleManager.DONGLE_RESPONSE_VERSION_WAIT.equals(data))
					{
						PostDelayed(handler, () -> DongleUpdateManager.getInstance().readDongleVersion(onBluetoothDataReceive), 1000);
					}
					else
					{
						checkVersionAndInit(data, onBluetoothDataReceive);
					}
				}
				else if (code == 700L)
				{
					// The 700 reply carries the serial, which is passed to checkSerial before the
					// version is read.
					DongleManager.getInstance().checkSerial(data);
					DongleUpdateManager.getInstance().readDongleVersion(onBluetoothDataReceive);
				}
				else if (code == 800L)
				{
					DongleManager.getInstance().sendCommand_DataMode(false, onBluetoothDataReceive);
				}
				else if (code == 900L)
				{
					sendInitCommand();
				}
				else if (code == 100L)
				{
					// Reply to the stop command: "OK" moves to the next system, empty data is
					// ignored, and any other text goes to onReceiveFailed with 100, which also
					// moves on.
					if (!TextUtils.isEmpty(data) && "OK".equalsIgnoreCase(data.trim()))
					{
						checkNextSystemForDTC();
					}
					else if (!TextUtils.isEmpty(data))
					{
						onReceiveFailed(code);
					}
				}
			});
		}

		@Override
		public void onReceiveFailed(long code)
		{
			runOnUiThread(() ->
			{
				// A missing ECU file shows a status message, and the walk does not continue from
				// this branch.
				if (code == Constants.ECU_FILE_NOT_FOUND)
				{
					showStatusUIContext();
					changeStatusTextTo(getString(R.string.connection_failed) + ":\n\n" + getString(R.string.file_for_selected_card_not_found), false);
				}
				else if (code == Constants.ECU_ACTIVATION_CODE_WRONG || code == Constants.ECU_ACTIVATION_CODE_NOT_MATCH)
				{
					// A rejected activation code undoes the stored activation for this ECU, then
					// shows a dialog that cannot be dismissed by tapping outside. Both buttons
					// close the screen, and reactivation first requests new codes from the server.
					String systemFullId = getEcuModel().getFullID();
					EcuActivationManager.getInstance().deFinalizeActivation(getCarFullId(), systemFullId);
					AlertDialog myDialog = new AlertDialog.Builder(HomeDtcCheckActivity.this, R.style.AlertDialogStyle).
							setTitle(applyFontToItem(getString(R.string.err_dongle_update))).
							setMessage(applyFontToItem(getString(R.string.ecu_activation_code_wrong))).
							setCancelable(false).
							setPositiveButton(R.string.msg_reactivation, (dialog, whichButton) ->
							{
								try
								{
									ServicesPorting.getInstance().getEcuActivationCodes(new EcuActivationCodeRequest(), messageId ->
									{
										if (!TextUtils.isEmpty(messageId))
										{
											showToastMessage(AssignDevicePresenter.INSTANCE.getMessageById(HomeDtcCheckActivity.this, messageId), Toast.LENGTH_SHORT);
										}
										finish();
									});
								}
								catch (AuthenticationRequiredException ex)
								{
									Logger.getInstance().error(getString(R.string.log_err_exception_in_authentication_req), ex);
									finish();
								}
								catch (InternetRequireException ex)
								{
									showToastMessage(getString(R.string.internet_required), Toast.LENGTH_SHORT);
									finish();
								}
								catch (VpnConnectionException ex)
								{
									showToastMessage(getString(R.string.vpn_connection), Toast.LENGTH_SHORT);
									finish();
								}
							}).
							setNeutralButton(R.string.str_close, (dialog, which) -> finish()).create();

					setDialogUiDesign(myDialog);
				}
				else if (code == 200L || code == 202L)
				{
					showStatusUIContext();
					changeStatusTextTo(getString(R.string.connection_failed), false);
				}
				else if (code == 1000L)
				{
					DongleManager.getInstance().sendCommand_ParameterPruning(getEcuModel().getProtocol(), onBluetoothDataReceive);
				}
				else if (code == 300L)
				{
					// The first init failure for a system retries init. The second failure shows
					// the system as unknown, sets the count to -1 and sends stop, and resetting
					// the flag gives the next system its own retry.
					if (isFirstInitCmdSent)
					{
						isFirstInitCmdSent = false;
						sendInitCommand();
					}
					else
					{
						isFirstInitCmdSent = true;
						// The system name here is taken from myCarProfile's model info, while the
						// other status texts use CarManager's selected car.
						setDtcStatusTextTo(getString(R.string.str_unknown_system, myCarProfile.getCarModelInfo().getSystems()[ecuSystemInListIndex].getName()));
						numberOfErrors = -1;
						sendStopCommand(onBluetoothDataReceive);
					}
				}
				else if (code == 100L || code == 101L)
				{
					// A failed stop still advances, so one bad stop reply does not halt the walk.
					checkNextSystemForDTC();
				}
				else
				{
					// Any other failure code shows the unknown-system status and sends stop
					// without changing numberOfErrors.
					isFirstInitCmdSent = true;
					setDtcStatusTextTo(getString(R.string.str_unknown_system, myCarProfile.getCarModelInfo().getSystems()[ecuSystemInListIndex].getName()));
					sendStopCommand(onBluetoothDataReceive);
				}

			});
		}
	};

	private String getCarFullId()
	{
		return CarManager.getInstance().getSelectedCar().getFullID();
	}

	/**
	 * Returns true when the profile has a specific ECU key (not -1) at the current position;
	 * sendInitCommand initializes only such systems.
	 */
	private boolean checkIsUnknownEcu()
	{
		return modelIndex.get(ecuSystemInListIndex) != -1;
	}

	/**
	 * Initializes the current system's ECU, whose reply arrives as code 300. A system without a
	 * key is passed straight to checkNextSystemForDTC, where isEcuValid adds no row for it. If the
	 * send returns false, only a toast is shown and no further command follows.
	 */
	private void sendInitCommand()
	{
		showMainUIContext();
		if (checkIsUnknownEcu())
		{
			setDtcStatusTextTo(getString(R.string.str_init_computers_of_system, CarManager.getInstance().getSelectedCar().getSystems()[ecuSystemInListIndex].getName()));
			Boolean res = DongleManager.getInstance().sendCommand_Init(getCarFullId(), getEcuModel().getProtocol(), onBluetoothDataReceive);
			if (!res)
			{
				showToastMessage(getResources().getString(R.string.soldeTia_not_detected), Toast.LENGTH_SHORT);
			}
		}
		else
		{
			checkNextSystemForDTC();
		}
	}

	/**
	 * Stops communication with the current ECU; the reply comes as code 100 to the given listener,
	 * and back press passes null.
	 */
	private void sendStopCommand(OnDataReceivedListener onBluetoothDataReceived)
	{
		setDtcStatusTextTo(getString(R.string.str_stop_check_computers_of_system, CarManager.getInstance().getSelectedCar().getSystems()[ecuSystemInListIndex].getName()));

		DongleManager.getInstance().sendCommand_Stop(getCarFullId(), getEcuModel().getProtocol(), onBluetoothDataReceived);
	}

	void readErrors()
	{
		setDtcStatusTextTo(getString(R.string.str_check_computers_of_system, CarManager.getInstance().getSelectedCar().getSystems()[ecuSystemInListIndex].getName()));
		// Sends the read-errors command with argument 1; its reply goes to
		// onReadErrorsDataReceived rather than the main dispatcher.
		DongleManager.getInstance().sendCommand_ReadErrors(1, getEcuModel().getProtocol(), onReadErrorsDataReceived);
	}

	/**
	 * Parses one read-errors reply into a count for the current system, then always sends stop so
	 * the walk can continue through the stop reply.
	 */
	OnDataReceivedListener onReadErrorsDataReceived = new OnDataReceivedListener()
	{
		@Override
		public void onDataReceived(long code, String data)
		{

			Logger.getInstance().info(getString(R.string.log_inf_on_data_received, data));

			// Strips "NOK", CR and LF, then splits on '#'. For example, "NOK#P0101#\r\n" becomes
			// "#P0101#", which splits into "" and "P0101"; the empty chunk is skipped and only
			// "P0101" is parsed.
			String dtcErroreCode = data.replace("NOK", "");

			dtcErroreCode = dtcErroreCode.replace("\r", "");

			dtcErroreCode = dtcErroreCode.replace("\n", "");

			String[] dtcData = dtcErroreCode.split("#");

			final List<String> allErrors = new ArrayList<>();

			for (String dtcCode : dtcData)
			{
				if (dtcCode.equals(""))
				{
					continue;
				}

				List<String> errors = ErrorCodeParser.parseErrorCodeMessage(dtcCode);

				if (errors == null)
				{
					// This is this listener's own onReceiveFailed, which marks the count -1 and
					// sends stop; the remaining chunks are not parsed.
					onReceiveFailed(code);
					return;
				}
				else if (errors.size() == 0)
				{
					setDtcStatusTextTo(getString(R.string.str_no_dtc_found, CarManager.getInstance().getSelectedCar().getSystems()[ecuSystemInListIndex].getName()));
				}

				allErrors.addAll(errors);
			}

			// The counters are written on the UI thread; checkNextSystemForDTC reads
			// numberOfErrors after the stop reply to build the row.
			runOnUiThread(() ->
			{
				if (allErrors.size() != 0)
				{
					numberOfErrors = allErrors.size();
					totalNumberOfErrors = totalNumberOfErrors + numberOfErrors;
					setDtcStatusTextTo(getString(R.string.str_number_of_dtc_found, CarManager.getInstance().getSelectedCar().getSystems()[ecuSystemInListIndex].getName(), allErrors.size()));
				}
				else
				{
					numberOfErrors = 0;
					setDtcStatusTextTo(getString(R.string.str_no_dtc_found, CarManager.getInstance().getSelectedCar().getSystems()[ecuSystemInListIndex].getName()));
				}
			});


			sendStopCommand(onBluetoothDataReceive);
		}


		@Override
		public void onReceiveFailed(long code)
		{
			// Marks the system as failed with -1 so its row shows an error message, and still
			// stops the ECU so the walk advances.
			Logger.getInstance().info(getString(R.string.log_inf_on_receive_failed));
			setDtcStatusTextTo(getString(R.string.error_on_reading));
			numberOfErrors = -1;
			sendStopCommand(onBluetoothDataReceive);
		}
	};

	/**
	 * Prompt whose OK button opens the configuration screen with vehicle-data auto search under
	 * REQUEST_ID_SELECT_CAR; its successful return re-runs the vehicle refresh. Cancel only
	 * dismisses the dialog.
	 */
	void setDialogForMyCarDetailActivity(int msgId, String message)
	{
		AlertDialog myDialog = new AlertDialog.Builder(this, R.style.AlertDialogStyle).
				setTitle(applyFontToItem(getString(msgId))).setMessage(applyFontToItem(message)).
				setPositiveButton(R.string.str_ok, (dialog, which) -> startActivityForResult(new ConfigurationActivityBuilder().setCallerContext(getBaseContext()).addVehicleDataAutoSearchConfiguration().build(), REQUEST_ID_SELECT_CAR)).
				setNeutralButton(R.string.cancel, null).create();

		setDialogUiDesign(myDialog);
	}

	public static final String SYSTEM_POSITION_IN_LIST_EXTRA = "system_position_in_list";

	/**
	 * Records the current system's result and starts the next system, or ends the run. For
	 * example, with 3 systems, 3 profile entries, position 1 and numberOfErrors 2, it adds row
	 * "2", stores position 2 and restarts with the serial check. At position 2 it adds the last
	 * row, reaches 3 and finalizes.
	 */
	private void checkNextSystemForDTC()
	{
		// After back press, the run finalizes here with the rows gathered so far.
		if (isClosing)
		{
			finalizeDtcCheck();
		}
		else
		{
			int ecuSystemCount = 0;
			ecuSystemCount = CarManager.getInstance().getSelectedCar().getSystems().length;

			// The stored position is the reference value, written at each advance below and by
			// initLayout.
			ecuSystemInListIndex = SystemPrefs.getInstance().getCarEcuSystemInListIndex();

			CarDto favCarDto = SystemPrefs.getInstance().getFavoriteCar();

			if (ecuSystemInListIndex < ecuSystemCount)
			{
				if (favCarDto != null)
				{
					EcuPresenter presenter = EcuPresenter.INSTANCE;
					List<CarProfileSystemECU> ecu = presenter.getEcusByCarId(favCarDto.getId());

					if (isEcuValid(ecu))
					{
						final DtcResultModel item = new DtcResultModel();
						// A failed read (-1) shows count 0, and the message below carries the
						// failure instead.
						int errors = Math.max(numberOfErrors, 0);

						item.setSystemName(CarManager.getInstance().getSelectedCar().getSystems()[ecuSystemInListIndex].getName());
						item.setNumberOfErrors(String.valueOf(errors));
						String message = numberOfErrors < 0 ? "خطا در ارتباط" : null;
						item.setMessage(message);
						item.setEcuIndex(ecuSystemInListIndex);
						// Reset so the next system starts from 0 and no stale count is reused.
						numberOfErrors = 0;
						dtcResultModelList.add(item);
					}

					ecuSystemInListIndex++;
					// If the profile has no entry at the next index, the run ends here. A system
					// whose key is -1 is skipped later by sendInitCommand.
					if (ecuSystemInListIndex < ecuSystemCount && ecuSystemInListIndex < ecu.size())
					{
						SystemPrefs.getInstance().setCarEcuSystemInListIndex(ecuSystemInListIndex);
						SystemPrefs.getInstance().setSelectedEcuSystemIndex(ecuSystemInListIndex);
						// Each new system starts from ECU index 0 in the prefs.
						SystemPrefs.getInstance().setSelectedEcuIndex(0);
						// The whole sequence, from serial check through activation to init, is
						// repeated for each system.
						checkSerialNumberVersion(onBluetoothDataReceive);
					}
					else
					{
						finalizeDtcCheck();
					}
				}
			}
			else
			{
				finalizeDtcCheck();
			}
		}
	}

	private boolean isEcuValid(List<CarProfileSystemECU> ecu)
	{
		// True only when the profile has an entry at the current position and its key is not -1,
		// so systems without a chosen ECU get no row.
		return ecu.size() > ecuSystemInListIndex && (int) ecu.get(ecuSystemInListIndex).getEcuInfo().key != -1;
	}

	/**
	 * Stores the final position, swaps the progress view for the list and saves the rows. It then
	 * marks the task finished, so back press exits, and clears isClosing.
	 */
	void finalizeDtcCheck()
	{
		SystemPrefs.getInstance().setCarEcuSystemInListIndex(ecuSystemInListIndex);
		lytDtcList.setVisibility(View.VISIBLE);
		lytDtcProgress.setVisibility(View.GONE);
		saveResultOnDatabase();
		taskFinished = true;
		isClosing = false;
	}

	/**
	 * Builds one health record per result row, all sharing one timestamp, and saves them under the
	 * favorite car's id. Nothing is written when there are no rows.
	 */
	private void saveResultOnDatabase()
	{

		if (dtcResultModelList == null || dtcResultModelList.size() == 0)
		{
			return;
		}

		final List<CarHealthInfoDto> carHealthInfoDtoList = new ArrayList<>();

		long timestamp = new Date().getTime();

		CarDto favCarDto = SystemPrefs.getInstance().getFavoriteCar();

		EcuPresenter presenter = EcuPresenter.INSTANCE;

		List<CarProfileSystemECU> ecuDtoList = presenter.getEcusByCarId(favCarDto.getId());
		for (DtcResultModel item : dtcResultModelList)
		{
			final CarHealthInfoDto carHealthInfoDto = new CarHealthInfoDto();

			if (CarManager.getInstance().getSelectedCar().getSystems()[item.getEcuIndex()] == null)
			{
				carHealthInfoDto.setEcuId(getResources().getString(R.string.str_unknown));
			}
			else
			{
				carHealthInfoDto.setEcuId(CarManager.getInstance().getSelectedCar().getSystems()[item.getEcuIndex()].getFullID());
			}

			String carEcuFullId = null;
			// The first profile entry whose system id matches this row's system supplies the ECU
			// id; with no match, the unknown string is stored.
			for (int ecuIndex = 0; ecuIndex < ecuDtoList.size(); ecuIndex++)
			{
				if (ecuDtoList.get(ecuIndex).getSystemFullId().equals(CarManager.getInstance().getSelectedCar().getSystems()[item.getEcuIndex()].getFullID()))
				{
					carEcuFullId = ecuDtoList.get(ecuIndex).getEcuFullId();
					break;
				}
			}

			if(carEcuFullId == null)
			{
				carHealthInfoDto.setCarEcuId(getResources().getString(R.string.str_unknown));
			}
			else
			{
				carHealthInfoDto.setCarEcuId(carEcuFullId);
			}

			carHealthInfoDto.setCarId(favCarDto.getId());
			carHealthInfoDto.setMessage(item.getMessage());
			// The count is stored as text in the row and parsed back here.
			carHealthInfoDto.setTotalErrors(NumericExtension.INSTANCE.tryParseInt(item.getNumberOfErrors()));
			carHealthInfoDto.setTimestamp(timestamp);

			DeviceDto device = SystemPrefs.getInstance().getFavoriteDevice();

			if(device != null)
			{
				// The serial is only set when a favorite device exists.
				carHealthInfoDto.setSerial(device.getSerial());
			}

			carHealthInfoDtoList.add(carHealthInfoDto);
		}
		CarHealthInfoPresenter.INSTANCE.addRange(carHealthInfoDtoList, favCarDto.getId());
	}

	@Override
	public void onIgnitionSwitchChecking()
	{
		// Switches the dongle's encryption mode to match the current ECU protocol; the reply goes
		// to the main dispatcher.
		if (getEcuModel().getProtocol().isEncrypted())
		{
			DongleManager.getInstance().sendCommand_EncryptionMode(true, onBluetoothDataReceive);
		}
		else
		{
			DongleManager.getInstance().sendCommand_EncryptionMode(false, onBluetoothDataReceive);
		}
	}

	/**
	 * Keeps a row's text views in the view tag so recycled rows skip findViewById.
	 */
	private static class ViewHolder
	{
		TextView txtSystemName;
		TextView txtDtcResult;
	}

	/**
	 * Back press exits directly when the run is finished or not started. During a run it cancels
	 * pending handler work, sets isClosing and sends stop without a listener, and repeated presses
	 * are ignored while closing.
	 */
	@Override
	public void onBackPressed()
	{
		if (isClosing)
		{
			return;
		}

		if (taskFinished)
		{
			super.onBackPressed();
			return;
		}

		if (handler != null)
		{
			handler.removeCallbacksAndMessages(null);
			// With handler set to null, Post and PostDelayed do nothing, which ends the refresh
			// polling and the delayed version reads.
			handler = null;
		}

		if (!runStarted)
		{
			super.onBackPressed();
			return;
		}

		isClosing = true;

		sendStopCommand(null);
	}

	/**
	 * List adapter over the same list that checkNextSystemForDTC fills, with one row per checked
	 * system.
	 */
	private class DtcCheckListAdapter extends ArrayAdapter<DtcResultModel>
	{
		private List<DtcResultModel> itemList;

		DtcCheckListAdapter(Context context, int resource, List<DtcResultModel> objects)
		{
			super(context, resource, objects);
			itemList = objects;
		}

		@Override
		public int getCount()
		{
			return itemList.size();
		}

		@Override
		public DtcResultModel getItem(int i)
		{
			return itemList.get(i);
		}

		@Override
		public long getItemId(int i)
		{
			// The item id is the row object's hashCode, so it stays the same while that object is
			// in the list.
			return itemList.get(i).hashCode();
		}

		@Override
		@NonNull
		public View getView(final int position, View convertView, ViewGroup parent)
		{
			try
			{
				if (convertView == null)
				{
					convertView = getLayoutInflater().inflate(R.layout.view_dtc_checklist_item, parent, false);
					ViewHolder holder = new ViewHolder();
					holder.txtSystemName = (TextView) convertView.findViewById(R.id.txtSystemName);
					holder.txtDtcResult = (TextView) convertView.findViewById(R.id.txtDtcResult);
					convertView.setTag(holder);
				}

				final ViewHolder tag = (ViewHolder) convertView.getTag();
				// Rows alternate backgrounds by even and odd position.
				convertView.setBackgroundResource(position % 2 == 0 ? R.drawable.bg_list_item_enabled : R.drawable.bg_list_item_disabled);
				tag.txtSystemName.setText(itemList.get(position).getSystemName());
				DtcResultModel currentItem = itemList.get(position);
				// A row shows its message when one is set (a failed read), otherwise its error
				// count.
				tag.txtDtcResult.setText(StringExtension.Companion.isNullOrEmpty(currentItem.getMessage()) ? currentItem.getNumberOfErrors() : currentItem.getMessage());
				convertView.setOnClickListener(view ->
				{
					// A row whose text equals the unknown string opens the configuration prompt;
					// the system name is looked up by list position, not ecuIndex. Any other row
					// opens DiagActivity for that system's ecuIndex.
					if (getString(R.string.str_unknown).contentEquals(tag.txtDtcResult.getText()))
					{
						setDialogForMyCarDetailActivity(R.string.str_note, getString(R.string.str_set_your_specific_car_system, CarManager.getInstance().getSelectedCar().getSystems()[position].getName()));
					}
					else
					{
						Intent intent = new Intent(HomeDtcCheckActivity.this, DiagActivity.class);
						intent.putExtra(SYSTEM_POSITION_IN_LIST_EXTRA, itemList.get(position).getEcuIndex());
						SystemPrefs.getInstance().setSelectedEcuUiTargetIndex(5);
						SystemPrefs.getInstance().setSelectedDiagListItem(1);
						startActivity(intent);
					}
				});

				return convertView;
			}
			catch (Exception ex)
			{
				Logger.getInstance().error("Exception in MyCarsList View", ex);
				// On any exception the row is logged and null is returned.
				return null;
			}
		}
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}

	/**
	 * Posting goes through this helper so it becomes a no-op after back press has set handler to
	 * null.
	 */
	private void Post(Handler handler, Runnable runnable)
	{
		if (handler != null)
		{
			handler.post(runnable);
		}
	}

	private void PostDelayed(Handler handler, Runnable runnable, long delayMillis)
	{
		if (handler != null)
		{
			handler.postDelayed(runnable, delayMillis);
		}
	}

	@Override
	protected void showMainUIContext()
	{
		lytMain.setVisibility(View.VISIBLE);
		lytStatus.setVisibility(View.GONE);
	}

	@Override
	protected void showStatusUIContext()
	{
		lytMain.setVisibility(View.GONE);
		lytStatus.setVisibility(View.VISIBLE);
	}

	/**
	 * Switches to the status view, shows the message and shows or hides the progress bar.
	 */
	@Override
	protected void changeStatusTextTo(String message, boolean hasProgressBar)
	{
		showStatusUIContext();

		txtStatus.setText(message);

		ProgressBar prgbar = (ProgressBar) findViewById(R.id.prgbar);
		prgbar.setVisibility(hasProgressBar ? View.VISIBLE : View.GONE);
	}

	void setDtcStatusTextTo(final String message)
	{
		// Sets the text on the UI thread, so it can be called from listener callbacks whether or
		// not they run on that thread.
		runOnUiThread(() -> txtStatusDtc.setText(message));
	}
}
