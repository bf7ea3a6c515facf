package pe.com.priririo.cubicol.model

/** A recording of an online class; icon "1" is a video the app can play itself. */
data class ClassroomRecordView(val name: String?, val icon: String?, val url: String)
