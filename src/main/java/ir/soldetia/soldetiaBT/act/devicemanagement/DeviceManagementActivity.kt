/*
 * Lists the user's devices, filters them by name or serial, and lets the user pick one whose
 * vehicle configuration is then loaded before the activity finishes. loadDevices asks
 * DeviceListViewModel for devices, and the payload observer either fills the RecyclerView through
 * DeviceAdapter or opens the device selection screen. A row tap goes to onDeviceSelected, which
 * shows the demo dialog or asks DeviceManagementViewModel for a configuration check. That check's
 * observer proceeds directly or hands off to DeviceSelectionFactory. initiateUserSelectedDevice
 * requests vehicle data, and the vehicles observer finishes the activity;
 * deviceListViewModel.selectedDevice and hasUserChosenDemoDevice carry state between these
 * callbacks.
 */
package ir.soldetia.soldetiaBT.act.devicemanagement

import android.app.Dialog
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ir.soldetia.soldetiaBT.SoldeTiaApplication
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.act.DeviceSelectionFactory
import ir.soldetia.soldetiaBT.act.base.BaseConnectionActivity
import ir.soldetia.soldetiaBT.act.devicemanagement.contracts.SelectionArgs
import ir.soldetia.soldetiaBT.communication.dto.ConfigurationResult
import ir.soldetia.soldetiaBT.communication.dto.DeviceDto
import ir.soldetia.soldetiaBT.communication.dto.DeviceType
import ir.soldetia.soldetiaBT.fragment.dialog.message.IDialogListener
import ir.soldetia.soldetiaBT.fragment.dialog.message.SoldeTiaDialogBuilder
import ir.soldetia.soldetiaBT.util.FontManager
import ir.soldetia.soldetiaBT.util.builder.configuration.ConfigurationActivityBuilder
import ir.soldetia.soldetiaBT.util.extension.StringExtension
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs
import ir.soldetia.soldetiaBT.view.TextViewIranYekan
import ir.soldetia.soldetiaBT.viewmodel.DeviceListViewModel
import ir.soldetia.soldetiaBT.viewmodel.DeviceManagementViewModel
import ir.soldetia.soldetiaBT.viewmodel.VehicleListViewModel

import java.util.Locale

import kotlin.system.exitProcess

class DeviceManagementActivity : BaseConnectionActivity(), IDialogListener {
	private lateinit var busyIndicator: View
	private lateinit var deviceManagementViewModel: DeviceManagementViewModel
	private lateinit var deviceListViewModel: DeviceListViewModel
	private lateinit var vehicleListViewModel: VehicleListViewModel
	private lateinit var deviceSearch: SearchView
	private var deviceList: RecyclerView? = null
	private var progressDialog: ProgressDialog? = null
	/**
	 * Set only by the broadcast receiver and never reset in this class; while true, configuration
	 * checks are skipped and the payload observer stops opening the selection screen.
	 */
	private var hasUserChosenDemoDevice: Boolean = false
	/**
	 * Armed by the first back press when started for result, and cleared by a callback posted 2000
	 * ms later.
	 */
	var doubleBackToExitPressedOnce: Boolean = false
	/**
	 * Captured in onCreate; non-null means the activity was started for result, so the vehicles
	 * observer reports RESULT_OK before finishing.
	 */
	private var calledByActivityForResult: ComponentName? = null
	/**
	 * Non-null while the dialog is tracked, which blocks showConfigurationNeededDialog from
	 * stacking a second one; cleared in baseConfigurationNeededDialogAction.
	 */
	private var configurationNeededDialog: DialogFragment? = null
	/**
	 * Used for launches of DeviceManagementSelectDeviceActivity; onActivityResult only reacts
	 * specially to 0x42, so results for this code just reload the list.
	 */
	private val requestCode = 0x01
	var items: List<DeviceDto>? = null
	/**
	 * Acts as a guard like configurationNeededDialog: showDemoSelectedMessageDialog builds nothing
	 * while it is non-null.
	 */
	private var demoSelectedMessageDialog: DialogFragment? = null
	// Launching the demo selects the last device of the current list
	private val deviceListEventReceiver: BroadcastReceiver = object :
		BroadcastReceiver() {
		override fun onReceive(context: Context?, intent: Intent?) {
			val msg = intent?.extras?.getString("Broadcast_Data_Key")
			if (msg == "Launch_Demo_Device") {
				// Nothing happens if no payload has arrived yet or the list is empty.
				val devices: List<DeviceDto> = deviceListViewModel.payload.value ?: return
				val lastDevice = devices.lastOrNull() ?: return
				hasUserChosenDemoDevice = true
				onDeviceSelected(lastDevice)
			}
		}
	}
	/**
	 * Shows deviceFilterList, which starts as the full list; the cast requires the list passed in
	 * to be an ArrayList at runtime.
	 */
	private class DeviceAdapter(val context: DeviceManagementActivity, private var items: List<DeviceDto>) : RecyclerView.Adapter<DeviceHolder>(), Filterable {
		var deviceFilterList = items as ArrayList<DeviceDto>

