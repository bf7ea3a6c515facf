package download2

/** Registered by the app module; nothing asks for it. */
class DownloadMapper2(val roomDaoProvider: Any, val networkDetectorProvider: Any)
