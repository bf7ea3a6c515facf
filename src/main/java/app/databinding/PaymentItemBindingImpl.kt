/*
 * Fills a payment row from a PaymentView. setVariable with id 58 stores the item, sets bit 1 and
 * requests a rebind, while invalidateAll sets bit 2. When either bit is set, executeBindings reads
 * the formatted strings and state from the payment, sets the two invoice icons' visibility from
 * the download flags and file fields, and writes the four texts. Nothing is observed, so
 * onFieldChange never reports a change.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import pe.com.priririo.cubicol.features.widget.button.MyCustomDuolingoButton
import pe.com.priririo.cubicol.model.PaymentView
import pe.cubicol.android.sanfrancisco.R
import androidx.databinding.adapters.TextViewBindingAdapter

class PaymentItemBindingImpl private constructor(component: DataBindingComponent?, view: View, bi: Array<Any?>) : PaymentBinding(component, view, bi[11] as MyCustomDuolingoButton, bi[4] as ImageView, bi[5] as ImageView, bi[8] as AppCompatImageView, bi[7] as RelativeLayout, bi[3] as TextView, bi[2] as TextView, bi[6] as TextView, bi[1] as TextView) {
    var mDirtyFlags = -1L

    /**
     * mapBindings fills a 12-slot array, placing id-tagged views by sPaymentViewIds, and the
     * private constructor casts each slot by index.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 12, null, sPaymentViewIds))

    init {
        val imgError = bi[10] as AppCompatImageView
        val imgState = bi[8] as AppCompatImageView
        val lblMount = bi[9] as TextView
        val rlTop = bi[7] as RelativeLayout

        logoImage.setTag(null)
        cardImage.setTag(null)
        (bi[0] as LinearLayout).setTag(null)
        titleText.setTag(null)
        amountText.setTag(null)
        dateText.setTag(null)
        statusText.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // Bit 2 makes the first pass fill every view.
        invalidateAll()
    }

    override fun executeBindings() {
        var groupDay: String? = null
        var group: String? = null
        var groupDate: String? = null
        var itemName: String? = null
        var itemAdapter = 0
        val dirtyFlags: Long
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a payment set during the pass
            // schedules another.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val payment = this.mPayment
        // The local names don't follow the getters: titleText shows getDateExpString, amountText
        // getAmountToPayFinal, dateText getDaysToPaid and statusText getNameItemRV. With no
        // payment all four stay null and the state stays 0.
        if (3L and dirtyFlags != 0L && payment != null) {
            groupDay = payment.getDaysToPaid()
            group = payment.getNameItemRV()
            groupDate = payment.getAmountToPayFinal()
            itemName = payment.getDateExpString()
            itemAdapter = payment.getState()
        }
        if (3L and dirtyFlags != 0L) {
            // invoice icons depend on the download settings and on the available files
            val logoImageVisibility = if (payment != null && payment.configCEDownload) {
                val itemXMLInvoice = payment.ceDownload
                // Example: configCEDownload and ceDownload true but an empty ceInvoicePdf makes
                // itemLogo false, so logoImage is GONE.
                val itemLogo = itemXMLInvoice && payment.ceInvoicePdf.isNotEmpty()
                if (itemLogo) View.VISIBLE else View.GONE
            } else {
                View.GONE
            }

            val cardImageVisibility = if (itemAdapter == 1) View.VISIBLE else View.GONE
            logoImage.visibility = logoImageVisibility

            cardImage.visibility = cardImageVisibility
            // Visible only when configCEDownloadXml is set and ceInvoiceXml is non-empty; a null
            // payment gives GONE.
            cardImage.visibility = if (payment != null && payment.configCEDownloadXml && payment.ceInvoiceXml.isNotEmpty()) View.VISIBLE else View.GONE

            TextViewBindingAdapter.setText(titleText, itemName)
            TextViewBindingAdapter.setText(amountText, groupDate)
            TextViewBindingAdapter.setText(dateText, groupDay)
            TextViewBindingAdapter.setText(statusText, group)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun invalidateAll() {
        // Bit 2 alone selects the update block, so every view is refreshed.
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    override fun onFieldChange(i: Int, obj: Any, i1: Int): Boolean {
        // No LiveData or observable field is registered here, so there is nothing to react to.
        return false
    }

    override fun setVariable(i: Int, obj: Any?): Boolean {
        var variableSet = true
        // Only id 58 stores the payment, flags bit 1 and notifies observers; other ids return
        // false with no change.
        if (58 == i) {
            mPayment = obj as PaymentView?
            synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
            notifyPropertyChanged(58)
            requestRebind()
        } else variableSet = false
        return variableSet
    }

    companion object {
        /**
         * Slot 11 holds btnAttachInvoice, which the constructor casts to MyCustomDuolingoButton.
         * Slots 7 to 10 are read there as well.
         */
        val sPaymentViewIds: SparseIntArray

        init {
            sPaymentViewIds = SparseIntArray()
            sPaymentViewIds.put(R.id.rlTop, 7)
            sPaymentViewIds.put(R.id.imgState, 8)
            sPaymentViewIds.put(R.id.lblMount, 9)
            sPaymentViewIds.put(R.id.imgError, 10)
            sPaymentViewIds.put(R.id.btnAttachInvoice, 11)
        }
    }
}
