package logging

import org.koin.core.logger.Level as LogLevel

/**
 * Base class for all loggers. Logging must be triggered using the [log] method so that
 * messages below this logger's [level] are filtered out.
 *
 */
abstract class Logger(
    /**
     * The current log level. Messages with log levels below this level will be ignored
     * by the [log] method.
     */
    val level: LogLevel = LogLevel.INFO
) {

    /**
     * Routed through log, so nothing is printed unless this logger's level is DEBUG or lower.
     */
    fun debug(msg: String) = log(LogLevel.DEBUG, msg)

    /**
     * Prints [msg] to the log sink defined in the specific implementation if the [level]
     * is greater than or equal to this logger's [level].
     */
    fun log(level: LogLevel, msg: String) {
        // Comparison relies on LogLevel ordering; a message passes when its level is at or above
        // the threshold.
        if (this.level <= level) {
            print(level, msg)
        }
    }

    /**
     * Indicates whether a message at [LogLevel] will be printed or ignored by the [log]
     * method.
     */
    fun isLoggable(level: LogLevel) = this.level <= level

    /**
     * Prints the [msg] to the target log sink.
     */
    abstract fun print(level: LogLevel, msg: String)
}