		override fun getItemCount(): Int {
			return deviceFilterList.size
		}

		override fun getItemId(position: Int): Long {
			return items[position].hashCode().toLong()
		}

		/**
		 * Every position gets its own view type, so a holder is only reused for a row at the same
		 * position.
		 */
		override fun getItemViewType(position: Int): Int {
			return position
		}

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceHolder {
			val view = LayoutInflater.from(parent.context)
				.inflate(R.layout.item_device, parent, false)
			return DeviceHolder(view)
		}

		override fun onBindViewHolder(holder: DeviceHolder, position: Int) {
			val element = deviceFilterList[position]
			holder.bindCarProfileModel(element, context)
		}

		override fun getFilter(): Filter {
			return object : Filter() {
				override fun performFiltering(charSequence: CharSequence?): FilterResults {
					val charString = charSequence.toString()
					// An empty query restores the full unfiltered list.
					val resultList: ArrayList<DeviceDto> = if (charString.isEmpty()) {
						items as ArrayList<DeviceDto>
					} else {
						val filteredList = ArrayList<DeviceDto>()
						for (row in items) {
							// The name match is case-sensitive, while the serial match lowercases
							// both sides with Locale.ROOT; else-if adds a row at most once.
							// Example: query "ab" matches serial "XAB12" but not name "XAB".
							if (row.name != null && row.name.contains(
									charString
								)
							) {
								filteredList.add(row)
							} else if (row.serial != null && row.serial.lowercase(Locale.ROOT)
									.contains(charString.lowercase(Locale.ROOT))
							) {
								filteredList.add(row)
							}
						}
						filteredList
					}
					val filterResults = FilterResults()
					filterResults.values = resultList
					return filterResults
				}

				/**
				 * Android's Filter runs performFiltering off the main thread and delivers here on
				 * it, so the list swap and full redraw happen on the UI thread.
				 */
				override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
					deviceFilterList = filterResults?.values as ArrayList<DeviceDto>
					notifyDataSetChanged()
				}
			}
		}
	}
	internal class DeviceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		private val deviceName: TextViewIranYekan
		private val deviceId: TextViewIranYekan
		private val lytContainer: ConstraintLayout
		private val tick: ImageView
		private val setting: ImageView
		private val deviceType: ImageView
		private val layoutContainerDevice: ConstraintLayout

		/**
		 * Hides an empty name or serial, ticks the favorite device from SystemPrefs, and hides
		 * layout_container_device for the demo device. Row taps select the device, and the
		 * settings icon opens a configuration screen for that device only.
		 */
		fun bindCarProfileModel(device: DeviceDto, context: DeviceManagementActivity) {
			deviceName.text = device.name
			deviceId.text = device.serial
			deviceName.enableMarqueeEffect()
			deviceId.enableMarqueeEffect()
			if (device.name == null || device.name.length == 0) {
				deviceName.visibility = View.GONE
			}
			if (device.serial == null || device.serial.length == 0) {
				deviceId.visibility = View.GONE
			}
			deviceType.setImageResource(setImage(device))
			tick.visibility =
				if (SystemPrefs.getInstance().favoriteDeviceId == device.id) View.VISIBLE else View.GONE
			layoutContainerDevice.visibility =
				if (device.id == SoldeTiaApplication.demoDeviceId) View.GONE else View.VISIBLE
			lytContainer.setOnClickListener {
				context.onDeviceSelected(device)
			}
			setting.setOnClickListener {
				val intent =
					ConfigurationActivityBuilder().setCallerContext(context).addDeviceConfiguration(
						device
					).build()
				context.startActivity(intent)
			}
		}

		private fun setImage(device: DeviceDto): Int {
			// Diag devices get the mechanic icon; every other type gets the traccar icon.
			return if (device.deviceTypeId == DeviceType.Diag.id) R.drawable.mechanic_type else R.drawable.traccar_type
		}

		init {
			deviceName = itemView.findViewById(R.id.device_id)
			deviceId = itemView.findViewById(R.id.device_name)
			deviceType = itemView.findViewById(R.id.img_device_type)
			layoutContainerDevice = itemView.findViewById(R.id.layout_container_device)
			lytContainer = itemView.findViewById(R.id.lytContainer)
			tick = itemView.findViewById(R.id.img_tick)
			setting = itemView.findViewById(R.id.img_setting)
		}
	}

	/**
	 * Every returning screen triggers a reload. Only request code 0x42, which is launched from the
	 * configuration-needed dialog, continues the selection when the result is RESULT_OK.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		loadDevices()
		if (requestCode == 0x42 && resultCode == RESULT_OK) {
			val selected = deviceListViewModel.selectedDevice
			if (selected != null) {
				initiateUserSelectedDevice(selected)
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// Pairs with unregisterReceiver in onDestroy, so the receiver lives exactly as long as the
		// activity.
		registerEventReceiver()
		super.onCreate(savedInstanceState)
		// callingActivity is non-null only when this activity was started with
		// startActivityForResult.
		calledByActivityForResult = callingActivity
		setContentView(R.layout.activity_device_list)
		initializeViewModels()
		setTitle()
		fillControls()
		observers()
	}

	override fun onResume() {
		super.onResume()
		// Reloads every time the activity returns to the foreground, so edits made on
		// configuration screens show up.
		loadDevices()
	}

	override fun onDestroy() {
		super.onDestroy()
		unregisterReceiver(deviceListEventReceiver)
	}

	/**
	 * Handles the retry button of the no-internet dialog: dismiss, then fetch again.
	 */
	override fun onClick(dialog: Dialog) {
		dialog.dismiss()
		loadDevices()
	}

	private fun loadDevices() {
		// The indicator stays visible until the payload observer hides it.
		busyIndicator.setVisibility(View.VISIBLE)
		deviceListViewModel.getDevices()
	}

	private fun initializeViewModels() {
		deviceManagementViewModel =
			ViewModelProviders.of(this).get(DeviceManagementViewModel::class.java)
		deviceListViewModel = ViewModelProviders.of(this).get(DeviceListViewModel::class.java)
		vehicleListViewModel = ViewModelProviders.of(this).get(VehicleListViewModel::class.java)
	}

	private fun observers() {
		deviceManagementViewModel.checkConfigForPayload.observe(this, {
			// With no stored selection, the result is ignored.
			val device = deviceListViewModel.selectedDevice ?: return@observe
			// The demo skips checks. Both device and vehicle FullyConfigured proceed directly. Any
			// other combination is handed to the handler chosen by deviceTypeId.
			if (hasUserChosenDemoDevice) {
				initiateUserSelectedDevice(device)
			} else if (it.deviceConfigurationResult == ConfigurationResult.FullyConfigured && it.vehicleConfigResult == ConfigurationResult.FullyConfigured) {
				initiateUserSelectedDevice(device)
			} else {
				DeviceSelectionFactory.generate(device.deviceTypeId)
					.onSelected(SelectionArgs(this, supportFragmentManager, device, it))
			}
		})
		deviceListViewModel.payload.observe(this, {
			if (it != null) {
				// Only more than one device fills the list. With one or zero devices, the list is
				// left as it was, and the selection screen opens when the connection is stable and
				// the demo was not chosen. A null payload means the request failed.
				if (it.size > 1) {
					loadData(it)
				} else {
					val isConnected = deviceListViewModel.isConnectionStable.value ?: false
					if (!hasUserChosenDemoDevice && isConnected) {
						startActivityForResult(DeviceManagementSelectDeviceActivity::class.java, requestCode)
					}
				}
				busyIndicator.setVisibility(View.GONE)
			} else {
				busyIndicator.setVisibility(View.GONE)
				showToastMessage(getString(R.string.connection_failed), Toast.LENGTH_SHORT)
			}
		})
		deviceListViewModel.isConnectionStable.observe(this, {
			// Only an explicit false shows the dialog; null is ignored.
			if (it != null && !it) {
				showMessageDialog(
					R.drawable.ic_warning, R.string.status_msg_no_internet,
					R.string.device_management_internet_connection_message,
					R.string.retry, this
				)
			}
		})
		deviceListViewModel.message.observe(this, {
			if (!StringExtension.isNullOrEmpty(it))
				try {
					// The message is treated as a string resource name. getIdentifier returns 0
					// for an unknown name, getString(0) then throws Resources.NotFoundException,
					// and the catch shows the raw text instead.
					val resId = resources.getIdentifier(it, "string", packageName)
					showToastMessage(getString(resId), Toast.LENGTH_SHORT)
				} catch (ex: Exception) {
					showToastMessage(it, Toast.LENGTH_SHORT)
				}
		})
		vehicleListViewModel.vehicles.observe(this, {
			// Any emission ends the activity; RESULT_OK is set only when a caller is waiting for a
			// result.
			busyIndicator.setVisibility(View.INVISIBLE)
			if (calledByActivityForResult != null) {
				setResult(RESULT_OK)
			}
			finish()
		})
	}

	/**
	 * A null payload becomes an empty list. A one-column GridLayoutManager and a new adapter are
	 * installed on every call.
	 */
	private fun loadData(payload: List<DeviceDto>?) {
		@Suppress("NAME_SHADOWING")
		var payload = payload
		if (payload == null) {
			payload = ArrayList()
		}
		items = payload
		if (deviceList != null) {
			deviceList!!.layoutManager = GridLayoutManager(this, 1)
		}
		deviceAdapter = DeviceAdapter(this, items!!)
		if (deviceList != null) {
			deviceList!!.adapter = deviceAdapter
		}
		if (deviceAdapter != null) {
			deviceAdapter!!.notifyDataSetChanged()
		}
	}

	fun onDeviceSelected(device: DeviceDto?) {
		// The device is stored before the null check, so a null call clears the selection that the
		// observers read.
		deviceListViewModel.selectedDevice = device
		device ?: return
		val demoDeviceSerial = resources.getString(R.string.demo_device_serial)
		// The demo is recognised by comparing its serial with a string resource; it gets an
		// explanatory dialog instead of a configuration check.
		if (device.serial == demoDeviceSerial) {
			showDemoSelectedMessageDialog(device)
			return
		}
		deviceManagementViewModel.checkConfigFor(device.id)
	}

	private fun initiateUserSelectedDevice(device: DeviceDto) {
		// The vehicles observer finishes the activity once this request answers. The busy
		// indicator covers the wait.
		vehicleListViewModel.getVehicleConfig(device.id)
		val selectedDeviceSerial = resources.getString(R.string.demo_device_serial)
		deviceListViewModel.setNewDevice(device, selectedDeviceSerial)
		showToastMessage(getString(R.string.loading_vehicle), Toast.LENGTH_SHORT)
		busyIndicator.setVisibility(View.VISIBLE)
	}

	private var deviceAdapter: DeviceAdapter? = null
	/**
	 * Both buttons run the same action. Calls made while a dialog is tracked are ignored, so the
	 * device captured is the one from the first call.
	 */
	private fun showDemoSelectedMessageDialog(device: DeviceDto) {
		if (demoSelectedMessageDialog == null) {
			demoSelectedMessageDialog = SoldeTiaDialogBuilder()
				.setIcon(R.drawable.ic_info)
				.setTitleResource(R.string.watch_demo)
				.setContentResource(R.string.watch_demo_content)
				.setPositiveButtonResource(R.string.got_it)
				.setPositiveButtonAction { dialog ->
					baseDemoSelectedMessageDialogAction(dialog, device)
				}
				.setCloseButtonAction { dialog ->
					baseDemoSelectedMessageDialogAction(dialog, device)
				}.build()
			if (demoSelectedMessageDialog != null) {
				demoSelectedMessageDialog!!.show(
					supportFragmentManager,
					"SoldeTiaDialogFragment"
				)
			}
		}
	}

	private fun baseDemoSelectedMessageDialogAction(dialog: Dialog?, device: DeviceDto) {
		dialog!!.dismiss()
		// The guard is cleared before continuing, so a later demo selection can show the dialog
		// again.
		demoSelectedMessageDialog = null
		initiateUserSelectedDevice(device)
	}

	override fun onBackPressed() {
		// When started for result, leaving takes two back presses within 2000 ms, and the second
		// one closes every activity in the task and kills the process. Otherwise back behaves
		// normally.
		if (callingActivity != null) {
			if (!doubleBackToExitPressedOnce) {
				this.doubleBackToExitPressedOnce = true
				showToastMessage(getString(R.string.ExitMsg), Toast.LENGTH_SHORT)
				handler.postDelayed({ doubleBackToExitPressedOnce = false },
					2000)
			} else {
				super.onBackPressed()
				exitApp()
			}
		} else {
			super.onBackPressed()
		}
	}

	private fun exitApp() {
		finishAffinity()
		// finishAffinity closes the task's activities first, then exitProcess(0) ends the process.
		exitProcess(0)
	}

	private fun fillControls() {
		progressDialog = ProgressDialog(this)
		deviceList = findViewById(R.id.list_my_devices)
		initSearchView()
		busyIndicator = findViewById(R.id.busy_indicator_device_list_container)
		// The add button opens the selection screen; its result only triggers a reload in
		// onActivityResult.
		findViewById<View>(R.id.fab_add_device).setOnClickListener {
			startActivityForResult(
				DeviceManagementSelectDeviceActivity::class.java, requestCode
			)
		}
	}

	private fun initSearchView() {
		deviceSearch = findViewById(R.id.device_search)
		deviceSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
			override fun onQueryTextSubmit(s: String?): Boolean {
				return false
			}

			// Filtering goes through the adapter's Filter and does nothing before the first
			// loadData. Returning false keeps SearchView's default handling.
			override fun onQueryTextChange(newText: String?): Boolean {
				if (deviceAdapter != null) {
					deviceAdapter!!.filter?.filter(newText)
				}
				return false
			}
		})
		deviceSearch.queryHint = getString(R.string.please_enter_serial_to_search)
		// search_src_text is the SearchView's inner text field, styled here for color and font.
		val deviceEditText: TextView = deviceSearch.findViewById(R.id.search_src_text)
		deviceEditText.setTextColor(ContextCompat.getColor(this, R.color.textColorPrimary))
		deviceEditText.setHintTextColor(
			ContextCompat.getColor(this,
				R.color.textColorHint)
		)
		val typeface = FontManager
			.getInstance().load(getString(R.string.FontPrimary))
		// The font is applied only if FontManager could load it.
		if (typeface != null) {
			deviceEditText.typeface = typeface
		}
	}

	private fun registerEventReceiver() {
		val intentFilter = IntentFilter()
		intentFilter.addAction("ir.soldetia.soldetiaBT.act.devicemanagement.EVENT")
		// RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
		registerReceiver(
			deviceListEventReceiver,
			intentFilter,
			RECEIVER_NOT_EXPORTED
		)
	}

	private fun setTitle() {
		setActionbarTitle(getString(R.string.device_management))
	}

	fun showConfigurationNeededDialog(device: DeviceDto) {
		// Returns early while a previous dialog is still tracked, so at most one is shown.
		if (configurationNeededDialog != null) return
		configurationNeededDialog = SoldeTiaDialogBuilder()
			.setIcon(R.drawable.ic_warning)
			.setTitleResource(R.string.device_configuration_needed_title)
			.setContentResource(R.string.device_configuration_needed_message)
			.setPositiveButtonResource(R.string.settings)
			.setPositiveButtonAction {
				baseConfigurationNeededDialogPositiveAction(
					it, device
				)
			}
			.setAbortButtonResource(R.string._continue)
			.setAbortButtonAction {
				baseConfigurationNeededDialogNegativeAction(
					it, device
				)
			}
			.setCloseButtonAction { baseConfigurationNeededDialogAction(it) }
			.build()
		if (configurationNeededDialog != null) {
			configurationNeededDialog!!.show(
				supportFragmentManager,
				"deviceActivationConfigurations"
			)
		}
	}

	/**
	 * Clears the dialog guard, then opens the full activation configuration for the device.
	 * Request code 0x42 lets onActivityResult continue the selection when it returns RESULT_OK.
	 */
	private fun baseConfigurationNeededDialogPositiveAction(
		dialog: Dialog?,
		device: DeviceDto?,
	) {
		baseConfigurationNeededDialogAction(dialog)
		device ?: return
		val intent = ConfigurationActivityBuilder()
			.setCallerContext(this)
			.addDeviceConfiguration(device)
			.addVehicleConfiguration(device)
			.addVehicleDataAutoSearchConfiguration()
			.isDeviceActivationConfiguration(true)
			.build()

		startActivityForResult(intent, 0x42)
	}

	/**
	 * "Continue" skips configuration and proceeds with the device as it is.
	 */
	private fun baseConfigurationNeededDialogNegativeAction(
		dialog: Dialog?,
		device: DeviceDto?,
	) {
		baseConfigurationNeededDialogAction(dialog)
		device ?: return
		initiateUserSelectedDevice(device)
	}

	/**
	 * The close button uses this alone: the device stays in selectedDevice, but nothing continues
	 * until the user selects again.
	 */
	private fun baseConfigurationNeededDialogAction(dialog: Dialog?) {
		configurationNeededDialog = null
		dialog?.dismiss()
	}

}
