/*
 * Constructor takes a DialogCallback; without val, it is not a property.
 */
package dialogs

class CallbackHolder(
    callback:DialogCallback
)
