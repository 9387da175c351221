package ir.soldetia.soldetiaBT.presenter

import android.content.Context

object AssignDevicePresenter {
    /**
     * Text of a server message id (a ResponseMessage id, which is also the name of its string
     * resource). An unknown id throws Resources.NotFoundException.
     */
    fun getMessageById(context: Context, id: String): String {
        return context.getString(context.resources.getIdentifier(id, "string", context.packageName))
    }
}
