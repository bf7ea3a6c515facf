/*
 * Backs a RecyclerView list of emails that supports selecting rows. onBindViewHolder fills each
 * item_email row from its EmailView and colors it by read state. It also shows the check icon and
 * activated state that selectedItems records. Taps, long presses and menu taps go straight to the
 * constructor callbacks with the row's email and index. toggleSelection and clearSelections change
 * selectedItems and then trigger the rebinds that redraw the rows.
 */
package app.adapters

import android.graphics.Color
import android.util.SparseBooleanArray
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemEmailBinding
import app.main.observers.BindingInflater
import de.hdodenhof.circleimageview.CircleImageView
import pe.com.priririo.cubicol.model.EmailView
import pe.cubicol.android.sanfrancisco.R

class EmailAdapter(
    private val list: List<EmailView>,
    val onItemClick: (EmailView, Int) -> Unit,
    val onLongItemClick: (EmailView, Int) -> Unit,
    val onMenuClick: (EmailView, Int, View) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Maps a row index to true when the row is selected; a missing key reads as false, so deleting
     * a key is how a row is deselected.
     */
    val selectedItems = SparseBooleanArray()
    /**
     * -1 means no row; binding the row it names always sets it back to -1.
     */
    var selectedPosition = -1
    inner class EmailViewHolder(val emailBinding: ItemEmailBinding) : RecyclerView.ViewHolder(emailBinding.root)

    /**
     * viewType is ignored, so every row inflates item_email, unattached, and RecyclerView adds it
     * to the parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding : ItemEmailBinding = BindingInflater.inflate(
            container = parent,
            layoutId = R.layout.item_email,
            attachToRoot = false
        )
        return EmailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderVal = holder as EmailViewHolder
        val email = list[position]
        val binding = holderVal.emailBinding
        // data binding variable id
        binding.setVariable(42, email)
        binding.executePendingBindings()

        // borderColor must be a string Color.parseColor accepts, such as "#RRGGBB", or binding the
        // row throws IllegalArgumentException.
        val color = Color.parseColor(email.borderColor)
        val avatar: CircleImageView = binding.avatar
        avatar.borderColor = color
        // "S" is matched ignoring case. A read row gets a white background and its avatar border
        // is overwritten with white; an unread row keeps the email's border color on #F8F9FC.
        if (email.read.equals("S",true)) {
            val bg = binding.background
            bg.setBackgroundColor(Color.parseColor("#FFFFFF"))
            avatar.borderColor = Color.parseColor("#FFFFFF")
        } else {
            val bg = binding.background
            bg.setBackgroundColor(Color.parseColor("#F8F9FC"))
        }

        if (selectedItems[position, false]) {
            binding.root.isActivated = true
        } else {
            binding.root.isActivated = false
        }

        binding.root.setOnClickListener {
            onItemClick(email,position)
        }

        // Returning true consumes the long press, so no plain click follows it.
        binding.root.setOnLongClickListener {
            onLongItemClick(email,position)
            true
        }

        binding.menuButton.setOnClickListener { view ->
            onMenuClick(email,position,view)
        }

        val icon = binding.checkIcon

        if(selectedItems[position, false]){
            icon.visibility = View.VISIBLE
            if ((selectedPosition == position)) {
                selectedPosition = -1
            }
        } else {
            icon.visibility = View.GONE
            if ((selectedPosition == position)) {
                selectedPosition = -1
            }
        }

        val context = holderVal.emailBinding.root.context
    }

    override fun getItemCount() = if(list.isEmpty()) 0 else list.size

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each index is its own view type, so a recycled holder is only reused for the same index.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /** The list shown; the view model hands in a mutable one. */
    val emails: MutableList<EmailView> get() = list as MutableList<EmailView>

    /** The row the last selection toggle touched. */
    var swipePosition: Int
        get() = selectedPosition
        set(value) { selectedPosition = value }

    /**
     * Example: row 3 unselected puts key 3, then notifyItemChanged(3) rebinds it with the check
     * icon shown; a second call deletes key 3 and hides the icon.
     */
    fun toggleSelection(position: Int) {
        if (selectedItems[position, false]) selectedItems.delete(position) else selectedItems.put(position, true)
        notifyItemChanged(position)
    }

    /**
     * Any row may lose its check, so every row is rebound.
     */
    fun clearSelections() {
        selectedItems.clear()
        notifyDataSetChanged()
    }

    /** The selected emails, in list order. */
    fun getSelectedCouriers(): List<EmailView> = (0 until selectedItems.size()).map { list[selectedItems.keyAt(it)] }

    /**
     * Changes only the backing list; the caller must notify the adapter.
     */
    fun removeAt(position: Int) = emails.removeAt(position)

    fun clear() = emails.clear()

    /**
     * items must be a List of EmailView only; any other value throws ClassCastException during the
     * map, before anything is added.
     */
    fun addAll(items: Any) = emails.addAll((items as List<*>).map { it as EmailView })
}

// The adapter's names for the views of item_email.
private val ItemEmailBinding.avatar get() = imgAvatar
private val ItemEmailBinding.background get() = rlContainer
private val ItemEmailBinding.menuButton get() = imgMenuEmail
private val ItemEmailBinding.checkIcon get() = civSelect
