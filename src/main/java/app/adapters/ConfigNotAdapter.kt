package app.adapters

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ConfigNotBinding
import icons.IconFontManager
import app.main.observers.BindingInflater
import pe.com.priririo.cubicol.features.widget.calendar.TextDrawable
import pe.com.priririo.cubicol.model.ConfigNotView
import pe.cubicol.android.sanfrancisco.R

/**
 * Adapter for notification settings, one row per type with an icon and an on/off switch. A switch
 * tapped reports to both callbacks: callback the type and the new state ("S" or "N"), callback2 the
 * item, the new state and the row position.
 */
class ConfigNotAdapter(
    private val list: List<ConfigNotView>,
    private val callback: (String, String) -> Unit,
    private val callback2: (ConfigNotView, String, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: android.view.ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = BindingInflater.inflate(
            parent,
            "parent",
            R.layout.item_config_not,
            parent,
            false
        ) as ConfigNotBinding
        return ConfigNotViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val confNot = list[position]
        var binding = (holder as ConfigNotViewHolder).binding

        binding.setVariable(57, confNot)
        binding.executePendingBindings()

        val context = binding.root.context

        // The icon font is loaded on every bind, before the typeface and glyph are read from
        // IconFontManager below.
        IconFontManager.getInstance().loadFont(context.assets)
        // recognised notification types; no type-specific handling here
        when (confNot.type) {
            "1", "P", "A", "B", "C", "D", "E", "F", "G", "H", "I",
            "K", "L", "M", "N", "R", "S", "T", "U", "V", "W", "X", "Y", "Z" -> {
            }
        }

        val textDrawable = TextDrawable(context)
        textDrawable.setTextSize(5F)
        textDrawable.setTypeface(IconFontManager.getInstance().getTypeface())
        textDrawable.setText(IconFontManager.getInstance().getIcon(confNot.finalIconName))
        // Color.parseColor throws IllegalArgumentException for a malformed hexColor or colorSBG,
        // so each row needs valid colour strings.
        textDrawable.setTextColor(
            Color.parseColor(
                confNot.hexColor
            )
        )

        binding.iconBackground.background.mutate().setTint(
            Color.parseColor(
                confNot.hexColor
            )
        )
        // Alpha runs from 0 to 255, so 70 leaves the icon background at about 27% opacity and 5 at
        // about 2%.
        binding.iconBackground.background.setAlpha(70)

        binding.iconImage.setBackgroundColor(
            Color.parseColor(
                confNot.hexColor
            )
        )
        binding.iconImage.background.setAlpha(5)
        binding.iconImage.setImageDrawable(textDrawable)

        val colorDisable = Color.parseColor(confNot.colorSBG)
        val stateCheck = ColorStateList.valueOf(colorDisable)

        val stateDisable = ColorStateList.valueOf(
                ContextCompat.getColor(
                        binding.stateSwitch.context,
                        R.color.colorLightBorder
                )
        )

        // Only "S", in any case, shows the switch as on with the colorSBG track. Every other
        // value, including null, shows it off with the light border colour.
        if (confNot.state.equals("S", true)) {
            binding.stateSwitch.setChecked(true)
            binding.stateSwitch.setTrackTintList(stateCheck)
        } else {
            binding.stateSwitch.setChecked(false)
            binding.stateSwitch.setTrackTintList(stateDisable)
        }

        // A tap recolours the track and reports the switch's new state to both callbacks.
        binding.stateSwitch.setOnClickListener(NotifySwitchListener(holder, stateCheck, this, confNot, position, stateDisable))
    }

    inner class ConfigNotViewHolder(itemBinding: ConfigNotBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {
        val binding: ConfigNotBinding

        init {
            binding = itemBinding
        }
    }

    override fun getItemCount(): Int {
        return if (list.isNullOrEmpty()) 0 else list.size
    }

    /**
     * Sets the same state on every item in place, redraws all rows and returns the same list
     * instance, now changed.
     */
    fun updateStateForAll(
        state: String?
    ): List<ConfigNotView> {
        for (conf in list) {
            conf.state = state
        }
        notifyDataSetChanged()
        return list
    }

    /** The rows, as the settings screens read and refill them. */
    val configs: MutableList<ConfigNotView> get() = list as MutableList<ConfigNotView>

    /** The callbacks, as NotifySwitchListener reports a toggled switch to them. */
    val onSave: (String, String) -> Unit get() = callback
    val onStateChange: StateChange get() = StateChange { notify, state, position -> callback2(notify, state, position) }

    fun interface StateChange { fun onChanged(notify: ConfigNotView, state: String, position: Int) }

    /** Replaces the rows with a new list of types. */
    fun updateList(newList: List<ConfigNotView>) {
        configs.clear()
        configs.addAll(newList)
        notifyDataSetChanged()
    }
}
