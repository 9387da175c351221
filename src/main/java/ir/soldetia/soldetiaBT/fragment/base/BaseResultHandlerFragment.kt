/*
 * Buffers activity results per request code until that code is marked ready, then replays them.
 * onActivityResult stores each result whose code is not ready yet. setReadyToGetActivityResults
 * re-invokes onActivityResult for each buffered match, so subclasses handle results in their own
 * override after calling super.
 */
package ir.soldetia.soldetiaBT.fragment.base

import android.content.Intent
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.util.log.Logger

/**
 * Implements handling on onActivityResult function
 * Results for a request code are kept until [setReadyToGetActivityResults] is called for that request code,
 * then they are delivered to onActivityResult
 */
open class BaseResultHandlerFragment: SoldetiaBaseFragment() {

    /**
     * Results that arrived before their code was ready, oldest first.
     */
    var unprocessedActivityResults: MutableList<ActivityResult> = mutableListOf()
    var readyActivityResultHandlers: HashSet<Int> = hashSetOf()

    protected open fun isReadyToGetActivityResult(requestCode: Int): Boolean{
        return readyActivityResultHandlers.contains(requestCode)
    }

    /**
     * The code must be added before replaying, so the replayed onActivityResult skips buffering
     * and adds nothing to the list being drained. Walking backwards keeps removeAt from shifting
     * unvisited entries. For example, with pending codes [1, 2, 1] and requestCode 1, both 1s
     * replay newest first, the 2 stays, and 2 is returned.
     */
    open fun setReadyToGetActivityResults(requestCode: Int): Int{
        readyActivityResultHandlers.add(requestCode)
        var counter = 0
        for(index in unprocessedActivityResults.size - 1 downTo 0){
            val r = unprocessedActivityResults[index]
            if(r.requestCode == requestCode){
                try {
                    onActivityResult(r.requestCode, r.resultCode, r.data)
                } catch (e: Exception){
                    Logger.getInstance().error(getString(R.string.log_err_exception_on_activity_result_base_result_handler), e)
                } finally {
                    unprocessedActivityResults.removeAt(index)
                }
                counter++
            }
        }
        return counter
    }

    protected open fun addUnprocessedActivityResult(requestCode: Int, resultCode: Int, data: Intent?){
        unprocessedActivityResults.add(ActivityResult(requestCode, resultCode, data))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(!isReadyToGetActivityResult(requestCode)){
            addUnprocessedActivityResult(requestCode, resultCode, data)
        }
    }

    class ActivityResult(var requestCode: Int, var resultCode: Int, var data: Intent?)

}
