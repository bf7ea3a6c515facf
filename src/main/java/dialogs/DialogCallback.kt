package dialogs

/** A screen that hands itself to CallbackHolder as the callback of its dialogs. */
interface DialogCallback
