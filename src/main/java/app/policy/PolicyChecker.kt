package app.policy

/** Registered by the app module; nothing asks for it. */
class PolicyChecker
