/*
 * Adapter that lists DtcCommandResult rows with their code and ECU name. The click listener is set
 * separately from the data, and a tap does nothing until it is set.
 */
package ir.soldetia.soldetiaBT.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.act.diagnostic.DiagnosticErrorsInterface
import ir.soldetia.soldetiaBT.communication.dto.DtcCommandResult

/**
 * Fault codes read through the tracker, one row each (the same row as the dongle's fault codes);
 * a tap asks for the comments on that code.
 */
class DiagnosticErrorsAdapter : RecyclerView.Adapter<DiagnosticErrorsAdapter.ErrorViewHolder>() {

    private var errorCodes: List<DtcCommandResult> = listOf()
    /**
     * Nullable because it is set after construction; until setDiagnosticErrorsInterface is called,
     * taps are ignored.
     */
    private var diagnosticErrorsInterface: DiagnosticErrorsInterface? = null

    class ErrorViewHolder(val view: ViewGroup) : RecyclerView.ViewHolder(view) {
        val txtCode: TextView = view.findViewById(R.id.txtErrorCode)
        val txtDescription: TextView = view.findViewById(R.id.txt_error_description)
    }

    fun setDiagnosticErrorsInterface(diagnosticErrorsInterface: DiagnosticErrorsInterface) {
        this.diagnosticErrorsInterface = diagnosticErrorsInterface
    }

    fun setErrorCodes(errorCodes: List<DtcCommandResult>) {
        this.errorCodes = errorCodes
        notifyDataSetChanged()
    }

    override fun getItemCount() = errorCodes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ErrorViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.view_errors_item, parent, false) as ViewGroup)

    override fun onBindViewHolder(holder: ErrorViewHolder, position: Int) {
        val item = errorCodes[position]
        holder.txtCode.text = item.code
        // When ecuName is null, the row shows ecuId instead.
        holder.txtDescription.text = item.ecuName ?: item.ecuId
        // The key for the comments is resultId, else the code, else an empty string; for example,
        // a result with no resultId and code "P0300" asks for "P0300".
        holder.view.setOnClickListener { diagnosticErrorsInterface?.onShowCommentsCLicked(item.resultId ?: item.code ?: "") }
    }
}
