/*
 * Lists the two languages in the same order as the codes in languages and checks the stored one. A
 * tap stores that row's code, applies it through LocaleUtil and restarts at LandingActivity in a
 * cleared task.
 */
package ir.soldetia.soldetiaBT.act

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView

import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.act.base.BaseActionbarActivity
import ir.soldetia.soldetiaBT.util.LocaleUtil
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs

/**
 * Chooses the app's language. The choice is stored and applied, and the app starts again from its
 * main screen so that every screen shows it.
 */
class LanguagesActivity : BaseActionbarActivity() {
    /**
     * Indexed in step with the adapter's rows: position 0 is "fa" and position 1 is "en".
     */
    private val languages = arrayOf("fa", "en")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_settings_choice)
        setActionbarTitle(R.string.app_language)
        val list = findViewById<ListView>(R.id.lstSettingsChoices)
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_single_choice,
                arrayOf(getString(R.string.lang_fa), getString(R.string.lang_en)))
        list.setItemChecked(languages.indexOf(SystemPrefs.getInstance().language), true)
        list.setOnItemClickListener { _, _, position, _ ->
            SystemPrefs.getInstance().language = languages[position]
            LocaleUtil.updateLang(this)
            // NEW_TASK together with CLEAR_TASK removes every screen of the task, so each one is
            // built again in the new language.
            startActivity(Intent(this, LandingActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }
}
