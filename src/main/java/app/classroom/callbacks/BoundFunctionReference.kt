package app.classroom.callbacks

/**
 * What the screens' bound handler references (`viewModel::handler`) extend: it keeps the receiver
 * their invoke calls; arity, owner, name, signature and flags only describe the target.
 */
open class BoundFunctionReference(
    arity: Int, val receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
)
