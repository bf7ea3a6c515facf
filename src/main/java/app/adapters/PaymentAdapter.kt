/*
 * Lists payments as rows, binding each PaymentView into item_payment and then styling the row by
 * its state and whether it is overdue. Each row wires three clicks. The two invoice icons go
 * through PaymentClickListener to the XML and PDF callbacks. The pay button goes through
 * ActionClickListener code 0 to onAttach.
 */
package app.adapters

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PaymentBinding
import app.main.observers.BindingInflater
import pe.com.priririo.cubicol.model.PaymentView
import pe.cubicol.android.sanfrancisco.R

class PaymentAdapter(
    val list: List<PaymentView>,
    val callbackPdf : (url : String) -> Unit,
    val callbackXml : (url : String) -> Unit,
    val onAttach: () -> Unit,
) : RecyclerView.Adapter<PaymentAdapter.PaymentViewHolder>()
{



    override fun getItemCount() = if (list.isNotEmpty()) list.size else 0

    /**
     * One view type per position, so a holder is only ever rebound to the same payment.
     */
    override fun getItemViewType(position: Int) = position

    override fun getItemId(position: Int) = position.toLong()


    class PaymentViewHolder(paymentBinding: PaymentBinding): RecyclerView.ViewHolder(paymentBinding.root)
    {
        val binding: PaymentBinding = paymentBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentAdapter.PaymentViewHolder
    {
        val binding: PaymentBinding = parent.inflate(R.layout.item_payment)
        val holder: PaymentViewHolder = PaymentViewHolder(binding)
        return holder
    }

    override fun onBindViewHolder(holder: PaymentAdapter.PaymentViewHolder, position: Int) {
        val payment = list[position]
        holder.binding.apply {
            // 58: variable del pago en el layout
            setVariable(58, payment)
            executePendingBindings()
        }

        // Para colores de fondo
        holder.binding.rootLayout.apply {
            // State 1 is checked first, so a row with state 1 gets the canceled colour even when
            // expiredPayment is true. The last test is always true when it is reached, so every
            // bind sets a background and a reused row never keeps an old one.
            if (payment.state == 1) { setBackgroundColor(ContextCompat.getColor(context, R.color.colorCanceled)) }
            else
            if (payment.expiredPayment) { setBackgroundColor(ContextCompat.getColor(context, R.color.colorRetarded)) }
            else
            if (!payment.expiredPayment) { setBackgroundColor(ContextCompat.getColor(context, R.color.colorRest)) }
        }

        // Para colores de texto para la fecha
        holder.binding.dateText.apply {
            // Same order as the background, but state 1 uses colorAccent for the date rather than
            // the background's colorCanceled.
            if (payment.state == 1) setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
            else
            if (payment.expiredPayment) setTextColor(ContextCompat.getColor(context, R.color.colorRetarded))
            else
            if (!payment.expiredPayment) setTextColor(ContextCompat.getColor(context, R.color.colorRest))
        }

        // Para íconos
        holder.binding.checkImage.apply {
            // The icon follows the same order: check mark for state 1, close icon when overdue,
            // note icon otherwise.
            if (payment.state == 1) setImageDrawable( ContextCompat.getDrawable(context, R.drawable.ic_check_homework) )
            else
            if (payment.expiredPayment) setImageDrawable( ContextCompat.getDrawable(context, R.drawable.ic_close) )
            else
            if (!payment.expiredPayment) setImageDrawable( ContextCompat.getDrawable(context, R.drawable.ic_note_text) )
        }


        // A new listener is created on each bind, tying each icon to this row's payment.
        holder.binding.cardImage.setOnClickListener(PaymentClickListener(this, payment, 0))
        holder.binding.logoImage.setOnClickListener(PaymentClickListener(this, payment, 1))

        // ActionClickListener code 0 calls this adapter's onAttach. The call is the same for every
        // row, because the row's payment is not passed on.
        holder.binding.payButton.setOnClickListener( ActionClickListener(0, this))



    }
}

/**
 * Invoice icons of a payment row: type 0 (card image) opens the XML invoice, any other type (logo
 * image) the PDF, as the row binding shows cardImage for the XML and logoImage for the PDF.
 */
class PaymentClickListener(
    private val owner: PaymentAdapter,
    private val payment: PaymentView,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (type == 0) owner.callbackXml(payment.ceInvoiceXml) else owner.callbackPdf(payment.ceInvoicePdf)
    }
}

/** The payment's state code (1 paid, 2 no state, 3 pending, 0 other), as the rows colour it. */
val PaymentView.state: Int get() = getState()
