package app.callbacks

/** What TaggedClickHandler.apply drives: a source of tasks and an observer that registers them. */
interface RequestController {
    val source: Source
    val observer: Observer

    fun checkState()

    interface Source {
        fun acquire(): Task
    }

    interface Observer {
        fun register(task: Task)
    }

    interface Task {
        fun isConcurrent(): Boolean
        fun start()
        fun startConcurrent()
    }
}
