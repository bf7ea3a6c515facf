package pe.com.priririo.cubicol.model

/** An option of the main menu; total is the badge count and secBG the school's secondary colour. */
data class MenuOptionView(
    val id: Int,
    val icon: String,
    val title: String,
    var isSelected: Boolean,
    val total: String,
    val enabled: Boolean,
    val secBG: String
)
