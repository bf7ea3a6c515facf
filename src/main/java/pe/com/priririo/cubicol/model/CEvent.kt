package pe.com.priririo.cubicol.model

/** The activities of one calendar day ("yyyy-MM-dd"). */
data class CEvent(val date: String, val act: List<MyActivityView>)
