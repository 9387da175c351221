/*
 * Shows a fixed list of four emergency services through SosNumberListAdapter. A tap starts
 * ACTION_DIAL with a tel: URI for that row's number, which fills the dialer without placing the
 * call.
 */
package ir.soldetia.soldetiaBT.act

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ListView

import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.act.base.BaseActionbarActivity
import ir.soldetia.soldetiaBT.adapter.SosNumberListAdapter
import ir.soldetia.soldetiaBT.view.SosNumberItem

/**
 * The emergency numbers of Iran; tapping one opens the dialer with it filled in.
 */
class SosNumberActivity : BaseActionbarActivity() {

    /**
     * The list order is the row order, so the click handler's position selects the same item the
     * row shows.
     */
    private val sosNumbers = listOf(
        SosNumberItem("پلیس", "Police", "110"),
        SosNumberItem("اورژانس", "Medical emergency", "115"),
        SosNumberItem("آتش‌نشانی", "Fire department", "125"),
        SosNumberItem("امداد و نجات هلال احمر", "Red Crescent rescue", "112")
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_sos_number)
        setActionbarTitle(R.string.str_sos)
        val list = findViewById<ListView>(R.id.lstSosNumbers)
        list.adapter = SosNumberListAdapter(this, sosNumbers)
        list.setOnItemClickListener { _, _, position, _ ->
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + sosNumbers[position].persianNumber)))
        }
    }
}
