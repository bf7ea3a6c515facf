package app.policy

/** The app's policy, registered by the app module under this interface. */
interface AppPolicy
