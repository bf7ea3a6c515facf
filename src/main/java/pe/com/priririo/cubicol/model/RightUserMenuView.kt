/*
 * Holds one menu entry with optional nested entries and an expansion flag, and derives an icon
 * name and a hex colour from its stored strings.
 */
package pe.com.priririo.cubicol.model

data class RightUserMenuView(
    val option: String,
    val desc: String,
    val icon: String,
    val url: String,
    val subMenu: List<RightUserMenuView>?,
    val r: String,
    val g: String,
    val b: String,
    val secBg: String,
    var isExpanded:Boolean = false,
) {

    /**
     * The replacements run in a fixed order, each on the previous result: "fa fa-pencil" becomes
     * "fa-pencil", then "pencil", then "pen".
     */
    fun getFinalIconName(): String = if(icon.isNotEmpty()) {
        val nameIcon1 = icon.replace("fa ", "")
        val nameIcon2 = nameIcon1.replace("fa fa-money", "money-bill-alt")
        val nameIcon3 = nameIcon2.replace("fa-money", "money-bill-alt")
        val nameIcon4 = nameIcon3.replace("fa-", "")
        val nameIcon5 = nameIcon4.replace("-o", "")
        val nameIcon6 = nameIcon5.replace("-text", "")
        val nameIcon7 = nameIcon6.replace("-download", "")
        val nameIcon8 = nameIcon7.replace("-open-o", "")
        val nameIcon9 = nameIcon8.replace("pencil", "pen")
        val nameIcon10 = nameIcon9.replace("picture", "image")
        val nameIcon11 = nameIcon10.replace("folderpen", "folder")
        nameIcon11
    } else {
        ""
    }

    fun getHexColor(): String = if(r.isEmpty() && g.isEmpty() && b.isEmpty()) {
        "#FF0000"
    }else {
        // Each part becomes two hex digits, so "255","0","16" gives "#FF0010"; a part that is not
        // a number makes toInt throw.
        String.format("#%02X%02X%02X", r.toInt(), g.toInt(), b.toInt())
    }
}
