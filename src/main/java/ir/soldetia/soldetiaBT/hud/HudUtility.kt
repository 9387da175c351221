/*
 * Builds the fixed list of selectable sound files from string resources, pairing each title with
 * its file name.
 */
package ir.soldetia.soldetiaBT.hud

import android.content.Context

import ir.soldetia.soldetiaBT.R

object HudUtility {
    /**
     * Returns a new list on each call, holding three entries in the order their resources are read
     * here.
     */
    fun getSoundFiles(context: Context): ArrayList<HudSoundFile> {
        val result: ArrayList<HudSoundFile> = ArrayList()
        var title = context.getString(R.string.benz_sound_file_title)
        var file = context.getString(R.string.benz_sound_file_name)
        result.add(HudSoundFile(title, file))

        title = context.getString(R.string.doubler_sound_file_title2)
        file = context.getString(R.string.doubler_sound_file_name2)
        result.add(HudSoundFile(title, file))

        title = context.getString(R.string.doubler_sound_file_title3)
        file = context.getString(R.string.doubler_sound_file_name3)
        result.add(HudSoundFile(title, file))

        return result
    }
}
