package app.callbacks

/** The target of TaskRunnable's kind 0. */
class TaskHost
