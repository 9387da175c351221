/*
 * Keeps in-memory lists of issued commands and command results received through SignalRService and
 * republishes them as RxJava observables. Each list sits in a BehaviorSubject seeded with an empty
 * list, so a new subscriber immediately gets the current collection. The init block attaches
 * LiveData observers that re-register the SignalR listeners on each non-null connection and append
 * incoming items. The same ArrayList instance is mutated and emitted again, so subscribers receive
 * one shared reference until clearCommands replaces it.
 */
package ir.soldetia.soldetiaBT.communication

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import ir.soldetia.soldetiaBT.communication.services.models.CommandSubscriptionResult
import ir.soldetia.soldetiaBT.communication.services.models.IssueCommandSubscriptionResult

object CommandRepository {

    var resultCollection: Observable<ArrayList<CommandSubscriptionResult>>
    var issueCommandCollection: Observable<ArrayList<IssueCommandSubscriptionResult>>

    private var _issuedCommands: BehaviorSubject<ArrayList<IssueCommandSubscriptionResult>> = BehaviorSubject.create()
    private var _results: BehaviorSubject<ArrayList<CommandSubscriptionResult>> = BehaviorSubject.create()

    /**
     * The subjects are seeded before any observer is attached, which lets the value!! calls below
     * assume a list already exists.
     */
    init {
        issueCommandCollection = _issuedCommands
        resultCollection = _results
        _issuedCommands.onNext(arrayListOf())
        _results.onNext(arrayListOf())

        // On every non-null connection value, both listeners are removed and then set again; null
        // connection values are ignored.
        SignalRService.geConnection().observeForever {
            if (it != null) {
                SignalRService.removeIssueCommandListener()
                SignalRService.removeCommandResultListener()

                SignalRService.setIssueCommandListener()
                SignalRService.setCommandResultListener()
            }
        }

        SignalRService.issueCommand.observeForever {
            if (it == null) return@observeForever
            // Issued commands are deduplicated by id, so an item whose id is already cached is
            // dropped. Results below have no such check, so a repeated result is appended twice.
            val cached = _issuedCommands.value!!.firstOrNull { cmd ->
                cmd.id == it.id
            }
            if (cached == null) {
                val updatedCollection = _issuedCommands.value!!
                updatedCollection.add(it)
                _issuedCommands.onNext(updatedCollection)
            }
        }

        SignalRService.command.observeForever {
            if (it == null)
                return@observeForever
            val updatedCollection = _results.value!!
            updatedCollection.add(it)
            _results.onNext(updatedCollection)
        }
    }

    fun filterOnIssueCommands(toSearch: String): List<IssueCommandSubscriptionResult> {
        // Matches commandType exactly and returns a new filtered list, which is empty when nothing
        // matches.
        return _issuedCommands.value?.filter { cmd -> cmd.commandType == toSearch } ?: arrayListOf()
    }

    fun filterOnCommandResults(toSearch: String): List<CommandSubscriptionResult> {
        return _results.value?.filter { result -> result.commandType == toSearch } ?: arrayListOf()
    }

    /**
     * Emits fresh empty lists rather than clearing the old ones, so lists already handed to
     * subscribers keep their contents.
     */
    fun clearCommands() {
        _issuedCommands.onNext(arrayListOf())
        _results.onNext(arrayListOf())
    }

}
