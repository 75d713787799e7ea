package logging

/**
 * Level NONE rejects every message level, so debug, info and error never reach write.
 */
class NoOpLogger : Logger(LogLevel.NONE) {
    override fun write(level: LogLevel, msg: String) {
        // Discards every message.
    }

}
