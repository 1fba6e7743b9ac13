package event

/**
 * Posted on the EventBus: GoTop scrolls the shown list to the top, Dark toggles night mode and
 * JumpNavigation selects the bottom tab whose item id is data.
 */
class AppEvent(val type: EventType, val data: Any?) {
    enum class EventType {
        GoTop,
        Dark,
        JumpNavigation
    }
}
