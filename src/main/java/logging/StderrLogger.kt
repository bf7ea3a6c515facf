/*
 * Built at level NONE, so log prints only messages passed at NONE itself.
 */
package logging

import org.koin.core.logger.Level as LogLevel

class StderrLogger : Logger(LogLevel.NONE) {
    override fun print(level: LogLevel, msg: String) {
        System.err.println("should not see this - $level - $msg")
    }
}
