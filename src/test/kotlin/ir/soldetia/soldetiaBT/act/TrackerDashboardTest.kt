package ir.soldetia.soldetiaBT.act

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.telephony.SmsManager
import java.time.Duration
import android.widget.ListView
import com.android.internal.telephony.ISms
import java.lang.reflect.Proxy
import org.robolectric.shadows.ShadowServiceManager
import ir.soldetia.soldetiaBT.act.fuel.FuelConsumeHistoryActivity
import ir.soldetia.soldetiaBT.AppDriver
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.communication.SignalRService
import ir.soldetia.soldetiaBT.fragment.MoreFragment
import ir.soldetia.soldetiaBT.fragment.home.SummaryStatusFragment
import ir.soldetia.soldetiaBT.fragment.home.tracker.HomeTrackerFragment
import ir.soldetia.soldetiaBT.fragment.tracker.GasStationFragment
import ir.soldetia.soldetiaBT.fragment.tracker.MapsFragment
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.github.mikephil.charting.charts.LineChart
import android.view.View
import com.google.gson.JsonParser
import ir.soldetia.soldetiaBT.communication.dto.DeviceType
import ir.soldetia.soldetiaBT.database.InMemoryDatabase
import androidx.recyclerview.widget.RecyclerView
import ir.soldetia.soldetiaBT.fragment.tracker.antiTheft.AntiTheftFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The tracker dashboard from the launcher, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TrackerDashboardTest {

    /**
     * Seeds the tracker user's rows before each test; the tests then edit them by key, such as
     * device d1, vehicle v1 and the account by phone.
     */
    @Before
    fun seed() = TrackerUser.seed()

    /**
     * The fragment now in the landing page's main container, which tab clicks and vehicle choice
     * replace.
     */
    private fun LandingActivity.shown() = supportFragmentManager.findFragmentById(R.id.container_frame)

    private fun texts() = AppDriver.visibleTexts()

    @Test
    fun landingShowsTheTrackerTabsAndItsNotification() {
        val landing = TrackerUser.toLanding()
        assertTrue(landing.shown() is HomeTrackerFragment)
        val tabs = texts()
        listOf(R.string.anti_theft, R.string.title_more).forEach { assertTrue(tabs.contains(landing.getString(it))) }
        // Reaching the landing page posts exactly one notification for this user.
        val notifications = shadowOf(landing.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(1, notifications.size)
    }

    @Test
    fun homeShowsTheLastParametersAndTheOnesTheHubPushes() {
        // Reported before the app starts, so this value has to come from the initial load of the
        // last parameters.
        AppDriver.server.report(TrackerUser.SERIAL, "parameter", mapOf("paramNameId" to "1000", "paramValue" to 12.6))
        TrackerUser.toLanding()
        // 12.6 is shown rounded to a whole number, "13"; the later 14.4 shows as "14".
        assertTrue(AppDriver.waitFor { texts().contains("13") })
        // The second report reaches the open screen only through the hub, so the connection is
        // awaited first.
        AppDriver.waitFor { SignalRService.status.value == true }
        AppDriver.server.report(TrackerUser.SERIAL, "parameter", mapOf("paramNameId" to "1000", "paramValue" to 14.4))
        assertTrue(AppDriver.waitFor { texts().contains("14") })
    }

    /** Native graphics, as on the phone and in the start command: the cached photo is read from its file. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun homeShowsTheCarsPhotoAndOnTheNextStartReadsItFromTheCache() {
        // The photo is looked up by name: the carPhotos row added below is named "127", the
        // company code 12 followed by the car code 7.
        AppDriver.server.rows("vehicles").first { it["id"].asString == "v1" }.apply { addProperty("companyCode", "12"); addProperty("carCode", "7") }
        // A blank 7 by 5 PNG; its width of 7 is what identifies the loaded photo in the image
        // view.
        val png = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(java.awt.image.BufferedImage(7, 5, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", it) }
        AppDriver.server.add("carPhotos", mapOf("name" to "127", "base64" to java.util.Base64.getEncoder().encodeToString(png.toByteArray())))
        // no photo cached by an earlier run
        java.io.File(android.os.Environment.getDataDirectory(), "data/ir.soldetia.soldetiaBT/files/photo").deleteRecursively()
        AppDriver.server.report(TrackerUser.SERIAL, "parameter", mapOf("paramNameId" to "1000", "paramValue" to 12.6))
        // Width of the bitmap in the home image view, or null while no bitmap drawable is set
        // there.
        val photoWidth = { (AppDriver.current.findViewById<android.widget.ImageView>(R.id.home_tracker_vehicle_image)?.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap?.width }
        TrackerUser.toLanding()
        assertTrue(AppDriver.waitFor { photoWidth() == 7 })
        // the next start: the server no longer has the photo, so it can only come from the cache
        AppDriver.server.rows("carPhotos").clear()
        // The launch and the first follow pass splash and startup; the second follow reaches the
        // landing page.
        AppDriver.launch()
        AppDriver.follow()
        assertTrue(AppDriver.follow() is LandingActivity)
        // The photo must show again with the server's copy gone, alongside the parameter's rounded
        // 13.
        assertTrue(AppDriver.waitFor { photoWidth() == 7 && texts().contains("13") })
    }

    @Test
    fun aBusinessUserGetsTheFleetSummaryWithTheServersCounts() {
        // The Business role switches the home tab from the single-car view to the fleet summary.
        AppDriver.server.rows("accounts").first { it.get("phone").asString == TrackerUser.PHONE }
            .add("roles", com.google.gson.JsonParser.parseString("[\"Business\"]"))
        // One trip of 2100 over 90000 s: 90000 s is 25 h, and 2100 / 25 gives the 84.0 average
        // asserted below.
        AppDriver.server.add("trips", mapOf("serial" to TrackerUser.SERIAL, "totalDistanceGPS" to 2100, "totalTimeGPS" to 90000))
        val landing = TrackerUser.toLanding()
        assertTrue(landing.shown() is SummaryStatusFragment)
        // One vehicle counted in the fleet.
        assertTrue(AppDriver.waitFor { texts().contains("1 عدد") })
        assertTrue(texts().toString(), texts().contains("84.0 کیلومتر بر ساعت"))
        // a total over a day keeps its whole hours
        assertTrue(texts().toString(), texts().contains("25:00 ساعت"))
    }

    @Test
    fun antiTheftSendsTheConfirmedCommandAndShowsItsResult() {
        val landing = TrackerUser.toLanding()
        // For a tracker this bottom item opens the anti-theft tab.
        AppDriver.click(R.id.navigation_antitheft_acceleration)
        assertTrue(AppDriver.waitFor { landing.shown() is AntiTheftFragment })
        // The command's result is awaited after the click, so the hub connection is made first.
        AppDriver.waitFor { SignalRService.status.value == true }
        AppDriver.click(R.id.btnTurnOffEngine)
        AppDriver.clickInDialog(landing.getString(R.string.str_yes))
        // Turning off the engine, once confirmed, stores a command row whose external id is "711".
        assertTrue(AppDriver.waitFor { AppDriver.server.rows("commands").any { it.get("commandExternalId")?.asString == "711" } })
        // Keeps the success message up to its first format placeholder, since the toast fills the
        // placeholder in.
        val done = landing.getString(R.string.anitheft_working_successfully).substringBefore("%")
        assertTrue(AppDriver.waitFor { AppDriver.lastToast()?.startsWith(done) == true })
    }

    @Test
    fun chosenVehiclesAreShownOnTheMap() {
        // A current position for the vehicle; its timestamp has the same seconds-precision form
        // minutesAgo builds.
        AppDriver.server.report(TrackerUser.SERIAL, "location", mapOf("latitude" to 35.7, "longitude" to 51.4,
            "gpsSpeed" to 40, "timestamp" to java.time.Instant.now().toString().take(19)))
        val landing = TrackerUser.toLanding()
        AppDriver.click(R.id.navigation_choose_car)
        assertTrue(AppDriver.waitFor { texts().contains(TrackerUser.SERIAL) })
        // Select all then Done switches the main container to the map.
        AppDriver.click(R.id.txt_select_all)
        AppDriver.click(R.id.txt_done)
        assertTrue(AppDriver.waitFor { landing.shown() is MapsFragment })
        val map = (landing.shown() as MapsFragment).childFragmentManager.fragments.filterIsInstance<SupportMapFragment>().first()
        var markers = listOf<Marker>()
        // getMapAsync hands the map to a callback that copies its markers; waitFor polls until the
        // copy is non-empty.
        assertTrue(AppDriver.waitFor { map.getMapAsync { markers = it.markers }; markers.isNotEmpty() })
        // The marker sits at the reported latitude, within 0.001.
        assertEquals(35.7, markers[0].position.latitude, 0.001)
    }

    /** From the landing page, once the app listens to the hub: all vehicles chosen, the map, its drawer opened on one tab. */
    private fun drawerTab(landing: LandingActivity, tab: Int, ready: () -> Boolean = { true }) {
        // The waits here do not assert; a timeout shows up in the caller's later assertions.
        AppDriver.waitFor { SignalRService.status.value == true }
        AppDriver.click(R.id.navigation_choose_car)
        AppDriver.waitFor { texts().contains(TrackerUser.SERIAL) }
        AppDriver.click(R.id.txt_select_all)
        AppDriver.click(R.id.txt_done)
        AppDriver.waitFor { landing.shown() is MapsFragment }
        // Opens the drawer only once the text "Pride" is visible and the caller's ready condition
        // holds.
        AppDriver.waitFor { texts().contains("Pride") && ready() }
        AppDriver.click(R.id.tracker_drawer_button_open_close)
        AppDriver.click(tab)
    }

    /**
     * An instant's UTC text cut to 19 characters, date and time to the second without fraction or
     * zone; minutesAgo(20) is 1200 s before now.
     */
    private fun minutesAgo(minutes: Long) = java.time.Instant.now().minusSeconds(60 * minutes).toString().take(19)

    @Test
    fun theDrawerListsAlarmsAndMarksANewOneSeen() {
        // An alarm 20 minutes old, listed when the tab opens.
        AppDriver.server.report(TrackerUser.SERIAL, "alarmEvent", mapOf("alarmId" to 3, "timestamp" to minutesAgo(20)))
        val landing = TrackerUser.toLanding()
        drawerTab(landing, R.id.tracker_drawer_tab_alarms)
        val alarms = { landing.findViewById<ListView>(R.id.listAlarm) }
        assertTrue(AppDriver.waitFor { (alarms()?.adapter?.count ?: 0) > 0 })
        val listed = alarms().adapter.count
        // A second alarm, one minute old, reported while the list is open; it must arrive live and
        // sit at the top with its new mark.
        AppDriver.server.report(TrackerUser.SERIAL, "alarmEvent", mapOf("alarmId" to 4, "timestamp" to minutesAgo(1)))
        val isNew = { alarms().getChildAt(0)?.findViewById<View>(R.id.isNew)?.visibility }
        assertTrue(AppDriver.waitFor { alarms().adapter.count > listed && isNew() == View.VISIBLE })
        // Clicking the row's card marks the alarm seen, which hides its new mark.
        alarms().getChildAt(0).findViewById<View>(R.id.cardView2).performClick()
        assertTrue(AppDriver.waitFor { isNew() == View.GONE })
    }

    @Test
    fun aTripOfTheDrawerIsDrawnAsAPathOnTheMap() {
        // the user may read the device's trip reports
        AppDriver.server.rows("devices").first { it["id"].asString == "d1" }.getAsJsonArray("subSatellites")
            .add(JsonParser.parseString("{\"name\": \"TripData\", \"accessType\": 0, \"satellite\": {\"name\": \"ReportData\"}}"))
        // A trip from 50 to 40 minutes ago, with two positions inside it at 48 and 42 minutes ago.
        AppDriver.server.add("trips", mapOf("serial" to TrackerUser.SERIAL, "tripId" to TrackerUser.SERIAL + "7",
            "tripStart" to minutesAgo(50), "tripEnd" to minutesAgo(40)))
        listOf(48L to 35.70, 42L to 35.75).forEach { (ago, latitude) ->
            AppDriver.server.add("locations", mapOf("serial" to TrackerUser.SERIAL, "latitude" to latitude,
                "longitude" to 51.4, "gpsSpeed" to 30, "timestamp" to minutesAgo(ago)))
        }
        val landing = TrackerUser.toLanding()
        drawerTab(landing, R.id.tracker_drawer_tab_trips)
        val trips = { landing.findViewById<ListView>(R.id.listTrips) }
        // The row must also be laid out as a child, since the click goes to its view.
        assertTrue(AppDriver.waitFor { trips()?.adapter?.count == 1 && trips().childCount == 1 })
        trips().getChildAt(0).findViewById<View>(R.id.cardView2).performClick()
        val map = (landing.shown() as MapsFragment).childFragmentManager.fragments.filterIsInstance<SupportMapFragment>().first()
        var paths = listOf<Polyline>()
        // Polls the map's polylines through getMapAsync, as for the markers.
        assertTrue(AppDriver.waitFor { map.getMapAsync { paths = it.polylines }; paths.isNotEmpty() })
        // Latitudes rounded to two places, so the path holds 35.70 then 35.75, in trip order.
        assertEquals(listOf(35.70, 35.75), paths[0].points.map { Math.round(it.latitude * 100) / 100.0 })
    }

    @Test
    fun theDrawerChartsTheChosenParametersLiveValues() {
        // a tracker with an OBD link (so its ECU parameters), whose vehicle collects data from one ECU
        val ecu = "0101020001"
        AppDriver.server.rows("devices").first { it["id"].asString == "d1" }.addProperty("deviceTypeId", DeviceType.TrackerPlus.id)
        AppDriver.server.rows("vehicles").first { it["id"].asString == "v1" }.apply {
            add("selectedECUs", JsonParser.parseString("[{\"ecuId\": \"$ecu\", \"ecuFullId\": \"$ecu\"}]"))
            addProperty("collectingDataEcuId", ecu)
        }
        AppDriver.server.report(TrackerUser.SERIAL, "parameter", mapOf("paramNameId" to "1000", "paramValue" to 12.6,
            "timestamp" to minutesAgo(5)))
        val landing = TrackerUser.toLanding()
        // the map keeps the vehicle's ECU configuration, which the tab needs
        drawerTab(landing, R.id.tracker_drawer_tab_parameters) { InMemoryDatabase.currentEcuConfig?.collectingDataEcuId == ecu }
        val list = { landing.findViewById<RecyclerView>(R.id.recyclerView) }
        // Waits for the first parameter row to be bound.
        assertTrue(AppDriver.waitFor { list()?.findViewHolderForAdapterPosition(0) != null })
        // Clicking the row chooses that parameter for the live chart.
        list().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.parameter_container).performClick()
        val chart = landing.findViewById<LineChart>(R.id.chart1)
        assertTrue(AppDriver.waitFor { chart.isShown })
        // A value stamped now, this time with a numeric id, must reach the open chart as an entry.
        AppDriver.server.report(TrackerUser.SERIAL, "parameter", mapOf("paramNameId" to 1000, "paramValue" to 14.4,
            "timestamp" to minutesAgo(0)))
        assertTrue(AppDriver.waitFor { chart.data.entryCount > 0 })
        // a reported value the tracker marks as an invalid response is listed as such on the next refresh
        AppDriver.server.report(TrackerUser.SERIAL, "parameter", mapOf("paramNameId" to "1001", "paramValue" to 16777100,
            "timestamp" to minutesAgo(0)))
        // the refresh button of this tab (the drawer's other tabs have one too)
        var tab: View = list()
        // Walks up from the list to the nearest ancestor holding a refresh button, so the click
        // hits this tab's button and not another tab's.
        while (tab.findViewById<View>(R.id.refresh) == null) tab = tab.parent as View
        tab.findViewById<View>(R.id.refresh).performClick()
        // After refresh the list holds two rows, one for parameter 1000 and one for 1001.
        assertTrue(AppDriver.waitFor { list().adapter!!.itemCount == 2 })
        // each row fills the list's width: the user scrolls along them
        val rows = (0 until 2).flatMap { list().scrollToPosition(it); AppDriver.waitFor(500) { false }; texts() }
        assertTrue(rows.toString(), rows.contains(landing.getString(R.string.Value4InvalidResponse)))
    }

    @Test
    fun remoteFaultCodesAreReadAndErased() {
        // a tracker with an OBD link whose vehicle collects data from one ECU, which holds one fault code
        val ecu = "0101020001"
        // Kept as the live row, so the erase can be checked on it at the end.
        val device = AppDriver.server.rows("devices").first { it["id"].asString == "d1" }
        device.addProperty("deviceTypeId", DeviceType.TrackerPlus.id)
        device.add("dtcs", JsonParser.parseString("[{\"ecuId\": \"$ecu\", \"code\": \"P0300\"}]"))
        AppDriver.server.rows("vehicles").first { it["id"].asString == "v1" }.apply {
            add("selectedECUs", JsonParser.parseString("[{\"ecuId\": \"$ecu\", \"ecuFullId\": \"$ecu\"}]"))
            addProperty("collectingDataEcuId", ecu)
        }
        val landing = TrackerUser.toLanding()
        AppDriver.click(R.id.navigation_choose_car)
        // the chosen device comes checked
        assertTrue(AppDriver.waitFor { texts().contains(TrackerUser.SERIAL) })
        // Done without Select all, since the device comes checked.
        AppDriver.click(R.id.txt_done)
        assertTrue(AppDriver.waitFor { landing.shown() is MapsFragment })
        // the map keeps the vehicle's ECU configuration, which the button needs, and listens to the hub
        assertTrue(AppDriver.waitFor { InMemoryDatabase.currentEcuConfig?.collectingDataEcuId == ecu && SignalRService.status.value == true })
        // A hub client left by an earlier test in this JVM can post "closed" just as this run's connection is set,
        // so the command listeners skip it; set it again, as it stands in a new process
        SignalRService.geConnection().value = SignalRService.geConnection().value
        // the button acts once the map holds the chosen device, which it loads on its own
        var started: Activity? = null
        // Clicks the button until it starts a screen, checked with follow(0), because it does
        // nothing until the map holds the device.
        assertTrue(AppDriver.waitFor { AppDriver.click(R.id.start_fragment_diagnostic_errors); started = AppDriver.follow(0); started != null })
        val errors = started!!
        // Each got_it click closes a dialog of the errors screen; the fault code and the erase are
        // checked between them.
        AppDriver.clickInDialog(errors.getString(R.string.got_it))
        assertTrue("${texts()}", AppDriver.waitFor { texts().contains("P0300") })
        AppDriver.clickInDialog(errors.getString(R.string.got_it))
        AppDriver.click(R.id.diagnostic_errors_erase)
        AppDriver.clickInDialog(errors.getString(R.string.got_it))
        assertTrue(AppDriver.waitFor { texts().contains(errors.getString(R.string.error_codes_deleted)) })
        // The erase emptied the fault codes of the server's device row.
        assertEquals(0, device.getAsJsonArray("dtcs").size())
    }

    /** The SIM's SMS service, which SmsManager asks which subscription sends (Robolectric's phone has none). */
    private fun phoneWithSmsService() {
        // A dynamic proxy for ISms: asBinder returns a new Binder, getPreferredSmsSubscription
        // returns 1, other int methods 0, boolean methods false and all others null.
        val type = ISms::class.java
        val binder = android.os.Binder()
        val service = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            if (method.name == "asBinder") return@newProxyInstance binder
            when (method.returnType) {
                Int::class.javaPrimitiveType -> if (method.name == "getPreferredSmsSubscription") 1 else 0
                Boolean::class.javaPrimitiveType -> false
                else -> null
            }
        } as ISms
        // Registered under "isms" so SmsManager finds it.
        ShadowServiceManager.addBinderService("isms", type, service)
    }

    @Test
    fun aCommandTheTrackerDoesNotGetGoesBySmsToItsSim() {
        AppDriver.grantSmsPermissions()
        phoneWithSmsService()
        AppDriver.server.rows("devices").first { it["id"].asString == "d1" }.addProperty("offline", true)
        val landing = TrackerUser.toLanding()
        AppDriver.click(R.id.navigation_antitheft_acceleration)
        assertTrue(AppDriver.waitFor { landing.shown() is AntiTheftFragment })
        AppDriver.waitFor { SignalRService.status.value == true }
        // Counts command rows before the click, so the new one can be spotted.
        val sent = AppDriver.server.rows("commands").size
        // the phone's SmsManager outlives a test here: forget what an earlier one sent
        shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams()
        AppDriver.click(R.id.btnLockRelay)
        assertTrue(AppDriver.waitFor { AppDriver.server.rows("commands").size > sent })
        // no word of the command from the tracker within 30 s: the app cancels it at the server and texts the tracker
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        val sms = { shadowOf(SmsManager.getDefault()).lastSentTextMessageParams }
        assertTrue(AppDriver.waitFor { sms() != null })
        // The text goes to the tracker's own SIM number.
        assertEquals(TrackerUser.SIM, sms().destinationAddress)
        assertEquals("*701", sms().text)
        // The server's command row is marked cancelled as well.
        assertTrue(AppDriver.server.rows("commands").last().has("cancelled"))
    }

    @Test
    fun moreItemsOpenTheirScreens() {
        val landing = TrackerUser.toLanding()
        AppDriver.click(R.id.navigation_more)
        assertTrue(landing.shown() is MoreFragment)
        AppDriver.clickText(landing.getString(R.string.support))
        // Support starts a dial intent, not a screen of the app; nextStarted returns the intent
        // the app started.
        assertEquals(Intent.ACTION_DIAL, AppDriver.nextStarted()!!.action)
        AppDriver.clickText(landing.getString(R.string.str_sos))
        assertEquals(SosNumberActivity::class.java.name, AppDriver.nextStarted()!!.component!!.className)
        AppDriver.clickText(landing.getString(R.string.str_shopping))
        // Shopping only shows the coming-soon toast.
        assertEquals(landing.getString(R.string.coming_soon), AppDriver.lastToast())
        // the last rows sit below the visible list
        clickMoreItem(landing, R.string.penalties)
        assertTrue(AppDriver.follow() is PenaltyActivity)
    }

    /** Clicks a row of the More list, scrolling down to it as a user's swipe does. */
    private fun clickMoreItem(landing: LandingActivity, item: Int) {
        val list = landing.findViewById<ListView>(R.id.listMoreItems)
        AppDriver.current = landing
        // Scrolls half a list height at a time while the row's text is missing and the list can
        // still scroll down; idling the main looper lays out the newly shown rows.
        while (!texts().contains(landing.getString(item)) && list.canScrollList(1)) {
            list.scrollListBy(list.height / 2)
            shadowOf(Looper.getMainLooper()).idle()
        }
        AppDriver.clickText(landing.getString(item))
    }

    @Test
    fun moreOfADiagDeviceOpensItsHistories() {
        // A Diag device gets history entries in the More list.
        AppDriver.server.rows("devices").first { it["id"].asString == "d1" }.addProperty("deviceTypeId", DeviceType.Diag.id)
        val landing = TrackerUser.toLanding()
        AppDriver.click(R.id.navigation_more)
        listOf(R.string.str_history_of_acceleration to AccelerationHistoryActivity::class.java,
            R.string.str_history_of_car_health to CarHealthHistoryActivity::class.java,
            R.string.str_trip_history to FuelConsumeHistoryActivity::class.java).forEach { (item, screen) ->
            clickMoreItem(landing, item)
            // Each of the three items must open exactly its own screen class.
            assertEquals(screen, AppDriver.follow()!!.javaClass)
        }
    }

    @Test
    fun gasStationsNearTheSetLocationAreListed() {
        // Location permissions and an enabled GPS provider with a simulated fix at 35.70, 51.40.
        shadowOf(AppDriver.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = AppDriver.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 35.70; longitude = 51.40; time = System.currentTimeMillis()
        })
        // Far station is 0.1 degrees off in both axes and Near station 0.01 in latitude only; Far
        // is added first, so only ordering by distance puts Near first.
        AppDriver.server.add("places", mapOf("kind" to "gasstations", "Name" to "Far station", "Lat" to 35.80, "Lon" to 51.50))
        AppDriver.server.add("places", mapOf("kind" to "gasstations", "Name" to "Near station", "Lat" to 35.71, "Lon" to 51.40))
        val landing = TrackerUser.toLanding()
        AppDriver.click(R.id.navigation_more)
        AppDriver.clickText(landing.getString(R.string.act_title_gasstation))
        assertTrue(landing.shown() is GasStationFragment)
        assertTrue(AppDriver.waitFor { texts().containsAll(listOf("Near station", "Far station")) })
        // The nearer station is listed above the farther one.
        assertTrue(texts().indexOf("Near station") < texts().indexOf("Far station"))
    }
}
