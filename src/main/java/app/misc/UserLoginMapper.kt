package app.misc

/** Registered by the app module; nothing asks for it. */
class UserLoginMapper(val userLoginNetworkDataSource: Any, val userLoginLocalDataSource: Any)
