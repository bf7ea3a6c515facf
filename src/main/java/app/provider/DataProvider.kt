package app.provider

/** Registered by the app module with six dependencies; nothing asks for it. */
class DataProvider(val a: Any, val b: Any, val c: Any, val d: Any, val e: Any, val f: Any)
